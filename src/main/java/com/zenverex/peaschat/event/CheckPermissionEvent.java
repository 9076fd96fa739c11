/*
 * Marker with no fields; only its class identifies the signal.
 */
package com.zenverex.peaschat.event;

public class CheckPermissionEvent {
    public CheckPermissionEvent() {
    }
}
