package com.valmeza.android.storemanager.workpattern.associate_template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.workpattern.WorkPattern;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StoreServer;

/** WP5-WP10: associate templates, reached from the work-pattern functions menu (tablet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class RSMAssociateTemplateFragmentTest {
    static final String LIST = "/rws/controller/rws/scheduletemplate/employeetemplate/basic/101/{week}.json";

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
    public void WP5_templatesListedByStaffGroupAndAssociate() throws Exception {
        RSMAssociateTemplateFragment templates = open();
        assertEquals(List.of("Cashiers", "Ann Lee|2", "Bob Ng|1"), rows(templates));
        Landing.tap(templates.getView().findViewById(R.id.btn_search));
        ((TextView) templates.getView().findViewById(R.id.edt_search)).setText("Bob");
        Landing.settle();
        assertEquals(List.of("Cashiers", "Bob Ng|1"), rows(templates));
    }

    RSMAssociateTemplateFragment open(int... rights) throws Exception {
        int[] keys = new int[rights.length + 1];
        keys[0] = R.string.READ_EMPLOYEE_TEMPLATE;
        System.arraycopy(rights, 0, keys, 1, rights.length);
        server.on("GET", LIST).reply(200, WorkPattern.read("associate-templates.json"));
        landing = WorkPattern.open(server, WorkPattern.context(keys));
        RSMAssociateTemplateFragment templates = (RSMAssociateTemplateFragment) WorkPattern.function(landing, R.id.ll_associate_template);
        Landing.settle();
        return templates;
    }

    /** Each row: a staff group's header, or "associate|rotations of each template". */
    static List<String> rows(RSMAssociateTemplateFragment fragment) {
        RecyclerView list = layout(fragment.getView().findViewById(R.id.mainAssociateListRV));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.timecardPayrollDeptHdr);
            if (header != null) {
                rows.add(header.getText().toString());
                continue;
            }
            StringBuilder line = new StringBuilder(((TextView) row.findViewById(R.id.associateNameTV)).getText());
            RecyclerView details = layout(row.findViewById(R.id.associate_details_RecylcerView));
            for (int t = 0; t < details.getChildCount(); t++) {
                line.append("|").append(((TextView) details.getChildAt(t).findViewById(R.id.tvRotations)).getText());
            }
            rows.add(line.toString());
        }
        return rows;
    }

    static RecyclerView layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }
}
