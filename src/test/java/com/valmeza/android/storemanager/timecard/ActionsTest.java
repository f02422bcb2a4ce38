/*
 * Tablet tests that add a clock punch and a special pay from a timecard's actions menu against a
 * local StoreServer, then parse the JSON body the server received. Each test opens the timecard
 * with Tc.openTimecard, and action() opens the actions dialog and builds the add screen it starts.
 * The fields are filled through dropdowns, a date popup and a time dialog, then saved, and
 * Tc.closed checks that the screen closed with the server's message. The last test checks that a
 * punch missing its transaction type is stopped before any request is sent.
 */
package com.valmeza.android.storemanager.timecard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAddActionsActivity;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreServer;

/** Add a punch and special pay from a timecard's actions (tablet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class ActionsTest {
    /**
     * Registered and awaited with the same template string, so the test does not need to know the
     * actual start date.
     */
    private static final String SPECIAL_PAY = "/rws/controller/rta/mobile/associate/time/specialpays/add/11/{start}.json";
    private static final String ADD = "/rws/controller/rta/mobile/associate/time/adjusted/add/11/{start}.json";

    @Test
    public void addAClockPunchSendsItAndReloadsTheTimecard() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The success reply is registered before the timecard opens so the save finds it.
            server.on("POST", ADD).reply(200, "{\"statusCode\": \"1\", \"message\": \"Punch added\"}");
            RSMTimecardAssociateDetailsActivity timecard = Tc.openTimecard(server);
            RSMTimecardAddActionsActivity add = action(timecard, R.id.tv_add_clock);
            Landing.tap(Landing.onScreen(add.findViewById(R.id.tv_add_clock_transaction_type)));
            // The transaction type is chosen by its displayed text; the body is later checked for
            // transactionType 1.
            Landing.pick(timecard.getString(R.string.R_1000000000369));
            Landing.tap(Landing.onScreen(add.findViewById(R.id.tv_add_clock_date)));
            // Picks day 2 in the date popup; Tc.day(2) gives the same day in the form the body
            // uses.
            Tc.pickDay(popup(), 2);
            Landing.tap(Landing.onScreen(add.findViewById(R.id.tv_add_clock_time)));
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // 9:05 is sent as the picked day followed by "090500", i.e. hours, minutes and zero
            // seconds.
            time.updateTime(9, 5);
            Landing.tap(Landing.onScreen(time.getButton(DialogInterface.BUTTON_POSITIVE)));
            Landing.tap(Landing.onScreen(add.findViewById(R.id.btn_add_action_save)));
            JSONObject punch = new JSONObject(server.await("POST", ADD, 5000).body()).getJSONArray("actuals").getJSONObject(0);
            assertEquals(1, punch.getInt("transactionType"));
            assertEquals(Tc.day(2), punch.getString("punchDate"));
            assertEquals(Tc.day(2) + "090500", punch.getString("actualTime"));
            Tc.closed(add, timecard, "Punch added");
        }
    }

    @Test
    public void addSpecialPaySendsThePayCodeAmountAndDay() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The pay-code list is served from the payCodeList of context-lookups.json, which is
            // where the "Bonus" entry picked below comes from.
            server.on("GET", "/rws/controller/rta/mobile/associate/pay/payCodes/list/11/{start}/{end}.json")
                    .reply(200, new JSONObject(Tc.json("context-lookups.json")).getJSONArray("payCodeList").toString());
            server.on("POST", SPECIAL_PAY).reply(200, "{\"statusCode\": \"1\", \"message\": \"Special pay added\"}");
            RSMTimecardAssociateDetailsActivity timecard = Tc.openTimecard(server);
            RSMTimecardAddActionsActivity add = action(timecard, R.id.tv_add_special_pay);
            Landing.settle();
            Landing.tap(Landing.onScreen(add.findViewById(R.id.tv_add_special_pay_date)));
            Tc.pickDay(popup(), 2);
            Landing.tap(Landing.onScreen(add.findViewById(R.id.tv_add_special_pay_pay_code)));
            Landing.pick("Bonus");
            // Picking Bonus switches the units label to "Amount", so the 25.5 entered next is sent
            // as the amount.
            assertEquals("Amount", Landing.onScreen((TextView) add.findViewById(R.id.tv_add_special_pay_units)).getText().toString());
            Landing.onScreen((EditText) add.findViewById(R.id.tv_add_special_pay_usage_code)).setText("25.5");
            Landing.tap(Landing.onScreen(add.findViewById(R.id.btn_add_action_save)));
            JSONObject pay = new JSONObject(server.await("POST", SPECIAL_PAY, 5000).body()).getJSONArray("specialPays").getJSONObject(0);
            assertEquals("BON", pay.getString("payCode"));
            // A delta of 0 requires the amount to come back as exactly 25.5.
            assertEquals(25.5, pay.getDouble("amount"), 0);
            assertEquals(Tc.day(2), pay.getString("segmentDate"));
            // The department is never entered on screen, so D1 comes from the timecard's own data.
            assertEquals("D1", pay.getString("deptId"));
            Tc.closed(add, timecard, "Special pay added");
        }
    }

    @Test
    public void aPunchWithoutItsTransactionTypeIsRefusedAndNotSent() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMTimecardAddActionsActivity add = action(Tc.openTimecard(server), R.id.tv_add_clock);
            // Saving with nothing filled in.
            Landing.tap(Landing.onScreen(add.findViewById(R.id.btn_add_action_save)));
            assertEquals(add.getString(R.string.R_1000000000544), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // Settling first means a request made after the alert would already be counted.
            Landing.settle();
            assertEquals(0, server.requests("POST", ADD).size());
        }
    }

    /** Opens the timecard's actions and taps the given one; returns the screen it starts. */
    static RSMTimecardAddActionsActivity action(RSMTimecardAssociateDetailsActivity timecard, int id) {
        // The dropdown shows a DialogFragment tagged "dialog", whose view holds the action rows.
        Landing.tap(Landing.onScreen(timecard.findViewById(R.id.tv_timecard_dropdown)));
        DialogFragment actions = (DialogFragment) timecard.getSupportFragmentManager().findFragmentByTag("dialog");
        Landing.tap(Landing.onScreen(actions.getDialog().findViewById(id)));
        // The tapped action starts the add screen; its recorded intent is replayed to build the
        // activity.
        return Robolectric.buildActivity(RSMTimecardAddActionsActivity.class, shadowOf(timecard).getNextStartedActivity()).setup().get();
    }

    /** The content of the popup shown last. */
    static android.view.View popup() {
        // Tc.pickDay reads the date choices from this view.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
