package com.valmeza.android.storemanager.openshifts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.model.RSMNavDrawerItem;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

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

    /** A file under standin/ with $D0 … $D6 set to this week's days. */
    public static String json(String name) throws IOException {
        try (InputStream in = Stage.class.getResourceAsStream("/standin/" + name)) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            List<String> days = week();
            for (int i = 0; i < 7; i++) {
                json = json.replace("$D" + i, days.get(i));
            }
            return json;
        }
    }

    /** The store context of a user in the given role (a role resource), granted the given keys. */
    public static JSONObject context(int role, int... keys) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        JSONObject context = Landing.context();
        context.put("userRoleProfileMappingMap", new JSONObject().put(app.getString(role), "p1"));
        context.put("mobileWeeksCalendar", new JSONArray().put(new JSONObject().put("fiscalWeek", 1)
                .put("weekStartDate", Integer.parseInt(week().get(0))).put("weekEndDate", Integer.parseInt(week().get(6)))));
        context.put("userProfileList", new JSONArray().put(new JSONObject().put("profileId", "p1").put("profileName", "Manager")));
        context.put("dateTimeFormat", "MM/dd/yyyy HH:mm");
        context.put("authorizedFunctions", Landing.authorized(app, keys));
        return context;
    }

    /** Taps the drawer row with the given text and returns the screen it shows. */
    public static Fragment tapRow(RSMLandingActivity landing, int text) throws Exception {
        ListView drawer = landing.findViewById(R.id.list_slider_menu);
        List<RSMNavDrawerItem> rows = RSMLandingActivity.navDrawerList;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getNavText().equals(landing.getString(text))) {
                View view = drawer.getAdapter().getView(i, null, drawer);
                drawer.performItemClick(view, i, i);
                Landing.settle();
                return landing.getSupportFragmentManager().findFragmentById(R.id.containerView);
            }
        }
        throw new AssertionError("no drawer row " + landing.getString(text));
    }

    /** The visible texts of each row a list's adapter makes, joined by "|" (rows past the screen too). */
    public static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(texts(holder.itemView));
        }
        return rows;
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
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            for (String row : rows((RecyclerView) view)) {
                all.append(row);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
