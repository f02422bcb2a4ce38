package com.valmeza.android.storemanager.openshifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.schedule.abovestore.RSMAboveStoreOpenShiftActivity;
import com.valmeza.android.storemanager.schedule.abovestore.RSMAboveStoreSchFragmentTemp;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StoreServer;

/**
 * Shared setup of the open-shift and district tests: this week's days (the context's calendar
 * starts weeks on a Sunday), the stand-in's JSON under standin/, and the store context of a role.
 */
public final class Stage {
    public static final String RWS = "/rws/controller/rws/weekplan/mobile/schedule/";

    private Stage() {
    }

    /** The seven yyyyMMdd days of this week, Sunday first. */
    public static List<String> week() {
        LocalDate sunday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        List<String> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(sunday.plusDays(i).format(DateTimeFormatter.BASIC_ISO_DATE));
        }
        return days;
    }

    /** Today as yyyyMMdd. */
    public static String today() {
        return LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    /** A file under standin/ with $D0 … $D6 set to this week's days and $T to today. */
    public static String json(String name) throws IOException {
        String json = StoreRows.json(name);
        List<String> days = week();
        for (int i = 0; i < 7; i++) {
            json = json.replace("$D" + i, days.get(i));
        }
        return json.replace("$T", today());
    }

    /** The store context of a user in the given role (a role resource), granted the given keys. */
    public static JSONObject context(int role, int... keys) throws Exception {
        JSONObject context = StoreRows.context(keys);
        context.put("userRoleProfileMappingMap", new JSONObject().put(RuntimeEnvironment.getApplication().getString(role), "p1"));
        context.put("mobileWeeksCalendar", new JSONArray().put(new JSONObject().put("fiscalWeek", 1)
                .put("weekStartDate", Integer.parseInt(week().get(0))).put("weekEndDate", Integer.parseInt(week().get(6)))));
        context.put("userProfileList", new JSONArray().put(new JSONObject().put("profileId", "p1").put("profileName", "Manager")));
        context.put("dateTimeFormat", "MM/dd/yyyy HH:mm");
        context.put("staffGroups", new JSONArray()
                .put(new JSONObject().put("staffGroupId", "10").put("name", "Cashier").put("unitId", "101").put("deptId", "d1").put("logicalStaffGrpList", new JSONArray()))
                .put(new JSONObject().put("staffGroupId", "20").put("name", "Stock").put("unitId", "101").put("deptId", "d1").put("logicalStaffGrpList", new JSONArray())));
        return context;
    }

    /** Signs a district manager in and opens the district week (district/home.json). */
    public static RSMAboveStoreSchFragmentTemp districtWeek(StoreServer server, int... keys) throws Exception {
        server.on("GET", RWS + "core/abovestore/mobileweeklyschedulecontext/101/" + week().get(0) + ".json").reply(200, json("district/home.json"));
        int[] granted = Arrays.copyOf(keys, keys.length + 1);
        granted[keys.length] = R.string.ALLOW_SCHEDULE_READ;
        RSMLandingActivity landing = Landing.open(server, "TABLET", context(R.string.DistrictManager, granted));
        return (RSMAboveStoreSchFragmentTemp) StoreRows.tap(landing, R.string.R_1000000000005);
    }

    /**
     * From the district week, picks the open shifts of the given rows of the store pick (district/
     * stores.json lists 103 at row 1 and 102 at row 3) and builds the open-shift screen the app
     * starts, answered with the given file.
     */
    public static RSMAboveStoreOpenShiftActivity districtOpenShifts(StoreServer server, String file, int[] rows, int... keys) throws Exception {
        RSMAboveStoreSchFragmentTemp schedule = districtWeek(server, keys);
        server.on("GET", RWS + "map/abovestore/childunitdetails/ifscheduleexists/101/501.json").reply(200, json("district/stores.json"));
        server.on("POST", RWS + "openshift/list/unitlvl/withtasks/" + week().get(0) + ".json").reply(200, json(file));
        server.on("POST", RWS + "core/abovestore/status/childunits/" + today() + ".json")
                .reply(200, "{\"102\": {\"EDIT_SC\": true, \"PUB_SC\": true}, \"103\": {\"EDIT_SC\": true, \"PUB_SC\": true}}");
        Landing.onScreen(schedule.getView().findViewById(R.id.tv_sch_dropdown)).performClick();
        Landing.settle();
        View stores = dialog(schedule);
        RecyclerView list = stores.findViewById(R.id.select_store_recycler_view);
        for (int row : rows) {
            Landing.onScreen(row(list, row).findViewById(R.id.chekBoxOpenShifts)).performClick();
        }
        Landing.onScreen(stores.findViewById(R.id.btnApplySelected)).performClick();
        return started(schedule.getActivity(), RSMAboveStoreOpenShiftActivity.class);
    }

    /** Builds the activity the given one started last from the intent it started, and lets it load. */
    public static <T extends Activity> T started(Activity from, Class<T> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T started = Robolectric.buildActivity(type, intent).setup().get();
        Landing.settle();
        return started;
    }

    /** The view of the dialog a fragment shows under the tag "dialog". */
    public static View dialog(Fragment fragment) {
        return ((DialogFragment) fragment.getParentFragmentManager().findFragmentByTag("dialog")).getView();
    }

    /** The visible texts of each row of a list, each scrolled to and seen on screen, joined by "|". */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(texts(row(list, i)));
        }
        return rows;
    }

    /** The row at the given position of a list, scrolled to as a user scrolls and seen on screen. */
    public static View row(RecyclerView list, int position) {
        return StoreRows.row(list, position);
    }

    /**
     * Checks that a heading stands over a cell: the heading's middle lies across the cell, as the
     * user sees them (the heading seen through its row, as the app numbers some headings 0 to 6).
     */
    public static void assertOver(View heading, View cell) {
        int[] at = new int[2];
        Landing.onScreen((View) heading.getParent());
        assertTrue(heading.isShown() && heading.getWidth() > 0);
        heading.getLocationOnScreen(at);
        int middle = at[0] + heading.getWidth() / 2;
        Landing.onScreen(cell).getLocationOnScreen(at);
        assertTrue(texts(heading) + " at " + middle + " over " + at[0] + "-" + (at[0] + cell.getWidth()), middle >= at[0] && middle <= at[0] + cell.getWidth());
    }

    /** The visible, non-empty texts in a view, each followed by "|". */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() > 0 ? text + "|" : "";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
