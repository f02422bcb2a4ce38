package com.valmeza.android.storemanager.schedule.abovestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.openshifts.Stage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/**
 * The open shifts of the district's stores, opened from the district week's store pick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMAboveStoreOpenShiftActivityTest {
    static final String LIST = Stage.RWS + "openshift/list/unitlvl/withtasks/%s.json";

    @Test
    public void districtOpenShiftsOfThePickedStores() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMAboveStoreOpenShiftActivity openShifts = Stage.districtOpenShifts(server, "district/open-shifts.json", new int[] {1, 3});
            assertEquals("[\"103\",\"102\"]", server.requests("POST", String.format(LIST, Stage.week().get(0))).get(0).body());
            // the badge counts the stores' open shifts; each store row lists its shifts under their day
            assertEquals("3", ((TextView) openShifts.findViewById(R.id.open_shifts_count)).getText().toString());
            RecyclerView list = openShifts.findViewById(R.id.recyclerForStores);
            List<String> stores = Stage.rows(list);
            assertEquals(2, stores.size());
            assertTrue(stores.toString(), stores.contains("103|10:00|16:00|"));
            assertTrue(stores.toString(), stores.contains("102|09:00|13:00|13:00|18:00|"));
            // store 103's Friday shift under the Friday heading, store 102's Monday shifts under Monday's
            View friday = Stage.row(Stage.row(list, stores.indexOf("103|10:00|16:00|")).findViewById(R.id.recyclerFriday), 0);
            Stage.assertOver(openShifts.findViewById(R.id.tvFriday), friday);
            View monday = Stage.row(Stage.row(list, stores.indexOf("102|09:00|13:00|13:00|18:00|")).findViewById(R.id.recyclerMonday), 1);
            Stage.assertOver(openShifts.findViewById(R.id.tvMonday), monday);
            // adding open shifts is closed without its permission
            assertEquals(View.INVISIBLE, openShifts.findViewById(R.id.btn_add_new_open_shifts).getVisibility());
        }
    }
}
