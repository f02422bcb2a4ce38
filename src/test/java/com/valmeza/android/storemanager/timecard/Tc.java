package com.valmeza.android.storemanager.timecard;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import standin.StoreServer;

/** The timecard tests' shared steps: a store manager with RTA integration taps the timecard row. */
final class Tc {
    static final String SUMMARY = "/rws/controller/rta/mobile/unit/statistics/punchsummary/101/{end}.json";
    static final String ASSOCIATES = "/rws/controller/rws/weekplan/mobile/associate/core/basic/{start}/{end}.json";

    static final String PAYROLL = "/rws/controller/rta/mobile/unit/payroll/review/101/{end}.json";
    static final String RELEASE_STATUS = "/rws/controller/rta/mobile/unit/payroll/releasestatus/101/{end}.json";
    static final String TOTALS = "/rws/controller/rta/mobile/actuals/time/list/unit/timecard/101/{start}/{end}.json";
    static final String STATS = "/rws/controller/rta/web/unit/statistics/payroll/storesummary/101/{end}.json";

    private Tc() {
    }

    /**
     * A file under src/test/resources/standin/timecard/, its days {D0} to {D6} (Sunday to Saturday)
     * put in the current week, the week the timecard screens open on.
     */
    static String json(String name) throws IOException {
        try (InputStream in = Tc.class.getResourceAsStream("/standin/timecard/" + name)) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (int d = 0; d < 7; d++) {
                json = json.replace("{D" + d + "}", day(d));
            }
            return json;
        }
    }

    /** The current week's day d (0 Sunday), as yyyyMMdd. */
    static String day(int d) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, d + 1 - day.get(Calendar.DAY_OF_WEEK));
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(day.getTime());
    }

    /** The store context of a store manager with RTA integration and the given permission keys. */
    static JSONObject context(int... keys) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        JSONObject context = Landing.context();
        context.put("userRoleProfileMappingMap", new JSONObject().put(app.getString(R.string.StoreManager), "p1"));
        context.put("productFeatures", new JSONObject().put("RTA_INTEGRATION", "Y"));
        context.put("authorizedFunctions", Landing.authorized(app, keys));
        context.put("associateBasicDetails", new JSONArray(json("associates.json")));
        context.put("departments", new JSONArray().put(new JSONObject().put("deptId", "D1").put("deptName", "Grocery"))
                .put(new JSONObject().put("deptId", "D2").put("deptName", "Bakery")));
        context.put("staffGroups", new JSONArray().put(new JSONObject().put("staffGroupId", "SG1").put("name", "Cashiers"))
                .put(new JSONObject().put("staffGroupId", "SG2").put("name", "Bakers")));
        context.put("jobCodeDescMap", new JSONObject().put("J1", "Cashier").put("J2", "Baker"));
        context.put("errorCodeDescMap", new JSONObject().put("1001", "Missed in punch").put("1002", "Missed out punch")
                .put("1003", "Short meal").put("2001", "Long shift").put("3001", "No show"));
        context.put("actionSetMap", new JSONObject().put("AS1", new JSONObject().put("actionSetName", "Add in punch"))
                .put("AS2", new JSONObject().put("actionSetName", "Excuse")));
        context.put("payTypeDescMap", new JSONObject().put("2", "Regular").put("3", "Overtime").put("4", "Special pay"));
        return context;
    }

    /** The texts shown under a view, in order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The texts of each row of a list, row by row, as it shows them. */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(String.join("|", texts(row(list, i))));
        }
        return rows;
    }

    /** A list's row, once the list has scrolled it into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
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

    /** Taps a view and lets the main thread run, as between two taps of a user. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a list's row as the user does. */
    static void tap(RecyclerView list, int position) {
        click(row(list, position));
    }

    /** Opens the landing screen, taps the timecard row and returns the screen it shows. */
    static Fragment open(StoreServer server, String deviceType, JSONObject context) throws Exception {
        RSMLandingActivity landing = Landing.open(server, deviceType, context);
        ListView drawer = landing.findViewById(R.id.list_slider_menu);
        int row = 0;
        while (!landing.getString(R.string.R_1000000000014).equals(RSMLandingActivity.navDrawerList.get(row).getNavText())) {
            row++;
        }
        View view = drawer.getAdapter().getView(row, null, drawer);
        drawer.performItemClick(view, row, row);
        Landing.settle();
        return landing.getSupportFragmentManager().findFragmentById(R.id.containerView);
    }
}
