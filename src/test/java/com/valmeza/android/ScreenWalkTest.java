/*
 * Walks the app on a 360x740dp phone and fails if any shown view is empty, zero-sized, off screen,
 * covered or drawn in its background's colour. The launcher's chain of activities is followed up
 * to the scanner, and each one is checked on the way. A second server then backs the landing
 * screen, whose drawer rows are reached one by one through the navigation button. Every `check`
 * call takes the next number from `screens`, writes a numbered `.txt` of view places and a `.png`
 * under `out`, and adds problems to `faults`. The single assertion at the end reads `faults`.
 */
package com.valmeza.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valmeza.android.account.SignIn;
import com.valmeza.android.account.managers.qrcodeproject.activities.QRCodeScannerActivity;
import com.valmeza.android.storemanager.model.RSMNavDrawerItem;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.navigation.RSMLandingActivityTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StoreServer;

/**
 * The walk from the start on a phone of 360x740dp: the launcher's screens, then behind the licence
 * check the landing screen and the screen of each drawer row, reached by touch. On each screen every
 * control and text that shows must have a size, lie inside the window once scrolled to, and not lie
 * under another view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    /**
     * Each check writes two files here, named by the shared counter, so the order of the files
     * follows the order of the walk.
     */
    private final File out = new File("target/walk");
    /**
     * Faults gather across all screens instead of failing at the first one, so one run reports
     * every problem.
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * Raised once per `check` call; the third call writes "03-" files.
     */
    private int screens;

    @Test
    public void screensWithinThreeTouchesShowTheirControls() throws Exception {
        out.mkdirs();
        HostStart.start();
        // This server is closed before the landing part, which starts a fresh one.
        try (StoreServer server = StoreServer.start()) {
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = open(launch);
            SignIn.denyStorage(activity);
            // An activity that starts no activity for a result gives null here, and reading
            // `intent` from it then ends the test with an exception.
            while (!(activity instanceof QRCodeScannerActivity)) {
                activity = open(shadowOf(activity).getNextStartedActivityForResult().intent);
            }
            // Empties the application's queue of started activities so the launcher's leftovers
            // are not seen in the landing part.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        }
        try (StoreServer server = StoreServer.start()) {
            RSMLandingActivity landing = Landing.open(server, "PHONE", RSMLandingActivityTest.everyRowContext());
            check(landing.getWindow().getDecorView(), "landing");
            ListView drawer = landing.findViewById(R.id.list_slider_menu);
            // The loop index is used as the drawer position for `setSelection` and
            // `performItemClick`, so `navDrawerList` must list rows in the drawer adapter's order.
            List<String> rows = new ArrayList<>();
            for (RSMNavDrawerItem item : RSMLandingActivity.navDrawerList) {
                rows.add(item.getNavText());
            }
            for (int i = 0; i < rows.size(); i++) {
                String row = rows.get(i);
                if (!RSMLandingActivityTest.opensScreen(landing, row)) {
                    continue;
                }
                try {
                    // the shown screen's navigation button opens the drawer; the row is scrolled to and tapped
                    Landing.tap(Landing.onScreen(landing.getSupportFragmentManager().findFragmentById(R.id.containerView)
                            .getView().findViewById(R.id.ib_nav_lines)));
                    Landing.slide(drawer);
                    // The drawer is checked once, for the first row; only its parent's views are
                    // tested, but the whole window is drawn.
                    if (i == 0) {
                        check(landing.getWindow().getDecorView(), (View) drawer.getParent(), "drawer");
                    }
                    // Selecting scrolls row i into the list's children, and idling lets that
                    // layout happen. The child index is then the position minus the first visible
                    // one, so row 12 with row 5 first shown is child 7.
                    drawer.setSelection(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    drawer.performItemClick(Landing.onScreen(drawer.getChildAt(i - drawer.getFirstVisiblePosition())), i, i);
                    Landing.settle();
                    Landing.slide(drawer);
                    // The screen name joins the row text with the fragment class that the tap put
                    // in the container.
                    Fragment shown = landing.getSupportFragmentManager().findFragmentById(R.id.containerView);
                    check(landing.getWindow().getDecorView(), row + "-" + shown.getClass().getSimpleName());
                } catch (Throwable t) {
                    faults.add(row + ": not reached by a touch: " + t);
                }
            }
        }
        // Each fault is printed on its own line before the assertion reports them all in one
        // message.
        for (String fault : faults) {
            System.out.println("[walk] FAULT " + fault);
        }
        assertTrue(faults.size() + " faults: " + faults, faults.isEmpty());
    }

    private Activity open(Intent intent) throws Exception {
        // The class named by the intent's component is loaded by reflection; `asSubclass` throws
        // if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String name = activity.getClass().getSimpleName();
        check(activity.getWindow().getDecorView(), name);
        if (activity instanceof QRCodeScannerActivity) {
            // The scanner's dialog has its own window, so it is checked separately from the
            // activity's decor view.
            DialogFragment dialog = (DialogFragment) ((QRCodeScannerActivity) activity).getSupportFragmentManager().findFragmentByTag("TAG");
            check(dialog.getDialog().getWindow().getDecorView(), name + "-dialog");
        }
        return activity;
    }

    /** Checks every view that shows in the window, prints its place and writes a picture of it. */
    private void check(View window, String screen) throws Exception {
        check(window, window, screen);
    }

    /** Checks every view of the part that shows in the window, prints its place and writes a picture of the window. */
    private void check(View window, View part, String screen) throws Exception {
        // Idling first lets pending layout and posted work finish before any size or place is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Characters other than letters, digits, underscore and hyphen become underscores; the
        // fifth screen "Sales & Stock" becomes "05-Sales___Stock".
        String name = String.format("%02d-%s", ++screens, screen.replaceAll("[^A-Za-z0-9_-]", "_"));
        try (PrintWriter places = new PrintWriter(new File(out, name + ".txt"))) {
            List<View> views = new ArrayList<>();
            // Views come only from `part`, but `fault` tests them against the whole window, so a
            // cover from outside the part is still found.
            collect(part, views);
            for (View view : views) {
                String fault = fault(window, view);
                int[] at = new int[2];
                view.getLocationInWindow(at);
                places.println(label(view) + " " + view.getClass().getSimpleName() + " at " + at[0] + "," + at[1] + " "
                        + view.getWidth() + "x" + view.getHeight() + (fault == null ? "" : " FAULT " + fault));
                if (fault != null) {
                    faults.add(screen + ": " + label(view) + " " + fault);
                }
            }
        }
        // The picture always has the window's size, even when only a part was checked.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * Gathers views depth-first, parents before children, and prunes hidden subtrees. A ListView
     * gives only its first child, so one row is checked for the list.
     */
    private static void collect(View view, List<View> views) {
        // the toolbar's own title, which a custom title view replaces
        if (!view.isShown() || view.getId() == View.NO_ID && view.getParent() instanceof Toolbar) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // a pager's other pages wait beside the shown one until their tab is tapped
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    collect(child, views);
                }
            }
        } else if (view instanceof ListView && ((ListView) view).getChildCount() > 0) {
            collect(((ListView) view).getChildAt(0), views);
        }
    }

    /**
     * A text view counts when it has text, a non-empty hint or is clickable, and an image view
     * when it has a drawable or is clickable. A group counts if any shown child counts, and any
     * other view only with both an id and a background.
     */
    private static boolean content(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null && ((TextView) view).getHint().length() > 0
                    || view.isClickable();
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null || view.isClickable();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.isShown() && content(child)) {
                    return true;
                }
            }
            return false;
        }
        return view.getId() != View.NO_ID && view.getBackground() != null;
    }

    /** What keeps the user from reading or reaching the view, or null. */
    private static String fault(View window, View view) {
        if (!content(view)) {
            // a clickable group with nothing in it; one whose texts the code fills is left to the code
            return view.isClickable() && view instanceof ViewGroup && !(view instanceof AdapterView)
                    && ((ViewGroup) view).getChildCount() == 0 ? "has no word or picture" : null;
        }
        // A view that shows something but has no width or height is reported with its size in
        // pixels.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return "is " + view.getWidth() + "x" + view.getHeight() + " px";
        }
        // Groups stop after the size test; the cover, colour and word tests apply only to leaves.
        if (view instanceof ViewGroup) {
            return null;
        }
        Rect seen = new Rect();
        // A view counts as on screen only when its visible rectangle has its full width and
        // height. If not, it asks its parents to scroll its own rectangle into view at once and is
        // measured again after idling.
        if (!(view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight())) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            if (!(view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight())) {
                return "is off the screen, seen " + (view.getGlobalVisibleRect(seen) ? seen.toShortString() : "none") + " of " + view.getWidth() + "x" + view.getHeight();
            }
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view's centre in window coordinates is hit-tested: a view at 40,100 of 200x48 tests
        // 140,124. A hit on the view itself, an ancestor or a descendant is not counted as a
        // cover.
        View top = hit(window, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        if (top != null && !isWithin(top, view) && !isWithin(view, top)) {
            return "is under " + label(top);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            Integer behind = background(view);
            // Setting the alpha byte on both values compares colours without their alpha, so text
            // 0x80FFFFFF on a 0xFFFFFFFF background matches.
            if (behind != null && (behind | 0xFF000000) == (((TextView) view).getCurrentTextColor() | 0xFF000000)) {
                return "has text in its background's colour";
            }
        }
        // This applies only to a clickable plain text view, not a field or a compound button, with
        // empty text, a null hint and no compound drawable on any side.
        if (view.isClickable() && view instanceof TextView && !(view instanceof EditText) && !(view instanceof CompoundButton)
                && ((TextView) view).getText().length() == 0 && ((TextView) view).getHint() == null
                && Arrays.stream(((TextView) view).getCompoundDrawables()).allMatch(Objects::isNull)) {
            return "has no word";
        }
        return null;
    }

    /**
     * True when `outer` is `inner` or one of its ancestors; the walk ends at the first parent that
     * is not a View.
     */
    private static boolean isWithin(View inner, View outer) {
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    /** The topmost view that draws at the point of the window. */
    private static View hit(View view, int x, int y) {
        if (!view.isShown()) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are half-open: a point on the right or bottom edge lies outside.
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are tried from last to first because later children draw over earlier ones.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        // A view that draws nothing returns null, so its parent goes on to the children beneath it
        // and then to itself.
        boolean draws = view.getBackground() != null || view.isClickable() || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null;
        return draws ? view : null;
    }

    /**
     * Walks from the view up its parents. A background tint list wins first with its default
     * colour, then a ColorDrawable with alpha above zero. A fully transparent colour is passed
     * over, and null comes back when no colour is found.
     */
    private static Integer background(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable drawn = v.getBackground();
            if (v.getBackgroundTintList() != null) {
                return v.getBackgroundTintList().getDefaultColor();
            }
            if (drawn instanceof ColorDrawable && ((ColorDrawable) drawn).getAlpha() > 0) {
                return ((ColorDrawable) drawn).getColor();
            }
            if (drawn != null && !(drawn instanceof ColorDrawable)) {
                return null; // a shape or picture: its colour is not read here
            }
        }
        return null;
    }

    /**
     * Gives the simple class name, or the view's resource entry name when it has an id. An id
     * without an entry gives "#" and its number, and a text view adds its text in quotes with line
     * breaks as spaces.
     */
    private static String label(View view) {
        String id = view.getClass().getSimpleName();
        try {
            if (view.getId() != View.NO_ID) {
                id = view.getResources().getResourceEntryName(view.getId());
            }
        } catch (Resources.NotFoundException e) {
            id = "#" + view.getId();
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            id += " '" + ((TextView) view).getText().toString().replace('\n', ' ') + "'";
        }
        return id;
    }
}
