/*
 * Checks the store's week of exceptions on phone and tablet, plus one navigation drawer case,
 * against a local StoreServer. Most tests open the screen through Tc.exceptions with
 * exception-management read permission, wait for the associates POST (or the department details
 * POST) and settle before reading views. Phone tests read the RSMExceptionManagePhoneFragment
 * page, whose names sit in a fixed list and whose counts sit in a horizontal list with rows in the
 * same order; tablet tests read one summary list and the totals strip. One phone test reopens the
 * screen with Landing.restored and then loads the next week.
 */
package com.valmeza.android.storemanager.timecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.model.RSMNavDrawerItem;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.timecard.phone.RSMExceptionManagePhoneFragment;
import com.valmeza.android.storemanager.timecard.phone.RSMTimecardExceptionMgmtPhoneFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** The week's exceptions for the store, on phone and tablet. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionsTest {

    @Test
    public void phoneWeekExceptionsShowEachAssociateAndTotals() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment screen = Tc.exceptions(server, "PHONE", Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
            assertEquals(RSMTimecardExceptionMgmtPhoneFragment.class, screen.getClass());
            // The associates POST body is the id array; a space is put after each comma so it
            // compares with "[11, 12]".
            assertEquals("[11, 12]", server.await("POST", Tc.ASSOCIATES, 5000).body().replace(",", ", "));
            Landing.settle();
            RSMExceptionManagePhoneFragment page = Tc.page(screen, RSMExceptionManagePhoneFragment.class);
            List<String> names = Tc.rows(page.getView().findViewById(R.id.fixedRecycler));
            assertEquals(2, names.size());
            // Each name row must begin with the name and its E number, Ames before Dunn.
            assertTrue(names.toString(), names.get(0).startsWith("Ames, Ben|E11") && names.get(1).startsWith("Dunn, Cara|E12"));
            // Total errors 3 is Ames's 2 plus Dunn's 1 from the row cells checked below.
            assertEquals("3", text(page, R.id.tvTotalErrorsCount));
            // each associate's counts and hours beside the name
            RecyclerView counts = page.getView().findViewById(R.id.horizontalScrollingRecycler);
            // Each row's four cells, in the order violations, errors, unscheduled absences, hours,
            // are appended to its name, so one string checks that both lists line up row by row.
            for (int row = 0; row < 2; row++) {
                List<String> cells = new ArrayList<>();
                for (int id : new int[]{R.id.tvTotalViolationCount, R.id.tvTotalErrorsCount, R.id.tvTotalUnSchAbsenceCount, R.id.tvTotalHours}) {
                    cells.add(((TextView) Tc.cell(counts, row, id)).getText().toString());
                }
                names.set(row, names.get(row) + " " + cells);
            }
            assertEquals("[Ames, Ben|E11|R_1000000000439 [0, 2, 0, 38.50], Dunn, Cara|E12|R_1000000000438 [1, 1, 1, 20.25]]", names.toString());
            assertEquals("1", text(page, R.id.tvTotalReviewWarningCount));
            // Violations 1 is Ames's 0 plus Dunn's 1.
            assertEquals("1", text(page, R.id.tvTotalViolationCount));
            // 58.75 is Ames's 38.50 plus Dunn's 20.25.
            assertEquals("58.75", text(page, R.id.tvTotalHoursCost));
        }
    }

    @Test
    public void phoneClearedSearchShowsEveryAssociateAgain() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment screen = Tc.exceptions(server, "PHONE", Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
            assertNotNull(server.await("POST", Tc.ASSOCIATES, 5000));
            Landing.settle();
            Landing.tap(Landing.onScreen(screen.getView().findViewById(R.id.btn_search)));
            EditText search = Landing.onScreen((EditText) screen.getView().findViewById(R.id.searchET));
            RecyclerView names = Tc.page(screen, RSMExceptionManagePhoneFragment.class).getView().findViewById(R.id.fixedRecycler);
            // Dunn narrows the list to one row; clearing the text must bring back both rows, not
            // keep the filtered list.
            search.setText("Dunn");
            Landing.settle();
            assertEquals(1, Tc.rows(names).size());
            search.setText("");
            Landing.settle();
            assertEquals(2, Tc.rows(names).size());
        }
    }

    @Test
    public void phoneNextWeekShowsTheAssociatesAfterTheAppIsRestored() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment screen = Tc.exceptions(server, "PHONE", Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
            assertNotNull(server.await("POST", Tc.ASSOCIATES, 5000));
            Landing.settle();
            // the app's process ends while the week's exceptions show
            Fragment restored = Landing.restored(screen.getActivity()).getSupportFragmentManager().findFragmentById(R.id.containerView);
            // The tap goes to the fragment in the restored activity's containerView, not to the
            // original screen.
            Landing.tap(Landing.onScreen(restored.getView().findViewById(R.id.btn_next)));
            // The next week runs from day 7 to day 13, so the summary GET's {end} becomes day 13
            // and the associates POST's {start} day 7; each load is awaited and settled in turn.
            assertNotNull(server.await("GET", Tc.SUMMARY.replace("{end}", Tc.day(13)), 5000));
            Landing.settle();
            assertNotNull(server.await("POST", Tc.ASSOCIATES.replace("{start}", Tc.day(7)), 5000));
            Landing.settle();
            RSMExceptionManagePhoneFragment page = Tc.page(restored, RSMExceptionManagePhoneFragment.class);
            assertEquals(2, Tc.rows(page.getView().findViewById(R.id.fixedRecycler)).size());
        }
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void tabletWeekExceptionsShowEachAssociateAndTotals() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            Fragment screen = Tc.exceptions(server, "TABLET", Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ));
            assertEquals(RSMTimecardSummaryFragment.class, screen.getClass());
            assertNotNull(server.await("POST", Tc.ASSOCIATES, 5000));
            Landing.settle();
            List<String> rows = Tc.rows(screen.getView().findViewById(R.id.managerSummaryRecyclerView));
            // Four rows: Bakery first, Dunn at index 1 and Ames at index 3; index 2 isn't checked.
            assertEquals(4, rows.size());
            // Bakery's last value 20.25 equals Dunn's hours on the phone screen.
            assertTrue(rows.toString(), rows.get(0).startsWith("Bakery|1.0|0|1.0|1.0|0|20.25"));
            assertTrue(rows.toString(), rows.get(1).startsWith("Dunn, Cara") && rows.get(3).startsWith("Ames, Ben"));
            assertEquals("3", text(screen, R.id.errorsTotalTV));
            // each week total stands after its label
            assertEquals("[R_1000000000221, 1, R_1000000000162, 1, R_1000000000399, 3, R_1000000000400, 1, R_1000000000401, 0, R_1000000000441, 58.75]",
                    Tc.texts(Landing.onScreen(screen.getView().findViewById(R.id.llTotal))).toString());
        }
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    public void tabletShowsTheAssociatesWhenTheirDepartmentNamesFailToLoad() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The context's departments are set to an empty array, and the department details POST
            // is still awaited.
            JSONObject context = Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ).put("departments", new JSONArray());
            Fragment screen = Tc.exceptions(server, "TABLET", context);
            // the stand-in has no department names: it answers 404
            assertNotNull(server.await("POST", "/rws/controller/rosom/mobile/map/departments/details.json", 5000));
            Landing.settle();
            String rows = Tc.rows(screen.getView().findViewById(R.id.managerSummaryRecyclerView)).toString();
            // Both associates must still be listed even though the department lookup fails.
            assertTrue(rows, rows.contains("Dunn, Cara") && rows.contains("Ames, Ben"));
        }
    }

    @Test
    public void withoutRtaIntegrationTheDrawerHasNoTimecardRow() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Both read permissions are granted while productFeatures is emptied, so the drawer is
            // checked with permissions present and no product features.
            JSONObject context = Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ, R.string.ALLOW_PROCESS_STORE_RELEASE_READ);
            context.put("productFeatures", new JSONObject());
            RSMLandingActivity landing = Landing.open(server, "PHONE", context);
            // navDrawerList is static on RSMLandingActivity and read after open; every row is
            // checked, not only the first.
            for (RSMNavDrawerItem row : RSMLandingActivity.navDrawerList) {
                assertNotEquals(landing.getString(R.string.R_1000000000014), row.getNavText());
            }
        }
    }

    /**
     * Works for the phone page and the tablet screen alike, since both are fragments.
     */
    private static String text(Fragment page, int id) {
        return Landing.onScreen((TextView) page.getView().findViewById(id)).getText().toString();
    }
}
