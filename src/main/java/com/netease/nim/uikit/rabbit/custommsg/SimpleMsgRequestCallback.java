/*
 * Send callback that logs the SDK result code on every onResult call, whatever the code, at error
 * level.
 */
package com.netease.nim.uikit.rabbit.custommsg;

import com.elvishew.xlog.XLog;
import com.netease.nimlib.sdk.RequestCallbackWrapper;

public class SimpleMsgRequestCallback extends RequestCallbackWrapper<Void> {
    @Override
    public void onResult(int code, Void result, Throwable exception) {
        XLog.e("Send message error code: %s", code);
    }
}
