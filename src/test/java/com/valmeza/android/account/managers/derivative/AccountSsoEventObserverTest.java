/*
 * Checks that coming back to the foreground sends a device validation carrying the stored auth and
 * device tokens. An INVALID_DEVICE reply then clears the URLs, domain, device token, account data
 * and signed-in flag, and relaunches the splash. The stub server is opened in try-with-resources,
 * so it is closed even when an assertion fails.
 */
package com.valmeza.android.account.managers.derivative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valmeza.android.HostStart;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.account.managers.validators.AccountValidator;
import com.valmeza.android.account.managers.validators.AppLevelPreferencesManager;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.login.RSMSplashActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StoreServer;

/** Back in the foreground the device is validated, and "INVALID_DEVICE" logs out and wipes data. */
@RunWith(RobolectricTestRunner.class)
public class AccountSsoEventObserverTest {

    @Test
    public void invalidDeviceOnReturnToForegroundLogsOut() throws Exception {
        RSMApplication app = HostStart.start();
        try (StoreServer server = StoreServer.start()) {
            SignIn.activated(app, server.url("/kernel/"), "D1", "");
            SignIn.licensed(app, server.url("/rws/"), "auth-token-1");
            // The reply is stubbed on a path with {domain}, while the request is looked up on the
            // concrete D1.json path.
            server.on("POST", "/kernel/auth/validatedevice/{domain}.json").reply(200, "{\"status\":\"INVALID_DEVICE\"}");

            // The launcher comes up after the process start (not checked; storage denied as in
            // SignIn.launch), goes to the background and comes back.
            ActivityController<RSMSplashActivity> splash = Robolectric.buildActivity(RSMSplashActivity.class).setup();
            SignIn.denyStorage(splash.get());
            // The first start sends no validation; the one awaited below must come from the return
            // to the foreground.
            assertTrue(server.requests("POST", "/kernel/auth/validatedevice/D1.json").isEmpty());
            splash.pause().stop();
            // Time passes on the main looper while the activity is stopped, before it is restarted
            // and resumed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            splash.restart().start().resume();

            JSONObject sent = new JSONObject(server.await("POST", "/kernel/auth/validatedevice/D1.json", 5000).body());
            assertEquals("auth-token-1", sent.getString("authToken"));
            assertEquals("device-token-1", sent.getString("deviceToken"));
            // The library logs out and has the app wipe its data and start again at its launcher.
            SignIn.until(() -> !new UrlUtils(app).isUrlExist(256));
            assertNull(new AccountValidator(app).getAccountData());
            assertFalse(new UrlUtils(app).isUrlExist(2048));
            assertFalse(new UrlUtils(app).isDomainExist());
            assertEquals("", new AccountValidator(app).fetchDeviceToken());
            assertFalse(AppLevelPreferencesManager.Companion.getInstance().getBoolean("P10002"));
            // The relaunch is read from the application's shadow, not the splash's, so it is the
            // application context that starts it.
            Intent relaunch = shadowOf(app).getNextStartedActivity();
            assertEquals("com.valmeza.android.storemanager.login.RSMSplashActivity", relaunch.getComponent().getClassName());
        }
    }
}
