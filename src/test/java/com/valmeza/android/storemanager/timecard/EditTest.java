package com.valmeza.android.storemanager.timecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMSpecialPayDetailsActivity;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardEditDetailsTabActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** T13, T14: delete a punch and special pay from their detail screens (tablet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class EditTest {
    private static final String OK = "{\"statusCode\": \"1\", \"message\": \"%s\"}";

    @Test
    public void T13_deleteAPunchSendsItAndReloadsTheTimecard() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String delete = "/rws/controller/rta/mobile/associate/time/adjusted/delete/11/" + Tc.day(0) + ".json";
            server.on("POST", delete).reply(200, String.format(OK, "Punch deleted"));
            RSMTimecardAssociateDetailsActivity timecard = Tc.openTimecard(server);
            View details = TimecardDetailsTest.page(timecard, 0);
            Tc.click(Tc.row(details.findViewById(R.id.scroll_recycler_view), 1).findViewById(R.id.timecard_detail_ll));
            RSMTimecardEditDetailsTabActivity punch = open(timecard, RSMTimecardEditDetailsTabActivity.class, 1);
            Tc.click(punch.findViewById(R.id.btn_delete));
            JSONObject actual = new JSONObject(server.await("POST", delete, 5000).body()).getJSONArray("actuals").getJSONObject(0);
            assertEquals(7002, actual.getInt("adjPunchId"));
            assertEquals(2, actual.getInt("transactionType"));
            assertEquals(Tc.day(1) + "170000", actual.getString("actualTime"));
            Landing.settle();
            assertTrue(punch.isFinishing());
            assertTrue(Tc.texts(timecard.findViewById(R.id.coordinator_layout)).contains("Punch deleted"));
        }
    }

    @Test
    public void T14_deleteSpecialPaySendsItAndReloadsTheTimecard() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            String delete = "/rws/controller/rta/mobile/associate/time/specialpays/delete/11/" + Tc.day(0) + ".json";
            server.on("POST", delete).reply(200, String.format(OK, "Special pay deleted"));
            RSMTimecardAssociateDetailsActivity timecard = Tc.openTimecard(server);
            View pays = TimecardDetailsTest.page(timecard, 3);
            Tc.click(Tc.row(pays.findViewById(R.id.splPayRecylcerView), 1).findViewById(R.id.specialPayLl));
            RSMSpecialPayDetailsActivity pay = open(timecard, RSMSpecialPayDetailsActivity.class, 1);
            Tc.click(pay.findViewById(R.id.btn_delete));
            JSONObject deleted = new JSONObject(server.await("POST", delete, 5000).body()).getJSONArray("specialPays").getJSONObject(0);
            assertEquals(801, deleted.getInt("timeSegmentId"));
            assertEquals("BON", deleted.getString("payCode"));
            assertEquals(25.0, deleted.getDouble("amount"), 0);
            Landing.settle();
            assertTrue(pay.isFinishing());
            assertTrue(Tc.texts(timecard.findViewById(R.id.coordinator_layout)).contains("Special pay deleted"));
        }
    }

    /** Builds the screen the timecard started and selects its tab. */
    static <T extends AppCompatActivity> T open(Activity from, Class<T> type, int tab) throws Exception {
        T screen = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(tab).select();
        Landing.settle();
        return screen;
    }
}
