/*
 * Drives the messaging service by hand rather than through Firebase delivery. The test starts the
 * app, creates the service with Robolectric and calls its message and token callbacks directly. It
 * then reads the results back from the shadow NotificationManager and from the default shared
 * preferences.
 */
package com.valmeza.android.storemanager.login.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;
import com.valmeza.android.HostStart;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.login.RSMSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Firebase hands the service a data message, and it posts a notification under the app's
 * name with the message's text that opens the splash screen; a new token is stored for the app to
 * send at sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RSMNotificationServiceTest {

    @Test
    public void dataMessageIsPostedAndTokenStored() {
        RSMApplication app = HostStart.start();
        // create() runs the service's onCreate, so the callbacks below act on a service that has
        // been set up.
        RSMNotificationService service = Robolectric.buildService(RSMNotificationService.class).create().get();

        // The message carries only a data payload under the key "message" and no notification
        // part, so the posted text can only come from that key.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setMessageId("m1").addData("message", "Your shift on Friday changed").build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, so a second post for the same message fails here.
        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Store Manager", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your shift on Friday changed", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent's saved intent is checked by its component class only, not by extras
        // or flags.
        assertEquals(RSMSplashActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        // The token is read back under REGISTRATION_ID with null as the default, so a token that
        // was never stored fails the assertion.
        service.onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", PreferenceManager.getDefaultSharedPreferences(app).getString("REGISTRATION_ID", null));
    }
}
