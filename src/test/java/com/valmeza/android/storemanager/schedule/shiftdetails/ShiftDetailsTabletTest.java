package com.valmeza.android.storemanager.schedule.shiftdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMShiftDetailsTabActivity;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** Tablet: a cell tapped in the weekly grid opens RSMShiftDetailsTabActivity; its tabs do the jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class ShiftDetailsTabletTest {

    @Test
    public void SO37_seeTheUnitsTheAssociateIsReleasedTo() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            JSONObject week = new JSONObject(Shifts.json("schedule-context.json"));
            week.getJSONArray("associateAdvDetails").getJSONObject(0).getJSONObject("contextinfo").getJSONObject("dayinfo")
                    .getJSONObject(Shifts.day(0)).put("employeeStatus", "RELEASED_TO").put("releaseUnits", new JSONArray()
                            .put(new JSONObject().put("unitId", "102").put("unitName", "Store 102"))
                            .put(new JSONObject().put("unitId", "103").put("unitName", "Store 103")));
            RSMLandingActivity landing = Shifts.open(server, "TABLET", Landing.context(), week.toString(),
                    R.string.ALLOW_SCHEDULE_READ, R.string.ALLOW_SHIFT_READ);
            RSMShiftDetailsTabActivity details = Shifts.tabletDetails(landing, "Bea Cruz");

            assertEquals("Bea Cruz", ((TextView) details.findViewById(R.id.tv_alert_emp_name)).getText().toString());
            assertTrue(details.findViewById(R.id.tv_released).isClickable());
            Shifts.tap(details.findViewById(R.id.tv_released));
            assertEquals(Arrays.asList("1. Store 102", "2. Store 103"),
                    Shifts.texts(details.findViewById(R.id.releaseInfoRecyclerView), R.id.tv_associate_alerts));
        }
    }
}
