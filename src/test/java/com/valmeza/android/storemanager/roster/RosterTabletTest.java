package com.valmeza.android.storemanager.roster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.openshifts.Stage;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** R13 on the tablet: an associate's alternate work locations, from the roster row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RosterTabletTest {

    @Test
    public void R13_alternateWorkLocationsListedAndTheAddScreenOpened() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("GET", Roster.RWS + "ess/evaluateCriteria/loggeduser/7/{start}/{end}.json")
                    .reply(200, "{\"employeeEligibility\": true, \"associateAdvancedDetailsList\": [], \"unitBasicDetailsList\": []}");
            server.on("GET", Roster.RWS + "ess/sharerequests/7.json").reply(200, StoreRows.json("roster/share-requests.json"));
            Fragment roster = Roster.open(server, "TABLET", Roster.context());
            RecyclerView list = roster.getView().findViewById(R.id.roster_groups_recycler);
            Landing.tap(Landing.onScreen(Roster.row(list, 1).findViewById(R.id.mainLL)));
            RSMRosterAssociateActivity record = Stage.started(roster.getActivity(), RSMRosterAssociateActivity.class);
            assertEquals(7, record.getIntent().getIntExtra("associatePid", 0));
            RecyclerView requests = record.findViewById(R.id.location_recycler);
            assertEquals(2, requests.getAdapter().getItemCount());
            View first = Roster.row(requests, 0);
            assertEquals("Holiday help", ((TextView) first.findViewById(R.id.associate_tv)).getText().toString());
            RecyclerView stores = first.findViewById(R.id.inner_recycler);
            assertEquals(2, stores.getAdapter().getItemCount());
            assertEquals("102 Store 102", RosterListTest.text(stores, 0, R.id.location_tv));
            assertEquals("12/01/2025-12/31/2025", RosterListTest.text(stores, 0, R.id.effective_dates_tv));

            Landing.tap(Landing.onScreen(record.findViewById(R.id.ib_side_btn_plus)));
            Intent add = shadowOf(record).getNextStartedActivity();
            assertEquals(RSMAlternateLocationTabActivity.class.getName(), add.getComponent().getClassName());
            assertEquals(7, ((RSMSchActiveUsersData) add.getSerializableExtra("associate")).getPersonId());
        }
    }
}
