// Stand-in for the Vivo push SDK's UPSNotificationMessage: a clicked notification passed to the Vivo receiver.
package com.vivo.push.model;

/**
 * Holds no data in this stub, unlike the Vivo SDK's class, which carries the notification's
 * content.
 */
public class UPSNotificationMessage {
}
