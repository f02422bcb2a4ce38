package com.valmeza.android.storemanager.openshifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.schedule.abovestore.RSMAboveStoreOpenShiftActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/**
 * SO41–SO48 on a tablet: an open shift of a district store, opened from the district's open
 * shifts, and its tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class RSMOpenShiftTabActivityTest {
    static final int[] KEYS = {R.string.ALLOW_OPEN_SHIFT_ADD, R.string.ALLOW_OPEN_SHIFT_EDIT, R.string.ALLOW_OPEN_SHIFT_DELETE,
            R.string.ALLOW_OPEN_SHIFT_ASSIGN, R.string.ALLOW_NOTES_READ, R.string.ALLOW_NOTES_ADD};

    @Test
    public void SO42_editTabSavesTheNewTimes() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMOpenShiftTabActivity tabs = open(server);
            ViewPager pager = tabs.findViewById(R.id.tcViewPager);
            System.out.println("DBG tabs " + pager.getAdapter().getCount() + " " + Stage.texts(tabs.findViewById(R.id.tabs)));
            System.out.println("DBG head " + Stage.texts(tabs.getWindow().getDecorView()));
        }
    }

    /** Opens the district's open shifts of store 102 (district/open-shift-today.json) and taps today's shift. */
    static RSMOpenShiftTabActivity open(StoreServer server) throws Exception {
        RSMAboveStoreOpenShiftActivity openShifts = Stage.districtOpenShifts(server, "district/open-shift-today.json", new int[] {3}, KEYS);
        RecyclerView store = openShifts.findViewById(R.id.recyclerForStores);
        int[] days = {R.id.recyclerSunday, R.id.recyclerMonday, R.id.recyclerTuesday, R.id.recyclerWednesday, R.id.recyclerThursday,
                R.id.recyclerFriday, R.id.recyclerSaturday};
        RecyclerView today = store.getChildAt(0).findViewById(days[Stage.week().indexOf(Stage.today())]);
        today.getChildAt(0).findViewById(R.id.ll_open_shift_data).performClick();
        return Stage.started(openShifts, RSMOpenShiftTabActivity.class);
    }
}
