package com.valmeza.android.storemanager.associatedetails;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.phone.RSMAssociateDetailsActivityPhone;
import com.valmeza.android.storemanager.roster.RosterListTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StoreServer;

/** A1-A4 on the phone: an associate's details, opened from the associate's name in the week's schedule. */
@RunWith(RobolectricTestRunner.class)
public class AssociateDetailsTest {

    @Test
    public void A1_detailsAndAlertsOfAnAssociateInTheSchedule() throws Exception {
        try (StoreServer server = StoreServer.start()) {
            server.on("GET", Associates.RWS + "alert/list/associatelvl/101/55/11.json").reply(200, Associates.json("alerts.json"));
            RSMAssociateDetailsActivityPhone details = Associates.open(server, "Bea Cruz");
            assertEquals("Bea Cruz", ((TextView) details.findViewById(R.id.tv_associate_name)).getText().toString());
            assertEquals("5550111", ((TextView) details.findViewById(R.id.tv_phone)).getText().toString());
            assertEquals("bea@shop.example", ((TextView) details.findViewById(R.id.tv_email)).getText().toString());
            assertEquals("06/01/2020", ((TextView) details.findViewById(R.id.tv_date_of_hire)).getText().toString());
            TabLayout tabs = details.findViewById(R.id.tabs);
            assertEquals(3, tabs.getTabCount());
            tabs.getTabAt(1).select();
            Landing.settle();
            RecyclerView alerts = details.findViewById(R.id.associate_alert_list);
            alerts.measure(0, 0);
            alerts.layout(0, 0, 1000, 1000);
            assertEquals(2, alerts.getAdapter().getItemCount());
            assertEquals("Minor works past 10 pm", RosterListTest.text(alerts, 0, R.id.tv_associate_alerts));
        }
    }
}
