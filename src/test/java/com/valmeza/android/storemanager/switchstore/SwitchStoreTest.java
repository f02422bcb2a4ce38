/*
 * Runs the switch-store flow end to end under Robolectric against a local StoreServer that answers
 * the store-list and switch calls with canned JSON. Each switching test opens the landing screen
 * with context(), taps the drawer row R_1000000000018 to get the switch fragment, and waits for
 * the store-list request. It then picks a store and a profile: on phone through a dialog of
 * profile buttons, on tablet through a dropdown popup in the row. assertSwitched then checks the
 * switch request, a second context load and the restarted landing screen. The refused and
 * store-manager-only cases check that no second load happens and that the switch row is absent.
 */
package com.valmeza.android.storemanager.switchstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.valmeza.android.storemanager.StoreRows.row;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.navigation.RSMLandingActivityTest;
import com.valmeza.android.storemanager.switchstore.phone.RSMSwitchStoreFragmentPhone;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/**
 * A system admin switches store from the drawer on phone and tablet. The store list comes
 * from the stand-in; picking a store and a profile switches the session, loads that store's context
 * and restarts the landing screen, which shows the store.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchStoreTest {
    /**
     * Registered by open() with the stores.json fixture and awaited by every test that opens the
     * switch screen.
     */
    static final String STORES = "/rws/controller/rosom/unit/unitInfoForSwitchStore.json";
    /**
     * open() answers this with statusCode "1"; refusedSwitchKeepsTheStore registers it again
     * afterwards with statusCode "0".
     */
    static final String SWITCH = "/rws/controller/rosom/authorization/switchstoreprofile.json";

    /** A store manager who is also system admin, with a profile he may switch to. */
    static JSONObject context() throws Exception {
        // The role key in userRoleProfileMappingMap is the text of R.string.SystemAdmin, not its
        // id, so it is read from the application's resources.
        Context app = RuntimeEnvironment.getApplication();
        JSONObject context = StoreRows.context();
        // This mapping is what makes the drawer offer switching; storeManagerAloneCannotSwitch
        // uses the plain StoreRows.context() without it and expects the row to be absent.
        context.getJSONObject("userRoleProfileMappingMap").put(app.getString(R.string.SystemAdmin), "p1");
        // p1 lists both p1 and p2 as switchable, and both sit at profileLevel 4. The phone sheet
        // is searched for "Assistant Manager", and the tablet dropdown is expected to hold exactly
        // 2 entries.
        context.put("userProfileList", new JSONArray()
                .put(new JSONObject().put("profileId", "p1").put("profileName", "Store Manager").put("profileLevel", 4)
                        .put("switchableProfiles", new JSONArray().put("p1").put("p2")))
                .put(new JSONObject().put("profileId", "p2").put("profileName", "Assistant Manager").put("profileLevel", 4)));
        return context;
    }

    /** The context the server gives once the session is at store 202. */
    static JSONObject switchedContext() throws Exception {
        // Built on context() so the role mapping and profiles stay. Only the session's unit and
        // profile move, to 202 and p2, which assertSwitched reads back from the new landing
        // screen.
        JSONObject context = context();
        context.getJSONObject("userBasicDetails").put("unitId", "202").put("profileId", "p2");
        context.put("currentUnit", new JSONObject().put("unitId", "202").put("unitName", "Elm Street").put("unitOrgLevel", 4)
                .put("unitSkey", 202).put("parentUnitId", "1"));
        return context;
    }

    /**
     * Both replies are registered before Landing.open, so the store list and the switch find a
     * handler whenever the screen asks for them.
     */
    private static RSMLandingActivity open(StoreServer server, String deviceType) throws Exception {
        server.on("GET", STORES).reply(200, StoreRows.json("switchstore/stores.json"));
        server.on("GET", SWITCH).reply(200, "{\"statusCode\":\"1\",\"message\":\"Switched to 202\"}");
        return Landing.open(server, deviceType, context());
    }

    /** The switch was asked for store 202 and profile p2; the new landing screen shows store 202. */
    private static void assertSwitched(StoreServer server, RSMLandingActivity landing, String deviceType) throws Exception {
        // Waits, with a limit of 5000, for the switch GET and returns it so its query params can
        // be checked.
        StoreServer.Request sent = server.await("GET", SWITCH, 5000);
        assertEquals("202", sent.param("switchUnitId"));
        assertEquals("p2", sent.param("switchProfId"));
        assertEquals("true", sent.param("frmChgUnit"));
        // Two context POSTs are expected: the first from Landing.open, the second the reload after
        // the switch. The refused test expects only 1.
        SignIn.until(() -> server.requests("POST", String.format(Landing.CONTEXT, deviceType)).size() == 2);
        SignIn.until(() -> landing.isFinishing());
        // Robolectric only records the intent of a started activity, so the restart is replayed
        // below with buildActivity to get the new screen.
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(RSMLandingActivity.class.getName(), next.getComponent().getClassName());
        RSMLandingActivity switched = Robolectric.buildActivity(RSMLandingActivity.class, next).setup().get();
        // Lets the new activity's pending work run before its views are read.
        Landing.settle();
        assertEquals("202", ((TextView) switched.findViewById(R.id.unit)).getText().toString());
        assertEquals("Assistant Manager", ((TextView) switched.findViewById(R.id.profile)).getText().toString());
        // the drawer's switch row now leads back to the home store
        ListView drawer = switched.findViewById(R.id.list_slider_menu);
        // The rows are collected first so a failed check prints every row's text.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            rows.add(StoreRows.text(RSMLandingActivityTest.drawerRow(switched, i)));
        }
        // The check is on the raw row text containing that resource name.
        assertTrue(rows.toString(), rows.toString().contains("R_1000000000676"));
    }

    @Test
    public void switchStoreOnPhone() throws Exception {
        // try-with-resources closes the server when the test ends, including on failure.
        try (StoreServer server = StoreServer.start()) {
            RSMLandingActivity landing = open(server, "PHONE");
            RSMSwitchStoreFragmentPhone screen = (RSMSwitchStoreFragmentPhone) StoreRows.tap(landing, R.string.R_1000000000018);
            StoreServer.Request asked = server.await("GET", STORES, 5000);
            // The store list is asked for with the org level and the session token as query
            // params.
            assertEquals("4", asked.param("orgLevel"));
            assertEquals("tok-1", asked.param("authToken"));
            Landing.settle();
            RecyclerView list = screen.getView().findViewById(R.id.switchStoreRecyclerView);
            // sorted by store id
            assertEquals("202 | Elm Street |", StoreRows.text(row(list, 0)));
            assertEquals("205 | Harbor Mall |", StoreRows.text(row(list, 1)));
            // the list takes the window's width, and a row's id and name stand apart
            assertEquals(list.getRootView().getWidth(), list.getWidth());
            TextView id = row(list, 0).findViewById(R.id.storeIdTv);
            // A positive gap between the id's right edge and the name's left edge means the two
            // views do not overlap or touch.
            assertTrue("id and name touch", row(list, 0).findViewById(R.id.storeNameTv).getLeft() - id.getRight() > 0);
            // a search narrows the list, and a search emptied again shows every store
            StoreRows.click(screen.getView().findViewById(R.id.btn_switch_store_search));
            EditText search = Landing.onScreen((EditText) screen.getView().findViewById(R.id.edt_switch_store_search));
            // The lowercase "harbor" still keeps "Harbor Mall", so the filter ignores case.
            search.setText("harbor");
            assertEquals(1, list.getAdapter().getItemCount());
            // Clearing the search restores both stores in their first order.
            search.setText("");
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("202 | Elm Street |", StoreRows.text(row(list, 0)));

            // Registered just before the switch so that the reload after it returns store 202's
            // context.
            server.on("POST", String.format(Landing.CONTEXT, "PHONE")).reply(200, switchedContext().toString());
            // Row 0 is store 202; tapping it opens a dialog whose positiveButtonSpace holds one
            // button per offered profile.
            row(list, 0).performClick();
            Landing.settle();
            // the sheet offers the profiles that may be switched to at the store's level
            ViewGroup profiles = ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonSpace);
            View assistant = null;
            // Matching on the prefix tolerates extra text after the name; if several buttons
            // match, the last one wins.
            for (int i = 0; i < profiles.getChildCount(); i++) {
                if (StoreRows.text(profiles.getChildAt(i)).startsWith("Assistant Manager")) {
                    assistant = profiles.getChildAt(i);
                }
            }
            // On failure the message lists the text of every button in the sheet.
            assertNotNull(StoreRows.text(profiles), assistant);
            Landing.onScreen(assistant).performClick();
            assertSwitched(server, landing, "PHONE");
        }
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void switchStoreOnTablet() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMLandingActivity landing = open(server, "TABLET");
            RSMSwitchStoreFragment screen = (RSMSwitchStoreFragment) StoreRows.tap(landing, R.string.R_1000000000018);
            assertNotNull(server.await("GET", STORES, 5000));
            Landing.settle();
            RecyclerView list = screen.getView().findViewById(R.id.switchStoreRecyclerView);
            assertEquals("205 | Harbor Mall (205) |", StoreRows.text(row(list, 0)));
            assertEquals("202 | Elm Street (202) |", StoreRows.text(row(list, 1)));
            // the list takes the window's width, and a row's id and name stand apart
            assertEquals(list.getRootView().getWidth(), list.getWidth());
            TextView id = row(list, 1).findViewById(R.id.storeIdTV);
            TextView name = row(list, 1).findViewById(R.id.storeNameTV);
            assertTrue("id and name touch", name.getLeft() - id.getRight() > 0);

            server.on("POST", String.format(Landing.CONTEXT, "TABLET")).reply(200, switchedContext().toString());
            // Tapping the profile name in row 1 (store 202) opens a popup window holding a
            // dropDownList of roles.
            Landing.onScreen(row(list, 1).findViewById(R.id.profileNameTV)).performClick();
            ListView roles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dropDownList);
            // 2 entries, one for each switchable profile, p1 and p2.
            assertEquals(2, roles.getAdapter().getCount());
            // The main looper is idled so the list lays out its child views before getChildAt
            // reads them.
            shadowOf(Looper.getMainLooper()).idle();
            View role = Landing.onScreen(roles.getChildAt(0));
            // StoreRows.text separates parts with " |", which is stripped here to compare the bare
            // name.
            assertEquals("Assistant Manager", StoreRows.text(role).replace(" |", ""));
            // performItemClick fires the list's item listener for position 0, as a user tap would.
            roles.performItemClick(role, 0, 0);
            assertSwitched(server, landing, "TABLET");
        }
    }

    /** A switch the server refuses keeps the session at the home store: no context is loaded. */
    @Test
    public void refusedSwitchKeepsTheStore() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMLandingActivity landing = open(server, "PHONE");
            // Registered after open(), replacing the success reply with statusCode "0".
            server.on("GET", SWITCH).reply(200, "{\"statusCode\":\"0\",\"message\":\"Store closed\"}");
            RSMSwitchStoreFragmentPhone screen = (RSMSwitchStoreFragmentPhone) StoreRows.tap(landing, R.string.R_1000000000018);
            server.await("GET", STORES, 5000);
            Landing.settle();
            StoreRows.click(row(screen.getView().findViewById(R.id.switchStoreRecyclerView), 0));
            ViewGroup profiles = ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonSpace);
            // The last profile button is clicked; which profile it is does not matter, since any
            // refused switch must leave the session alone.
            profiles.getChildAt(profiles.getChildCount() - 1).performClick();
            assertNotNull(server.await("GET", SWITCH, 5000));
            Landing.settle();
            // Only the context load from Landing.open; a refused switch must not trigger a reload.
            assertEquals(1, server.requests("POST", String.format(Landing.CONTEXT, "PHONE")).size());
            assertTrue(!landing.isFinishing());
        }
    }

    /** The drawer offers switching only to a district manager or system admin. */
    @Test
    public void storeManagerAloneCannotSwitch() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The plain context lacks the SystemAdmin role mapping that context() adds.
            RSMLandingActivity landing = Landing.open(server, "PHONE", StoreRows.context());
            ListView drawer = landing.findViewById(R.id.list_slider_menu);
            for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
                assertTrue(!StoreRows.text(RSMLandingActivityTest.drawerRow(landing, i)).contains("R_1000000000018"));
            }
        }
    }
}
