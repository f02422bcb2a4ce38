/*
 * Robolectric tests on a tablet-sized screen open the store landing with a context that asks for
 * the daily line schedule, then drive that schedule against a StoreServer. One test switches to
 * the activity view, applies the "Who's here" quick search and checks that the line schedule keeps
 * only the associate on shift. The other long-presses a shift on the daily line, drags it and
 * reassigns it from the popup that opens. It then checks the POST and a second load of the week.
 * Each test starts its own server in try-with-resources, so routes and recorded requests stay
 * within that test.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.schedule.Schedules;

import java.time.Duration;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StoreServer;

/** Tablet: the store's schedule row opens the daily line schedule, as the context's landing choice asks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class DailyScheduleShiftTest {

    /**
     * Builds the permission context from the given string keys. It adds a uicMap whose manager
     * mobile context turns the daily line landing on and names schedule as the phone landing page.
     * It then opens the landing as TABLET with the given week served.
     */
    private static RSMLandingActivity openDaily(StoreServer server, String week, int... keys) throws Exception {
        JSONObject context = StoreRows.context(keys).put("uicMap", new JSONObject().put("managerMobileContext",
                new JSONObject().put("showDLSLandingForScheduleView", true).put("defaultLandingPageForPhoneApp", "schedule")));
        return Shifts.open(server, "TABLET", context, week);
    }

    @Test
    public void theDayByActivity() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Bea's shift takes the whole day, so she is on shift whenever this runs; Carl and Dana have none.
            // The week names its above-store staff groups (none), as a server's does, so the rows draw their names.
            JSONObject week = new JSONObject(Shifts.week(501, new JSONObject().put("startTime", 0).put("duration", 1440)))
                    .put("aboveStoreStfGrpIds", new JSONArray());
            // Drops the shift at position 1 of the week before the week is served, so only the
            // remaining shifts reach the landing.
            week.getJSONObject("schBasicDetails").getJSONArray("shifts").remove(1);
            RSMLandingActivity landing = openDaily(server, week.toString(), R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ);

            Shifts.tap(landing.findViewById(R.id.btn_activity_based_view));
            RecyclerView tasks = landing.findViewById(R.id.activity_based_list);
            // The task list gets its adapter only after its data loads, so the test waits for it
            // before reading rows.
            SignIn.until(() -> tasks.getAdapter() != null);
            // Positions 1 and 2 are compared and position 0 is skipped, so whatever the list puts
            // first goes unchecked. Each of the two task rows shows 02:00.
            assertEquals(Arrays.asList("Cashier", "Stocking"), Shifts.texts(tasks, R.id.tv_task_name).subList(1, 3));
            assertEquals(Arrays.asList("02:00", "02:00"), Shifts.texts(tasks, R.id.tv_task_duration).subList(1, 3));

            // its filter opens with no quick search picked; one tap on "Who's here" picks it
            Shifts.tap(landing.findViewById(R.id.btn_act_based_filter));
            DialogFragment filter = (DialogFragment) landing.getSupportFragmentManager().findFragmentByTag("dialog");
            ViewGroup here = Landing.onScreen(filter.getDialog().findViewById(R.id.whosHereLL));
            assertEquals(landing.getString(R.string.whos_here), ((TextView) here.getChildAt(1)).getText().toString());
            // None of the four quick-search ticks may be shown when the dialog first opens.
            for (int tick : new int[] {R.id.whosHereImage, R.id.whosIncomingImage, R.id.whosOutgoingImage, R.id.whosAvailImage}) {
                assertFalse(filter.getDialog().findViewById(tick).isShown());
            }
            Shifts.tap(here);
            // Child 0 of the "Who's here" row is its tick, which must now be on screen.
            Landing.onScreen(here.getChildAt(0));

            // Apply leaves the day's line schedule with the staff group's header and her row alone
            Shifts.tap(filter.getDialog().findViewById(R.id.btnFilterApply));
            RecyclerView rows = landing.findViewById(R.id.sch_recycler_view);
            // Two items remain, the header and the one on-shift row, because the associates with
            // no shift are filtered out.
            assertEquals(2, rows.getAdapter().getItemCount());
            String drawn = Schedules.texts(Shifts.row(rows, 1).findViewById(R.id.newview));
            // The name is matched with a bar on each side, so a longer name that only contains it
            // does not pass.
            assertTrue(drawn, drawn.contains("|Bea Cruz|"));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void quickReassignFromALongPressOnTheDailyLine() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The reassign candidate list is keyed by associate id. Id 12 has no reasons and id 13
            // carries one.
            server.on("GET", Shifts.BASE + "mobile/schedule/shift/advanced/actions/reassign/55/101/501/false.json")
                    .reply(200, "{\"12\": {\"0\": []}, \"13\": {\"0\": [\"Over weekly hours\"]}}");
            String reassign = Shifts.BASE + "mobile/schedule/shift/advanced/actions/reassign/55/101/501/101/12/" + Shifts.day(0) + ".json";
            server.on("POST", reassign).reply(200, "{\"statusCode\": \"1\", \"message\": \"Shift reassigned\"}");
            RSMLandingActivity landing = openDaily(server, Shifts.json("schedule-context.json"), R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ, R.string.ALLOW_SHIFT_REASSIGN);

            RecyclerView rows = landing.findViewById(R.id.sch_recycler_view);
            View line = Shifts.row(rows, 1).findViewById(R.id.newview);
            float left = line.getResources().getDimension(R.dimen.rsm_dls_left_section_width);
            float right = line.getResources().getDimension(R.dimen.rsm_dls_right_section_width);
            // Maps minute 660 of the 1440-minute day onto the timeline between the left and right
            // sections. For example, with left 100, right 100 and width 1300, x = 100 + 1100 × 660
            // / 1440 ≈ 604.2.
            float x = left + (line.getWidth() - left - right) * 660 / 1440f;
            float y = line.getHeight() / 2f;
            long down = SystemClock.uptimeMillis();
            line.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            // The press is held by a real wait plus one second of main-looper time, so the queued
            // long-press work has run before the picker is checked.
            Thread.sleep(450);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.VISIBLE, landing.findViewById(R.id.dragDropPicker).getVisibility());
            // A move 100 px above the pressed point keeps the gesture going as a drag.
            line.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y - 100, 0));
            // the picker draws its ring around the pressed point
            View picker = landing.findViewById(R.id.dragDropPicker);
            Bitmap drawn = Bitmap.createBitmap(picker.getWidth(), picker.getHeight(), Bitmap.Config.ARGB_8888);
            picker.draw(new Canvas(drawn));
            // The ring's right edge is expected at the pressed x plus the picker's radius
            // dimension.
            int ring = (int) (x + picker.getResources().getDimension(R.dimen.rsm_drag_picker_radius));
            // Alpha is summed over the columns on both sides of that edge, so a one-pixel shift
            // from the int cast still finds the drawn ring.
            assertTrue(Color.alpha(drawn.getPixel(ring - 1, (int) y)) + Color.alpha(drawn.getPixel(ring, (int) y)) > 0);
            // Releasing the drag opens the shift action popup under the "dialog" tag.
            line.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - 100, 0));
            Landing.settle();

            View popup = landing.getSupportFragmentManager().findFragmentByTag("dialog").getView();
            assertEquals("Bea Cruz", ((TextView) popup.findViewById(R.id.tv_shift_action_name)).getText().toString());
            RecyclerView people = popup.findViewById(R.id.shift_swap_list);
            assertEquals(Arrays.asList("Carl Diaz", "Dana Ford"), Shifts.texts(people, R.id.tv_reassign_name));
            // Assign on row 0 picks associate 12, which matches the target id in the reassign path
            // above.
            Shifts.tap(Shifts.row(people, 0).findViewById(R.id.btn_assign));

            server.await("POST", reassign, 5000);
            Landing.settle();
            // The first GET is the landing's own load and the second is the reload after the
            // reassign succeeds.
            assertEquals(2, server.requests("GET", Shifts.SCHEDULE).size());
        }
    }
}
