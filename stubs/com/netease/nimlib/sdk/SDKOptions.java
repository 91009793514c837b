// Stand-in for the NetEase NIM SDK: start options of the IM client; the in-memory server reads none.
package com.netease.nimlib.sdk;

/**
 * No fields in this stub; the SDK's options carry start settings such as appKey.
 */
public class SDKOptions {
}
