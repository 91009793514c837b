/*
 * Reads the packet id from the packetsid query parameter and, when run, opens its detail through
 * IntentLauncher.openRedPacketDetail.
 */
package com.dalretec.rabbitapp.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dalretec.rabbitapp.IntentLauncher;

public class RedPacketAction extends BaseAction2 {

    /**
     * Sourced from the packetsid key in the Uri, not packetId; null when that key is absent.
     */
    private String packetId;

    public RedPacketAction(Activity context, String packetId) {
        super(context);
        this.packetId = packetId;
    }

    public static RedPacketAction fromUri(Activity context, Uri uri) {
        return new RedPacketAction(context, uri.getQueryParameter("packetsid"));
    }

    @Override
    public void run() {
        IntentLauncher.openRedPacketDetail(context, packetId);
    }

}
