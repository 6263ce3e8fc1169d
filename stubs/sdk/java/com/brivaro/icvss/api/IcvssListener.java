// Stands in for the door-camera SDK (device and server not available): the listener under its
// readable name.
package com.brivaro.icvss.api;

public interface IcvssListener extends com.brivaro.icvss.b.b {
}
