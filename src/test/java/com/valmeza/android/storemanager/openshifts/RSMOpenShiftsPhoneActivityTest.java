package com.valmeza.android.storemanager.openshifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.openshifts.phone.activities.RSMOpenShiftsPhoneActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StoreServer;

/**
 * SO39: the week's open shifts on a phone, opened from My Store's open-shift tile.
 */
@RunWith(RobolectricTestRunner.class)
public class RSMOpenShiftsPhoneActivityTest {

    @Test
    public void SO39_myStoreTileOpensTheWeeksOpenShifts() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMOpenShiftsPhoneActivity openShifts = open(server);
            List<String> rows = Stage.rows(openShifts.findViewById(R.id.rv_openShift_list));
            // a header per day, then each open shift with its job and times
            assertEquals(4, rows.size());
            assertEquals("Cashier|09:00 - 13:00|", rows.get(1));
            assertEquals("Cashier|12:00 - 17:00|", rows.get(3));
        }
    }

    /** Signs a store manager in on a phone and taps My Store's open-shift tile. */
    static RSMOpenShiftsPhoneActivity open(StoreServer server) throws Exception {
        String start = Stage.week().get(0);
        server.on("POST", Stage.RWS + "statistics/advanced/summarystatisticsforweek/phone/101/" + start + ".json").reply(200, Stage.json("openshifts/my-store.json"));
        server.on("GET", Stage.RWS + "openshift/list/unitlvl/101/501/withtasks.json").reply(200, Stage.json("openshifts/list.json"));
        server.on("GET", Stage.RWS + "core/status/101/" + start + ".json").reply(200, "{\"GEN_SC\": true, \"PUB_SC\": true, \"EDIT_SC\": true}");
        RSMLandingActivity landing = Landing.open(server, "PHONE", Stage.context(R.string.StoreManager, R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_OPEN_SHIFT_READ));
        Fragment myStore = StoreRows.tap(landing, R.string.R_1000000000023);
        // the To Do page's open-shift tile counts the week's open shifts
        RecyclerView tiles = myStore.getView().findViewById(R.id.metricBarRecylerView);
        assertTrue(Stage.texts(tiles.getChildAt(0)).startsWith(landing.getString(R.string.R_1000000000119) + "|2|"));
        Landing.tap(tiles.getChildAt(0).findViewById(R.id.metricBarLL));
        return Stage.started(landing, RSMOpenShiftsPhoneActivity.class);
    }
}
