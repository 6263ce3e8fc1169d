/*
 * Maps a push type string to a new handler; "alarm" and "newalm" both give AlarmMessageHandler.
 */
package com.brirovo.owner.push;

/**
 * <p>
 * 描述：推送消息处理工厂
 */
public final class PushHandlerFactory {
    public static PushHandler create(String type) {
        PushHandler handler = null;
        switch (type) {
            case "alarm":
            case "newalm":
                handler = new AlarmMessageHandler();
                break;
            case "ring":
                handler = new VideoCallPushHandler();
                break;
            case "deleted":
                handler = new SmartCatRemovalHandler();
                break;
            // Unknown types return null, and a null type makes the switch throw
            // NullPointerException.
            default:
                break;
        }
        return handler;
    }
}
