package com.valmeza.android.storemanager.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.login.RSMSplashActivity;
import com.valmeza.android.storemanager.model.RSMNavDrawerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StoreServer;

/**
 * Behind the licence check the store context is loaded and the landing screen opened; then
 * each drawer row is tapped, and the screen that getPhoneFragment / getTabletFragment gives for it
 * is shown and inflates. The reports row is left closed by its permission.
 */
@RunWith(RobolectricTestRunner.class)
public class RSMLandingActivityTest {
    private static final String UNREGISTER = "/rws/controller/rosom/mobile/device/unregister/*";
    private static final String INVALIDATE = "/rws/controller/rosom/authorization/invalidatesession.json";
    /** Every gate the drawer reads, except ALLOW_RAR_VIEW_LIST, which keeps the reports row closed. */
    private static final int[] OPEN = {R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_STAFF_REQ_CALR_READ,
            R.string.ALLOW_ROSTER_READ, R.string.ALLOW_PROCESS_STORE_RELEASE_READ, R.string.ALLOW_EXCEPTION_MANAGEMENT_READ,
            R.string.ALLOW_DELEGATION_READ, R.string.ALLOW_FORECAST_REVIEWFORECAST, R.string.ALLOW_LABORFORECAST_READ,
            R.string.ALLOW_STORE_VIEW_READ};

    @Test
    public void phoneDrawerRowsOpenTheirScreens() throws Exception {
        openEveryRow("PHONE");
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void tabletDrawerRowsOpenTheirScreens() throws Exception {
        openEveryRow("TABLET");
    }

    private void openEveryRow(String deviceType) throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMLandingActivity landing = Landing.open(server, deviceType, everyRowContext());
            ListView drawer = landing.findViewById(R.id.list_slider_menu);
            List<String> rows = new ArrayList<>();
            for (RSMNavDrawerItem item : RSMLandingActivity.navDrawerList) {
                rows.add(item.getNavText());
            }
            // the row closed by its permission is absent (the phone drawer has no reports row at all)
            assertFalse(rows.toString(), rows.contains(landing.getString(R.string.R_1000000000016)));
            assertTrue(rows.toString(), rows.contains(landing.getString(R.string.R_1000000000013)));

            List<String> failures = new ArrayList<>();
            System.out.println("drawer " + deviceType + " rows " + rows);
            int opened = 0;
            for (int i = 0; i < rows.size(); i++) {
                String row = rows.get(i);
                if (!opensScreen(landing, row)) {
                    continue;
                }
                try {
                    View view = drawerRow(landing, i);
                    assertEquals(row, ((TextView) view.findViewById(R.id.tv_nav_list_hdr)).getText().toString());
                    drawer.performItemClick(view, i, i);
                    assertEquals(row, RSMLandingActivity.CURRENT_TAG);
                    Landing.settle();
                    Fragment shown = landing.getSupportFragmentManager().findFragmentById(R.id.containerView);
                    assertNotNull("no fragment", shown);
                    assertNotSame("blank fragment", Fragment.class, shown.getClass());
                    assertNotNull(shown.getClass().getSimpleName() + " has no view", shown.getView());
                    System.out.println("drawer " + deviceType + " " + row + " -> " + shown.getClass().getSimpleName() + " OK");
                    opened++;
                } catch (Throwable t) {
                    failures.add(row + ": " + rootCause(t));
                    System.out.println("drawer " + deviceType + " " + row + " FAILED " + rootCause(t));
                }
            }
            assertTrue("rows failed: " + failures, failures.isEmpty());
            assertTrue(opened > 0);
        }
    }

    /** Back on the first screen with the drawer closed leaves the app for the home screen. */
    @Test
    public void backOnFirstScreenGoesHome() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMLandingActivity landing = Landing.open(server, "PHONE", Landing.context());
            Landing.settle();
            landing.onBackPressed();
            Intent home = shadowOf(landing).getNextStartedActivity();
            assertNotNull(home);
            assertTrue(home.toString(), home.hasCategory(Intent.CATEGORY_HOME));
        }
    }

    /**
     * A district manager on a tablet: the drawer shows the district rows (switch store among
     * them, no store-only row such as forecast) and its log-out row, which logs out.
     */
    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void districtManagerTabletDrawerShowsDistrictRowsAndLogsOut() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("POST", UNREGISTER).reply(200, "{\"status\":\"OK\"}");
            server.on("POST", INVALIDATE).reply(200, "{\"status\":\"OK\"}");
            Context app = RuntimeEnvironment.getApplication();
            JSONObject context = StoreRows.context(R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_STAFF_REQ_CALR_READ,
                    R.string.ALLOW_ROSTER_READ, R.string.ALLOW_FORECAST_REVIEWFORECAST);
            context.put("userRoleProfileMappingMap", new JSONObject().put(app.getString(R.string.DistrictManager), "p1"));
            RSMLandingActivity landing = Landing.open(server, "TABLET", context);
            ListView drawer = landing.findViewById(R.id.list_slider_menu);
            List<String> rows = new ArrayList<>();
            View logOut = null;
            for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
                View row = drawerRow(landing, i);
                rows.add(((TextView) row.findViewById(R.id.tv_nav_list_hdr)).getText().toString());
                if (rows.get(i).equals(landing.getString(R.string.R_1000000000022))) {
                    logOut = row;
                }
            }
            assertEquals(Arrays.asList(landing.getString(R.string.R_1000000000005), landing.getString(R.string.R_1000000000007),
                    landing.getString(R.string.R_1000000000012), landing.getString(R.string.R_1000000000013),
                    landing.getString(R.string.R_1000000000018), landing.getString(R.string.R_1000000000019), landing.getString(R.string.R_1000000000020),
                    landing.getString(R.string.R_1000000000022)), rows);

            drawer.performItemClick(logOut, rows.size() - 1, rows.size() - 1);
            Landing.settle();
            AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            Landing.tap(Landing.onScreen(confirm.getButton(AlertDialog.BUTTON_POSITIVE)));
            SignIn.until(() -> !server.requests("POST", INVALIDATE).isEmpty());
            assertTrue(server.requests("POST", UNREGISTER).get(0).path().endsWith("/u1/MGR/TABLET.json"));
            SignIn.until(() -> shadowOf(landing.getApplication()).peekNextStartedActivity() != null);
            assertEquals(RSMSplashActivity.class.getName(), shadowOf(landing.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * A store manager (p1) in a store whose district manager is p12: profile ids are matched
     * whole, so p1 gets the store drawer (forecast, no switch store), not the district one.
     */
    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void storeManagerBesideDistrictManagerGetsStoreRows() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            JSONObject context = StoreRows.context(R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_FORECAST_REVIEWFORECAST);
            context.getJSONObject("userRoleProfileMappingMap").put(RuntimeEnvironment.getApplication().getString(R.string.DistrictManager), "p3,p12");
            RSMLandingActivity landing = Landing.open(server, "TABLET", context);
            List<String> rows = new ArrayList<>();
            for (RSMNavDrawerItem item : RSMLandingActivity.navDrawerList) {
                rows.add(item.getNavText());
            }
            assertTrue(rows.toString(), rows.contains(landing.getString(R.string.R_1000000000008)));
            assertFalse(rows.toString(), rows.contains(landing.getString(R.string.R_1000000000018)));
        }
    }

    /**
     * A store manager's context with every gate the drawer reads except ALLOW_RAR_VIEW_LIST, which
     * keeps the reports row closed.
     */
    public static JSONObject everyRowContext() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        JSONObject context = StoreRows.context(OPEN);
        // store manager; also system admin, which opens switch store
        context.getJSONObject("userRoleProfileMappingMap").put(app.getString(R.string.SystemAdmin), "p1");
        // timecard needs RTA integration, delegation the reporting hierarchy
        context.put("productFeatures", new JSONObject().put("RTA_INTEGRATION", "Y").put("ENABLE_REPORTING_HIERARCHY", "Y"));
        context.put("userProfileList", new JSONArray().put(new JSONObject().put("profileId", "p1").put("profileName", "Store Manager")));
        String[] reports = app.getString(R.string.ALLOW_RAR_VIEW_LIST).split("\\^");
        context.getJSONObject("authorizedFunctions").put(reports[1], new JSONObject().put(reports[0], "N"));
        return context;
    }

    /** Whether the drawer row opens a screen: log-out, change-unit and companion apps open none. */
    public static boolean opensScreen(Context context, String row) {
        return !row.equals(context.getString(R.string.R_1000000000022)) && !row.equals(context.getString(R.string.R_1000000000017))
                && row.startsWith("R_");
    }

    /**
     * Row i of the drawer as the user sees it: the drawer opened as the screens' navigation button
     * opens it, and its list scrolled to the row.
     */
    public static View drawerRow(RSMLandingActivity landing, int i) {
        DrawerLayout drawerLayout = landing.findViewById(R.id.drawer_layout);
        Landing.slide(drawerLayout);
        if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
            landing.toggleDrawer(null);
            Landing.slide(drawerLayout);
        }
        ListView drawer = landing.findViewById(R.id.list_slider_menu);
        drawer.setSelection(i);
        shadowOf(Looper.getMainLooper()).idle();
        return Landing.onScreen(drawer.getChildAt(i - drawer.getFirstVisiblePosition()));
    }

    private static String rootCause(Throwable t) {
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t.toString();
    }
}
