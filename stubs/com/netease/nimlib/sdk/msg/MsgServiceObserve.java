// Stand-in for the NetEase NIM SDK: observers of received messages, commands, send states and conversations.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.NimSession;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * In the SDK this is an interface reached through NIMClient.getService; here it is a class anyone
 * can construct.
 */
public class MsgServiceObserve {

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        NimServer.getInstance().current().observe(NimSession.RECEIVE_MESSAGE, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        NimServer.getInstance().current().observe(NimSession.CUSTOM_NOTIFICATION, observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        NimServer.getInstance().current().observe(NimSession.MSG_STATUS, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        NimServer.getInstance().current().observe(NimSession.RECENT_CONTACT, observer, register);
    }
}
