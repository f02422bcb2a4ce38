/*
 * Drives the timecard exception screens for one associate under Robolectric against a local
 * StoreServer. Both tests start with openExceptions, which opens the exceptions screen for a
 * device type and waits for the week summary GET before anything is read. The tablet test taps an
 * associate's errors count and checks that associate's errors, one list per weekday. The phone
 * test taps the first row's total errors, picks the second action set on the fix-it screen, and
 * checks the POST sent, the result returned and the extra summary load. Each new screen is built
 * from the Intent the previous activity recorded, so taps and getNextStartedActivity calls must
 * alternate in this order.
 */
package com.valmeza.android.storemanager.timecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.timecard.error_details.RSMManagerSummaryTabActivity;
import com.valmeza.android.storemanager.timecard.error_details.RSMSelectActionActivity;
import com.valmeza.android.storemanager.timecard.phone.RSMExceptionManagePhoneFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** One associate's exceptions day by day, and fixing one with a fix-it action. */
@RunWith(RobolectricTestRunner.class)
public class AssociateExceptionsTest {
    /**
     * The fix reply is registered on this pattern, while the test later awaits the concrete path
     * ending 501/1/AS1.json, so that await checks which values the app put in the three
     * placeholders.
     */
    private static final String FIX = "/rws/controller/rta/web/associate/warnings/fix/{timecard}/{seq}/{set}.json";
    /**
     * Summary list ids in Sunday-to-Saturday order; byDay is built in this order, so index 1 of
     * the expected string is Monday and index 3 is Wednesday.
     */
    private static final int[] DAYS = {R.id.lv_summary_sunday, R.id.lv_summary_monday, R.id.lv_summary_tuesday, R.id.lv_summary_wednesday,
            R.id.lv_summary_thursday, R.id.lv_summary_friday, R.id.lv_summary_saturday};

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void tabletErrorsOfOneAssociateShowDayByDay() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment screen = openExceptions(server, "TABLET");
            // Row 3 is taken as Ames, Ben, matching the tablet list in ExceptionsTest, where a
            // department row and Dunn come before Ames.
            View ames = Tc.row(screen.getView().findViewById(R.id.managerSummaryRecyclerView), 3);
            Landing.tap(Landing.onScreen(ames.findViewById(R.id.errorsCountTV)));
            // Under Robolectric the tap only records the started Intent; building
            // RSMManagerSummaryTabActivity from that Intent is what opens the errors screen.
            Intent intent = shadowOf(screen.getActivity()).getNextStartedActivity();
            RSMManagerSummaryTabActivity errors = Robolectric.buildActivity(RSMManagerSummaryTabActivity.class, intent).setup().get();
            assertEquals("Ames, Ben", Landing.onScreen((TextView) errors.findViewById(R.id.tvAssociateName)).getText().toString());
            assertEquals("Errors", Landing.onScreen((TextView) errors.findViewById(R.id.tv_error_type)).getText().toString());
            // Seven date children, one for each of the seven day lists read below.
            assertEquals(7, ((LinearLayout) errors.findViewById(R.id.week_dates_ll)).getChildCount());
            List<String> byDay = new ArrayList<>();
            for (int day : DAYS) {
                byDay.add(String.valueOf(Tc.rows(errors.findViewById(day))));
            }
            // Only Monday and Wednesday hold an error; the other five lists must be empty.
            assertEquals("[[], [Missed in punch], [], [Missed out punch], [], [], []]", byDay.toString());
        }
    }

    @Test
    public void phoneFixItSendsTheChosenActionSetAndReloadsTheWeek() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Gives the fix-it screen the action sets it lists for unit 101; the adapter count of
            // three checked below comes from this file.
            server.on("GET", "/rws/controller/rta/mobile/unit/actionset/101/{start}/{end}.json").reply(200, Tc.json("action-sets.json"));
            // Status code 1 with a message that must later show on the exceptions screen.
            server.on("POST", FIX).reply(200, "{\"statusCode\": \"1\", \"message\": \"Exception fixed\"}");
            Fragment screen = openExceptions(server, "PHONE");
            RSMExceptionManagePhoneFragment page = Tc.page(screen, RSMExceptionManagePhoneFragment.class);
            Landing.tap(Tc.cell(page.getView().findViewById(R.id.horizontalScrollingRecycler), 0, R.id.tvTotalErrorsCount));
            Intent intent = shadowOf(screen.getActivity()).getNextStartedActivity();
            RSMManagerSummaryTabActivity errors = Robolectric.buildActivity(RSMManagerSummaryTabActivity.class, intent).setup().get();
            RecyclerView list = errors.findViewById(R.id.lv_summary_phone);
            // The whole row list is the failure message, so a mismatch shows what the screen
            // listed instead.
            assertTrue(Tc.rows(list).toString(), Tc.rows(list).get(0).startsWith("Missed in punch|"));
            Landing.tap(Landing.onScreen(Tc.row(list, 0).findViewById(R.id.tv_Fix_it)));
            Intent select = shadowOf(errors).getNextStartedActivity();
            RSMSelectActionActivity actions = Robolectric.buildActivity(RSMSelectActionActivity.class, select).setup().get();
            Landing.settle();
            ListView sets = actions.findViewById(R.id.reasons_recycler_view);
            assertEquals(3, sets.getAdapter().getCount());
            // ListView children are only the visible rows, so after scrolling to position 1 the
            // child index is 1 minus the first visible position; with nothing scrolled off that is
            // child 1.
            sets.setSelection(1);
            Landing.settle();
            View addPunch = sets.getChildAt(1 - sets.getFirstVisiblePosition());
            assertEquals("Add in punch", ((TextView) addPunch.findViewById(R.id.tv_action)).getText().toString());
            // Counts the summary GETs made so far, so the check after the fix can demand exactly
            // one more.
            int loads = server.requests("GET", Tc.SUMMARY).size();
            Landing.tap(Landing.onScreen(addPunch.findViewById(R.id.mainLL)));
            assertNotNull(server.await("POST", "/rws/controller/rta/web/associate/warnings/fix/501/1/AS1.json", 5000));
            Landing.settle();
            // Success has to both finish the action screen and hand RESULT_OK back to the errors
            // screen.
            assertTrue(actions.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(actions).getResultCode());
            // loads + 1: the week summary is fetched once more after the fix, not zero or two
            // times.
            assertEquals(loads + 1, server.requests("GET", Tc.SUMMARY).size());
            assertTrue(Tc.texts(screen.getView()).contains("Exception fixed"));
        }
    }

    /**
     * Shared with ChartsTest; it grants exception-management read permission and returns only
     * after the summary GET has arrived and the screen has settled, so callers can read loaded
     * lists at once.
     */
    static Fragment openExceptions(StoreServer server, String deviceType) throws Exception {
        Fragment screen = Tc.exceptions(server, deviceType, Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
        assertNotNull(server.await("GET", Tc.SUMMARY, 5000));
        Landing.settle();
        return screen;
    }
}
