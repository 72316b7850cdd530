/*
 * Link state of a ConnectableApp; its UPGRADE value has no counterpart in
 * ConnectedAppStatusDTO.Type.
 */
package com.tortevo.mobile.connected_apps.model;

public enum ConnectedAppStatus {
    LINKED,
    UNLINKED,
    UPGRADE,
}
