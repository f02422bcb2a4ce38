/*
 * Deletes a punch and a special pay from the tablet timecard detail screens and checks the JSON
 * body the app posts. Both tests go through delete, which registers the delete route, opens the
 * timecard, taps the second row of a list on the given tab, builds the detail activity through
 * open and taps its delete button. It reads the posted body before calling Tc.closed with the
 * message, and the caller then checks the body's first entry. The class-level Config gives both
 * tests the tablet screen size.
 */
package com.valmeza.android.storemanager.timecard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMSpecialPayDetailsActivity;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardEditDetailsTabActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** Delete a punch and special pay from their detail screens (tablet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class EditTest {
    /**
     * Reply template; %s becomes the message each test expects after its delete, with the same
     * status code 1 the fix reply in AssociateExceptionsTest uses.
     */
    private static final String OK = "{\"statusCode\": \"1\", \"message\": \"%s\"}";

    @Test
    public void deleteAPunchSendsItAndReloadsTheTimecard() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Tab 0 of the timecard, row 1 of its list; the first posted actual must be punch 7002
            // with transaction type 2 and a time made of day 1 followed by 170000.
            JSONObject actual = delete(server, "adjusted", "Punch deleted", 0, R.id.scroll_recycler_view, R.id.timecard_detail_ll,
                    RSMTimecardEditDetailsTabActivity.class).getJSONArray("actuals").getJSONObject(0);
            assertEquals(7002, actual.getInt("adjPunchId"));
            assertEquals(2, actual.getInt("transactionType"));
            assertEquals(Tc.day(1) + "170000", actual.getString("actualTime"));
        }
    }

    @Test
    public void deleteSpecialPaySendsItAndReloadsTheTimecard() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // Tab 3 lists special pays; deleting its second row must post segment 801 with pay
            // code BON and amount 25.0.
            JSONObject deleted = delete(server, "specialpays", "Special pay deleted", 3, R.id.splPayRecylcerView, R.id.specialPayLl,
                    RSMSpecialPayDetailsActivity.class).getJSONArray("specialPays").getJSONObject(0);
            assertEquals(801, deleted.getInt("timeSegmentId"));
            assertEquals("BON", deleted.getString("payCode"));
            assertEquals(25.0, deleted.getDouble("amount"), 0);
        }
    }

    /**
     * On the timecard's tab, taps the second row of the list and, on the screen of the given class it
     * opens, deletes; the stand-in answers with the message. Returns what the app sent.
     */
    private static JSONObject delete(StoreServer server, String kind, String message, int tab, int list, int row,
            Class<? extends AppCompatActivity> type) throws Exception {
        // kind picks the route, adjusted for punches and specialpays for special pay, and the path
        // is fixed to 11 and Tc.day(0), so the await below only matches this exact path.
        String delete = "/rws/controller/rta/mobile/associate/time/" + kind + "/delete/11/" + Tc.day(0) + ".json";
        // Registered before the timecard opens, so the reply is already in place when the delete
        // tap posts.
        server.on("POST", delete).reply(200, String.format(OK, message));
        RSMTimecardAssociateDetailsActivity timecard = Tc.openTimecard(server);
        Landing.tap(Landing.onScreen(Tc.row(TimecardDetailsTest.page(timecard, tab).findViewById(list), 1).findViewById(row)));
        // The detail screen is built from the Intent the row tap started and opened on its tab 1.
        AppCompatActivity screen = open(timecard, type, 1);
        Landing.tap(Landing.onScreen(screen.findViewById(R.id.btn_delete)));
        // The awaited request's body is what the app sent; it is parsed here so the tests can
        // check single fields.
        JSONObject sent = new JSONObject(server.await("POST", delete, 5000).body());
        Tc.closed(screen, timecard, message);
        return sent;
    }

    /** Builds the screen the timecard started and selects its tab. */
    static <T extends AppCompatActivity> T open(Activity from, Class<T> type, int tab) throws Exception {
        // getNextStartedActivity removes the Intent it returns, so this must run right after the
        // tap that started the screen; a second call would get a later Intent or null.
        T screen = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
        Tc.tab(screen.findViewById(R.id.tabs), tab);
        Landing.settle();
        return screen;
    }
}
