package com.valmeza.android.storemanager.workpattern.store_fixed_shifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.Planning;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.workpattern.WorkPattern;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift.RSMAddStoreFixedShiftTemplateActivity;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details.RSMStoreFixedShiftsDetailsTabActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** WP12-WP13: store fixed shifts, reached from the work-pattern functions menu (tablet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp")
public class RSMStoreFixedShiftsFragmentTest {
    static final String LIST = "/rws/controller/rws/scheduletemplate/generictemplate/getAll/101.json";
    static final String BASIC = "/rws/controller/rws/scheduletemplate/generictemplate/basic/601.json";

    private StoreServer server;
    private RSMLandingActivity landing;

    @Before
    public void start() throws Exception {
        server = StoreServer.start();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void WP12_listAndCreateStoreFixedShifts() throws Exception {
        server.on("POST", "/rws/controller/rws/scheduletemplate/generictemplate/addNewGenericTemplate.json")
                .reply(200, "{\"statusCode\":\"1\",\"message\":\"Template added\"}");
        RSMStoreFixedShiftsFragment shifts = open(R.string.ADD_GENERIC_TEMPLATE);
        RecyclerView list = shifts.getView().findViewById(R.id.mainAssociateListRV);
        assertEquals("Cashiers", text(list, 0, R.id.timecardPayrollDeptHdr));
        assertEquals("Opening crew", text(list, 1, R.id.templateNameTV));
        assertEquals("Closing crew", text(list, 2, R.id.templateNameTV));
        assertEquals("[\"7\",\"8\"]", server.requests("POST", LIST).get(0).body());

        WorkPattern.tap(shifts.getView().findViewById(R.id.btn_add));
        Intent started = shadowOf(landing).getNextStartedActivity();
        RSMAddStoreFixedShiftTemplateActivity add = Robolectric.buildActivity(RSMAddStoreFixedShiftTemplateActivity.class, started).setup().get();
        Landing.settle();
        Landing.onScreen((TextView) add.findViewById(R.id.etName)).setText("Mid crew");
        WorkPattern.tap(add.findViewById(R.id.etStaffGroup));
        Landing.pick("Stockers");
        WorkPattern.tap(add.findViewById(R.id.etRotations));
        Landing.pick("3");
        WorkPattern.tap(add.findViewById(R.id.btn_save));
        JSONObject sent = new JSONObject(server.await("POST", "/rws/controller/rws/scheduletemplate/generictemplate/addNewGenericTemplate.json", 5000).body());
        assertEquals("Mid crew|8|3", sent.getString("templateName") + "|" + sent.getString("staffGroupId") + "|" + sent.getInt("rotationValue"));
        Landing.settle();
        assertTrue(add.isFinishing());
        assertEquals(2, server.requests("POST", LIST).size());
    }

    @Test
    public void WP13_changeAndDeleteAStoreFixedShift() throws Exception {
        server.on("PUT", BASIC).reply(200, "{\"statusCode\":\"1\",\"message\":\"Saved\"}");
        server.on("DELETE", BASIC).reply(200, "{\"statusCode\":\"1\",\"message\":\"Deleted\"}");
        RSMStoreFixedShiftsDetailsTabActivity details = details(open(R.string.EDIT_GENERIC_TEMPLATE, R.string.DELETE_GENERIC_TEMPLATE));
        assertEquals("Opening crew", ((TextView) details.findViewById(R.id.etTemplateName)).getText().toString());
        WorkPattern.tap(details.findViewById(R.id.etRotations));
        Landing.pick("3");
        WorkPattern.tap(details.findViewById(R.id.btn_save));
        assertEquals(3, new JSONObject(server.await("PUT", BASIC, 5000).body()).getInt("rotationValue"));
        Landing.settle();
        assertTrue(details.isFinishing());

        details = details((RSMStoreFixedShiftsFragment) landing.getSupportFragmentManager().findFragmentById(R.id.containerView));
        WorkPattern.tap(details.findViewById(R.id.btn_delete));
        assertNotNull(server.await("DELETE", BASIC, 5000));
        Landing.settle();
        assertTrue(details.isFinishing());
    }

    RSMStoreFixedShiftsFragment open(int... rights) throws Exception {
        server.on("POST", LIST).reply(200, StoreRows.json("workpattern/fixed-shifts.json"));
        RSMStoreFixedShiftsFragment shifts = (RSMStoreFixedShiftsFragment) WorkPattern.function(server,
                R.id.ll_store_fixed_shifts, WorkPattern.keys(R.string.READ_GENERIC_TEMPLATE, rights));
        landing = (RSMLandingActivity) shifts.requireActivity();
        return shifts;
    }

    /** Opens the first fixed shift's details. */
    RSMStoreFixedShiftsDetailsTabActivity details(RSMStoreFixedShiftsFragment shifts) throws Exception {
        RecyclerView list = shifts.getView().findViewById(R.id.mainAssociateListRV);
        WorkPattern.tap(Planning.row(list, 1).findViewById(R.id.mainLL));
        Intent started = shadowOf(landing).getNextStartedActivity();
        RSMStoreFixedShiftsDetailsTabActivity details = Robolectric.buildActivity(RSMStoreFixedShiftsDetailsTabActivity.class, started).setup().get();
        Landing.settle();
        return details;
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) Planning.row(list, row).findViewById(id)).getText().toString();
    }
}
