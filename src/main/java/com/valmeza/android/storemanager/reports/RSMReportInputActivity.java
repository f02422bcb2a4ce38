/*
 * Collects the week and the location for a report and requests the report's URL. onCreate reads
 * the report, the week and location lists and a show-location flag from the intent, then builds
 * the picker labels. Tapping the week or location field opens RSMReportInputSelectionActivity with
 * those labels, and onActivityResult writes the chosen item back. onSubmitClick validates the
 * fields and stores the week bounds and unit on reportData. requestReportUrl then posts them as
 * JSON, and RSMReportInputCallback handles the reply.
 */
package com.valmeza.android.storemanager.reports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMReportServices;
import com.valmeza.android.storemanager.reports.model.RSMExecuteReportData;
import com.valmeza.android.storemanager.reports.model.RSMReportUrlData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class RSMReportInputActivity extends RSMSuperActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.backBtn)
    ImageButton backBtn;
    @Bind(R.id.tvWeek)
    EditText tvWeek;
    @Bind(R.id.tvLocation)
    EditText tvLocation;
    @Bind(R.id.tv_save)
    TextView tv_save;
    @Bind(R.id.locationLL)
    LinearLayout locationLL;

    RSMExecuteReportData reportData;
    /**
     * Each inner list is one row. A week row's label is at index 1, and a location row shows its
     * fields 0 and 1 joined as "first - second", which is how onCreate builds labels and
     * onSubmitClick matches them.
     */
    private List<List<String>> weekList;
    private List<String> weekLabels;
    private List<List<String>> locationList;
    private List<String> locationLabels;
    private boolean showLocationDropDown;

    /**
     * CD_WEEK_SELECTION and CD_LOCATION travel under ACTION_CODE to the picker and back, telling
     * onActivityResult which field the returned SELECTED_ITEM fills. DATA carries the label list.
     */
    public final static int CD_WEEK_SELECTION = 1;
    public final static int CD_LOCATION = 2;
    public static final String ACTION_CODE = "ACTION_CODE";
    public static final String DATA = "DATA";

    static final String TAG = "$" + RSMReportInputActivity.class.getSimpleName() + "$";

    @OnClick({R.id.backBtn})
    void onCloseClick(View view) {
        finish();
    }

    @OnClick(R.id.tvWeek)
    void onWeekSelectionClick(View view) {
        // The current field text goes along as SELECTED_TEXT, and the result returns under request
        // code 9999.
        Intent intent = new Intent(this, RSMReportInputSelectionActivity.class);
        Bundle b = new Bundle();
        b.putInt(ACTION_CODE, CD_WEEK_SELECTION);
        b.putSerializable(DATA, (Serializable) weekLabels);
        b.putString("SELECTED_TEXT", tvWeek.getText().toString());
        intent.putExtras(b);
        startActivityForResult(intent, 9999);
    }

    @OnClick(R.id.tvLocation)
    void onLocationSelectionClick(View view) {
        // With a single location, onCreate has already written it into the field, so no picker
        // opens.
        if(locationList.size() > 1) {
            Intent intent = new Intent(this, RSMReportInputSelectionActivity.class);
            Bundle b = new Bundle();
            b.putInt(ACTION_CODE, CD_LOCATION);
            b.putSerializable(DATA, (Serializable) locationLabels);
            b.putString("SELECTED_TEXT", tvLocation.getText().toString());
            intent.putExtras(b);
            startActivityForResult(intent, 9999);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers share request code 9999, so the ACTION_CODE in the returned extras decides
        // which field takes SELECTED_ITEM. A missing code reads as 0 and changes nothing.
        if (data != null && requestCode == 9999) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                int actionCode = extras.getInt(ACTION_CODE);
                switch (actionCode) {
                    case CD_WEEK_SELECTION: {
                        tvWeek.setText(extras.getString("SELECTED_ITEM"));
                        break;
                    }
                    case CD_LOCATION: {
                        tvLocation.setText(extras.getString("SELECTED_ITEM"));
                        break;
                    }
                    default:
                        break;
                }
            }
        }

    }

    @OnClick({R.id.tv_save})
    void onSubmitClick(View view) {
        try {
            // The location check applies only while the location row is visible, and onCreate ties
            // that visibility to showLocationDropDown.
            if (RSMUtility.isStringNullOrEmpty(tvWeek.getText().toString())) {
                alert(getString(R.string.R_1000000000016), getString(R.string.R_1000000001304));
            } else if (locationLL.getVisibility() == View.VISIBLE && RSMUtility.isStringNullOrEmpty(tvLocation.getText().toString())) {
                alert(getString(R.string.R_1000000000016), getString(R.string.R_1000000001303));
            } else {
                // The week label is read as two dates joined by " - ". Each date is reparsed with
                // addReqDateHdrSDF and rewritten as yyyyMMdd for the request.
                String[] str = tvWeek.getText().toString().split(" - ");

                reportData.setWeekStart(RSMUtility.getFormattedDate(str[0], RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", this));
                reportData.setWeekEnd(RSMUtility.getFormattedDate(str[1], RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", this));

                // The location text is split the same way and compared with fields 0 and 1 of each
                // row. For example, "101 - North" matches the row ["101", "North", ...], and a
                // copy of that whole row becomes the unit.
                String[] atr = tvLocation.getText().toString().split(" - ");
                for (List<String> unitData : locationList) {
                    if (unitData.size() > 1) {
                        if (unitData.get(0).equals(atr[0]) && unitData.get(1).equals(atr[1])) {
                            ArrayList<String> unitDataNew = new ArrayList<>(unitData);
                            reportData.setUnit(unitDataNew);
                            break;
                        }
                    }
                }
                // A unit that reportData already holds is kept. Otherwise, when no row matched,
                // the first location row is used.
                if(RfxCollectionUtils.isEmpty(reportData.getUnit()) && !RfxCollectionUtils.isEmpty(locationList)){
                    reportData.setUnit(locationList.get(0));
                }else if(RfxCollectionUtils.isEmpty(reportData.getUnit())){
                    // Fall back to the user's home unit
                    List<String> unit = new ArrayList<>();
                    // The four entries are added in this order (home unit id, name, org level as
                    // text, parent unit id), and they are sent as the unit array.
                    unit.add(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
                    unit.add(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
                    unit.add(String.valueOf(RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL")));
                    unit.add(RSMGlobalData.getInstance().getString("PARENT_UNIT_ID"));
                    reportData.setUnit(unit);
                }
                // This is reached only when both checks pass. An exception during date formatting
                // or matching is logged by the catch, and no request is sent.
                requestReportUrl();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * Puts the report's id, name, org level, path, type and showfilter under "report", adds the
     * week bounds, run, device type and the unit entries as a string array, and posts the result
     * through the report service.
     */
    private void requestReportUrl() {
        try {
            JsonObject postJobj = new JsonObject();
            JsonObject report = new JsonObject();
            report.addProperty("id", reportData.getReport().getId());
            report.addProperty("name", reportData.getReport().getName());
            report.addProperty("orgLvl", reportData.getReport().getOrgLvl());
            report.addProperty("path", reportData.getReport().getPath());
            report.addProperty("type", reportData.getReport().getType());
            report.addProperty("showfilter", reportData.getReport().getShowfilter());
            postJobj.add("report", report);
            postJobj.addProperty("weekStart", reportData.getWeekStart());
            postJobj.addProperty("weekEnd", reportData.getWeekEnd());
            postJobj.addProperty("run", reportData.getRun());
            postJobj.addProperty("deviceType", reportData.getDeviceType());
            JsonArray unit = new JsonArray();
            for (int i = 0; i < reportData.getUnit().size(); i++) {
                unit.add(reportData.getUnit().get(i));
            }
            postJobj.add("unit", unit);

            // The service is created for each request against the configured server URL.
            RSMReportServices apiService = RSMNetworkManager.createStringService(RSMReportServices.class, RSMStringManager.getServerUrl(RSMReportInputActivity.this), RSMReportInputActivity.this);
            Call<RSMReportUrlData> call = apiService.getReportUrl(postJobj);
            call.enqueue(new RSMReportInputCallback(this));

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View signinAct = inflater.inflate(R.layout.rsm_report_input_activity, null, false);
        signinAct = this.initialiseZoomView(signinAct);
        this.setContentView(signinAct);
        try {
            ButterKnife.bind(this);

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                reportData = (RSMExecuteReportData) bundle.getSerializable("REPORT_DATA");
                weekList = (List<List<String>>) bundle.getSerializable("WEEK_LIST");
                locationList = (List<List<String>>) bundle.getSerializable("LOCATION_LIST");
                showLocationDropDown = bundle.getBoolean("showLocationDropDown");
            }
            // Week rows with fewer than two entries get no label.
            weekLabels = new ArrayList<>();
            for (List<String> weekData : weekList) {
                if (weekData.size() > 1) {
                    weekLabels.add(weekData.get(1));
                }
            }

            locationLabels = new ArrayList<>();
            // With at most one location row, the field is filled from the first row and no labels
            // are built. An empty list throws here, and the catch logs it.
            if (locationList.size() <= 1) {
                tvLocation.setText(locationList.get(0).get(0) + " - " + locationList.get(0).get(1));
            } else {
                for (List<String> unitData : locationList) {
                    if (unitData.size() > 1) {
                        locationLabels.add(unitData.get(0) + " - " + unitData.get(1));
                    }
                }
            }
            // Hiding the row also removes the location check in onSubmitClick.
            if(showLocationDropDown)
                locationLL.setVisibility(View.VISIBLE);
            else
                locationLL.setVisibility(View.GONE);

            tv_title.setText(reportData.getReport().getName());
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
