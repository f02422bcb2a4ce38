package com.valmeza.android.storemanager.timecard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.timecard.phone.RSMExceptionManagePhoneFragment;
import com.valmeza.android.storemanager.timecard.phone.RSMTimecardDetailsPhoneActivity;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import standin.StoreServer;

/** The timecard tests' shared steps: a store manager with RTA integration taps the timecard row. */
final class Tc {
    static final String SUMMARY = "/rws/controller/rta/mobile/unit/statistics/punchsummary/101/{end}.json";
    static final String ASSOCIATES = "/rws/controller/rws/weekplan/mobile/associate/core/basic/{start}/{end}.json";

    static final String PAYROLL = "/rws/controller/rta/mobile/unit/payroll/review/101/{end}.json";
    static final String RELEASE_STATUS = "/rws/controller/rta/mobile/unit/payroll/releasestatus/101/{end}.json";
    static final String TOTALS = "/rws/controller/rta/mobile/actuals/time/list/unit/timecard/101/{start}/{end}.json";
    static final String DETAILS = "/rws/controller/rta/mobile/associate/timecard/advanced/11/{end}/true.json";
    static final String STATS = "/rws/controller/rta/web/unit/statistics/payroll/storesummary/101/{end}.json";

    private Tc() {
    }

    /**
     * A file under src/test/resources/standin/timecard/, its days {D0} to {D6} (Sunday to Saturday)
     * put in the current week, the week the timecard screens open on.
     */
    static String json(String name) throws IOException {
        String json = StoreRows.json("timecard/" + name);
        for (int d = 0; d < 7; d++) {
            json = json.replace("{D" + d + "}", day(d));
        }
        return json;
    }

    /** The current week's day d (0 Sunday), as yyyyMMdd. */
    static String day(int d) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, d + 1 - day.get(Calendar.DAY_OF_WEEK));
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(day.getTime());
    }

    /** The store context of a store manager with RTA integration and the given permission keys. */
    static JSONObject context(int... keys) throws Exception {
        JSONObject context = StoreRows.context(keys);
        context.put("productFeatures", new JSONObject().put("RTA_INTEGRATION", "Y"));
        context.put("associateBasicDetails", new JSONArray(json("associates.json")));
        context.put("mobileWeeksCalendar", new JSONArray().put(new JSONObject().put("fiscalWeek", 50).put("weekInd", 0)
                .put("weekStartDate", Integer.parseInt(day(0))).put("weekEndDate", Integer.parseInt(day(6)))));
        JSONObject lookups = new JSONObject(json("context-lookups.json"));
        for (Iterator<String> names = lookups.keys(); names.hasNext(); ) {
            String name = names.next();
            context.put(name, lookups.get(name));
        }
        return context;
    }

    /** The texts shown under a view, in order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The texts of each row of a list, row by row, as it shows them once they are in (a page may read them off the main thread). */
    static List<String> rows(RecyclerView list) {
        SignIn.until(() -> list.getAdapter() != null);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(String.join("|", texts(row(list, i))));
        }
        return rows;
    }

    /** A list's row, once the list has scrolled it into view as the user does; the user sees it. */
    static View row(RecyclerView list, int position) {
        return Landing.onScreen(laidOut(list, position));
    }

    /**
     * A cell of a list's row that is wider than its window, once the list and the views around it
     * have scrolled the cell into view as the user does; the user sees it.
     */
    static <V extends View> V cell(RecyclerView list, int position, int id) {
        return Landing.onScreen(laidOut(list, position).findViewById(id));
    }

    private static View laidOut(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " is not laid out in a list of " + list.getWidth() + "x" + list.getHeight() + " px", holder != null);
        return holder.itemView;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof android.widget.TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup && view.getVisibility() == View.VISIBLE) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The shown page of the given class among a screen's pages. */
    static <T extends Fragment> T page(Fragment screen, Class<T> type) {
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + screen.getChildFragmentManager().getFragments());
    }

    /** The stand-in's replies to the payroll screen's calls; the release status is the given JSON. */
    static void payroll(StoreServer server, String releaseStatus) throws IOException {
        server.on("GET", PAYROLL).reply(200, json("payroll-review.json"));
        server.on("POST", ASSOCIATES).reply(200, json("associates.json"));
        server.on("GET", TOTALS).reply(200, json("payroll-totals.json"));
        server.on("GET", STATS).reply(200, json("payroll-stats.json"));
        server.on("GET", RELEASE_STATUS).reply(200, releaseStatus);
    }

    /** Taps a list's row as the user does. */
    static void tap(RecyclerView list, int position) {
        Landing.tap(row(list, position));
    }

    /**
     * Tablet: from the week's exceptions, taps Ben Ames's row and opens his weekly timecard, whose
     * details the stand-in answers from timecard-details.json.
     */
    static RSMTimecardAssociateDetailsActivity openTimecard(StoreServer server) throws Exception {
        return openTimecard(server, context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ, R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND));
    }

    /** As {@link #openTimecard(StoreServer)}, signed in with the given store context. */
    static RSMTimecardAssociateDetailsActivity openTimecard(StoreServer server, JSONObject context) throws Exception {
        return openTimecard(server, context, json("timecard-details.json"));
    }

    /** As {@link #openTimecard(StoreServer, JSONObject)}, the stand-in answering the details with the given JSON. */
    static RSMTimecardAssociateDetailsActivity openTimecard(StoreServer server, JSONObject context, String details) throws Exception {
        server.on("GET", TOTALS).reply(200, json("payroll-totals.json"));
        server.on("GET", DETAILS).reply(200, details);
        server.on("POST", "/rws/controller/rosom/mobile/unit/map/getUnitIdNameMap.json").reply(200, "{\"101\": \"Store 101\"}");
        server.on("POST", "/rws/controller/rosom/mobile/users/map/useridtoname.json").reply(200, "{\"u1\": \"Ann Lee\"}");
        Fragment screen = exceptions(server, "TABLET", context);
        Landing.settle();
        Landing.tap(Landing.onScreen(row(screen.getView().findViewById(R.id.managerSummaryRecyclerView), 3).findViewById(R.id.associateTimecardDetailsLL)));
        Intent intent = shadowOf(screen.getActivity()).getNextStartedActivity();
        RSMTimecardAssociateDetailsActivity timecard = Robolectric.buildActivity(RSMTimecardAssociateDetailsActivity.class, intent).setup().get();
        server.await("GET", DETAILS, 5000);
        Landing.settle();
        return timecard;
    }

    /**
     * Phone: from the week's exceptions, taps Ben Ames's name and opens his weekly timecard, whose
     * details the stand-in answers from timecard-details.json.
     */
    static RSMTimecardDetailsPhoneActivity openPhoneTimecard(StoreServer server, JSONObject context) throws Exception {
        return openPhoneTimecard(server, context, json("timecard-details.json"));
    }

    /** As {@link #openPhoneTimecard(StoreServer, JSONObject)}, the stand-in answering the details with the given JSON. */
    static RSMTimecardDetailsPhoneActivity openPhoneTimecard(StoreServer server, JSONObject context, String details) throws Exception {
        // The screen's tab statics are reset in its onDestroy, which a timecard left open by an
        // earlier test never reached; each start begins with them as a new process has them.
        RSMTimecardDetailsPhoneActivity.selectedTabNum = 0;
        RSMTimecardDetailsPhoneActivity.isDirectNavigate = false;
        server.on("GET", TOTALS).reply(200, json("payroll-totals.json"));
        server.on("GET", DETAILS).reply(200, details);
        server.on("POST", "/rws/controller/rosom/mobile/unit/map/getUnitIdNameMap.json").reply(200, "{\"101\": \"Store 101\"}");
        server.on("POST", "/rws/controller/rosom/mobile/users/map/useridtoname.json").reply(200, "{\"u1\": \"Ann Lee\"}");
        Fragment screen = exceptions(server, "PHONE", context);
        Landing.settle();
        tap(page(screen, RSMExceptionManagePhoneFragment.class).getView().findViewById(R.id.fixedRecycler), 0);
        Intent intent = shadowOf(screen.getActivity()).getNextStartedActivity();
        RSMTimecardDetailsPhoneActivity timecard = Robolectric.buildActivity(RSMTimecardDetailsPhoneActivity.class, intent).setup().get();
        server.await("GET", DETAILS, 5000);
        // the tabs are built when the details reply lands; a tab tapped before then is reset
        SignIn.until(() -> ((TabLayout) timecard.findViewById(R.id.tabs)).getTabCount() > 0);
        Landing.settle();
        return timecard;
    }

    /** The screen closes and the timecard shows the reply's message. */
    static void closed(Activity screen, RSMTimecardAssociateDetailsActivity timecard, String message) throws InterruptedException {
        Landing.settle();
        assertTrue(screen.isFinishing());
        assertTrue(texts(timecard.findViewById(R.id.coordinator_layout)).contains(message));
    }

    /** The page a details screen shows now. */
    static Fragment shownPage(RSMTimecardAssociateDetailsActivity timecard) {
        androidx.viewpager.widget.ViewPager pager = timecard.findViewById(R.id.tcDetailsViewPager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /**
     * Taps a tab as the user does and lets the pages slide to it: the time passes and the window
     * draws its frames, which move a sliding ViewPager on a device.
     */
    static void tab(TabLayout tabs, int position) {
        Landing.tap(Landing.onScreen(tabs.getTabAt(position).view));
        Landing.slide(tabs);
    }

    /** Touches a list's row, for lists that take their taps from touch events. */
    static void touch(RecyclerView list, int position) {
        View row = row(list, position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a day in a shown calendar popup: the current week's day d. */
    static void pickDay(View calendar, int d) {
        RecyclerView days = calendar.findViewById(R.id.cal_recycler_view);
        String dayOfMonth = String.valueOf(Integer.parseInt(day(d).substring(6)));
        int found = -1;
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            // a late day number also stands among the last month's days at the start of the grid
            if (texts(row(days, i)).contains(dayOfMonth) && (found < 0 || Integer.parseInt(dayOfMonth) > 15)) {
                found = i;
            }
        }
        touch(days, found);
    }

    /** The stand-in answers the week's exceptions; opens the landing screen and taps the timecard row. */
    static Fragment exceptions(StoreServer server, String deviceType, JSONObject context) throws Exception {
        server.on("GET", SUMMARY).reply(200, json("punch-summary.json"));
        server.on("POST", ASSOCIATES).reply(200, json("associates.json"));
        return open(server, deviceType, context);
    }

    /** Opens the landing screen, taps the timecard row and returns the screen it shows. */
    static Fragment open(StoreServer server, String deviceType, JSONObject context) throws Exception {
        return open(server, deviceType, context, R.string.R_1000000000014);
    }

    /** Opens the landing screen, taps the drawer row of the given name and returns the screen it shows. */
    static Fragment open(StoreServer server, String deviceType, JSONObject context, int name) throws Exception {
        return StoreRows.tap(Landing.open(server, deviceType, context), name);
    }
}
