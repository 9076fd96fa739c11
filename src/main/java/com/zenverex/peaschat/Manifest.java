/*
 * Exposes, as a constant, the name of the app's own JPush message permission.
 */
package com.zenverex.peaschat;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.zenverex.peaschat.permission.JPUSH_MESSAGE";
  }
}
