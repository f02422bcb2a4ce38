package com.valmeza.android.storemanager.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.HostStart;
import com.valmeza.android.R;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.account.managers.models.usersession.RFLXSession;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.login.RSMLoginActivity;
import com.valmeza.android.storemanager.login.RSMSplashActivity;
import com.valmeza.android.storemanager.model.RSMNavDrawerItem;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/**
 * ST11: behind the licence check the store context is loaded and the landing screen opened; then
 * each drawer row is tapped, and the screen that getPhoneFragment / getTabletFragment gives for it
 * is shown and inflates. The reports row is left closed by its permission.
 */
@RunWith(RobolectricTestRunner.class)
public class RSMLandingActivityTest {
    private static final String CONTEXT = "/rws/controller/rws/weekplan/mobile/schedule/rosom/mobileschedulecontext/new/MGR/%s.json";
    private static final String STRINGS = "/rws/controller/rosom/mobile/resources/STORE_MGR/en_US/0.json";
    /** Every gate the drawer reads, except ALLOW_RAR_VIEW_LIST, which keeps the reports row closed. */
    private static final int[] OPEN = {R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_STAFF_REQ_CALR_READ,
            R.string.ALLOW_ROSTER_READ, R.string.ALLOW_PROCESS_STORE_RELEASE_READ, R.string.ALLOW_EXCEPTION_MANAGEMENT_READ,
            R.string.ALLOW_DELEGATION_READ, R.string.ALLOW_FORECAST_REVIEWFORECAST, R.string.ALLOW_LABORFORECAST_READ,
            R.string.ALLOW_STORE_VIEW_READ};

    private Throwable firstScreen;

    @Test
    public void phoneDrawerRowsOpenTheirScreens() throws Exception {
        openEveryRow("PHONE");
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletDrawerRowsOpenTheirScreens() throws Exception {
        openEveryRow("TABLET");
    }

    private void openEveryRow(String deviceType) throws Exception {
        resetPositions();
        RSMApplication app = HostStart.start();
        try (StoreServer server = StoreServer.start()) {
            RSMLandingActivity landing = signInToLanding(app, server, deviceType);
            ListView drawer = landing.findViewById(R.id.list_slider_menu);
            List<String> rows = new ArrayList<>();
            for (RSMNavDrawerItem item : RSMLandingActivity.navDrawerList) {
                rows.add(item.getNavText());
            }
            // the row closed by its permission is absent (the phone drawer has no reports row at all)
            assertFalse(rows.toString(), rows.contains(landing.getString(R.string.R_1000000000016)));
            assertTrue(rows.toString(), rows.contains(landing.getString(R.string.R_1000000000013)));

            List<String> failures = new ArrayList<>();
            System.out.println("ST11 " + deviceType + " rows " + rows);
            try {
                // the first row's screen, which the landing screen opens by itself
                if (firstScreen != null) {
                    throw firstScreen;
                }
                settle();
            } catch (Throwable t) {
                failures.add("first screen (" + rows.get(0) + "): " + rootCause(t));
                System.out.println("ST11 " + deviceType + " first screen FAILED " + rootCause(t));
            }
            int opened = 0;
            for (int i = 0; i < rows.size(); i++) {
                String row = rows.get(i);
                // log-out (ST18), change-unit (no screen) and companion apps (ST12) open no fragment
                if (row.equals(landing.getString(R.string.R_1000000000022)) || row.equals(landing.getString(R.string.R_1000000000017))
                        || !row.startsWith("R_")) {
                    continue;
                }
                try {
                    View view = drawer.getAdapter().getView(i, null, drawer);
                    drawer.performItemClick(view, i, i);
                    assertEquals(row, RSMLandingActivity.CURRENT_TAG);
                    settle();
                    Fragment shown = landing.getSupportFragmentManager().findFragmentById(R.id.containerView);
                    assertNotNull("no fragment", shown);
                    assertNotSame("blank fragment", Fragment.class, shown.getClass());
                    assertNotNull(shown.getClass().getSimpleName() + " has no view", shown.getView());
                    System.out.println("ST11 " + deviceType + " " + row + " -> " + shown.getClass().getSimpleName() + " OK");
                    opened++;
                } catch (Throwable t) {
                    failures.add(row + ": " + rootCause(t));
                    System.out.println("ST11 " + deviceType + " " + row + " FAILED " + rootCause(t));
                }
            }
            assertTrue("rows failed: " + failures, failures.isEmpty());
            assertTrue(opened > 0);
        }
    }

    /** ST10's start, with a store-manager role, its switch profile and the drawer's permission keys. */
    private RSMLandingActivity signInToLanding(RSMApplication app, StoreServer server, String deviceType) throws Exception {
        String contextPath = String.format(CONTEXT, deviceType);
        JSONObject context;
        try (InputStream json = getClass().getResourceAsStream("/standin/store-context.json")) {
            context = new JSONObject(new String(json.readAllBytes(), StandardCharsets.UTF_8));
        }
        // store manager; also system admin, which opens switch store
        context.put("userRoleProfileMappingMap", new JSONObject().put(app.getString(R.string.StoreManager), "p1")
                .put(app.getString(R.string.SystemAdmin), "p1"));
        // timecard needs RTA integration, delegation the reporting hierarchy
        context.put("productFeatures", new JSONObject().put("RTA_INTEGRATION", "Y").put("ENABLE_REPORTING_HIERARCHY", "Y"));
        context.put("userSwitchDetailsBO", new JSONObject().put("profileId", "p1"));
        context.put("userProfileList", new JSONArray().put(new JSONObject().put("profileId", "p1").put("profileName", "Store Manager")));
        server.on("POST", contextPath).reply(200, context.toString());
        server.on("GET", STRINGS).reply(200, "{\"resource\":{},\"resourceLastModified\":1700}");
        SignIn.activated(app, server.url("/kernel/"), "D1", "");
        SignIn.licensed(app, server.url("/rws/"), "tok-1");
        RFLXSession.getInstance().createPreferences(app);
        RFLXSession.getInstance().setRFLXSession("tok-1", "2099-01-01", "en_US");
        RSMSplashActivity splash = SignIn.launch();
        shadowOf(splash).getNextStartedActivity(); // the storage request, answered
        SignIn.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent login = shadowOf(splash).getNextStartedActivity();
        RSMLoginActivity activity = Robolectric.buildActivity(RSMLoginActivity.class, login).setup().get();
        shadowOf(activity).getNextStartedActivity();
        SignIn.denyStorage(activity);
        assertNotNull(server.await("POST", contextPath, 5000));
        SignIn.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent landing = shadowOf(activity).getNextStartedActivity();
        assertEquals(RSMLandingActivity.class.getName(), landing.getComponent().getClassName());

        // The login stores authorizedFunctions flattened as "RIGHT^FUNCTION", while the drawer
        // looks its gates up under the ALLOW_* resource texts, which hold no "^": no context
        // reply can open them, so the keys are added to the stored map here.
        Map<String, String> auth = new HashMap<>();
        Map<String, String> stored = (Map<String, String>) RSMGlobalData.getInstance().get(
                new TypeToken<Map<String, String>>() {}.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
        if (stored != null) {
            auth.putAll(stored);
        }
        for (int key : OPEN) {
            auth.put(app.getString(key), "Y");
        }
        auth.put(app.getString(R.string.ALLOW_RAR_VIEW_LIST), "N");
        RSMGlobalData.getInstance().put(new TypeToken<Map<String, String>>() {}.getType(), "CONTEXT_AUTHORIZATION_FN_MAP", auth);

        ActivityController<RSMLandingActivity> controller = Robolectric.buildActivity(RSMLandingActivity.class, landing);
        try {
            // setup runs the first row's switch, which the landing screen posts by itself
            controller.setup();
        } catch (Throwable t) {
            firstScreen = t;
        }
        return controller.get();
    }

    /** Lets posted work and the stand-in's answers (404 where none is set) reach the main thread. */
    private static void settle() throws InterruptedException {
        for (int k = 0; k < 5; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rootCause(Throwable t) {
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t.toString();
    }

    /** The drawer positions are static and outlive an activity; each run starts with none placed. */
    private static void resetPositions() throws IllegalAccessException {
        for (Field f : RSMLandingActivity.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class && f.getName().endsWith("_POSITION")) {
                f.set(null, -1);
            }
        }
    }
}
