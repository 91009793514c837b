// Stand-in for the Xiaomi push SDK's MiPushMessage: a pushed message passed to the Xiaomi receiver.
package com.xiaomi.mipush.sdk;

/**
 * Holds no data in this stub, unlike the Xiaomi SDK's class, which carries the message content.
 */
public class MiPushMessage {
}
