package com.valmeza.android.storemanager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Taps drawer rows and reads the rows of the lists the store screens show. */
public final class StoreRows {

    private StoreRows() {
    }

    /** The smallest store context of a store manager (profile p1) granted the given keys. */
    public static JSONObject context(int... keys) throws IOException, JSONException {
        Context app = RuntimeEnvironment.getApplication();
        JSONObject context = Landing.context();
        context.put("userRoleProfileMappingMap", new JSONObject().put(app.getString(R.string.StoreManager), "p1"));
        context.put("authorizedFunctions", Landing.authorized(app, keys));
        return context;
    }

    /** Taps the drawer row with the given text and returns the screen it shows. */
    public static Fragment tap(RSMLandingActivity landing, int text) throws InterruptedException {
        return tap(landing, landing.getString(text));
    }

    /** Taps the drawer row with the given text and returns the screen it shows. */
    public static Fragment tap(RSMLandingActivity landing, String wanted) throws InterruptedException {
        ListView drawer = landing.findViewById(R.id.list_slider_menu);
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            View row = drawer.getAdapter().getView(i, null, drawer);
            TextView title = row.findViewById(R.id.tv_nav_list_hdr);
            if (title != null && wanted.contentEquals(title.getText())) {
                drawer.performItemClick(row, i, i);
                Landing.settle();
                return landing.getSupportFragmentManager().findFragmentById(R.id.containerView);
            }
        }
        throw new AssertionError("no drawer row " + wanted);
    }

    /** The row at a position of a list, scrolled to as a user scrolls and seen whole in the window. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not laid out", holder);
        return Landing.onScreen(holder.itemView);
    }

    /**
     * The next activity of the given class that was started for a result; the host logs every
     * start there too, so earlier starts are passed over.
     */
    public static ShadowActivity.IntentForResult startedForResult(Activity from, Class<? extends Activity> type) {
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(from).getNextStartedActivityForResult();
            assertTrue(type.getSimpleName() + " not started", next != null);
        } while (next.intent.getComponent() == null || !type.getName().equals(next.intent.getComponent().getClassName()));
        return next;
    }

    /** Taps a view and lets the tap's work (and the view binder's click guard) settle. */
    public static void click(View view) throws InterruptedException {
        assertTrue(view.performClick());
        Landing.settle();
    }

    /** Every text the view and its children show, in order. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first view under root that shows the given text, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A stand-in reply from src/test/resources/standin/. */
    public static String json(String name) throws IOException {
        try (InputStream in = StoreRows.class.getResourceAsStream("/standin/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
