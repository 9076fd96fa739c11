package com.bytedance.sdk.openadsdk;

import androidx.core.content.FileProvider;

/**
 * Stand-in for Pangle's TTFileProvider (not served here): the FileProvider for ad downloads.
 */
public class TTFileProvider extends FileProvider {
}
