package com.valmeza.android.storemanager.schedule.shiftdetails;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.account.SignIn;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** Tablet: the store's schedule row opens the daily line schedule, as the context's landing choice asks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class DailyScheduleShiftTest {

    private static RSMLandingActivity openDaily(StoreServer server, int... keys) throws Exception {
        JSONObject context = Landing.context().put("uicMap", new JSONObject().put("managerMobileContext",
                new JSONObject().put("showDLSLandingForScheduleView", true).put("defaultLandingPageForPhoneApp", "schedule")));
        return Shifts.open(server, "TABLET", context, Shifts.json("schedule-context.json"), keys);
    }

    @Test
    public void SO54_theDayByActivity() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            RSMLandingActivity landing = openDaily(server, R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ);

            Shifts.tap(landing.findViewById(R.id.btn_activity_based_view));
            RecyclerView tasks = landing.findViewById(R.id.activity_based_list);
            SignIn.until(() -> tasks.getAdapter() != null);
            assertEquals(Arrays.asList("Cashier", "Stocking"), Shifts.texts(tasks, R.id.tv_task_name).subList(1, 3));
            assertEquals(Arrays.asList("07:00", "02:00"), Shifts.texts(tasks, R.id.tv_task_duration).subList(1, 3));
        }
    }
}
