// Stand-in for the Meizu push SDK's SubTagsStatus: a status result passed to the Meizu receiver.
package com.meizu.cloud.pushsdk.platform.message;

/**
 * Empty here; the Meizu push SDK class carries a result code and message.
 */
public class SubTagsStatus {
}
