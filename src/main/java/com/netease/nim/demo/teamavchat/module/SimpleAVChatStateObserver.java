package com.netease.nim.demo.teamavchat.module;

import com.netease.nimlib.sdk.avchat.AVChatStateObserver;

/**
 * An AVChatStateObserver that acts on no event, for callers that register one only to have the
 * engine's events delivered.
 */
public class SimpleAVChatStateObserver implements AVChatStateObserver {
}
