// Stands in for the door-camera SDK (device and server not available): the logger under its
// second name, the same as com.brivaro.icvss.log.Logger.
package com.brivaro.icvss.util;

public class Logger extends com.brivaro.icvss.log.Logger {
}
