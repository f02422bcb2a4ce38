package com.valmeza.android.storemanager.schedule.abovestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.openshifts.Stage;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/**
 * SO40: the open shifts of the district's stores, opened from the district week's store pick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class RSMAboveStoreOpenShiftActivityTest {
    static final String LIST = Stage.RWS + "openshift/list/unitlvl/withtasks/%s.json";
    static final String STATUS = Stage.RWS + "core/abovestore/status/childunits/%s.json";

    @Test
    public void SO40_districtOpenShiftsOfThePickedStores() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMAboveStoreOpenShiftActivity openShifts = open(server);
            assertEquals("[\"103\",\"102\"]", server.requests("POST", String.format(LIST, Stage.week().get(0))).get(0).body());
            // the badge counts the stores' open shifts; each store row lists its shifts under their day
            assertEquals("3", ((TextView) openShifts.findViewById(R.id.open_shifts_count)).getText().toString());
            List<String> stores = Stage.rows(openShifts.findViewById(R.id.recyclerForStores));
            assertEquals(2, stores.size());
            assertTrue(stores.toString(), stores.contains("103|10:00|16:00|"));
            assertTrue(stores.toString(), stores.contains("102|09:00|13:00|13:00|18:00|"));
        }
    }

    /**
     * Opens the district week, picks stores 102 and 103 for their open shifts in the store pick and
     * builds the open-shift screen the app starts.
     */
    static RSMAboveStoreOpenShiftActivity open(StoreServer server) throws Exception {
        RSMAboveStoreSchFragmentTemp schedule = RSMAboveStoreSchFragmentTempTest.open(server);
        server.on("GET", Stage.RWS + "map/abovestore/childunitdetails/ifscheduleexists/101/501.json").reply(200, Stage.json("district/stores.json"));
        server.on("POST", String.format(LIST, Stage.week().get(0))).reply(200, Stage.json("district/open-shifts.json"));
        server.on("POST", String.format(STATUS, LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)))
                .reply(200, "{\"102\": {\"EDIT_SC\": true, \"PUB_SC\": true}, \"103\": {\"EDIT_SC\": true, \"PUB_SC\": true}}");
        schedule.getView().findViewById(R.id.tv_sch_dropdown).performClick();
        Landing.settle();
        View stores = RSMAboveStoreSchFragmentTempTest.dialog(schedule);
        RecyclerView list = stores.findViewById(R.id.select_store_recycler_view);
        list.getChildAt(1).findViewById(R.id.chekBoxOpenShifts).performClick();
        list.getChildAt(3).findViewById(R.id.chekBoxOpenShifts).performClick();
        stores.findViewById(R.id.btnApplySelected).performClick();
        Intent started = shadowOf(schedule.getActivity()).getNextStartedActivity();
        RSMAboveStoreOpenShiftActivity openShifts = Robolectric.buildActivity(RSMAboveStoreOpenShiftActivity.class, started).setup().get();
        Landing.settle();
        return openShifts;
    }
}
