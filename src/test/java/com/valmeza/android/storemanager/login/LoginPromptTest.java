/*
 * Signs in through Landing.login with a store context that carries a login warning or an app
 * update, all against a local StoreServer. Each test checks that RSMLoginActivity shows a dialog
 * and starts no landing screen until the dialog is answered. The three cases are: confirming the
 * warning, putting off an optional update, and taking a forced update. The forced update leaves
 * the session, unregisters the device, sends a logout broadcast and opens the download link.
 */
package com.valmeza.android.storemanager.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/**
 * The store context's login warning, or an app update it announces, stops RSMLoginActivity
 * with a dialog before the landing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPromptTest {
    /**
     * The endpoints the forced update calls, and the link it opens.
     */
    private static final String UNREGISTER = "/rws/controller/rosom/mobile/device/unregister/u1/MGR/PHONE.json";
    private static final String INVALIDATE = "/rws/controller/rosom/authorization/invalidatesession.json";
    private static final String DOWNLOAD = "https://downloads.example.com/store-manager.apk";

    /** A context announcing version 99.1.0, as an update the user may put off or must take. */
    private static JSONObject update(boolean forced) throws Exception {
        // Extends the stock context with uicMap. This holds a theme and an update block, whose
        // version 99.1.0 is announced with update turned on. forced sets whether the update can be
        // put off.
        JSONObject context = StoreRows.context();
        context.put("uicMap", new JSONObject()
                .put("mobileTheme", new JSONObject().put("primary", "#336699").put("statusBar", "#224466"))
                .put("managerAppUpdate", new JSONObject().put("SMAppUpdateTitle", "New version")
                        .put("SMAppUpdateMessage", "Version 99.1 is out").put("SMDownloadLinkURL", DOWNLOAD)
                        .put("SMAndroidPlayStoreURL", "https://play.example.com/store-manager")
                        .put("enableSMForceUpdate", forced).put("enableSMUpdate", true).put("SMAndroidAppVersion", "99.1.0")));
        return context;
    }

    /**
     * Drains the started intents and returns the first landing intent, or null. Intents it passes
     * over are consumed, so each call sees only activities started since the last one.
     */
    private static Intent landingStarted(RSMLoginActivity login) {
        Intent next;
        while ((next = shadowOf(login).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && RSMLandingActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void loginWarningBeforeLanding() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The warning text is carried in loginWarningMsg.
            JSONObject context = StoreRows.context().put("loginWarningMsg", "Your password expires in 3 days");
            RSMLoginActivity login = Landing.login(server, "PHONE", context);
            Landing.settle();
            Dialog warning = ShadowDialog.getLatestDialog();
            assertEquals("R_1000000000114", ((TextView) warning.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals("Your password expires in 3 days", ((TextView) warning.findViewById(R.id.tvMessage)).getText().toString());
            // While the warning is up, no landing screen has started.
            assertNull(landingStarted(login));
            StoreRows.click(warning.findViewById(R.id.btnPositive));
            // Confirming the warning starts the landing screen.
            assertTrue(landingStarted(login) != null);
        }
    }

    @Test
    public void optionalUpdatePutOff() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMLoginActivity login = Landing.login(server, "PHONE", update(false));
            Landing.settle();
            // The update prompt is a platform AlertDialog, unlike the warning's custom dialog.
            AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("New version", shadowOf(prompt).getTitle().toString());
            assertEquals("Version 99.1 is out", shadowOf(prompt).getMessage().toString());
            assertNull(landingStarted(login));
            // The negative button puts the update off.
            prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            // After the update is put off, the strings request runs and an activity is started,
            // and both happen asynchronously.
            SignIn.until(() -> !server.requests("GET", Landing.STRINGS).isEmpty());
            SignIn.until(() -> shadowOf(login).peekNextStartedActivity() != null);
            assertTrue(landingStarted(login) != null);
        }
    }

    @Test
    public void forcedUpdateOpensDownload() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Replies for the two calls made when the update is taken.
            server.on("POST", UNREGISTER).reply(200, "{\"status\":\"OK\"}");
            server.on("POST", INVALIDATE).reply(200, "{\"status\":\"OK\"}");
            RSMLoginActivity login = Landing.login(server, "PHONE", update(true));
            Landing.settle();
            AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Version 99.1 is out", shadowOf(prompt).getMessage().toString());
            // no way to put it off
            assertEquals(View.GONE, prompt.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // the device leaves the session, then the download page opens
            SignIn.until(() -> !server.requests("POST", INVALIDATE).isEmpty());
            // The invalidate request carries the session's token in its form body.
            assertTrue(server.requests("POST", INVALIDATE).get(0).body().contains("authToken=tok-1"));
            assertEquals(1, server.requests("POST", UNREGISTER).size());
            // Waits for the logout broadcast before looking for the download page.
            SignIn.until(() -> shadowOf(login.getApplication()).getBroadcastIntents().stream().anyMatch(i -> "IS_LOGOUT".equals(i.getAction())));
            Intent next;
            // Skips started intents until the first VIEW intent.
            do {
                next = shadowOf(login).getNextStartedActivity();
            } while (next != null && !Intent.ACTION_VIEW.equals(next.getAction()));
            // The VIEW intent opens the download URL from the update block.
            assertEquals(DOWNLOAD, next.getDataString());
            assertNull(landingStarted(login));
        }
    }
}
