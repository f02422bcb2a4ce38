package com.valmeza.android.storemanager.workpattern;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.Planning;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.stream.IntStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import standin.StoreServer;

/** Signs in on a tablet whose store context opens the work-pattern row, and taps that row. */
public final class WorkPattern {
    public static final String YEARS = "/rws/controller/rws/weekplan/mobile/scheduletemplate/mapping/getfiscalyears.json";
    public static final String SHIFT_IDS = "/rws/controller/rws/weekplan/mobile/scheduletemplate/mapping/weekwisegenshiftids/{year}/101.json";
    public static final String CALENDAR = "/rws/controller/rws/scheduletemplate/mapping/list/getTemplateWeekMappingForFiscalYear/unitlvl/101/{year}.json";

    private WorkPattern() {
    }

    /**
     * The store context: a store manager with the store-view right and the given ones, fixed shifts
     * on, and Sunday weeks around today in the fiscal year of today's week.
     */
    private static JSONObject context(int... rights) throws Exception {
        JSONObject context = StoreRows.context(keys(R.string.ALLOW_STORE_VIEW_READ, rights));
        context.put("uicMap", new JSONObject().put("managerWebViews", new JSONObject().put("fixedShifts", true)));
        LocalDate sunday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        JSONArray weeks = new JSONArray();
        for (int w = -1; w <= 1; w++) {
            LocalDate start = sunday.plusWeeks(w);
            weeks.put(new JSONObject().put("weekStartDate", date(start)).put("weekEndDate", date(start.plusDays(6)))
                    .put("fiscalWeek", 50 + w).put("weekInd", (sunday.getYear() % 100) * 100 + 50 + w));
        }
        context.put("mobileWeeksCalendar", weeks);
        context.put("associateBasicDetails", new JSONArray()
                .put(new JSONObject().put("systemUserId", "s1").put("personId", 21).put("displayName", "Ann Lee").put("primaryStaffGroupId", "7"))
                .put(new JSONObject().put("systemUserId", "s2").put("personId", 22).put("displayName", "Bob Ng").put("primaryStaffGroupId", "7"))
                .put(new JSONObject().put("systemUserId", "s3").put("personId", 23).put("displayName", "Cy Bobbs")));
        context.put("staffGroups", new JSONArray().put(new JSONObject().put("staffGroupId", "7").put("name", "Cashiers"))
                .put(new JSONObject().put("staffGroupId", "8").put("name", "Stockers")));
        return context;
    }

    /**
     * Signs in granted the given rights and taps the work-pattern row, whose first screen is the
     * template calendar.
     */
    public static RSMLandingActivity open(StoreServer server, int... rights) throws Exception {
        // A timecard left open by an earlier test keeps its days in a static list that its
        // onDestroy clears, and the date picker then takes only those days; each start begins
        // without it, as a new process does.
        RSMTimecardAssociateDetailsActivity.dateList = null;
        server.on("GET", YEARS).reply(200, "{\"2025\":\"2025\",\"2026\":\"2026\",\"2027\":\"2027\"}");
        server.on("GET", SHIFT_IDS).reply(200, "{\"20261213\":10000,\"20261115\":50000}");
        server.on("GET", CALENDAR).reply(200, StoreRows.json("workpattern/calendar.json"));
        server.on("GET", "/rws/controller/rosom/mobile/unit/map/childunitdetails/*")
                .reply(200, "{\"4\":[{\"unitId\":\"102\",\"unitName\":\"Store 102\"},{\"unitId\":\"103\",\"unitName\":\"Store 103\"}]}");
        RSMLandingActivity landing = Landing.open(server, "TABLET", context(rights));
        StoreRows.tap(landing, R.string.R_1000000000015);
        return landing;
    }

    /**
     * Signs in granted the given rights, opens the work-pattern row, taps the given function in the
     * menu of the calendar's title and returns the function's screen once its list has loaded.
     */
    public static Fragment function(StoreServer server, int row, int... rights) throws Exception {
        return menu(open(server, rights), row);
    }

    /**
     * Taps the given function in the menu of the shown work-pattern screen's title and returns the
     * function's screen once its list has loaded.
     */
    public static Fragment menu(RSMLandingActivity landing, int row) throws Exception {
        Fragment shown = landing.getSupportFragmentManager().findFragmentById(R.id.containerView);
        tap(shown.getView().findViewById(R.id.tv_fuctions));
        Landing.settle();
        DialogFragment menu = (DialogFragment) landing.getSupportFragmentManager().findFragmentByTag("dialog");
        tap(menu.getView().findViewById(row));
        Landing.settle();
        shown = landing.getSupportFragmentManager().findFragmentById(R.id.containerView);
        Landing.settle();
        return shown;
    }

    /** The given key followed by the others. */
    public static int[] keys(int key, int... others) {
        return IntStream.concat(IntStream.of(key), IntStream.of(others)).toArray();
    }

    /** Taps a view that the user sees (Landing.tap). */
    public static void tap(View view) {
        Landing.tap(Landing.onScreen(view));
    }

    /**
     * Taps a tab of a details screen and lets its page slide in. The host draws no frames, so once
     * the slide's time has passed its frames are drawn here, as a device's screen draws them.
     */
    public static void tab(Activity details, int position) {
        tap(((TabLayout) details.findViewById(R.id.tabs)).getTabAt(position).view);
        Landing.slide(details.getWindow().getDecorView());
    }

    /** Touches the given day (yyyy-MM-dd) in the month that the date picker shown last opened on. */
    public static void pickDay(String day) throws Exception {
        RecyclerView days = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cal_recycler_view);
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            View cell = Planning.row(days, i);
            if (cell.findViewWithTag(day) != null) {
                float x = cell.getLeft() + cell.getWidth() / 2f;
                float y = cell.getTop() + cell.getHeight() / 2f;
                days.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                days.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
                Landing.settle();
                return;
            }
        }
        throw new AssertionError("no day " + day);
    }

    public static int date(LocalDate day) {
        return Integer.parseInt(day.format(DateTimeFormatter.BASIC_ISO_DATE));
    }
}
