package com.valmeza.android.storemanager.schedule.abovestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.openshifts.Stage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/**
 * SO49–SO52: the district weekly schedule, the tablet schedule of a district manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class RSMAboveStoreSchFragmentTempTest {
    static final String HOME = Stage.RWS + "core/abovestore/mobileweeklyschedulecontext/101/%s.json";

    @Test
    public void SO49_districtWeekShowsHomeStoreAssociatesAndShifts() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            List<String> week = Stage.week();
            server.on("GET", String.format(HOME, week.get(0))).reply(200, Stage.json("district/home.json"));
            RSMLandingActivity landing = Landing.open(server, "TABLET", Stage.context(R.string.DistrictManager, R.string.ALLOW_SCHEDULE_READ));
            RSMAboveStoreSchFragmentTemp schedule = (RSMAboveStoreSchFragmentTemp) Stage.tapRow(landing, R.string.R_1000000000005);
            List<String> rows = rows(schedule);
            // the home store's header with the day totals, then each associate with the day's shift
            assertEquals(3, rows.size());
            assertTrue(rows.get(0), rows.get(0).startsWith("Store 101 - 101|") && rows.get(0).contains("|08:00|04:00|") && rows.get(0).contains("|12:00|"));
            assertTrue(rows.get(1), rows.get(1).startsWith("Ann Park|") && rows.get(1).contains("|09:00|17:00|"));
            assertTrue(rows.get(2), rows.get(2).startsWith("Ben Cole|") && rows.get(2).contains("|10:00|14:00|"));
            assertEquals(landing.getString(R.string.R_1000000000126), ((TextView) schedule.getView().findViewById(R.id.btn_publish)).getText().toString());
        }
    }

    /** The visible texts of each row the schedule list shows, joined by "|". */
    static List<String> rows(RSMAboveStoreSchFragmentTemp schedule) {
        RecyclerView list = schedule.getView().findViewById(R.id.aboveStoreListView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return view.getVisibility() == View.VISIBLE && text.length() > 0 ? text + "|" : "";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(texts(group.getChildAt(i)));
            }
        }
        return all.toString();
    }
}
