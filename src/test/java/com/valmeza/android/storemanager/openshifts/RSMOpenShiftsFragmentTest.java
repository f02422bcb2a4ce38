package com.valmeza.android.storemanager.openshifts;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.schedule.RSMScheduleTabActivity;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/**
 * SO38: the store's open shifts on a tablet, the schedule's open-shift tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMOpenShiftsFragmentTest {
    static final int[] KEYS = {R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_ALERTS_READ, R.string.ALLOW_OPEN_SHIFT_READ,
            R.string.ALLOW_OPEN_SHIFT_ADD, R.string.ALLOW_OPEN_SHIFT_EDIT, R.string.ALLOW_OPEN_SHIFT_DELETE, R.string.ALLOW_OPEN_SHIFT_ASSIGN,
            R.string.ALLOW_NOTES_READ, R.string.ALLOW_NOTES_ADD};

    @Test
    public void SO38_openShiftTabListsTheWeeksOpenShifts() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMScheduleTabActivity tabs = open(server);
            View view = null;
            for (Fragment tab : tabs.getSupportFragmentManager().getFragments()) {
                if (tab instanceof RSMOpenShiftsFragment) {
                    view = tab.getView();
                }
            }
            // each day's column lists its open shifts under the day's heading: Thursday 09:00-13:00, Friday 12:00-17:00
            RecyclerView thursday = view.findViewById(R.id.thu_weekly_open_shifts_list);
            RecyclerView friday = view.findViewById(R.id.fri_weekly_open_shifts_list);
            assertEquals(Arrays.asList("09:00|13:00|"), Stage.rows(thursday));
            assertEquals(Arrays.asList("12:00|17:00|"), Stage.rows(friday));
            assertEquals("", Stage.texts(view.findViewById(R.id.mon_weekly_open_shifts_list)));
            ViewGroup headings = view.findViewById(R.id.week_dates_ll);
            Stage.assertOver(headings.getChildAt(4), Stage.row(thursday, 0));
            Stage.assertOver(headings.getChildAt(5), Stage.row(friday, 0));
            Landing.onScreen(view.findViewById(R.id.btn_add_new_open_shifts));
            // a shift opens its own screen
            Landing.onScreen(Stage.row(thursday, 0).findViewById(R.id.shift_block)).performClick();
            RSMOpenShiftTabActivity shift = Stage.started(tabs, RSMOpenShiftTabActivity.class);
            assertEquals("09:00 - 13:00|", Stage.texts(shift.findViewById(R.id.alert_shift_list)));
        }
    }

    /** Signs a store manager in on a tablet, opens the schedule and taps its open-shift button. */
    static RSMScheduleTabActivity open(StoreServer server) throws Exception {
        List<String> week = Stage.week();
        server.on("GET", Stage.RWS + "core/mobileweeklyschedulecontext/" + week.get(0) + "/{type}/false.json").reply(200, Stage.json("openshifts/week.json"));
        server.on("GET", Stage.RWS + "openshift/list/unitlvl/101/501/withtasks.json").reply(200, Stage.json("openshifts/list.json"));
        // the schedule lands on the week (not the day's line schedule)
        JSONObject context = Stage.context(R.string.StoreManager, KEYS)
                .put("uicMap", new JSONObject().put("managerMobileContext", new JSONObject().put("showDLSLandingForScheduleView", false)));
        RSMLandingActivity landing = Landing.open(server, "TABLET", context);
        Fragment schedule = StoreRows.tap(landing, R.string.R_1000000000005);
        Landing.onScreen(schedule.getView().findViewById(R.id.btn_open_shifts)).performClick();
        return Stage.started(landing, RSMScheduleTabActivity.class);
    }
}
