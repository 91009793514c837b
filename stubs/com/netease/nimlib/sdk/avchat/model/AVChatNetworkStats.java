// Stand-in for the NetEase AVChat SDK: network figures of a session; no media flows here, so none is reported.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNetworkStats {
    public int rtt;
    public int videoLostRate;
    public int audioLostRate;
}
