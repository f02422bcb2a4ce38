/*
 * Drives shift requests on phone from the My Store screen against a local StoreServer. The first
 * tile opens the pending list; a row's reassign control opens the shift's details, whose
 * responders tab lists associates, one of whom is then assigned. Requests.landing signs in with
 * ALLOW_SHIFT_READ plus the schedule and any extra context sections. Every reply is registered
 * before the tap that fetches it, each step waits for its request with Requests.awaitCount, and
 * each started activity is built from its recorded intent.
 */
package com.valmeza.android.storemanager.requestcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.requests.shiftrequestphone.activities.RSMShiftRequestActivity;
import com.valmeza.android.storemanager.requests.shiftrequestphone.details.RSMShiftRequestTabActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StoreServer;

/** Shift requests with their responders, from the My Store to-do tile on phone. */
@RunWith(RobolectricTestRunner.class)
public class ShiftRequestsPhoneTest {
    /**
     * The paths ending in "*" register one reply for everything under the prefix; the assign PUT
     * is later awaited on its exact path.
     */
    static final String MY_STORE = "/rws/controller/rws/weekplan/mobile/schedule/statistics/advanced/summarystatisticsforweek/phone/101/*";
    static final String SHIFT_REQUESTS = "/rws/controller/rws/weekplan/mobile/schedule/shift/requests/pending/withresp/101/*";
    static final String OPEN_SHIFT = "/rws/controller/rws/weekplan/mobile/schedule/openshift/basic/101/77/3/R.json";
    static final String RESPONDERS = "/rws/controller/rws/weekplan/web/schedule/ess/response/701.json";
    static final String ASSIGN = "/rws/controller/rws/weekplan/mobile/schedule/ess/requests/approveresponseofrequest/AVAILABLE/701/";

    @Test
    public void assignAnAdvertisedShiftToAResponder() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Two staff groups go into the context as its staffGroups section; the details screen
            // later names the shift after the group Cashiers.
            JSONObject groups = new JSONObject().put("staffGroups", new JSONArray()
                    .put(new JSONObject("{staffGroupId: SG1, name: Cashiers, unitId: '101', deptId: D1, effDate: 0, endDate: 0}"))
                    .put(new JSONObject("{staffGroupId: SG2, name: Stockers, unitId: '101', deptId: D1, effDate: 0, endDate: 0}")));
            RSMLandingActivity landing = Requests.landing(server, "PHONE", groups, R.string.ALLOW_SHIFT_READ);
            server.on("POST", MY_STORE).reply(200, Requests.json("my-store.json"));
            server.on("GET", SHIFT_REQUESTS).reply(200, Requests.json("shift-requests.json"));
            server.on("GET", OPEN_SHIFT).reply(200, Requests.json("open-shift.json"));
            server.on("GET", RESPONDERS).reply(200, Requests.json("responders.json"));
            server.on("PUT", ASSIGN + "*").reply(200, "{\"statusCode\":\"1\",\"message\":\"Assigned\"}");
            // My Store must not be the screen already showing, so the tap below opens it and its
            // POST is the first one counted.
            assertNotEquals(landing.getString(R.string.R_1000000000023), RSMLandingActivity.CURRENT_TAG);
            Fragment myStore = StoreRows.tap(landing, R.string.R_1000000000023);
            Requests.awaitCount(server, "POST", MY_STORE, 1);
            List<View> tiles = Requests.rows(myStore.getView().findViewById(R.id.metricBarRecylerView));
            // The first tile is the to-do tile: its title is the string resource and its value is
            // 2.
            assertEquals(landing.getString(R.string.R_1000000000997), Requests.text(tiles.get(0), R.id.tv_title));
            assertEquals("2", Requests.text(tiles.get(0), R.id.tv_value));
            Requests.tap(tiles.get(0).findViewById(R.id.metricBarLL));

            RSMShiftRequestActivity list = Robolectric.buildActivity(RSMShiftRequestActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();
            Requests.awaitCount(server, "GET", SHIFT_REQUESTS, 1);
            List<View> rows = Requests.rows(list.findViewById(R.id.rvShiftRequestList));
            // The list has four rows; tapping the reassign control on the fourth opens the shift's
            // details, which then fetch OPEN_SHIFT.
            assertEquals(4, rows.size());
            assertEquals("Bo Diaz", Requests.text(rows.get(1), R.id.tvAssociateDetails));
            Requests.tap(rows.get(3).findViewById(R.id.reassignListItem));

            RSMShiftRequestTabActivity details = Robolectric.buildActivity(RSMShiftRequestTabActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            Requests.awaitCount(server, "GET", OPEN_SHIFT, 1);
            TabLayout tabs = details.findViewById(R.id.tabs);
            assertEquals("Cashiers", Requests.text(details.getWindow().getDecorView(), R.id.tvAssociateName));
            // The responders tab's badge reads 2 before the tab is selected; selecting it fetches
            // RESPONDERS.
            assertEquals("2", Requests.text(tabs.getTabAt(1).getCustomView(), R.id.tv_count));
            tabs.getTabAt(1).select();
            Requests.awaitCount(server, "GET", RESPONDERS, 1);
            List<View> responders = Requests.rows(details.findViewById(R.id.open_shift_assign_list));
            assertEquals(2, responders.size());
            assertEquals("Bo Diaz", Requests.text(responders.get(0), R.id.tvAdvShiftDetailsName));
            assertEquals("Cy Park", Requests.text(responders.get(1), R.id.tvAdvShiftDetailsName));
            Requests.tap(responders.get(0).findViewById(R.id.btnAdvAssign));
            // Tapping Assign shows a dialog; its entry with the string R_1000000000116 confirms,
            // and the PUT path then ends in 11.json.
            Requests.choose(details.getString(R.string.R_1000000000116));
            assertNotNull(server.await("PUT", ASSIGN + "11.json", 5000));
            // Settling lets the reply land, so the details screen is finishing and the list is
            // told of the assignment.
            Landing.settle();
            assertTrue(details.isFinishing());
            // the list hears of it and fetches the requests again
            Requests.awaitCount(server, "GET", SHIFT_REQUESTS, 2);
            assertEquals("Assigned", Requests.banner(list.getWindow().getDecorView()));
        }
    }

    @Test
    public void advertisedShiftsShowWhenMyStoreListsNoAssociates() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMLandingActivity landing = Requests.landing(server, "PHONE", new JSONObject(), R.string.ALLOW_SHIFT_READ);
            JSONObject myStore = new JSONObject(Requests.json("my-store.json"));
            // My Store's reply loses associateBasicDetails; the to-do tile must still open the
            // list.
            myStore.remove("associateBasicDetails");
            server.on("POST", MY_STORE).reply(200, myStore.toString());
            server.on("GET", SHIFT_REQUESTS).reply(200, Requests.json("shift-requests.json"));
            Fragment fragment = StoreRows.tap(landing, R.string.R_1000000000023);
            Requests.awaitCount(server, "POST", MY_STORE, 1);
            Requests.tap(Requests.rows(fragment.getView().findViewById(R.id.metricBarRecylerView)).get(0).findViewById(R.id.metricBarLL));

            RSMShiftRequestActivity list = Robolectric.buildActivity(RSMShiftRequestActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();
            // Three rows against the four in the first test, counted once the list's GET has
            // landed.
            Requests.awaitCount(server, "GET", SHIFT_REQUESTS, 1);
            // the advertised shift and its header; the swap's requestor is unknown, so only its header
            assertEquals(3, Requests.rows(list.findViewById(R.id.rvShiftRequestList)).size());
        }
    }
}
