/*
 * Keeps one static Android Handler; dispatch sends a Message to it and silently drops the message
 * while no handler is set.
 */
package com.dalretec.modellib.net.response;

import android.os.Handler;
import android.os.Message;

public class NetHandlerRegistry {

    private static Handler handler;

    public static Handler getHandler() {
        return handler;
    }

    public static void setHandler(Handler handler) {
        NetHandlerRegistry.handler = handler;
    }

    public static void dispatch(Message msg) {
        if (handler == null) {
            return;
        }
        handler.sendMessage(msg);
    }
}
