/*
 * Stores a companion product's URL and app info on the device before signing in, then taps that
 * product's drawer row. The outcome is checked through Robolectric's application and package
 * manager shadows. Whether the tap starts an activity depends on whether an activity matching the
 * launch intent was registered with the shadow package manager.
 */
package com.valmeza.android.storemanager.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valmeza.android.HostStart;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.account.managers.accountlaunchers.RflxLaunchers;
import com.valmeza.android.account.managers.models.login.ProductData;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.storemanager.StoreRows;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StoreServer;

/**
 * A companion app licensed with the store app (here the notes app, product 1280) has its own
 * drawer row, which starts it when the device has it and says so when it does not.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanionAppTest {

    /**
     * The licensed-products check, which the stand-in refuses, leaves the companion app's entry as
     * it leaves the store app's: its url, scheme and app info.
     */
    private static RSMLandingActivity open(StoreServer server) throws Exception {
        Application app = HostStart.start();
        // ProductData is built through Gson from a JSON object, with its base URL pointing at the
        // local server's /qnote/ path.
        ProductData notes = new Gson().fromJson(new JSONObject().put("productId", "QNOTE").put("name", "Notes")
                .put("buildVersion", "16.10").put("baseUrl", server.url("/qnote/")).toString(), ProductData.class);
        // Both entries are keyed by 1280 and written before Landing.open, so they exist when
        // sign-in and the landing screen run.
        new UrlUtils(app).setUrl(1280, notes.getBaseUrl());
        new RflxLaunchers(app).setAppInfo(1280, notes, "", "", "");
        return Landing.open(server, "PHONE", StoreRows.context());
    }

    /** Taps the notes app's drawer row as the user sees it. */
    private static void tapNotesRow(RSMLandingActivity landing) throws InterruptedException {
        // The row is found by RSMLandingActivity's Q_NOTE_POSITION, and that same value serves as
        // both position and id for performItemClick.
        int position = RSMLandingActivity.Q_NOTE_POSITION;
        View row = RSMLandingActivityTest.drawerRow(landing, position);
        // The header text is checked first, so a shifted drawer fails here instead of tapping
        // another product's row.
        assertEquals("QNote", ((TextView) row.findViewById(R.id.tv_nav_list_hdr)).getText().toString());
        ((ListView) landing.findViewById(R.id.list_slider_menu)).performItemClick(row, position, position);
        // settle lets the click's work finish before the caller inspects started activities or
        // toasts.
        Landing.settle();
    }

    @Test
    public void companionAppStartsFromDrawer() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Application app = RuntimeEnvironment.getApplication();
            ComponentName notesApp = new ComponentName("com.example.notes", "com.example.notes.Main");
            // The filter matches on this action, the default category that startActivity adds to
            // implicit intents, and the qnote1610 scheme; all three must match for the tap to
            // resolve.
            IntentFilter filter = new IntentFilter("com.valmeza.MainAction");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme("qnote1610");
            // The activity and its filter are registered before open, so the package manager can
            // resolve the tap's intent.
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(notesApp);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(notesApp, filter);
            RSMLandingActivity landing = open(server);
            // Activities started during sign-in are cleared, so the next started activity is the
            // tap's.
            shadowOf(app).clearNextStartedActivities();
            tapNotesRow(landing);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals("com.valmeza.MainAction", started.getAction());
            // The data URI carries the same qnote1610 scheme that the registered filter expects.
            assertEquals("qnote1610://ACCOUNT_LOGIN_SCHEME", started.getDataString());
        }
    }

    @Test
    public void companionAppMissingIsReported() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Application app = RuntimeEnvironment.getApplication();
            RSMLandingActivity landing = open(server);
            shadowOf(app).clearNextStartedActivities();
            tapNotesRow(landing);
            // No activity was registered in this test, so nothing starts and a toast reports the
            // missing app instead.
            assertNull(shadowOf(app).getNextStartedActivity());
            assertEquals("NO_APPLICATION_INSTALLED", ShadowToast.getTextOfLatestToast());
        }
    }
}
