// Stands in for the door-camera SDK (device and server not available): the role a client is
// created for.
package com.brivaro.icvss.core.iface;

public enum ICVSSRoleType {
    CLIENT
}
