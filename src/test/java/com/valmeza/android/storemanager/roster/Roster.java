package com.valmeza.android.storemanager.roster;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.openshifts.Stage;
import com.valmeza.android.storemanager.roster.phone.RSMRostersDetailsTabActivity;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/**
 * The roster area's start: a store manager signs in with the given permission keys, the stand-in
 * answers the roster's calls from src/test/resources/standin/roster/, and the roster row is tapped.
 */
public final class Roster {
    public static final String RWS = "/rws/controller/";
    public static final String CHILD_UNITS = RWS + "rosom/mobile/unit/map/childunitdetails/101/byorglevel.json";
    public static final String LOOKUP = RWS + "rws/weekplan/mobile/requestcalendar/associate/advanced/associatelookup/map/withContextInfo.json";
    public static final String CONTEXT = RWS + "rws/weekplan/mobile/associate/list/associate/context/101.json";

    private Roster() {
    }

    /** The store context of a store manager granted the roster row and the given keys. */
    public static JSONObject context(int... keys) throws Exception {
        int[] all = new int[keys.length + 1];
        all[0] = R.string.ALLOW_ROSTER_READ;
        System.arraycopy(keys, 0, all, 1, keys.length);
        JSONObject context = StoreRows.context(all);
        context.put("userProfileList", new JSONArray().put(new JSONObject().put("profileId", "p1").put("profileName", "Store Manager")));
        context.put("staffGroups", new JSONArray().put(new JSONObject().put("staffGroupId", "sg1").put("name", "Cashiers").put("unitId", "101"))
                .put(new JSONObject().put("staffGroupId", "sg2").put("name", "Stockers").put("unitId", "101")));
        context.put("mobileWeeksCalendar", new JSONArray().put(new JSONObject().put("weekStartDate", 20250105).put("weekEndDate", 20250111).put("fiscalWeek", 1))
                .put(new JSONObject().put("weekStartDate", 20250112).put("weekEndDate", 20250118).put("fiscalWeek", 2)));
        context.put("certificationsMap", new JSONObject().put("11", new JSONObject().put("certificationId", 11).put("certificationDesc", "Food safety"))
                .put("12", new JSONObject().put("certificationId", 12).put("certificationDesc", "Forklift")));
        context.put("departments", new JSONArray().put(new JSONObject().put("deptId", "d1").put("deptName", "Front"))
                .put(new JSONObject().put("deptId", "d2").put("deptName", "Back")));
        return context;
    }

    /** Signs in, gives the roster's replies and taps the roster row; returns the screen it shows. */
    public static Fragment open(StoreServer server, String deviceType, JSONObject context) throws Exception {
        return open(server, deviceType, context, StoreRows.json("roster/roster-context.json"));
    }

    /** The same, with the given roster context. */
    public static Fragment open(StoreServer server, String deviceType, JSONObject context, String rosterContext) throws Exception {
        server.on("GET", CHILD_UNITS).reply(200, StoreRows.json("roster/child-units.json"));
        server.on("POST", LOOKUP).reply(200, StoreRows.json("roster/associates.json"));
        server.on("GET", CONTEXT).reply(200, rosterContext);
        return StoreRows.tap(Landing.open(server, deviceType, context), R.string.R_1000000000013);
    }

    /** Opens the phone roster and taps its first associate (Ann Lee); returns the record screen that starts. */
    public static RSMRostersDetailsTabActivity record(StoreServer server, JSONObject context) throws Exception {
        Fragment roster = open(server, "PHONE", context);
        Landing.tap(row(roster.getView().findViewById(R.id.associate_list), 0));
        RSMRostersDetailsTabActivity record = Stage.started(roster.getActivity(), RSMRostersDetailsTabActivity.class);
        TabLayout tabs = record.findViewById(R.id.rosterTabs);
        Landing.onScreen(tabs.getTabAt(tabs.getSelectedTabPosition()).getCustomView());
        return record;
    }

    /** Scrolls the list to its row at the position, as a user does, and checks that the row is on screen; returns it. */
    public static View row(RecyclerView list, int position) {
        return StoreRows.row(list, position);
    }

    /** Scrolls the list to its first row and reads the cell of the second row, which must be on screen with it. */
    public static String secondRow(RecyclerView list, int id) {
        StoreRows.row(list, 0);
        RecyclerView.ViewHolder next = list.findViewHolderForAdapterPosition(1);
        assertTrue("row 1 is not shown with row 0", next != null);
        return ((TextView) Landing.onScreen(Landing.onScreen(next.itemView).findViewById(id))).getText().toString();
    }

    /** Taps the record's more-tabs button and the sheet's row with the given text; builds the screen it starts. */
    public static <T extends Activity> T more(Activity record, int text, Class<T> type) throws Exception {
        Landing.tap(Landing.onScreen(record.findViewById(R.id.ibMoreTabs)));
        tapText(record.getString(text));
        return Stage.started(record, type);
    }

    /** The text of the app's top snackbar shown last on the activity. */
    public static String snack(Activity activity) {
        return lastSnack(activity.getWindow().getDecorView());
    }

    private static String lastSnack(View view) {
        String text = view.getId() == R.id.snackBarTitle ? ((TextView) view).getText().toString() : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String later = lastSnack(((ViewGroup) view).getChildAt(i));
            text = later != null ? later : text;
        }
        return text;
    }

    /** Taps the button or row with the given text in the dialog or sheet shown last. */
    public static void tapText(String text) {
        View found = StoreRows.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertTrue("no " + text, found != null);
        Landing.tap(found);
    }

    /** The next intent the activity started with the given action, skipping others (permission requests). */
    public static Intent started(Activity activity, String action) {
        for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null; intent = shadowOf(activity).getNextStartedActivity()) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    /** Taps the day in the month that the date picker sheet shown last opened on. */
    public static void pickDate(LocalDate day) {
        RecyclerView days = ShadowDialog.getLatestDialog().findViewById(R.id.cal_recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < days.getChildCount(); i++) {
            View cell = days.getChildAt(i);
            if (cell.findViewWithTag(day.toString()) != null) {
                Landing.onScreen(cell);
                float x = cell.getLeft() + cell.getWidth() / 2f;
                float y = cell.getTop() + cell.getHeight() / 2f;
                days.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                days.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        assertTrue("no day " + day, false);
    }
}
