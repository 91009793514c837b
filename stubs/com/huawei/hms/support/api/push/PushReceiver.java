// Stand-in for the Huawei HMS push SDK's PushReceiver: the kinds of notification event its receivers are told of.
package com.huawei.hms.support.api.push;

public class PushReceiver {

    public enum Event {
        NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN
    }
}
