/*
 * Opens My Store on the phone and follows the timecard warnings tile into the warnings list. The
 * metrics POST gets a reply built in the test from pay alert counts and associates.json, and the
 * summary GET gets punch-summary.json. The test waits for metrics, finds the to-do page among My
 * Store's child fragments, finds the tile whose texts contain the warnings label, taps it and
 * waits for the summary. It then checks that the warnings page has an opaque background and lists,
 * for each of days 1 to 6, a header row followed by one exception with the associate's name.
 */
package com.valmeza.android.storemanager.timecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.valmeza.android.storemanager.StoreRows.row;

import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.mystore.RSMMyStoreToDoPhoneFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StoreServer;

/** The store's timecard warnings, from the My Store to-do tiles (phone). */
@RunWith(RobolectricTestRunner.class)
public class MyStoreWarningsTest {
    /**
     * Weekly statistics route for unit 101; {start} is left open in both the reply and the await.
     */
    private static final String METRICS = "/rws/controller/rws/weekplan/mobile/schedule/statistics/advanced/summarystatisticsforweek/phone/101/{start}.json";

    @Test
    public void timecardWarningsTileListsTheWeeksExceptionsByDayAndAssociate() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            // The reply is built in the test, combining the alert counts with the associates from
            // associates.json.
            server.on("POST", METRICS).reply(200, new JSONObject().put("genShiftId", 1)
                    .put("payAlerts", new JSONObject().put("V", 1).put("W", 1).put("E", 3).put("USA", 1))
                    .put("associateBasicDetails", new JSONArray(Tc.json("associates.json"))).toString());
            // The week's punches come from punch-summary.json; the list checked at the end is
            // built from them.
            server.on("GET", Tc.SUMMARY).reply(200, Tc.json("punch-summary.json"));
            Fragment myStore = Tc.open(server, "PHONE", Tc.context(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ, R.string.ALLOW_SCHEDULE_READ),
                    R.string.R_1000000000023);
            assertNotNull(server.await("POST", METRICS, 5000));
            Landing.settle();
            // the My Store pages stand in its child fragment manager
            Fragment toDo = myStore.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof RSMMyStoreToDoPhoneFragment).findFirst().get();
            RecyclerView tiles = toDo.getView().findViewById(R.id.metricBarRecylerView);
            int tile = 0;
            // The tile's position isn't fixed, so the loop advances until a tile's texts contain
            // the warnings label.
            while (!Tc.texts(row(tiles, tile)).contains("R_1000000000996")) {
                tile++;
            }
            Landing.tap(row(tiles, tile).findViewById(R.id.metricBarLL));
            Landing.settle();
            // The warnings fragment is looked up on the activity's fragment manager under
            // FRAG_TAG, not on My Store's child manager.
            Fragment warnings = myStore.getActivity().getSupportFragmentManager().findFragmentByTag("FRAG_TAG");
            assertNotNull(server.await("GET", Tc.SUMMARY, 5000));
            Landing.settle();
            // the warnings stand over the dashboard and hide it
            Drawable background = ((ViewGroup) warnings.getView()).getChildAt(0).getBackground();
            // A null or non-opaque background fails with this message.
            assertTrue("the dashboard shows through the warnings", background != null && background.getOpacity() == PixelFormat.OPAQUE);
            RecyclerView list = warnings.getView().findViewById(R.id.timecardRV);
            List<String> rows = new ArrayList<>();
            // Loops over the adapter's item count and joins each item's texts with "|", so a
            // header is just its date and an exception reads name|exception.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                rows.add(String.join("|", Tc.texts(row(list, i))));
            }
            // one header per day, then that day's exceptions with the associate's name
            assertEquals("[" + day(1) + ", Ames, Ben|Missed in punch, " + day(2) + ", Ames, Ben|Long shift, " + day(3) + ", Ames, Ben|Missed out punch, "
                    + day(4) + ", Dunn, Cara|Missed in punch, " + day(5) + ", Dunn, Cara|Short meal, " + day(6) + ", Dunn, Cara|No show]", rows.toString());
        }
    }

    /** The current week's day d as the list heads it, e.g. "Mon, Dec 14". */
    private static String day(int d) throws Exception {
        // Tc.day(d) is parsed as yyyyMMdd in the US locale and formatted in the default locale, so
        // the parse always reads the same digits while the header text follows the device.
        return new SimpleDateFormat("EEE, MMM dd", Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.US).parse(Tc.day(d)));
    }
}
