package com.valmeza.android.storemanager.associatedetails;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.Landing;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.StoreRows;
import com.valmeza.android.storemanager.associatedetails.phone.RSMAssociateDetailsActivityPhone;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.openshifts.Stage;
import com.valmeza.android.storemanager.roster.Roster;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import standin.StoreServer;

/**
 * The associate-details jobs' start: a store manager signs in on the phone, the schedule opens on
 * the week that the stand-in answers (src/test/resources/standin/associatedetails/, shifts today),
 * and an associate's name in it is tapped.
 */
final class Associates {
    static final String RWS = "/rws/controller/rws/weekplan/mobile/schedule/";
    static final String TODAY = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());

    private Associates() {
    }

    /** A file of src/test/resources/standin/associatedetails/, today's date put in place of @D0@. */
    static String json(String name) throws Exception {
        return StoreRows.json("associatedetails/" + name).replace("@D0@", TODAY);
    }

    /** Signs in with the schedule and the given keys, taps the named associate; gives the details screen. */
    static RSMAssociateDetailsActivityPhone open(StoreServer server, String name, int... keys) throws Exception {
        int[] all = new int[keys.length + 1];
        all[0] = R.string.ALLOW_SCHEDULE_READ;
        System.arraycopy(keys, 0, all, 1, keys.length);
        JSONObject context = StoreRows.context(all);
        context.put("uicMap", new JSONObject().put("managerMobileContext", new JSONObject()
                .put("showDLSLandingForScheduleView", false).put("defaultLandingPageForPhoneApp", "schedule")));
        context.put("applicableTasks", new JSONArray("[{\"taskId\": 31, \"name\": \"Cashier\"}, {\"taskId\": 32, \"name\": \"Stocking\"}]"));
        server.on("GET", RWS + "core/mobileweeklyschedulecontext/{week}/NONE/false.json").reply(200, json("schedule.json"));
        server.on("GET", RWS + "alert/list/associatelvl/101/55/{person}.json").reply(200, json("alerts.json"));
        RSMLandingActivity landing = Landing.open(server, "PHONE", context);
        RecyclerView list = landing.findViewById(R.id.sch_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView associate = Roster.row(list, i).findViewById(R.id.tv_associate_name);
            if (associate != null && name.contentEquals(associate.getText())) {
                Landing.tap(Landing.onScreen(associate));
                return Stage.started(landing, RSMAssociateDetailsActivityPhone.class);
            }
        }
        throw new AssertionError("no row " + name);
    }
}
