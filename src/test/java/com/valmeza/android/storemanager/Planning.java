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

    /** Taps a view, then lets the tap's work and the stand-in's answers land. */
    public static void click(View view) throws InterruptedException {
        view.performClick();
        Landing.settle();
    }

    /** The row of a laid-out list that shows the given text. */
    public static View row(View root, int list, String text) {
        layout(root);
        RecyclerView rows = root.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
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

    /** The texts of each row of a list, each row bound by the list's own adapter. */
    public static List<List<String>> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            rows.add(texts(row.itemView));
        }
        return rows;
    }

    /** Lays a view out at a tablet's width and at its full height, so that its lists bind every row. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1280, view.getMeasuredHeight());
        assertTrue(view.isLaidOut());
    }
}
