package com.valmeza.android.storemanager.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;


import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMAuthenticationServices;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import standin.StoreServer;

/**
 * Behind the licence check, RSMLoginActivity loads the store context and the string
 * resources from the store server and opens the landing screen (the Landing helper's steps). Also log-out from its drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class RSMLoginActivityTest {
    private static final String CONTEXT = String.format(Landing.CONTEXT, "PHONE");
    private static final String UNREGISTER = "/rws/controller/rosom/mobile/device/unregister/*";
    private static final String INVALIDATE = "/rws/controller/rosom/authorization/invalidatesession.json";

    @Test
    public void loadsStoreContextAndOpensLanding() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Landing.open(server, "PHONE", Landing.context());
            assertEquals("tok-1", server.requests("POST", CONTEXT).get(0).header("authToken"));
            assertEquals(1, server.requests("GET", Landing.STRINGS).size());
            // the context reply was parsed to its end
            RSMGlobalData data = RSMGlobalData.getInstance();
            assertEquals("u1", data.getString("USER_ID"));
            assertEquals("101", data.getString("HOME_UNIT_ID"));
            assertEquals(7, data.getInt("LOGGED_IN_USER_PERSON_ID"));
        }
    }

    /** A server URL with no scheme is refused, not served by the service built for the last URL. */
    @Test
    public void serviceIsNeverBuiltOnTheLastServersUrl() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Context context = RuntimeEnvironment.getApplication();
            RSMNetworkManager.createStringService(RSMAuthenticationServices.class, server.url("/rws/"), context);
            assertThrows(IllegalArgumentException.class, () -> RSMNetworkManager.createStringService(
                    RSMAuthenticationServices.class, "store.example/rws/", context));
        }
    }

    /**
     * From the landing screen the user taps the drawer's log-out row and confirms; the device
     * is unregistered, the session invalidated, the logout broadcasts run and the app starts over.
     */
    @Test
    public void logsOutFromDrawer() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("POST", UNREGISTER).reply(200, "{\"status\":\"OK\"}");
            server.on("POST", INVALIDATE).reply(200, "{\"status\":\"OK\"}");
            RSMLandingActivity landing = Landing.open(server, "PHONE", Landing.context());
            StoreRows.tap(landing, R.string.R_1000000000022);
            AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(confirm);
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

            // the dialog hands the click to its listener through the main looper
            SignIn.until(() -> !server.requests("POST", UNREGISTER).isEmpty());
            assertTrue(server.requests("POST", UNREGISTER).get(0).path().endsWith("/u1/MGR/PHONE.json"));
            SignIn.until(() -> !server.requests("POST", INVALIDATE).isEmpty());
            assertTrue(server.requests("POST", INVALIDATE).get(0).body().contains("authToken=tok-1"));
            SignIn.until(() -> shadowOf(landing.getApplication()).peekNextStartedActivity() != null);
            ShadowApplication shadowApp = shadowOf(landing.getApplication());
            List<Intent> broadcasts = shadowApp.getBroadcastIntents();
            List<String> actions = new ArrayList<>();
            for (Intent sent : broadcasts) {
                actions.add(sent.getAction());
            }
            assertTrue(actions.toString(), actions.containsAll(Arrays.asList("IS_LOGOUT", "LAUNCH")));
            Intent start = shadowApp.getNextStartedActivity();
            assertEquals(RSMSplashActivity.class.getName(), start.getComponent().getClassName());
            assertEquals("", RSMGlobalData.getInstance().getString("USER_ID"));
        }
    }
}
