package com.valmeza.android.storemanager.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.schedule.weeklyschedule.RSMWeeklyScheduleFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** The store schedule on a tablet, opened from the landing drawer's schedule row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class StoreScheduleTabletTest {

    @Test
    public void SO1_weeklyScheduleShowsEachAssociatesShiftsAndHours() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ), "week.json");
            assertTrue(schedule instanceof RSMScheduleFragment);
            Fragment week = Schedules.shown(schedule.getActivity(), R.id.sch_container);
            assertTrue(String.valueOf(week), week instanceof RSMWeeklyScheduleFragment);
            List<String> rows = new ArrayList<>();
            for (View row : Schedules.rows(week.getView().findViewById(R.id.sch_listview))) {
                rows.add(Schedules.texts(row));
            }
            // staff-group headers, then each associate's name, group, contracted hours, home/all hours and days
            assertEquals(4, rows.size());
            assertTrue(rows.get(0), rows.get(0).startsWith("Cashiers|"));
            assertEquals("Ann Lee|Cashiers|20:00/40:00|11:30/11:30|09:00 R_1000000000509|05:00 R_1000000000510"
                    + "|10:00 R_1000000000509|02:00 R_1000000000510|||", rows.get(1));
            assertEquals("Bob Diaz|Stockers|10:00/30:00|04:00/04:00|||||08:00 R_1000000000509|12:00 R_1000000000510|", rows.get(3));
            // the day totals (quarter hours) and the week's, and the metric bar's scheduled and workload hours
            View v = week.getView();
            Schedules.assertText("07:30", v.findViewById(R.id.tv_weekly_tot_sun));
            Schedules.assertText("04:00", v.findViewById(R.id.tv_weekly_tot_mon));
            Schedules.assertText("14:30", v.findViewById(R.id.tv_weekly_total));
            Schedules.assertText("R_1000000000121", schedule.getView().findViewById(R.id.tv_title));
            Schedules.assertText("14R_1000000000032", schedule.getView().findViewById(R.id.tv_scheduled));
            Schedules.assertText("17R_1000000000032", schedule.getView().findViewById(R.id.tv_workload));
        }
    }

    @Test
    public void SO2_dailyScheduleShowsTheDaysShifts() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(false, R.string.ALLOW_SCHEDULE_READ), "day.json");
            Fragment day = Schedules.shown(schedule.getActivity(), R.id.sch_container);
            assertTrue(String.valueOf(day), day instanceof RSMStoreManagerSchFragment);
            List<String> rows = new ArrayList<>();
            for (View row : Schedules.rows(day.getView().findViewById(R.id.sch_recycler_view))) {
                rows.add(Schedules.texts(row));
            }
            // a staff group's header with its hours, then each associate's day hours, contracted hours, shifts and name
            assertEquals(4, rows.size());
            assertEquals("Cashiers|0.00 %|09:30||", rows.get(0));
            assertEquals("09:30/09:30|20:00/40:00|09:00 R_1000000000509||05:00 R_1000000000510|06:00 R_1000000000510||08:00 R_1000000000510"
                    + "|Ann Lee||", rows.get(1));
            assertEquals("04:00/04:00|10:00/30:00|08:00 R_1000000000509||12:00 R_1000000000510|Bob Diaz||", rows.get(3));
            Schedules.assertText("R_1000000000120", schedule.getView().findViewById(R.id.tv_title));
        }
    }
}
