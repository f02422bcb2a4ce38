package com.valmeza.android.storemanager;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import standin.StoreServer;

/**
 * The forecast, workload and pre-plan tests' setup: a store manager signs in on a tablet with the
 * given keys and the store's two departments.
 */
public final class Planning {
    private Planning() {
    }

    /**
     * Signs in as a store manager of store 101 whose context grants the given keys, with the
     * store's departments, staff groups, tasks and theme (standin/planning-context.json).
     */
    public static RSMLandingActivity open(StoreServer server, int... keys) throws Exception {
        JSONObject context = StoreRows.context(keys);
        JSONObject store = new JSONObject(StoreRows.json("planning-context.json"));
        for (String key : new String[]{"departments", "staffGroups", "applicableTasks", "uicMap"}) {
            context.put(key, store.get(key));
        }
        return Landing.open(server, "TABLET", context);
    }

    /** Taps a view that the user sees, then lets the tap's work and the stand-in's answers land. */
    public static void click(View view) throws InterruptedException {
        Landing.onScreen(view).performClick();
        Landing.settle();
    }

    /** The row of a list that shows the given text, scrolled to and seen. */
    public static View row(View root, int list, String text) {
        RecyclerView rows = root.findViewById(list);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The row at the given position as the window lays it out, scrolled to as a user scrolls and seen. */
    public static View row(RecyclerView list, int position) {
        return StoreRows.row(list, position);
    }

    /** Checks that the cell stands under its column heading: the two share a column of the screen. */
    public static void under(View cell, View heading) {
        assertTrue(texts(cell) + " is not under " + texts(heading), overlap(cell, heading, 0));
    }

    /** Checks that two views share a line of the screen, as the cells of a row do. */
    public static void beside(View one, View other) {
        assertTrue(texts(one) + " is not beside " + texts(other), overlap(one, other, 1));
    }

    private static boolean overlap(View one, View other, int axis) {
        int[] first = new int[2];
        int[] second = new int[2];
        one.getLocationOnScreen(first);
        other.getLocationOnScreen(second);
        int firstSize = axis == 0 ? one.getWidth() : one.getHeight();
        int secondSize = axis == 0 ? other.getWidth() : other.getHeight();
        return first[axis] < second[axis] + secondSize && second[axis] < first[axis] + firstSize;
    }

    /** The texts of the TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts of each row of a list, each row scrolled to and seen. */
    public static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(texts(row(list, i)));
        }
        return rows;
    }
}
