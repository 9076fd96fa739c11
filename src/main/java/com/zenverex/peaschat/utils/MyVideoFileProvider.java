/*
 * Empty subclass of TTFileProvider that adds and overrides nothing.
 */
package com.zenverex.peaschat.utils;

import com.bytedance.sdk.openadsdk.TTFileProvider;

public class MyVideoFileProvider extends TTFileProvider {
}
