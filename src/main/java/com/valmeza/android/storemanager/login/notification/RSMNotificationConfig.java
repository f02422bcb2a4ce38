/*
 * Holds local broadcast action names; REGISTRATION_COMPLETE announces a newly received messaging
 * token.
 */
package com.valmeza.android.storemanager.login.notification;

public class RSMNotificationConfig {
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
}
