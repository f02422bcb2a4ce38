/*
 * Tests the timecard's warnings and notes tabs at a 1024x768 dp tablet size, each tab reached
 * through TimecardDetailsTest.page on a timecard from Tc.openTimecard. Fixture JSON is often
 * changed by string replacement before it is served through a StoreServer. The tests then act on
 * list rows and check either the rows shown or the JSON posted to the review or notes endpoint.
 */
package com.valmeza.android.storemanager.timecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardDetailsNotesDetailsTabActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** Review a timecard's warnings and edit its notes (tablet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class WarningsNotesTest {
    /**
     * The same literal path, {start} token included, stubs and awaits the review POST.
     */
    private static final String REVIEW = "/rws/controller/rta/mobile/associate/warnings/review/11/{start}.json";

    @Test
    public void reviewTheChosenWarningWithItsDefaultActionSetAndReason() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("POST", REVIEW).reply(200, "{\"statusCode\": \"1\", \"message\": \"Reviewed\"}");
            // twenty short meals on Friday below the two warnings
            StringBuilder meals = new StringBuilder();
            // Each pass appends one more warning object with a leading comma, so the twenty follow
            // the fixture's last warning directly.
            for (int i = 0; i < 20; i++) {
                meals.append(", {\"errorCode\": \"1003\", \"errorDate\": ").append(Tc.day(5)).append(", \"reviewStatus\": \"N\"}");
            }
            // The match includes the fixture's newline and two spaces before the closing bracket;
            // if the layout differs, nothing is inserted.
            String details = Tc.json("timecard-details.json").replace("\"unitId\": \"101\"}\n  ]", "\"unitId\": \"101\"}" + meals + "]");
            View warnings = TimecardDetailsTest.page(Tc.openTimecard(server,
                    Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ, R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND), details), 2);
            RecyclerView fixed = warnings.findViewById(R.id.fixed_recycler_view);
            Landing.tap(Landing.onScreen(Tc.row(fixed, 0).findViewById(R.id.reviewWarningsCB)));
            // the checked warning scrolled away and back stays checked
            Tc.row(fixed, 21);
            assertTrue(((CheckBox) Tc.row(fixed, 0).findViewById(R.id.reviewWarningsCB)).isChecked());
            Landing.tap(Landing.onScreen(warnings.findViewById(R.id.btn_review_warnings)));
            JSONObject body = new JSONObject(server.await("POST", REVIEW, 5000).body());
            // the warning reviewed before shows checked and goes along again
            assertEquals(2, body.getJSONArray("warnings").length());
            assertEquals("1002", body.getJSONArray("warnings").getJSONObject(1).getString("errorCode"));
            JSONObject warning = body.getJSONArray("warnings").getJSONObject(0);
            assertEquals("2001", warning.getString("errorCode"));
            assertEquals("R", warning.getString("reviewStatus"));
            // AS2 and RR1 are sent without any pick in the test, so they are the defaults the
            // screen fills in.
            assertEquals("AS2", warning.getString("actionSetCode"));
            assertEquals("RR1", warning.getString("reviewReason"));
            Landing.settle();
            // After the reply and a settle, row 0's box is cleared again.
            assertFalse(((CheckBox) Tc.row(warnings.findViewById(R.id.fixed_recycler_view), 0).findViewById(R.id.reviewWarningsCB)).isChecked());
        }
    }

    @Test
    public void aWarningWithoutActionSetsLeavesTheWarningsListed() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // a short meal, for which the store has no action sets
            String details = Tc.json("timecard-details.json").replace("\"errorCode\": \"2001\"", "\"errorCode\": \"1003\"");
            View warnings = TimecardDetailsTest.page(Tc.openTimecard(server,
                    Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ, R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND), details), 2);
            // The warnings list still shows its two rows after the code change.
            assertEquals(2, Tc.rows(warnings.findViewById(R.id.fixed_recycler_view)).size());
        }
    }

    @Test
    public void afterSelectingAllThenNoneTheChosenWarningIsReviewed() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("POST", REVIEW).reply(200, "{\"statusCode\": \"1\", \"message\": \"Reviewed\"}");
            View warnings = TimecardDetailsTest.page(Tc.openTimecard(server), 2);
            CheckBox all = Landing.onScreen(warnings.findViewById(R.id.reviewWarningsAllCB));
            // Tapping select-all twice checks and then unchecks every row, so only the row 0 tap
            // afterwards decides what is sent.
            Landing.tap(all);
            Landing.tap(all);
            Landing.tap(Landing.onScreen(Tc.row(warnings.findViewById(R.id.fixed_recycler_view), 0).findViewById(R.id.reviewWarningsCB)));
            Landing.tap(Landing.onScreen(warnings.findViewById(R.id.btn_review_warnings)));
            StoreServer.Request review = server.await("POST", REVIEW, 5000);
            assertNotNull(review);
            assertEquals("2001", new JSONObject(review.body()).getJSONArray("warnings").getJSONObject(0).getString("errorCode"));
        }
    }

    @Test
    public void editADailyNoteSendsItsTextForItsDay() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The save path holds Tc.day(1), the day of the daily note in row 1, and the literal D
            // segment.
            String save = "/rws/controller/rta/mobile/associate/time/notes/11/" + Tc.day(1) + "/D.json";
            server.on("POST", save).reply(200, "{\"statusCode\": \"1\", \"message\": \"Note saved\"}");
            RSMTimecardAssociateDetailsActivity timecard = Tc.openTimecard(server,
                    Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ, R.string.ALLOW_NOTES_EDIT_INFO));
            View notes = TimecardDetailsTest.page(timecard, 5);
            Landing.tap(Landing.onScreen(Tc.row(notes.findViewById(R.id.notesRecylcerView), 1).findViewById(R.id.dailyNotesLL)));
            // The note opens on tab 0, whose text field starts with the saved note.
            RSMTimecardDetailsNotesDetailsTabActivity note = EditTest.open(timecard, RSMTimecardDetailsNotesDetailsTabActivity.class, 0);
            EditText text = Landing.onScreen(note.findViewById(R.id.tv_add_note_text));
            assertEquals("Left for a doctor visit", text.getText().toString());
            text.setText("Left at noon for a doctor visit");
            Landing.tap(Landing.onScreen(note.findViewById(R.id.btn_add_action_save)));
            assertEquals("Left at noon for a doctor visit", new JSONObject(server.await("POST", save, 5000).body()).getString("notes"));
            Tc.closed(note, timecard, "Note saved");
        }
    }

    @Test
    public void aNoteAuditNamesTheUserWhoMadeEachEdit() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // the daily note was written by the signed-in manager, then edited by another user
            String details = Tc.json("timecard-details.json").replaceFirst("\"auditDetails\": \\[\\]", "\"auditDetails\": ["
                    + "{\"auditTime\": 1, \"auditUserId\": \"u1\", \"actionType\": \"A\"}, {\"auditTime\": 2, \"auditUserId\": \"u2\", \"actionType\": \"E\"}]");
            RSMTimecardAssociateDetailsActivity timecard = Tc.openTimecard(server,
                    Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ, R.string.ALLOW_NOTES_EDIT_INFO), details);
            Landing.tap(Landing.onScreen(Tc.row(TimecardDetailsTest.page(timecard, 5).findViewById(R.id.notesRecylcerView), 1).findViewById(R.id.dailyNotesLL)));
            RSMTimecardDetailsNotesDetailsTabActivity note = EditTest.open(timecard, RSMTimecardDetailsNotesDetailsTabActivity.class, 1);
            RecyclerView audit = note.findViewById(R.id.auditListView);
            // under the header, the latest edit first
            assertEquals("u2", ((TextView) Tc.cell(audit, 1, R.id.editedByTV)).getText().toString());
            assertEquals("Ann Lee", ((TextView) Tc.cell(audit, 2, R.id.editedByTV)).getText().toString());
        }
    }
}
