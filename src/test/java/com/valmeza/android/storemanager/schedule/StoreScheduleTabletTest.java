/*
 * Robolectric tests that drive the store manager's schedule screens at a tablet size
 * (w1024dp-h768dp) against a local StoreServer, which each test starts and closes in
 * try-with-resources. Each test registers canned replies with server.on and opens the schedule,
 * either through Schedules.open or through the landing drawer's row. It then taps views with
 * Schedules.tap, waits with server.await for the request the tap should send, and calls
 * Landing.settle before it reads the screen. Screens are compared as pipe-joined row texts from
 * Schedules.rowTexts, with resource strings shown by their R_ keys. Private helpers at the end
 * open the options, version and sort dialogs by the shared "dialog" fragment tag, and join tap,
 * await and settle so the test can read the resulting banner.
 */
package com.valmeza.android.storemanager.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.forecast.RSMForecastFragment;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.requestcalendar.RSMRequestCalendarFragment;
import com.valmeza.android.storemanager.schedule.abovestore.RSMAboveStoreSevereAlertActivity;
import com.valmeza.android.storemanager.schedule.reports.RSMAlertsReportsActivity;
import com.valmeza.android.storemanager.schedule.reports.RSMMealBreakReportsActivity;
import com.valmeza.android.storemanager.schedule.weeklyschedule.RSMWeeklyScheduleFragment;
import com.valmeza.android.storemanager.workload.RSMWorkloadFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StoreServer;

/** The store schedule on a tablet, opened from the landing drawer's schedule row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class StoreScheduleTabletTest {

    @Test
    public void weeklyScheduleShowsEachAssociatesShiftsAndHours() throws Exception {
        // The try-with-resources block closes the server when the test ends, whether its
        // assertions pass or throw, so no server outlives its test.
        try (StoreServer server = StoreServer.start()) {
            // A first argument of true to Schedules.context, with only the read right, lands in
            // the weekly view checked below; the daily test passes false and lands in
            // RSMStoreManagerSchFragment instead.
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ), "week.json");
            assertTrue(schedule instanceof RSMScheduleFragment);
            // The week's rows live in a child fragment placed in sch_container inside the schedule
            // fragment, so that fragment is looked up rather than the outer one.
            Fragment week = Schedules.shown(schedule.getActivity(), R.id.sch_container);
            assertTrue(String.valueOf(week), week instanceof RSMWeeklyScheduleFragment);
            // Each row's visible texts are joined with "|", so an empty field shows as two bars in
            // a row and the counts of bars in the literals below matter.
            List<String> rows = Schedules.rowTexts(week.getView().findViewById(R.id.sch_listview));
            // staff-group headers, then each associate's name, group, contracted hours, home/all hours and days
            assertEquals(4, rows.size());
            // Row 0 is the Cashiers header. Only its prefix is checked, so the rest of the header
            // text may change without breaking the test.
            assertTrue(rows.get(0), rows.get(0).startsWith("Cashiers|"));
            // Ann Lee's full row: name, group, contracted 20:00 of 40:00, then 11:30/11:30, then
            // her two shifts as start and end fields. The trailing bars are the empty day fields
            // that follow them.
            assertEquals("Ann Lee|Cashiers|20:00/40:00|11:30/11:30|09:00 R_1000000000509|05:00 R_1000000000510"
                    + "|10:00 R_1000000000509|02:00 R_1000000000510|||", rows.get(1));
            // Row 3 is Bob Diaz, under the Stockers header in row 2. His one shift sits later in
            // the week, so the day fields before it are empty.
            assertEquals("Bob Diaz|Stockers|10:00/30:00|04:00/04:00|||||08:00 R_1000000000509|12:00 R_1000000000510|", rows.get(3));
            // the day totals (quarter hours) and the week's, and the metric bar's scheduled and workload hours
            View v = week.getView();
            // Day totals are read from one view per weekday: Sunday shows 07:30 and Monday 04:00.
            Schedules.assertText("07:30", v.findViewById(R.id.tv_weekly_tot_sun));
            Schedules.assertText("04:00", v.findViewById(R.id.tv_weekly_tot_mon));
            // The week total shows 14:30 in its own view, apart from the per-day views.
            Schedules.assertText("14:30", v.findViewById(R.id.tv_weekly_total));
            // The title, scheduled and workload texts sit in the outer schedule fragment's view,
            // not in the weekly child.
            Schedules.assertText("R_1000000000121", schedule.getView().findViewById(R.id.tv_title));
            // Scheduled and workload share the same trailing key and differ only in the leading
            // number, 14 against 17.
            Schedules.assertText("14R_1000000000032", schedule.getView().findViewById(R.id.tv_scheduled));
            Schedules.assertText("17R_1000000000032", schedule.getView().findViewById(R.id.tv_workload));
        }
    }

    @Test
    public void dailyScheduleShowsTheDaysShifts() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The context's false flag and the day.json fixture give the daily layout instead of
            // the weekly one.
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(false, R.string.ALLOW_SCHEDULE_READ), "day.json");
            Fragment day = Schedules.shown(schedule.getActivity(), R.id.sch_container);
            assertTrue(String.valueOf(day), day instanceof RSMStoreManagerSchFragment);
            // The day view's rows come from sch_recycler_view, not the weekly sch_listview, but
            // rowTexts reads both the same way.
            List<String> rows = Schedules.rowTexts(day.getView().findViewById(R.id.sch_recycler_view));
            // a staff group's header with its hours, then each associate's day hours, contracted hours, shifts and name
            assertEquals(4, rows.size());
            // The group header carries the group name, a 0.00 % figure and the group's 09:30 of
            // day hours.
            assertEquals("Cashiers|0.00 %|09:30||", rows.get(0));
            // Ann Lee's day row begins with her hours and contracted hours, then her shift
            // segments, and ends with her name, the reverse of the weekly row's order.
            assertEquals("09:30/09:30|20:00/40:00|09:00 R_1000000000509||05:00 R_1000000000510|06:00 R_1000000000510||08:00 R_1000000000510"
                    + "|Ann Lee||", rows.get(1));
            // Bob Diaz has one segment, from 08:00 to 12:00, and 04:00 of day hours.
            assertEquals("04:00/04:00|10:00/30:00|08:00 R_1000000000509||12:00 R_1000000000510|Bob Diaz||", rows.get(3));
            // The day view's title key differs from the weekly one checked in the first test.
            Schedules.assertText("R_1000000000120", schedule.getView().findViewById(R.id.tv_title));
        }
    }

    @Test
    public void changeWeekAndVersionAndJumpToForecastRequestsWorkload() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The forecast and labor-forecast rights are added for the forecast and workload rows
            // that the version list must show later in this test.
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ,
                    R.string.ALLOW_FORECAST_REVIEWFORECAST, R.string.ALLOW_LABORFORECAST_READ), "week.json");
            FragmentActivity landing = schedule.getActivity();
            // days(n) gives the dates of the week n weeks from the current one, as used
            // throughout; get(0) is that week's first day, which the request paths carry.
            List<String> next = Schedules.days(1);
            // the next week's arrow asks for that week's schedule
            server.on("GET", Schedules.BASE + "core/mobileweeklyschedulecontext/" + next.get(0) + "/{i}/{p}.json").reply(200, Schedules.json("week.json", 1));
            Schedules.tap(schedule.getView().findViewById(R.id.btn_next));
            // assertNotNull fails the test if no matching request arrives within the 5000 ms wait.
            assertNotNull(server.await("GET", Schedules.BASE + "core/mobileweeklyschedulecontext/" + next.get(0) + "/NONE/false.json", 5000));
            // settle runs after each awaited request so the reply is on screen before rows are
            // read; without it the old week's rows could be read.
            Landing.settle();
            // it shows its associates and shifts as the first week does, and so does the first week again
            assertWeekRows(landing);
            String first = Schedules.BASE + "core/mobileweeklyschedulecontext/" + Schedules.days(0).get(0) + "/{i}/{p}.json";
            // The current week's route is registered so going back has a reply; the next-week
            // route stays registered as well.
            server.on("GET", first).reply(200, Schedules.json("week.json"));
            // Requests are counted before the tap so the check after it proves the earlier week
            // was fetched again rather than shown from memory.
            int loads = server.requests("GET", first).size();
            Schedules.tap(schedule.getView().findViewById(R.id.btn_prev));
            assertTrue(server.requests("GET", first).size() > loads);
            assertWeekRows(landing);
            // The test returns to the next week so the date label and the version list below refer
            // to it.
            Schedules.tap(schedule.getView().findViewById(R.id.btn_next));
            // Only the key and its trailing space are checked, because the rest of the label
            // changes with the dates.
            assertTrue(Schedules.texts(schedule.getView().findViewById(R.id.btn_cal_date)), Schedules.texts(
                    schedule.getView().findViewById(R.id.btn_cal_date)).startsWith("R_1000000000217 "));
            // the version list offers the week's system-generated and manager schedules
            server.on("GET", Schedules.PLAN).reply(200, new JSONObject().put(next.get(0), new JSONObject().put("forecastStatus", true)
                    .put("workloadStatus", true).put("scheduleStatus", true).put("scheduleIterations", new JSONArray().put(5).put(6))
                    .put("unreviewedRequestCount", 2)).toString());
            // The system-generated version reuses the fixture with iterationType 6 swapped to 5.
            // Together with scheduleIterations 5 and 6 in the plan reply, this gives the list both
            // versions to offer.
            server.on("GET", Schedules.BASE + "core/mobileweeklyschedulecontext/{week}/SYSTEM_GENERATED/false.json")
                    .reply(200, Schedules.json("week.json", 1).replace("\"iterationType\": 6", "\"iterationType\": 5"));
            // Opening the list sends the plan request for the shown week alone, with start and end
            // both set to its first day, as the await below pins.
            RSMDropDownList versions = dropDown(schedule);
            assertNotNull(server.await("GET", Schedules.PLAN.replace("{start}/{end}", next.get(0) + "/" + next.get(0)), 5000));
            Landing.settle();
            View list = versions.getView();
            // With iterations 5 and 6 and all three statuses true in the plan reply, the list
            // shows both versions and the forecast and workload rows, and hides the
            // week-in-progress row.
            assertEquals(View.VISIBLE, list.findViewById(R.id.tv_system_generated_sch).getVisibility());
            assertEquals(View.VISIBLE, list.findViewById(R.id.tv_manager_sch).getVisibility());
            assertEquals(View.GONE, list.findViewById(R.id.tv_weekInProgress).getVisibility());
            assertEquals(View.VISIBLE, list.findViewById(R.id.forecastLayout).getVisibility());
            assertEquals(View.VISIBLE, list.findViewById(R.id.workloadLayout).getVisibility());
            // Choosing the system-generated version requests it by name in the path, again with
            // flag false.
            Schedules.tap(list.findViewById(R.id.tv_system_generated_sch));
            assertNotNull(server.await("GET", Schedules.BASE + "core/mobileweeklyschedulecontext/" + next.get(0) + "/SYSTEM_GENERATED/false.json", 5000));
            Landing.settle();
            // The schedule is looked up again in containerView, so the label below is read from
            // the fragment now shown and not from the earlier reference.
            schedule = Schedules.shown(landing, R.id.containerView);
            // The version label now shows the key for the system-generated version.
            Schedules.assertText("R_1000000000153", schedule.getView().findViewById(R.id.tv_sch_dropdown));
            // and jumps to the week's forecast, requests and workload
            Schedules.tap(dropDown(schedule).getView().findViewById(R.id.tv_dropdown_forecast));
            assertTrue(Schedules.shown(landing, R.id.containerView) instanceof RSMForecastFragment);
            // StoreRows.tap returns the fragment that the drawer row opens, which the next
            // dropDown call needs.
            schedule = StoreRows.tap((RSMLandingActivity) landing, R.string.R_1000000000005);
            Schedules.tap(dropDown(schedule).getView().findViewById(R.id.tv_dropdown_request));
            assertTrue(Schedules.shown(landing, R.id.containerView) instanceof RSMRequestCalendarFragment);
            schedule = StoreRows.tap((RSMLandingActivity) landing, R.string.R_1000000000005);
            Schedules.tap(dropDown(schedule).getView().findViewById(R.id.tv_dropdown_workload));
            assertTrue(Schedules.shown(landing, R.id.containerView) instanceof RSMWorkloadFragment);
        }
    }

    @Test
    public void versionListShownWhenTheAppIsRestoredOpensTheChosenVersion() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ), "week.json");
            // The current week's first day, which the plan path and the version request below both
            // use.
            String week = Schedules.days(0).get(0);
            // The plan path is narrowed to this week, with the same day as start and end, to match
            // the request the list sends.
            String plan = Schedules.PLAN.replace("{start}/{end}", week + "/" + week);
            // The statuses are false here, since this test only covers choosing a version after
            // the restore.
            server.on("GET", plan).reply(200, new JSONObject().put(week, new JSONObject().put("forecastStatus", false)
                    .put("workloadStatus", false).put("scheduleStatus", true).put("scheduleIterations", new JSONArray().put(5).put(6))
                    .put("unreviewedRequestCount", 0)).toString());
            server.on("GET", Schedules.BASE + "core/mobileweeklyschedulecontext/{week}/SYSTEM_GENERATED/false.json")
                    .reply(200, Schedules.json("week.json").replace("\"iterationType\": 6", "\"iterationType\": 5"));
            // The list is opened and left showing, so it is part of the state the restore must
            // bring back.
            dropDown(schedule);
            // Plan requests are counted before the restore, so the check after it proves the
            // recreated list asked again.
            int asked = server.requests("GET", plan).size();
            // the app's process ends while the version list shows; the restored list asks for the shown week's versions
            RSMLandingActivity landing = Landing.restored(schedule.getActivity());
            assertTrue(server.requests("GET", plan).size() > asked);
            // The recreated list is found by its "dialog" tag in the new activity's fragment
            // manager.
            Schedules.tap(((RSMDropDownList) landing.getSupportFragmentManager().findFragmentByTag("dialog")).getView().findViewById(R.id.tv_system_generated_sch));
            assertNotNull(server.await("GET", Schedules.BASE + "core/mobileweeklyschedulecontext/" + week + "/SYSTEM_GENERATED/false.json", 5000));
            Landing.settle();
            // The chosen version opens in the restored activity's containerView with the same
            // label as before.
            Schedules.assertText("R_1000000000153", Schedules.shown(landing, R.id.containerView).getView().findViewById(R.id.tv_sch_dropdown));
        }
    }

    @Test
    public void searchAssociatesAndShowTheLegend() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ), "week.json");
            View v = schedule.getView();
            // Search is opened first; the query typed below takes effect only when btn_search_list
            // is tapped.
            Schedules.tap(v.findViewById(R.id.btn_search));
            ((EditText) v.findViewById(R.id.edt_search)).setText("bob");
            Schedules.tap(v.findViewById(R.id.btn_search_list));
            Fragment week = Schedules.shown(schedule.getActivity(), R.id.sch_container);
            View list = week.getView().findViewById(R.id.sch_listview);
            List<String> rows = Schedules.rowTexts(list);
            // The lowercase query "bob" still finds Bob Diaz, which leaves one group header and
            // one associate.
            assertEquals(2, rows.size());
            assertTrue(rows.get(0), rows.get(0).startsWith("Stockers|"));
            assertTrue(rows.get(1), rows.get(1).startsWith("Bob Diaz|"));
            // a name that matches nobody shows the app's own message
            ((EditText) v.findViewById(R.id.edt_search)).setText("zed");
            Schedules.tap(v.findViewById(R.id.btn_search_list));
            // With no match, the week shows its message in tv_sch_err and hides the list view.
            Schedules.assertText("R_1000000000058", week.getView().findViewById(R.id.tv_sch_err));
            assertEquals(View.GONE, list.getVisibility());
            // cancelling brings every associate back
            Schedules.tap(v.findViewById(R.id.btn_cancel_search));
            // The same list view gets all four rows back, two headers and two associates, once the
            // search is cancelled.
            assertEquals(4, Schedules.rowTexts(list).size());
            Schedules.tap(v.findViewById(R.id.btn_legend));
            // The legend opens as a dialog under the shared "dialog" tag.
            Fragment legend = schedule.getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
            // Its marks are read from the first child of the legend's root view; there are six
            // keys, each followed by an empty field.
            assertTrue(legend instanceof RSMScheduleLegendFragment);
            // the marks of the rows, each with its word: the request colours, then the alert and note icons
            assertEquals(Arrays.asList("R_1000000001203|", "R_1000000001202|", "R_1000000001204|", "R_1000000000491|",
                    "R_1000000000082|", "R_1000000000095|"), Schedules.rowTexts(((ViewGroup) legend.getView()).getChildAt(0)));
        }
    }

    @Test
    public void publishAndUnpublishTheWeek() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The publish and unpublish rights are both given, so both actions can be driven in
            // this one test.
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ,
                    R.string.ALLOW_SCHEDULE_PUBLISH_SCHEDULE, R.string.ALLOW_SCHEDULE_UNPUBLISH_SCHEDULE), "week.json");
            String week = Schedules.days(0).get(0);
            View publish = schedule.getView().findViewById(R.id.btn_publish);
            assertEquals(View.VISIBLE, publish.getVisibility());
            // Before publishing, the button shows the publish key; after it, the same button shows
            // another key.
            Schedules.assertText("R_1000000000126", publish);
            // published, the week comes back unpublishable
            String action = Schedules.BASE + "core/advanced/%s/101/" + week + "/MANAGER.json";
            server.on("GET", String.format(action, "publish")).reply(200, "{\"statusCode\":\"1\",\"message\":\"Published\"}");
            // Reloads after the publish return the fixture with PUB_SC turned off and UNPUB_SC
            // turned on, so the week comes back unpublishable.
            server.on("GET", Schedules.WEEK).reply(200, Schedules.json("week.json")
                    .replace("\"PUB_SC\": true", "\"PUB_SC\": false").replace("\"UNPUB_SC\": false", "\"UNPUB_SC\": true"));
            // Publish is sent as a GET, while unpublish below is sent as a PUT to the matching
            // path.
            assertEquals("Published", banner(server, schedule, publish, "GET", String.format(action, "publish")));
            // After the reload, the button's text has changed to the unpublish key.
            Schedules.assertText("R_1000000000137", publish);
            server.on("PUT", String.format(action, "unpublish")).reply(200, "{\"statusCode\":\"1\",\"message\":\"Unpublished\"}");
            assertEquals("Unpublished", banner(server, schedule, publish, "PUT", String.format(action, "unpublish")));
        }
    }

    @Test
    public void generateRegenerateDeleteAndBuildFromTemplate() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The landing is opened without a week, rather than through Schedules.open, because
            // the first load here must answer with an empty week.
            RSMLandingActivity landing = Landing.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ,
                    R.string.ALLOW_SCHEDULE_GENERATE_SCHEDULE, R.string.ALLOW_SCHEDULE_REGENERATE_SCHEDULE, R.string.ALLOW_SCHEDULE_DELETE));
            String week = Schedules.days(0).get(0);
            String advanced = Schedules.BASE + "core/advanced/";
            // a week without a schedule offers to build one
            String none = "{\"latestGenShiftId\": \"-1\", \"schStateInfo\": {\"GEN_SC\": true}}";
            // A latestGenShiftId of "-1" with GEN_SC true is the reply for a week with no
            // schedule, and the screen then shows tvError.
            server.on("GET", Schedules.WEEK).reply(200, none);
            Fragment schedule = StoreRows.tap(landing, R.string.R_1000000000005);
            assertEquals(View.VISIBLE, schedule.getView().findViewById(R.id.tvError).getVisibility());
            // The placeholders let any build path match. The awaited path below pins the values to
            // unit 101, the week, type Y, year 2026 and fiscal week 10.
            server.on("POST", advanced + "generate/{unit}/{week}/{type}/{year}/{fiscalWeek}.json").reply(200, "{\"statusCode\":\"1\",\"message\":\"Built\"}");
            // This is registered before the build so the reload after it returns a full week.
            server.on("GET", Schedules.WEEK).reply(200, Schedules.json("week.json"));
            View build = option(schedule, R.id.btn_build_opt_sch);
            // While no schedule exists, the regenerate row in the same options dialog is hidden.
            // It is found two levels above the build option.
            assertEquals(View.GONE, ((View) build.getParent().getParent()).findViewById(R.id.ll_regenerate_sch).getVisibility());
            assertEquals("Built", banner(server, schedule, build, "POST", advanced + "generate/101/" + week + "/Y/2026/10.json"));
            // the built week can be regenerated, deleted or rebuilt from its template
            server.on("PUT", advanced + "regenerate/101/" + week + "/MANAGER/LCK_SFT_PROC_REGEN.json").reply(200, "{\"statusCode\":\"1\",\"message\":\"Regenerated\"}");
            assertEquals("Regenerated", banner(server, schedule, option(schedule, R.id.btn_regenerate_opt_sch), "PUT",
                    advanced + "regenerate/101/" + week + "/MANAGER/LCK_SFT_PROC_REGEN.json"));
            server.on("PUT", advanced + "delete/101/" + week + "/MANAGER.json").reply(200, "{\"statusCode\":\"1\",\"message\":\"Deleted\"}");
            // After the delete, the week loads empty again, so the build-from-template option is
            // offered, as option() checks.
            server.on("GET", Schedules.WEEK).reply(200, none);
            assertEquals("Deleted", banner(server, schedule, option(schedule, R.id.btn_delete_sch), "PUT", advanced + "delete/101/" + week + "/MANAGER.json"));
            // The template build goes to a path outside Schedules.BASE, with GENERATE_SC and NONE
            // in it.
            String template = "/rws/controller/rws/weekplan/web/schedule/core/advanced/executeplanstatusevent/GENERATE_SC/101/" + week + "/NONE.json";
            server.on("POST", template).reply(200, "{\"statusCode\":\"1\",\"message\":\"From template\"}");
            // The option is tapped directly instead of through banner(), because the request's
            // body is needed before settling.
            Schedules.tap(option(schedule, R.id.btn_build_opt_sch_template));
            JSONObject body = new JSONObject(server.await("POST", template, 5000).body());
            // The template build sends N as its generation type, while the plain build path above
            // carried Y.
            assertEquals("N", body.getString("SCHEDULE_GEN_TYPE"));
            Landing.settle();
            assertEquals("From template", Schedules.banner(schedule.getView()));
        }
    }

    @Test
    public void severeAlertsBeforePublishing() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // publishing a week with severe alerts lists them instead
            RSMLandingActivity landing = Schedules.publishWithSevereAlerts(server, "TABLET");
            // No publish request for any unit, week or type reached the server.
            assertTrue(server.requests("GET", Schedules.BASE + "core/advanced/publish/{u}/{w}/{t}.json").isEmpty());
            // Schedules.started returns the activity of the given class that the landing started.
            RSMSevereAlertActivity alerts = Schedules.started(landing, RSMSevereAlertActivity.class);
            // The list groups the severe alerts by staff group, each with the associate, the date
            // of the shift, the shift's times and the alert's text.
            Schedules.assertText("R_1000000002891", alerts.findViewById(R.id.severeAlertHdrTv));
            // the severe ones, by staff group, with the associate and the shift they concern
            assertEquals(Arrays.asList("Cashiers|", "Ann Lee||" + Schedules.day(0, "MM/dd/yyyy") + "|09:00 R_1000000000509 - 05:00 R_1000000000510|Shift longer than 8 hours|",
                    "Stockers|", "Bob Diaz||" + Schedules.day(2, "MM/dd/yyyy") + "|08:00 R_1000000000509 - 12:00 R_1000000000510|Minor scheduled after 10 pm|"),
                    Schedules.rowTexts(alerts.findViewById(R.id.severAlertList)));
        }
    }

    @Test
    public void districtSevereAlertsBeforePublishing() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Only the read and publish rights are given; the district role is added separately
            // below.
            JSONObject context = Schedules.context(true, R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SCHEDULE_PUBLISH_SCHEDULE);
            // landingString resolves the DistrictManager string so that the map key matches the
            // text the app itself reads. The mapping gives the user a district role, and with it
            // the schedule loads from the abovestore paths below.
            context.put("userRoleProfileMappingMap", new JSONObject().put(landingString(R.string.DistrictManager), "p1"));
            RSMLandingActivity landing = Landing.open(server, "TABLET", context);
            String week = Schedules.days(0).get(0);
            // The district week comes from its own fixture, keyed by unit 101 and the week's first
            // day.
            server.on("GET", Schedules.BASE + "core/abovestore/mobileweeklyschedulecontext/101/" + week + ".json").reply(200, Schedules.json("district-week.json"));
            String alerts = Schedules.BASE + "alert/abovestore/list/all/101/" + week + ".json";
            server.on("GET", alerts).reply(200, Schedules.json("district-alerts.json"));
            Fragment schedule = StoreRows.tap(landing, R.string.R_1000000000005);
            Schedules.assertText("R_1000000000126", schedule.getView().findViewById(R.id.btn_publish));
            Schedules.tap(schedule.getView().findViewById(R.id.btn_publish));
            // Tapping publish asks for the above-store alert list for all units.
            assertNotNull(server.await("GET", alerts, 5000));
            Landing.settle();
            // The alerts open in the above-store activity, not in RSMSevereAlertActivity.
            RSMAboveStoreSevereAlertActivity list = Schedules.started(landing, RSMAboveStoreSevereAlertActivity.class);
            // every unit's severe alerts under the unit's id
            assertEquals(Arrays.asList("101|", "||||Shift longer than 8 hours|", "||||No break|", "102|", "||||Minor scheduled after 10 pm|"),
                    Schedules.rowTexts(list.findViewById(R.id.severe_alert_list)));
        }
    }

    @Test
    public void precursorScheduleFromATemplateWeek() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            JSONObject context = Schedules.context(true, R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_STORE_VIEW_READ);
            // fixedShifts is set on managerWebViews inside the context's uicMap before the landing
            // opens.
            context.getJSONObject("uicMap").put("managerWebViews", new JSONObject().put("fixedShifts", true));
            RSMLandingActivity landing = Landing.open(server, "TABLET", context);
            List<String> week = Schedules.days(0);
            String mapping = "/rws/controller/rws/weekplan/mobile/scheduletemplate/mapping/";
            // Two fiscal years are offered, with 2026 used by the paths below.
            server.on("GET", mapping + "getfiscalyears.json").reply(200, "{\"2026\": \"2026\", \"2027\": \"2027\"}");
            server.on("GET", mapping + "weekwisegenshiftids/2026/101.json").reply(200, "{}");
            // The template mapping holds two weeks: fiscal week 10 with template 3, "Base week",
            // and week 11 with templateId 0 and no name. Their start and end dates are the weeks'
            // day strings parsed as integers.
            server.on("GET", "/rws/controller/rws/scheduletemplate/mapping/list/getTemplateWeekMappingForFiscalYear/unitlvl/101/2026.json")
                    .reply(200, new JSONArray().put(new JSONObject().put("templateId", 3).put("templateName", "Base week").put("fiscalYear", 2026)
                            .put("fiscalMonth", 3).put("fiscalWeek", 10).put("weekStartDate", Integer.parseInt(week.get(0))).put("weekEndDate", Integer.parseInt(week.get(6))))
                            .put(new JSONObject().put("templateId", 0).put("fiscalYear", 2026).put("fiscalMonth", 3).put("fiscalWeek", 11)
                            .put("weekStartDate", Integer.parseInt(Schedules.days(1).get(0))).put("weekEndDate", Integer.parseInt(Schedules.days(1).get(6)))).toString());
            // The drawer row opens the calendar fragment, whose gridViewList holds one row per
            // month.
            Fragment calendar = StoreRows.tap(landing, R.string.R_1000000000015);
            // Row 0 is the month that holds both mapped weeks. Week 11 shows a key in place of a
            // template name.
            View month = Schedules.row(calendar.getView().findViewById(R.id.gridViewList), 0);
            // the fiscal year's weeks with their templates; a week without one says so
            assertEquals(Arrays.asList("10|" + Schedules.day(0, "MM/dd/yyyy") + "|Base week||", "11|" + Schedules.day(7, "MM/dd/yyyy")
                    + "|R_1000000000784||"), Schedules.rowTexts(month.findViewById(R.id.month_list)));
            // The precursor load of the current week, with flag true, answers with an empty week,
            // so the precursor option is offered.
            server.on("GET", Schedules.BASE + "core/mobileweeklyschedulecontext/" + week.get(0) + "/PRECURSOR_SCHEDULE/true.json")
                    .reply(200, "{\"latestGenShiftId\": \"-1\", \"schStateInfo\": {\"GEN_SC\": true}}");
            // The schedule icon on the first week's row, fiscal week 10, opens that week's
            // schedule in containerView.
            Schedules.tap(Schedules.row(month.findViewById(R.id.month_list), 0).findViewById(R.id.schedule_icon));
            Fragment schedule = Schedules.shown(landing, R.id.containerView);
            assertTrue(schedule instanceof RSMScheduleFragment);
            // The precursor is added with a POST for unit 101 and the week's first day, outside
            // Schedules.BASE.
            String add = "/rws/controller/rws/scheduletemplate/precursorschedule/add/101/" + week.get(0) + ".json";
            server.on("POST", add).reply(200, "{\"statusCode\":\"1\",\"message\":\"Precursor built\"}");
            assertEquals("Precursor built", banner(server, schedule, option(schedule, R.id.btn_precursor_sch), "POST", add));
        }
    }

    @Test
    public void undoTheWeeksChanges() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ), "week.json");
            // 55 is the same number that the meal-break test finds as genShiftId in week.json's
            // basic details.
            String undo = Schedules.BASE + "core/advanced/undoWeeklyOperation/101/55.json";
            server.on("GET", undo).reply(200, "{\"statusCode\":\"1\",\"message\":\"Changes undone\"}");
            // Week loads are counted before the undo, so the check at the end proves the week was
            // fetched again after it.
            int loads = server.requests("GET", Schedules.WEEK).size();
            Schedules.tap(schedule.getView().findViewById(R.id.btn_undo));
            // The undo tap first opens a confirmation, which is taken from the shadow as the
            // latest dialog.
            AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            Schedules.assertText("R_1000000000136", confirm.findViewById(android.R.id.message));
            // banner() taps the positive button, waits for the undo GET and reads the banner the
            // schedule then shows.
            assertEquals("Changes undone", banner(server, schedule, confirm.getButton(AlertDialog.BUTTON_POSITIVE), "GET", undo));
            assertTrue(server.requests("GET", Schedules.WEEK).size() > loads);
        }
    }

    @Test
    public void filterAssociatesAndSavedFilters() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ), "week.json");
            String lookup = Schedules.BASE + "associate/advanced/associatelookup.json";
            // The lookup answers with [12], a single person id; 12 is also Bob Diaz's personId in
            // the print test.
            server.on("POST", lookup).reply(200, "[12]");
            Schedules.tap(schedule.getView().findViewById(R.id.btn_filter));
            View popup = schedule.getActivity().getSupportFragmentManager().findFragmentByTag("dialog").getView();
            // The filter popup lists both staff groups, in the same order as the week's headers.
            assertEquals(Arrays.asList("Cashiers|", "Stockers|"), Schedules.rowTexts(popup.findViewById(R.id.staffGrpList)));
            // the stockers only
            Schedules.tap(Schedules.row(popup.findViewById(R.id.staffGrpList), 1).findViewById(R.id.selectedItemLL));
            Schedules.tap(popup.findViewById(R.id.btnFilterApply));
            JSONObject filter = new JSONObject(server.await("POST", lookup, 5000).body());
            // Stockers goes out as SG2, the only staff group id in the body.
            assertEquals("[\"SG2\"]", filter.getJSONArray("staffGroupIds").toString());
            // effectiveStartDate is the week's first day sent as an integer.
            assertEquals(Integer.parseInt(Schedules.days(0).get(0)), filter.getInt("effectiveStartDate"));
            Landing.settle();
            Fragment week = Schedules.shown(schedule.getActivity(), R.id.sch_container);
            List<String> rows = Schedules.rowTexts(week.getView().findViewById(R.id.sch_listview));
            // Two rows remain: the Stockers header and Bob Diaz.
            assertEquals(2, rows.size());
            assertTrue(rows.get(1), rows.get(1).startsWith("Bob Diaz|"));
            // a filter is saved under the name typed; without a name the app asks for one and sends nothing
            Schedules.tap(schedule.getView().findViewById(R.id.btn_filter));
            // The popup is looked up again because the filter dialog was opened anew.
            popup = schedule.getActivity().getSupportFragmentManager().findFragmentByTag("dialog").getView();
            // Saving with an empty name shows an alert with its own key. The count below shows
            // that this tap sent nothing.
            Schedules.tap(popup.findViewById(R.id.btnFilterSave));
            Schedules.assertText("R_1000000000588", ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message));
            String save = Schedules.BASE + "uic/advanced/saveassociatelookup/Stock.json";
            server.on("POST", save).reply(200, "{\"statusCode\":\"1\",\"message\":\"Saved\"}");
            ((EditText) popup.findViewById(R.id.edtFilterName)).setText("Stock");
            Schedules.tap(popup.findViewById(R.id.btnFilterSave));
            // The {name} placeholder counts saves under any name, so one request in total covers
            // both taps.
            assertEquals(1, server.requests("POST", Schedules.BASE + "uic/advanced/saveassociatelookup/{name}.json").size());
            // The saved filter keeps the SG2 selection from the applied filter.
            assertEquals("[\"SG2\"]", new JSONObject(server.await("POST", save, 5000).body()).getJSONArray("staffGroupIds").toString());
            Landing.settle();
            // The server's message is shown in an alert, not in the banner.
            Schedules.assertText("Saved", ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message));
            // the saved filters are listed by name
            server.on("GET", Schedules.BASE + "uic/advanced/getassociatelookupmap.json").reply(200, new JSONObject()
                    .put("Stock", new JSONObject().put("staffGroupIds", new JSONArray().put("SG2")))
                    .put("Front", new JSONObject().put("departmentIds", new JSONArray().put("D1"))).toString());
            // The saved filters come from a map keyed by name, with each entry holding its ids.
            Schedules.tap(popup.findViewById(R.id.btnSavedFilters));
            // Front is listed before Stock, the reverse of the order in which the reply object was
            // built.
            assertEquals(Arrays.asList("Front|", "Stock|"), Schedules.rowTexts(popup.findViewById(R.id.saveFilterList)));
        }
    }

    @Test
    public void sortAssociatesAndSaveTheSort() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ), "week.json");
            // The sort name typed below, Sequence, appears in the save path.
            String save = Schedules.BASE + "uic/advanced/saveassociatesortpref/Sequence.json";
            server.on("POST", save).reply(200, "{\"statusCode\":\"1\",\"message\":\"Sort saved\"}");
            // by department, then by the associates' display sequence, saved under a name
            View sort = sortByDepartmentAndSequence(schedule);
            ((EditText) sort.findViewById(R.id.edtSortPrefName)).setText("Sequence");
            Schedules.tap(sort.findViewById(R.id.btnSortSave));
            JSONObject saved = new JSONObject(server.await("POST", save, 5000).body());
            // Grouping by department is sent as groupBy "department", and the sequence order as
            // sortBy DISPLAY_SEQUENCE.
            assertEquals("department", saved.getString("groupBy"));
            assertEquals("DISPLAY_SEQUENCE", saved.getString("sortBy"));
            Landing.settle();
            // As with filters, the save message appears in an alert dialog.
            Schedules.assertText("Sort saved", ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message));
            // and applied to the week
            Schedules.tap(sortByDepartmentAndSequence(schedule).findViewById(R.id.btnSortApply));
            List<String> rows = Schedules.rowTexts(Schedules.shown(schedule.getActivity(), R.id.sch_container).getView().findViewById(R.id.sch_listview));
            // one department header, then the associates in their display sequence
            assertEquals(3, rows.size());
            // Front is the single department header, which takes the place of the two staff-group
            // headers.
            assertTrue(rows.get(0), rows.get(0).startsWith("Front|"));
            // Bob Diaz comes before Ann Lee, the reverse of their order in the staff-group
            // listing.
            assertTrue(rows.get(1), rows.get(1).startsWith("Bob Diaz|"));
            assertTrue(rows.get(2), rows.get(2).startsWith("Ann Lee|"));
        }
    }

    @Test
    public void displayPreferences() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ), "week.json");
            // each associate's employee type under the name, saved as a named set
            Schedules.tap(schedule.getView().findViewById(R.id.btn_display_pref));
            View display = schedule.getActivity().getSupportFragmentManager().findFragmentByTag("dialog").getView();
            // Choosing the employee-type radio adds each associate's type as a second field in the
            // row.
            Schedules.tap(display.findViewById(R.id.empTypeRB));
            // The display name typed below, Types, appears in the save path.
            String save = Schedules.BASE + "uic/advanced/saveweeklydisplayconfiguration/Types.json";
            server.on("POST", save).reply(200, "{\"statusCode\":\"1\",\"message\":\"Display saved\"}");
            ((EditText) display.findViewById(R.id.edtDisplayPrefName)).setText("Types");
            Schedules.tap(display.findViewById(R.id.btnDisplaySave));
            JSONObject saved = new JSONObject(server.await("POST", save, 5000).body());
            // The sent body turns showEmployeeType on for the chosen radio.
            assertTrue(saved.getBoolean("showEmployeeType"));
            // shiftDetail is sent as "se", although the test leaves that choice alone.
            assertEquals("se", saved.getString("shiftDetail"));
            Landing.settle();
            Schedules.assertText("Display saved", ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message));
            // applied to the week
            Schedules.tap(schedule.getView().findViewById(R.id.btn_display_pref));
            display = schedule.getActivity().getSupportFragmentManager().findFragmentByTag("dialog").getView();
            // The reopened dialog still has the employee-type radio checked.
            assertTrue(((RadioButton) display.findViewById(R.id.empTypeRB)).isChecked());
            Schedules.tap(display.findViewById(R.id.btnDisplayApply));
            List<String> rows = Schedules.rowTexts(Schedules.shown(schedule.getActivity(), R.id.sch_container).getView().findViewById(R.id.sch_listview));
            // The field after each name now holds a type key, and the two associates have
            // different keys.
            assertTrue(rows.get(1), rows.get(1).startsWith("Ann Lee|R_1000000000439|"));
            assertTrue(rows.get(3), rows.get(3).startsWith("Bob Diaz|R_1000000000438|"));
        }
    }

    @Test
    public void printTheWeeksScheduleAsPdf() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Both report rights are given so the print button shows and the option list has its
            // entries.
            JSONObject context = Schedules.context(true, R.string.ALLOW_SCHEDULE_READ, R.string.WEEKLY_STORE_SCHEDULE_REPORT,
                    R.string.DAILYLINE_STORE_SCHEDULE_REPORT);
            // productNameMap maps RWS to a product name, given in the context for the print flow.
            context.put("productNameMap", new JSONObject().put("RWS", "Store Scheduling"));
            Fragment schedule = Schedules.open(server, "TABLET", context, "week.json");
            View print = schedule.getView().findViewById(R.id.btn_print);
            assertEquals(View.VISIBLE, print.getVisibility());
            Schedules.tap(print);
            View options = schedule.getActivity().getSupportFragmentManager().findFragmentByTag("printOptionFragment").getView();
            // The print options dialog, tagged printOptionFragment, lists six options.
            assertEquals(6, Schedules.rowTexts(options.findViewById(R.id.print_option_recycler)).size());
            String pdf = "/rws/rws/schedule/Print/weekplan_schedule_report_pdf.jsp";
            // The reply carries the PDF content type, which the viewer intent's type below
            // reflects.
            server.on("GET", pdf).reply(200, "%PDF-1.4").header("Content-Type", "application/pdf");
            // Option 0 prints the week's store schedule.
            Schedules.tap(Schedules.row(options.findViewById(R.id.print_option_recycler), 0).findViewById(R.id.textViewPrintOption));
            StoreServer.Request request = server.await("GET", pdf, 5000);
            // the week's store schedule for the shown version, with the session's cookie
            assertEquals(Schedules.days(0).get(0), request.param("scheduleDate"));
            assertEquals("MANAGER", request.param("instanceType"));
            // The request sends the session's cookie header, JSESSIONID=1.
            assertEquals("JSESSIONID=1", request.header("Cookie"));
            Landing.settle();
            // The download is confirmed with a toast rather than the banner.
            assertEquals("File downloaded Successfully", ShadowToast.getTextOfLatestToast());
            // The started intent wraps the viewer in EXTRA_INTENT, as a chooser does, and the
            // inner intent's type is application/pdf.
            Intent viewer = shadowOf(schedule.getActivity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("application/pdf", viewer.getType());
        }
    }

    @Test
    public void printChoicesShownWhenTheAppIsRestoredPrintTheChosenAssociatesSchedule() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            JSONObject context = Schedules.context(true, R.string.ALLOW_SCHEDULE_READ, R.string.WEEKLY_STORE_SCHEDULE_REPORT,
                    R.string.DAILYLINE_STORE_SCHEDULE_REPORT);
            context.put("productNameMap", new JSONObject().put("RWS", "Store Scheduling"));
            Fragment schedule = Schedules.open(server, "TABLET", context, "week.json");
            Schedules.tap(schedule.getView().findViewById(R.id.btn_print));
            // the app's process ends while the print choices show, and again while the associate is asked for
            RSMLandingActivity landing = Landing.restored(schedule.getActivity());
            View options = landing.getSupportFragmentManager().findFragmentByTag("printOptionFragment").getView();
            // Option 2 asks for one associate's input before it prints.
            Schedules.tap(Schedules.row(options.findViewById(R.id.print_option_recycler), 2).findViewById(R.id.textViewPrintOption));
            // A second restore happens while the input screen shows, so it is found again by the
            // printInputDataFragment tag.
            landing = Landing.restored(landing);
            View input = landing.getSupportFragmentManager().findFragmentByTag("printInputDataFragment").getView();
            Schedules.tap(input.findViewById(R.id.etSelectAssociate));
            // The associate names show in a popup window, read through the application shadow's
            // latest popup.
            ListView names = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dropDownList);
            // Position 1 picks the second name, Bob Diaz.
            names.performItemClick(Schedules.row(names, 1), 1, 0);
            String pdf = "/rws/ess/ess_schedule_report_pdf.jsp";
            server.on("GET", pdf).reply(200, "%PDF-1.4").header("Content-Type", "application/pdf");
            // This option prints from a different PDF path, and the request carries the picked
            // associate's personId, 12.
            Schedules.tap(input.findViewById(R.id.btn_print));
            // Bob Diaz's schedule
            assertEquals("12", server.await("GET", pdf, 5000).param("personId"));
        }
    }

    @Test
    public void mealBreakAndAlertReports() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ,
                    R.string.SCHEDULE_MEALBRK_REPORTS, R.string.ALERTS), "week.json");
            // The query route answers with the schBasicDetails object taken from week.json.
            server.on("POST", Schedules.BASE + "core/query/101.json").reply(200, new JSONObject(Schedules.json("week.json")).getJSONObject("schBasicDetails").toString());
            server.on("GET", Schedules.BASE + "alert/list/all/101/55.json").reply(200, Schedules.json("alerts.json"));
            // storeAlerts opens the reports dialog, which shows the meal-break row for the
            // SCHEDULE_MEALBRK_REPORTS right.
            Schedules.tap(schedule.getView().findViewById(R.id.storeAlerts));
            View reports = schedule.getActivity().getSupportFragmentManager().findFragmentByTag("dialog").getView();
            assertEquals(View.VISIBLE, reports.findViewById(R.id.ll_meal_break_report).getVisibility());
            Schedules.tap(reports.findViewById(R.id.ll_meal_break_report));
            RSMMealBreakReportsActivity mealBreaks = Schedules.started(schedule.getActivity(), RSMMealBreakReportsActivity.class);
            // The meal-break query posts genShiftId 55, taken from the week's basic details.
            assertEquals(55, new JSONObject(server.await("POST", Schedules.BASE + "core/query/101.json", 5000).body()).getInt("genShiftId"));
            Landing.settle();
            // each staff group's shifts with their meal break and its length
            assertEquals(Arrays.asList("Cashiers|", "Ann Lee||" + Schedules.day(0, "MM/dd/yyyy") + "|09:00 R_1000000000509 - 05:00 R_1000000000510"
                    + "|04:30 R_1000000000510 - 05:00 R_1000000000510|00:30|||08:00|", "Ann Lee||" + Schedules.day(1, "MM/dd/yyyy")
                    + "|10:00 R_1000000000509 - 02:00 R_1000000000510|01:30 R_1000000000510 - 02:00 R_1000000000510|00:30|||04:00|", "Stockers|",
                    "Bob Diaz||" + Schedules.day(2, "MM/dd/yyyy") + "|08:00 R_1000000000509 - 12:00 R_1000000000510"
                    + "|11:30 R_1000000000509 - 12:00 R_1000000000510|00:30|||04:00|"),
                    Schedules.rowTexts(mealBreaks.findViewById(R.id.mealBreakReportsList)));
            // The reports dialog is opened again for the alert report, since it was closed when
            // the meal-break report opened.
            Schedules.tap(schedule.getView().findViewById(R.id.storeAlerts));
            reports = schedule.getActivity().getSupportFragmentManager().findFragmentByTag("dialog").getView();
            Schedules.tap(reports.findViewById(R.id.ll_alert_report));
            RSMAlertsReportsActivity alerts = Schedules.started(schedule.getActivity(), RSMAlertsReportsActivity.class);
            // The alert report fetches every alert for unit 101 and shift id 55.
            assertNotNull(server.await("GET", Schedules.BASE + "alert/list/all/101/55.json", 5000));
            Landing.settle();
            // The whole decor view's text is searched, so the checks only need these rows to
            // appear somewhere on screen.
            String shown = Schedules.texts(alerts.getWindow().getDecorView());
            assertTrue(shown, shown.contains("Ann Lee||" + Schedules.day(0, "MM/dd/yyyy") + "|09:00 R_1000000000509 - 05:00 R_1000000000510|Shift longer than 8 hours|"));
            // The Stockers header text runs straight into Bob's row in the joined text.
            assertTrue(shown, shown.contains("Stockers|Bob Diaz||" + Schedules.day(2, "MM/dd/yyyy")));
        }
    }

    @Test
    public void jumpToTheWeeksWorkload() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ,
                    R.string.ALLOW_LABORFORECAST_READ), "week.json");
            FragmentActivity landing = schedule.getActivity();
            // workloadLL shows for the labor-forecast right.
            View workload = schedule.getView().findViewById(R.id.workloadLL);
            assertEquals(View.VISIBLE, workload.getVisibility());
            Schedules.tap(workload);
            Fragment shown = Schedules.shown(landing, R.id.containerView);
            assertTrue(String.valueOf(shown), shown instanceof RSMWorkloadFragment);
            // The workload fragment receives the shown week's first day in its SEL_WEEK_START_DATE
            // argument.
            assertEquals(Schedules.days(0).get(0), shown.getArguments().getString("SEL_WEEK_START_DATE"));
        }
    }

    /** The shown week lists both staff groups, each with its associate. */
    private static void assertWeekRows(FragmentActivity landing) {
        // Two staff-group headers and two associates make four rows, with the associates in rows 1
        // and 3.
        List<String> rows = Schedules.rowTexts(Schedules.shown(landing, R.id.sch_container).getView().findViewById(R.id.sch_listview));
        assertEquals(4, rows.size());
        assertTrue(rows.get(1), rows.get(1).startsWith("Ann Lee|Cashiers|"));
        assertTrue(rows.get(3), rows.get(3).startsWith("Bob Diaz|Stockers|"));
    }

    /** Opens the sort preferences and picks department grouping and display-sequence order. */
    private static View sortByDepartmentAndSequence(Fragment schedule) throws InterruptedException {
        // The sort dialog shares the "dialog" tag with the other popups, so only one of them can
        // be found at a time.
        Schedules.tap(schedule.getView().findViewById(R.id.btn_sort_pref));
        View sort = schedule.getActivity().getSupportFragmentManager().findFragmentByTag("dialog").getView();
        Schedules.tap(sort.findViewById(R.id.rbDepartment));
        Schedules.tap(sort.findViewById(R.id.rbDisplaySequence));
        return sort;
    }

    private static String landingString(int id) {
        // Strings are resolved from the Robolectric application so the test uses the text the app
        // reads at run time.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void publishNeedsItsRightAndACurrentOrLaterWeek() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // without the right, a publishable week offers no publish button
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ), "week.json");
            // Without the publish right, the button stays hidden even for a week that can be
            // published.
            assertEquals(View.GONE, schedule.getView().findViewById(R.id.btn_publish).getVisibility());
        }
        // A fresh server is started for the second case, so none of the first case's replies are
        // registered in it.
        try (StoreServer server = StoreServer.start()) {
            // with it, last week's schedule cannot be published any more
            Fragment schedule = Schedules.open(server, "TABLET", Schedules.context(true, R.string.ALLOW_SCHEDULE_READ,
                    R.string.ALLOW_SCHEDULE_PUBLISH_SCHEDULE), "week.json");
            assertEquals(View.VISIBLE, schedule.getView().findViewById(R.id.btn_publish).getVisibility());
            // Reloads now return the fixture passed -1, as with days(-1) below.
            server.on("GET", Schedules.WEEK).reply(200, Schedules.json("week.json", -1));
            Schedules.tap(schedule.getView().findViewById(R.id.btn_prev));
            // The previous week's first day is in the awaited path, with flag false.
            assertNotNull(server.await("GET", Schedules.BASE + "core/mobileweeklyschedulecontext/" + Schedules.days(-1).get(0) + "/NONE/false.json", 5000));
            Landing.settle();
            // With the right still held, the button hides for the earlier week.
            assertEquals(View.GONE, schedule.getView().findViewById(R.id.btn_publish).getVisibility());
        }
    }

    /** Opens the schedule's options and returns the given one, which its state and the user's rights show. */
    private static View option(Fragment schedule, int id) throws InterruptedException {
        // The options dialog is opened anew on each call, so every option is read from a fresh
        // dialog.
        Schedules.tap(schedule.getView().findViewById(R.id.btn_sch_options));
        View option = ((RSMScheduleOptions) schedule.getActivity().getSupportFragmentManager().findFragmentByTag("dialog")).getView().findViewById(id);
        // Visibility is checked on the option's parent row, not on the option itself.
        assertEquals(View.VISIBLE, ((View) option.getParent()).getVisibility());
        return option;
    }

    /** Taps the view, awaits the request it sends and returns the banner the schedule then shows. */
    private static String banner(StoreServer server, Fragment schedule, View view, String method, String path) throws InterruptedException {
        // The tap must send the request given by method and path, or the assertNotNull below fails
        // after 5000 ms.
        Schedules.tap(view);
        assertNotNull(server.await(method, path, 5000));
        // settle runs before the banner is read, so the banner reflects the reply.
        Landing.settle();
        return Schedules.banner(schedule.getView());
    }

    /** Taps the schedule's version label and returns the list it opens. */
    private static RSMDropDownList dropDown(Fragment schedule) throws InterruptedException {
        // The list is read right after the tap, under the "dialog" tag. Callers that need its plan
        // data still await the plan request and settle.
        Schedules.tap(schedule.getView().findViewById(R.id.tv_sch_dropdown));
        return (RSMDropDownList) schedule.getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
    }
}
