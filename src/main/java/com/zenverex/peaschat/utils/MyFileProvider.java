/*
 * Empty FileProvider subclass that gives the app its own provider class name.
 */
package com.zenverex.peaschat.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
