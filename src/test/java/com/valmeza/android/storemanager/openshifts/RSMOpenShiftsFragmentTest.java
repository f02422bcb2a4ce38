package com.valmeza.android.storemanager.openshifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.schedule.RSMScheduleTabActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/**
 * SO38: the store's open shifts on a tablet, the schedule's open-shift tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class RSMOpenShiftsFragmentTest {
    static final int[] KEYS = {R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_ALERTS_READ, R.string.ALLOW_OPEN_SHIFT_READ,
            R.string.ALLOW_OPEN_SHIFT_ADD, R.string.ALLOW_OPEN_SHIFT_EDIT, R.string.ALLOW_OPEN_SHIFT_DELETE, R.string.ALLOW_OPEN_SHIFT_ASSIGN,
            R.string.ALLOW_NOTES_READ, R.string.ALLOW_NOTES_ADD};

    @Test
    public void SO38_openShiftTabListsTheWeeksOpenShifts() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMScheduleTabActivity tabs = open(server);
            System.out.println("DBG " + server.requests());
            Fragment shown = tabs.getSupportFragmentManager().getFragments().get(0);
            System.out.println("DBG " + tabs.getSupportFragmentManager().getFragments());
        }
    }

    /** Signs a store manager in on a tablet, opens the schedule and taps its open-shift button. */
    static RSMScheduleTabActivity open(StoreServer server) throws Exception {
        List<String> week = Stage.week();
        server.on("GET", Stage.RWS + "core/mobileweeklyschedulecontext/" + week.get(0) + "/{type}/false.json").reply(200, Stage.json("openshifts/week.json"));
        server.on("GET", Stage.RWS + "openshift/list/unitlvl/101/501/withtasks.json").reply(200, Stage.json("openshifts/list.json"));
        RSMLandingActivity landing = Landing.open(server, "TABLET", Stage.context(R.string.StoreManager, KEYS));
        Fragment schedule = Stage.tapRow(landing, R.string.R_1000000000005);
        System.out.println("DBG sched " + schedule + " " + server.requests());
        schedule.getView().findViewById(R.id.btn_open_shifts).performClick();
        Intent started = shadowOf(landing).getNextStartedActivity();
        System.out.println("DBG started " + started);
        RSMScheduleTabActivity tabs = Robolectric.buildActivity(RSMScheduleTabActivity.class, started).setup().get();
        Landing.settle();
        return tabs;
    }
}
