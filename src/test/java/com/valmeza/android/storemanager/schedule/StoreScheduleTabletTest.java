package com.valmeza.android.storemanager.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.forecast.RSMForecastFragment;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.requestcalendar.RSMRequestCalendarFragment;
import com.valmeza.android.storemanager.schedule.weeklyschedule.RSMWeeklyScheduleFragment;
import com.valmeza.android.storemanager.workload.RSMWorkloadFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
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

    @Test
    public void SO4_changeWeekAndVersionAndJumpToForecastRequestsWorkload() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ,
                    R.string.ALLOW_FORECAST_REVIEWFORECAST, R.string.ALLOW_LABORFORECAST_READ), "week.json");
            FragmentActivity landing = schedule.getActivity();
            List<String> next = Schedules.days(1);
            // the next week's arrow asks for that week's schedule
            server.on("GET", Schedules.BASE + "core/mobileweeklyschedulecontext/" + next.get(0) + "/{i}/{p}.json").reply(200, Schedules.json("week.json", 1));
            schedule.getView().findViewById(R.id.btn_next).performClick();
            assertNotNull(server.await("GET", Schedules.BASE + "core/mobileweeklyschedulecontext/" + next.get(0) + "/NONE/false.json", 5000));
            Landing.settle();
            assertTrue(Schedules.texts(schedule.getView().findViewById(R.id.btn_cal_date)), Schedules.texts(
                    schedule.getView().findViewById(R.id.btn_cal_date)).startsWith("R_1000000000217 "));
            // the version list offers the week's system-generated and manager schedules
            server.on("GET", Schedules.PLAN).reply(200, new JSONObject().put(next.get(0), new JSONObject().put("forecastStatus", true)
                    .put("workloadStatus", true).put("scheduleStatus", true).put("scheduleIterations", new JSONArray().put(5).put(6))
                    .put("unreviewedRequestCount", 2)).toString());
            server.on("GET", Schedules.BASE + "core/mobileweeklyschedulecontext/{week}/SYSTEM_GENERATED/false.json")
                    .reply(200, Schedules.json("week.json", 1).replace("\"iterationType\": 6", "\"iterationType\": 5"));
            RSMDropDownList versions = dropDown(schedule);
            assertNotNull(server.await("GET", Schedules.PLAN.replace("{start}/{end}", next.get(0) + "/" + next.get(0)), 5000));
            Landing.settle();
            View list = versions.getView();
            assertEquals(View.VISIBLE, list.findViewById(R.id.tv_system_generated_sch).getVisibility());
            assertEquals(View.VISIBLE, list.findViewById(R.id.tv_manager_sch).getVisibility());
            assertEquals(View.GONE, list.findViewById(R.id.tv_weekInProgress).getVisibility());
            assertEquals(View.VISIBLE, list.findViewById(R.id.forecastLayout).getVisibility());
            assertEquals(View.VISIBLE, list.findViewById(R.id.workloadLayout).getVisibility());
            list.findViewById(R.id.tv_system_generated_sch).performClick();
            Landing.settle();
            assertNotNull(server.await("GET", Schedules.BASE + "core/mobileweeklyschedulecontext/" + next.get(0) + "/SYSTEM_GENERATED/false.json", 5000));
            Landing.settle();
            schedule = Schedules.shown(landing, R.id.containerView);
            Schedules.assertText("R_1000000000153", schedule.getView().findViewById(R.id.tv_sch_dropdown));
            // and jumps to the week's forecast, requests and workload
            dropDown(schedule).getView().findViewById(R.id.tv_dropdown_forecast).performClick();
            Landing.settle();
            assertTrue(Schedules.shown(landing, R.id.containerView) instanceof RSMForecastFragment);
            schedule = Schedules.tapRow((RSMLandingActivity) landing, R.string.R_1000000000005);
            dropDown(schedule).getView().findViewById(R.id.tv_dropdown_request).performClick();
            Landing.settle();
            assertTrue(Schedules.shown(landing, R.id.containerView) instanceof RSMRequestCalendarFragment);
            schedule = Schedules.tapRow((RSMLandingActivity) landing, R.string.R_1000000000005);
            dropDown(schedule).getView().findViewById(R.id.tv_dropdown_workload).performClick();
            Landing.settle();
            assertTrue(Schedules.shown(landing, R.id.containerView) instanceof RSMWorkloadFragment);
        }
    }

    /** Taps the schedule's version label and returns the list it opens. */
    private static RSMDropDownList dropDown(Fragment schedule) throws InterruptedException {
        schedule.getView().findViewById(R.id.tv_sch_dropdown).performClick();
        Landing.settle();
        return (RSMDropDownList) schedule.getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
    }
}
