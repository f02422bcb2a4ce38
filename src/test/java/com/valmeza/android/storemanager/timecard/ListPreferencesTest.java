/*
 * Checks the filter, sort and display choices for the associate list. The phone test goes through
 * the filter activity's department list and three tabs, hands its result Intent back by hand and
 * checks that only Dunn is left. The tablet tests use popups found under the tag "dialog": one
 * applies display choices twice through display, the other reopens the app with the sort popup
 * showing and applies it. Robolectric builds the filter activity apart from the screen that
 * started it, so the result reaches the screen only through receiveResult.
 */
package com.valmeza.android.storemanager.timecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.timecard.phone.RSMExceptionManagePhoneFragment;
import com.valmeza.android.storemanager.timecard.phone.RSMTimecardFilterActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** Filter, sort and display choices for the timecard associate list. */
@RunWith(RobolectricTestRunner.class)
public class ListPreferencesTest {

    @Test
    public void phoneFilterSortAndDisplayChangeTheExceptionList() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment screen = Tc.exceptions(server, "PHONE", Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
            assertNotNull(server.await("POST", Tc.ASSOCIATES, 5000));
            Landing.settle();
            Landing.tap(Landing.onScreen(screen.getView().findViewById(R.id.btn_filter)));
            Intent request = shadowOf(screen.getActivity()).getNextStartedActivity();
            RSMTimecardFilterActivity filter = Robolectric.buildActivity(RSMTimecardFilterActivity.class, request).setup().get();
            Fragment choices = filter.getSupportFragmentManager().getFragments().get(0);
            Landing.tap(Landing.onScreen(choices.getView().findViewById(R.id.departmentRL)));
            Tc.tap(choices.getView().findViewById(R.id.dept_list), 1); // Bakery, after "all"
            TabLayout tabs = filter.findViewById(R.id.filterTabs);
            // Tabs 1 and 2 are selected before their choices are tapped, since those views are
            // looked up on the filter activity after each switch.
            Tc.tab(tabs, 1);
            Landing.tap(Landing.onScreen(filter.findViewById(R.id.tvFullTimersFirstSort)));
            Tc.tab(tabs, 2);
            Landing.tap(Landing.onScreen(filter.findViewById(R.id.cbAssociateType)));
            Landing.tap(Landing.onScreen(filter.findViewById(R.id.tv_filter_save)));
            // Save must set RESULT_OK before the result is handed back.
            assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
            // Delivers the filter's result Intent to the landing activity, as Robolectric does not
            // return it on its own.
            shadowOf(screen.getActivity()).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
            Landing.settle();
            RSMExceptionManagePhoneFragment page = Tc.page(screen, RSMExceptionManagePhoneFragment.class);
            List<String> names = Tc.rows(page.getView().findViewById(R.id.fixedRecycler));
            // The Bakery department, the full-timers-first sort and the associate-type box
            // together leave only Dunn, Cara.
            assertEquals("[Dunn, Cara|E12]", names.toString());
        }
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void tabletDisplayChoiceHidesTheTypeAfterAnEarlierApply() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment screen = Tc.exceptions(server, "TABLET", Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
            assertNotNull(server.await("POST", Tc.ASSOCIATES, 5000));
            Landing.settle();
            display(screen, 0); // applies the choices as they open, both on
            // The second pass taps the employee-type box once, after the first pass has already
            // applied the choices, and that apply must still take effect.
            display(screen, R.id.employeeTypeCheckBox);
            // Row 3 is Ames, as in the tablet exceptions list; its associate type must now be
            // GONE.
            View ames = Tc.row(screen.getView().findViewById(R.id.managerSummaryRecyclerView), 3);
            assertEquals(View.GONE, ames.findViewById(R.id.associateType).getVisibility());
        }
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void tabletSortShowsAgainWhenTheAppIsRestored() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment screen = Tc.exceptions(server, "TABLET", Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
            assertNotNull(server.await("POST", Tc.ASSOCIATES, 5000));
            Landing.settle();
            // The sort popup has to be open before the process ends, so there is a dialog to
            // restore.
            Landing.tap(Landing.onScreen(screen.getView().findViewById(R.id.btn_sort)));
            // the app's process ends while the sort choices show
            RSMLandingActivity landing = Landing.restored(screen.getActivity());
            // The popup is looked up on the restored activity's fragment manager, so it must have
            // come back there under the "dialog" tag.
            Dialog popup = ((DialogFragment) landing.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
            // Alphabetical must be the checked sort after the restore.
            assertTrue(((RadioButton) Landing.onScreen(popup.findViewById(R.id.aplhabeticalRadioBtn))).isChecked());
            Landing.tap(Landing.onScreen(popup.findViewById(R.id.btn_Apply)));
            Landing.settle();
            // Apply must remove the dialog fragment, so the tag finds nothing afterwards.
            assertNull(landing.getSupportFragmentManager().findFragmentByTag("dialog"));
        }
    }

    /** Opens the display choices, taps the given box (none for 0) and applies them. */
    private static void display(Fragment screen, int box) {
        // The popup is found by the "dialog" tag on the activity's fragment manager after the
        // button tap; box 0 skips any tap, so the choices are applied as they opened.
        Landing.tap(Landing.onScreen(screen.getView().findViewById(R.id.btn_display_list)));
        Dialog popup = ((DialogFragment) screen.getActivity().getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        if (box != 0) {
            Landing.tap(Landing.onScreen(popup.findViewById(box)));
        }
        Landing.tap(Landing.onScreen(popup.findViewById(R.id.btn_Apply)));
    }
}
