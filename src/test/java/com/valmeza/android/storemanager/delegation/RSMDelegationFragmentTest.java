/*
 * Drives the delegation screens end to end on a tablet-sized screen against a local StoreServer.
 * Each test signs in with chosen permission gates and opens the delegation list from the drawer.
 * It then searches, filters, adds, edits or deletes through the UI, checking both the rows shown
 * and the requests the server received. openDelegations registers every route the list needs
 * before sign-in, and a test that saves or deletes adds its own route afterwards. The details
 * screen is built from the intent the landing activity recorded.
 */
package com.valmeza.android.storemanager.delegation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.delegation.details.RSMDelegationDetailsAddEditActivity;
import com.valmeza.android.storemanager.delegation.details.RSMDelegationFilterPopup;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StoreServer;

/** The delegation row of the tablet drawer, its list, filter and the add/edit/delete screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMDelegationFragmentTest {
    /**
     * Server paths the tests answer and check; the brace segments differ from one request to the
     * next.
     */
    static final String FUNCTIONS = "/rws/controller/rosom/mobile/associateDelegation/fetch/activeDelegationFunctions.json";
    static final String LIST = "/rws/controller/rosom/mobile/associateDelegation/fetch/{function}/{start}/{end}.json";
    static final String HIERARCHY = "/rws/controller/rosom/mobile/unit/map/hierarchylist/101.json";
    static final String SAVE = "/rws/controller/rosom/mobile/associateDelegation/save.json";
    static final String ELIGIBLE = "/rws/controller/rosom/mobile/eligible/associates/101/{person}/{start}/{end}/D.json";
    static final String PROFILES = "/rws/controller/rosom/mobile/eligible/profiles/101/{person}/{start}/{end}/D.json";

    /**
     * A fresh server is started and closed for each test, so routes and recorded requests never
     * carry over; landing is set by openDelegations.
     */
    private StoreServer server;
    private RSMLandingActivity landing;

    @Before
    public void start() throws Exception {
        server = StoreServer.start();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void delegationsListedWithTheirAssociatesPeriodsReasonsAndDelegatees() throws Exception {
        RSMDelegationFragment fragment = openDelegations(true);
        List<String> rows = rows(fragment);
        assertEquals(2, rows.size());
        // sorted by associate name; one delegatee shows its name, two show the "multiple" text
        assertTrue(rows.get(0), rows.get(0).startsWith("Ann Lee|"));
        assertTrue(rows.get(0), rows.get(0).endsWith("|Training|" + landing.getString(R.string.R_1000000001264)));
        assertTrue(rows.get(1), rows.get(1).endsWith("|Vacation|Zed Young"));
        // The first list request had no filter: −1 stands in the function segment, the period runs
        // to 20991231, and the body names both associates' ids, s1 and s2.
        StoreServer.Request sent = server.requests("POST", LIST).get(0);
        assertTrue(sent.path(), sent.path().contains("/fetch/-1/"));
        assertTrue(sent.path(), sent.path().endsWith("/20991231.json"));
        assertTrue(sent.body(), sent.body().contains("\"s1\"") && sent.body().contains("\"s2\""));

        // search narrows the rows by the typed text
        tap(fragment.getView().findViewById(R.id.btn_search));
        // The list filters as the search text changes, and settle lets it redraw before rows are
        // read.
        Landing.onScreen((TextView) fragment.getView().findViewById(R.id.edt_search)).setText("Bob");
        Landing.settle();
        assertEquals(1, rows(fragment).size());
        assertTrue(rows(fragment).get(0).startsWith("Bob Ng|"));
        // emptying the search box brings every row back
        Landing.onScreen((TextView) fragment.getView().findViewById(R.id.edt_search)).setText("");
        Landing.settle();
        assertEquals(2, rows(fragment).size());
    }

    @Test
    public void filterByFunctionAndAssociate() throws Exception {
        RSMDelegationFragment fragment = openDelegations(true);
        // The F2 fetch is answered with only the second delegation of the file's first array,
        // followed by an id-to-name map, the same shape the list reply uses.
        server.on("POST", "/rws/controller/rosom/mobile/associateDelegation/fetch/F2/*")
                .reply(200, "[[" + new JSONArray(StoreRows.json("delegation/list.json")).getJSONArray(0).get(1) + "],{\"u9\":\"Zed Young\"}]");
        tap(fragment.getView().findViewById(R.id.btn_filter));
        Landing.settle();
        // The filter popup is a dialog fragment found by its tag; it exists only after the settle
        // that follows the filter tap.
        RSMDelegationFilterPopup popup = (RSMDelegationFilterPopup) landing.getSupportFragmentManager().findFragmentByTag("dialog");
        tap(popup.getView().findViewById(R.id.etFunction));
        Landing.pick("Time-off approval");
        tap(popup.getView().findViewById(R.id.etAssociate));
        Landing.pick("Ann Lee");
        tap(popup.getView().findViewById(R.id.btn_Apply));
        // Picking Time-off approval puts F2 in the path, and choosing Ann Lee narrows the body to
        // her id alone.
        StoreServer.Request sent = server.await("POST", "/rws/controller/rosom/mobile/associateDelegation/fetch/F2/*", 5000);
        assertEquals("[\"s1\"]", sent.body());
        Landing.settle();
        assertEquals(1, rows(fragment).size());
        assertTrue(rows(fragment).get(0).startsWith("Ann Lee|"));

        // a later filter with no associate asks for every associate's delegations again
        tap(fragment.getView().findViewById(R.id.btn_filter));
        Landing.settle();
        popup = (RSMDelegationFilterPopup) landing.getSupportFragmentManager().findFragmentByTag("dialog");
        tap(popup.getView().findViewById(R.id.etFunction));
        Landing.pick("Schedule approval");
        tap(popup.getView().findViewById(R.id.btn_Apply));
        // Schedule approval maps to F1 in the path.
        sent = server.await("POST", "/rws/controller/rosom/mobile/associateDelegation/fetch/F1/*", 5000);
        assertTrue(sent.body(), sent.body().contains("\"s1\"") && sent.body().contains("\"s2\""));
    }

    @Test
    public void addADelegationForAnAssociate() throws Exception {
        RSMDelegationFragment fragment = openDelegations(true);
        // The save reply reports statusCode 1 with a message, and ELIGIBLE lists the two
        // associates who may receive a delegation.
        server.on("POST", SAVE).reply(200, "{\"statusCode\":\"1\",\"message\":\"Delegation saved\"}");
        server.on("GET", ELIGIBLE).reply(200, "[{\"employeeId\":\"u8\",\"displayName\":\"Kim Ray\"},"
                + "{\"employeeId\":\"u9\",\"displayName\":\"Zed Young\"}]");
        tap(fragment.getView().findViewById(R.id.btn_add_delegation));
        RSMDelegationDetailsAddEditActivity details = details();
        // A new delegation has nothing to delete, so the delete button is hidden even with the
        // delete gate open.
        assertEquals(View.GONE, details.findViewById(R.id.btn_delete).getVisibility());

        // saving without an associate shows the app's message and sends nothing
        tap(details.findViewById(R.id.btn_save));
        // The message is read from the latest alert dialog Robolectric recorded.
        assertEquals(details.getString(R.string.R_1000000001262),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        tap(details.findViewById(R.id.etAssociateName));
        Landing.pick("Ann Lee");
        tap(details.findViewById(R.id.etReason));
        Landing.pick("Vacation");
        tap(details.findViewById(R.id.ivAddDelegationDetail));
        // Clear empties the form and its delegatee rows; the rows added afterwards are the ones shown and saved
        tap(details.findViewById(R.id.btn_clear));
        Landing.settle();
        // Zero children in the recycler confirms that the row added before Clear is gone.
        assertEquals(0, ((RecyclerView) details.findViewById(R.id.delegationDetailsRecycler)).getChildCount());
        tap(details.findViewById(R.id.etAssociateName));
        Landing.pick("Ann Lee");
        tap(details.findViewById(R.id.etReason));
        Landing.pick("Vacation");
        tap(details.findViewById(R.id.ivAddDelegationDetail));
        View row = detailRow(details, 0);
        tap(row.findViewById(R.id.etFunction));
        Landing.pick("Schedule approval");
        tap(row.findViewById(R.id.etNameProfile));
        // This name/profile option makes the delegated-to field load its choices from ELIGIBLE,
        // which the next tap requests.
        Landing.pick(details.getString(R.string.R_1000000000231));
        tap(row.findViewById(R.id.etDelegatedTo));
        // The choices come from the server, so the test waits for that request and settles before
        // picking Kim Ray.
        assertNotNull(server.await("GET", ELIGIBLE, 5000));
        Landing.settle();
        Landing.pick("Kim Ray");
        tap(details.findViewById(R.id.btn_save));

        // The saved body carries codes and ids rather than shown text: Ann Lee becomes s1,
        // Vacation becomes VAC and Kim Ray becomes u8.
        JSONObject saved = new JSONObject(server.await("POST", SAVE, 5000).body());
        assertEquals("s1", saved.getString("employeeId"));
        assertEquals("VAC", saved.getString("reason"));
        JSONObject delegatee = saved.getJSONArray("delegateeDetails").getJSONObject(0);
        // The delegatee joins function F1 for Schedule approval, unit 101, type P for the option
        // picked and u8; one joined string shows all four fields at once when any of them
        // mismatches.
        assertEquals("F1|101|P|u8", delegatee.getString("functionId") + "|" + delegatee.getString("unitId") + "|"
                + delegatee.getString("delegateeType") + "|" + delegatee.getString("delegateeId"));
        Landing.settle();
        // After the save reply the screen finishes itself.
        assertTrue(details.isFinishing());
        // the list reloads once the screen reports the save
        assertEquals(2, server.requests("POST", LIST).size());
    }

    @Test
    public void delegateToOneOfTheEligibleProfiles() throws Exception {
        RSMDelegationFragment fragment = openDelegations(true);
        // PROFILES replies with the ids p1 and p2 only.
        server.on("GET", PROFILES).reply(200, "[\"p1\",\"p2\"]");
        tap(fragment.getView().findViewById(R.id.btn_add_delegation));
        RSMDelegationDetailsAddEditActivity details = details();
        tap(details.findViewById(R.id.etAssociateName));
        Landing.pick("Ann Lee");
        tap(details.findViewById(R.id.ivAddDelegationDetail));
        View row = detailRow(details, 0);
        tap(row.findViewById(R.id.etNameProfile));
        // This option, unlike the one in the add test, makes the delegated-to field ask PROFILES.
        Landing.pick(details.getString(R.string.R_1000000000021));
        tap(row.findViewById(R.id.etDelegatedTo));
        assertNotNull(server.await("GET", PROFILES, 5000));
        Landing.settle();
        Landing.pick("Shift Lead");
        // The pick and the field use the name Shift Lead although the reply held only ids, so the
        // field shows a name and not the raw id.
        assertEquals("Shift Lead", text(row, R.id.etDelegatedTo));
    }

    @Test
    public void editADelegationsNotes() throws Exception {
        RSMDelegationFragment fragment = openDelegations(true);
        server.on("POST", SAVE).reply(200, "{\"statusCode\":\"1\",\"message\":\"Delegation saved\"}");
        // Rows are sorted by name, so position 1 is Bob Ng's delegation.
        tap(row(fragment, 1).findViewById(R.id.llWholeDelegationItem));
        RSMDelegationDetailsAddEditActivity details = details();
        assertEquals("Bob Ng", text(details.getWindow().getDecorView(), R.id.etAssociateName));
        assertEquals("Vacation", text(details.getWindow().getDecorView(), R.id.etReason));
        assertEquals("away", text(details.getWindow().getDecorView(), R.id.etNotes));

        // Notes are edited in a separate field, opened by tapping the notes line and confirmed
        // with Done before saving.
        tap(details.findViewById(R.id.etNotes));
        Landing.onScreen((TextView) details.findViewById(R.id.editTextNotes)).setText("back on the 31st");
        tap(details.findViewById(R.id.btn_done));
        tap(details.findViewById(R.id.btn_save));
        JSONObject saved = new JSONObject(server.await("POST", SAVE, 5000).body());
        // The save carries the existing delegation's instance number, 11.
        assertEquals(11, saved.getInt("delegationInstanceNo"));
        assertEquals("back on the 31st", saved.getString("notes"));
        Landing.settle();
        assertTrue(details.isFinishing());
    }

    @Test
    public void editADelegationWithoutDelegatees() throws Exception {
        JSONArray list = new JSONArray(StoreRows.json("delegation/list.json"));
        // The file's first delegation, which sorts second as Bob Ng, is changed to have no
        // delegatees and a false delegate flag.
        list.getJSONArray(0).getJSONObject(0).put("delegate", false).put("delegateeDetails", new JSONArray());
        RSMDelegationFragment fragment = openDelegations(true, list.toString());
        server.on("POST", SAVE).reply(200, "{\"statusCode\":\"1\",\"message\":\"Delegation saved\"}");
        tap(row(fragment, 1).findViewById(R.id.llWholeDelegationItem));
        RSMDelegationDetailsAddEditActivity details = details();
        tap(details.findViewById(R.id.btn_save));
        JSONObject saved = new JSONObject(server.await("POST", SAVE, 5000).body());
        assertEquals(11, saved.getInt("delegationInstanceNo"));
        // The save still sends delegateeDetails, as an empty array.
        assertEquals(0, saved.getJSONArray("delegateeDetails").length());
    }

    @Test
    public void deleteADelegation() throws Exception {
        RSMDelegationFragment fragment = openDelegations(true);
        server.on("DELETE", "/rws/controller/rosom/mobile/associateDelegation/delete/{no}.json")
                .reply(200, "{\"statusCode\":\"1\",\"message\":\"Delegation deleted\"}");
        // Row 0 is Ann Lee, whose delegation number 12 appears in the delete path.
        tap(row(fragment, 0).findViewById(R.id.llWholeDelegationItem));
        RSMDelegationDetailsAddEditActivity details = details();
        tap(details.findViewById(R.id.btn_delete));
        assertNotNull(server.await("DELETE", "/rws/controller/rosom/mobile/associateDelegation/delete/12.json", 5000));
        Landing.settle();
        assertTrue(details.isFinishing());
        // There are two list requests: the first load and the reload after the delete.
        assertEquals(2, server.requests("POST", LIST).size());
    }

    @Test
    public void deleteIsHiddenWithoutItsPermission() throws Exception {
        RSMDelegationFragment fragment = openDelegations(false);
        // Without the delete gate the button stays hidden even for an existing delegation.
        tap(row(fragment, 0).findViewById(R.id.llWholeDelegationItem));
        assertEquals(View.GONE, details().findViewById(R.id.btn_delete).getVisibility());
    }

    /** The details screen that the list started. */
    private RSMDelegationDetailsAddEditActivity details() throws InterruptedException {
        // Robolectric records the intent instead of starting the activity, so the next started
        // intent is checked for the details class and used to build it. setup then takes the
        // activity through create, start, resume and becoming visible.
        Intent started = shadowOf(landing).getNextStartedActivity();
        assertEquals(RSMDelegationDetailsAddEditActivity.class.getName(), started.getComponent().getClassName());
        RSMDelegationDetailsAddEditActivity details = Robolectric.buildActivity(RSMDelegationDetailsAddEditActivity.class, started).setup().get();
        Landing.settle();
        return details;
    }

    private static View detailRow(RSMDelegationDetailsAddEditActivity details, int position) {
        return row(details.findViewById(R.id.delegationDetailsRecycler), position);
    }

    /** Taps a view the user sees. */
    private static void tap(View view) {
        Landing.tap(Landing.onScreen(view));
    }

    /** Signs in on a tablet with the delegation gates open and taps the delegation row. */
    RSMDelegationFragment openDelegations(boolean canDelete) throws Exception {
        return openDelegations(canDelete, StoreRows.json("delegation/list.json"));
    }

    /** The same, with the given delegation list. */
    RSMDelegationFragment openDelegations(boolean canDelete, String list) throws Exception {
        // Read is always granted; the delete gate is added only when canDelete is set.
        JSONObject context = canDelete ? StoreRows.context(R.string.ALLOW_DELEGATION_READ, R.string.ALLOW_DELETE_DELEGATION)
                : StoreRows.context(R.string.ALLOW_DELEGATION_READ);
        // Associate details, code values and user profiles come from the delegation context file
        // and are merged into the sign-in context.
        JSONObject extra = new JSONObject(StoreRows.json("delegation/context.json"));
        context.put("associateBasicDetails", extra.get("associateBasicDetails"));
        context.put("codeValueMap", extra.get("codeValueMap"));
        context.put("userProfileList", extra.get("userProfileList"));
        context.put("productFeatures", new JSONObject().put("ENABLE_REPORTING_HIERARCHY", "Y"));
        // Routes are registered before sign-in so the requests made while the screen opens find a
        // reply.
        server.on("GET", HIERARCHY).reply(200, "{\"101\":\"Store 101\",\"102\":\"Store 102\"}");
        server.on("GET", FUNCTIONS).reply(200, StoreRows.json("delegation/functions.json"));
        server.on("POST", LIST).reply(200, list);
        landing = Landing.open(server, "TABLET", context);
        StoreRows.tap(landing, R.string.R_1000000000024);
        // The list loads asynchronously, so the test waits up to five seconds for its request and
        // settles before reading the fragment from the content container.
        assertNotNull(server.await("POST", LIST, 5000));
        Landing.settle();
        return (RSMDelegationFragment) landing.getSupportFragmentManager().findFragmentById(R.id.containerView);
    }

    /** Each shown row as "associate|period|reason|delegated to". */
    static List<String> rows(RSMDelegationFragment fragment) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerDelegationList);
        // The count comes from the adapter and not the recycler's children, since row() scrolls to
        // each position and so reaches rows that are off screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(fragment, i);
            rows.add(text(row, R.id.tvAssociate) + "|" + text(row, R.id.tvPeriod) + "|" + text(row, R.id.tvReason)
                    + "|" + text(row, R.id.tvDelegatedTo));
        }
        return rows;
    }

    static View row(RSMDelegationFragment fragment, int position) {
        return row(fragment.getView().findViewById(R.id.recyclerDelegationList), position);
    }

    /** The row at a position of a list, scrolled to as a user scrolls and seen whole in the window. */
    static View row(RecyclerView list, int position) {
        return StoreRows.row(list, position);
    }

    /** The text of a view the user sees. */
    static String text(View parent, int id) {
        return Landing.onScreen((TextView) parent.findViewById(id)).getText().toString();
    }
}
