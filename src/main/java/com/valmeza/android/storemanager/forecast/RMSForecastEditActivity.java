/*
 * Shows a window where the user replaces one forecast value described by a serialized model from
 * the launching intent. onCreate binds the views, reads the unit and profile from global data,
 * then runs findForecastLimit, initValues and loadAuditTrail in that order, because the audit
 * request reads the deptKey, typeTag, periodType and forecastTypeCode that initValues sets.
 * initValues also fills originalValue and systemGeneratedValue, which change expressions, the
 * limit check and the save request all work from. Saving runs validateInputs, which may rewrite
 * the entered text, then isValueWithinLimit, then posts the edit as a query string to one of two
 * servlet endpoints. Responses go to callback objects that receive this activity.
 */
package com.valmeza.android.storemanager.forecast;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMForecastDataServices;
import com.valmeza.android.storemanager.forecast.Adapter.RSMForecastIndividualAuditTrailAdapter;
import com.valmeza.android.storemanager.forecast.model.RSMDisplayForecastAuditData;
import com.valmeza.android.storemanager.forecast.model.RSMForecastEditIntentDataModel;
import com.valmeza.android.storemanager.forecast.model.RSMForecastLimitModel;
import com.valmeza.android.storemanager.forecast.model.RSMForecastWiseSortedDataModel;
import com.valmeza.android.storemanager.forecast.model.RSMUnitForecastAuditData;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class RMSForecastEditActivity extends RSMSuperActivity {
    /**
     * Wrapped in '$' on both sides, so the log tag reads "$RMSForecastEditActivity$".
     */
    static final String TAG = "$" + RMSForecastEditActivity.class.getSimpleName() + "$";

    @Bind(R.id.close_activity_icon)
    ImageButton btn_close;

    @Bind(R.id.original_value_tv)
    TextView original_value_tv;

    @Bind(R.id.corporates_audit_record_ll)
    LinearLayout corporates_audit_record_ll;

    @Bind(R.id.store_audit_record_ll)
    LinearLayout store_audit_record_ll;

    @Bind(R.id.new_value_et)
    EditText new_value_et;

    @Bind(R.id.notes_et)
    EditText notes_et;

    @Bind(R.id.corporate_no_record_error_ll)
    LinearLayout corporate_no_record_error_ll;

    @Bind(R.id.store_no_record_error_ll)
    LinearLayout store_no_record_error_ll;

    @Bind(R.id.corporates_audit_record_rv)
    RecyclerView corporates_audit_record_rv;

    @Bind(R.id.store_audit_record_rv)
    RecyclerView store_audit_record_rv;

    @Bind(R.id.btn_cancel)
    Button btn_cancel;

    @Bind(R.id.btn_save_value)
    Button btn_save_value;

    @Bind(R.id.title_tv)
    TextView title_tv;

    private JSONObject loginContextData;
    private String unitSkey;
    private LinearLayoutManager corporateLayoutManager;
    private LinearLayoutManager storeLayoutManager;
    /**
     * Primitive, so it starts at 0.0, and the department-total branches of initValues add each row
     * into it from that start.
     */
    private double systemGeneratedValue;
    /**
     * Boxed and nullable: onCreate sets it to zero before initValues adds into it, and the day
     * department-total branch sets it to null when a row lacks week data.
     */
    private Double originalValue;
    /**
     * Audit lists by position: displayAuditRecords shows element 0 as the corporate list and
     * element 1 as the store list.
     */
    List<ArrayList<RSMDisplayForecastAuditData>> auditRecords;
    private RSMForecastEditIntentDataModel editIntentDataModel;
    private RSMForecastIndividualAuditTrailAdapter corporateAuditAdapter;
    private RSMForecastIndividualAuditTrailAdapter storeAuditAdapter;
    /**
     * Set by initValues and read by loadAuditTrail and submitAuditTrail; periodType is "w" for
     * total edits and "d" for day edits, and deptKey is "0" except in drill-down edits, where it
     * is the matched department's skey.
     */
    private String forecastTypeCode, deptKey, typeTag, periodType;
    private String profileId;
    private RSMDepartments selectedDepartment;
    private RSMForecastDataServices forecastDataServices;
    /**
     * The entry from the metric's limit list whose org level equals the unit's; it stays null when
     * none matches.
     */
    private RSMForecastLimitModel forecastLimit;

    @OnClick(R.id.btn_cancel)
    void cancelTapped() {
        finish();
    }

    @OnClick(R.id.close_activity_icon)
    void closeTapped() {
        // Unlike cancelTapped, closing also calls stopProgressBar before finishing.
        stopProgressBar("");
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View zoomView = inflater.inflate(R.layout.rms_forecast_edit_activity_layout, null, false);
        // The inflated layout passes through initialiseZoomView before it becomes the content
        // view, and ButterKnife.bind must follow setContentView so its lookups find the views.
        setContentView(initialiseZoomView(zoomView));
        ButterKnife.bind(this);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window attributes get a vertical offset of half the screen height and a height of 92
        // percent of it; on a 2000-pixel-tall screen that is y 1000 and height 1840.
        params.y = height / 2;
        params.height = (int) (height * 0.92);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A touch outside the window finishes the activity, just as cancel does.
        setFinishOnTouchOutside(true);

        // Each audit list gets its own vertical layout manager, because a RecyclerView layout
        // manager can be attached to only one RecyclerView.
        corporateLayoutManager = new LinearLayoutManager(getApplicationContext());
        corporateLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        corporateLayoutManager.setSmoothScrollbarEnabled(true);
        corporates_audit_record_rv.setLayoutManager(corporateLayoutManager);
        storeLayoutManager = new LinearLayoutManager(getApplicationContext());
        storeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        storeLayoutManager.setSmoothScrollbarEnabled(true);
        store_audit_record_rv.setLayoutManager(storeLayoutManager);

        try {
            loginContextData = new JSONObject(RSMGlobalData.getInstance().<String>get(String.class, "LOGIN_CONTEXT_DATA"));
            JSONObject currentUnitData = loginContextData.getJSONObject("currentUnit");
            unitSkey = currentUnitData.getString("unitSkey");
            profileId = RSMGlobalData.getInstance().getString("CURRENT_PROFILE_ID");
            // Starts at zero because the department-total branches of initValues add each row's
            // value into it.
            originalValue = Double.valueOf("0");
        } catch (JSONException e) {
            ValmezaLogger.error(TAG, e);
        }
        forecastDataServices = RSMNetworkManager.createStringService(RSMForecastDataServices.class,
                RSMStringManager.getServerUrl(getApplicationContext()), getApplicationContext());
        // Every later step reads this model; getSerializableExtra returns null when the extra is
        // absent, and each of the three steps below catches and logs the resulting failure.
        editIntentDataModel = (RSMForecastEditIntentDataModel) getIntent().getSerializableExtra("intentDataModel");
        findForecastLimit();
        initValues();
        loadAuditTrail();
    }

    /**
     * Accepts the entered value only when it lies within plus or minus maxAdjWoa percent of
     * systemGeneratedValue; a system value of 200 with a limit of 10 gives the range 180 to 220,
     * so 215 passes and 225 fails. It runs after validateInputs, so it checks the text as
     * rewritten by any change expression, and it shows no alert of its own.
     */
    private boolean isValueWithinLimit() {
        try {
            // Without a positive adjustment limit no value is accepted
            if (forecastLimit.getMaxAdjWoa() <= 0) {
                return false;
            }
            if (!new_value_et.getText().toString().isEmpty()) {
                Double maxLimit = (systemGeneratedValue * (forecastLimit.getMaxAdjWoa()) / 100) + systemGeneratedValue;
                Double minLimit = systemGeneratedValue - (systemGeneratedValue * (forecastLimit.getMaxAdjWoa()) / 100);
                Double currentValue = Double.parseDouble(new_value_et.getText().toString());
                if (Double.compare(systemGeneratedValue, 0) != 0 && (!(currentValue <= maxLimit) || !(currentValue >= minLimit))) {
                    return false;
                }
                // Accepted if the system value is zero or the value lies between the min and max limit
                return true;
            }
            // An empty field fails the check.
            return false;
        } catch (NumberFormatException e) {
            ValmezaLogger.error(TAG, e);
            return false;
        }
    }


    /*
     *  To fetch the audit trail of a particular cell
     * */
    private void loadAuditTrail() {
        try {
            // Sends the metric skey, department key, cell date, type tag, period and server type
            // code together with the current and home unit ids; AuditDataCallback receives the
            // response along with this activity.
            forecastDataServices.getDriverAuditTrailReport(editIntentDataModel.getForecastData().getMatricData().getMetricSkey(),
                    deptKey, editIntentDataModel.getDate(), typeTag, periodType, forecastTypeCode, unitSkey, RSMGlobalData.getInstance().getString("HOME_UNIT_ID"))
                    .enqueue(new AuditDataCallback(this));
        } catch (Exception e) {
            // Reached when the request can't even be built, for example with a null intent model,
            // so the progress bar is stopped here.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    private void findForecastLimit() {
        try {
            // When several entries share the unit's org level the last one wins; an empty list or
            // no match leaves forecastLimit null.
            for (RSMForecastLimitModel data : editIntentDataModel.getForecastData().getMatricData().getForecastLimit()) {
                if (data.getOrgLevel().intValue() == RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL")) {
                    forecastLimit = data;
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Checks in order a new value, then a note, each with its own alert, and only then parses the
     * change expression, which may rewrite the value field.
     */
    private boolean validateInputs() {
        if (RSMStringManager.isStringNullOrEmpty(new_value_et.getText().toString())) {
            alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000857));
            return false;
        }
        if (RSMStringManager.isStringNullOrEmpty(notes_et.getText().toString())) {
            alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000856));
            return false;
        }
        return applyChangeExpression();
    }

    /**
     * Fills the two audit sections independently: a non-empty list gets formatted display times
     * and a fresh adapter, while a null or empty one shows its no-record layout and hides the list
     * with INVISIBLE, which keeps its space. An outer list with fewer than two entries makes get
     * throw; the catch logs it and any section not yet set stays as it was.
     */
    final void displayAuditRecords() {
        try {
            if ((auditRecords != null) && (!RSMStringManager.isEmpty(auditRecords.get(0)))) {
                corporate_no_record_error_ll.setVisibility(View.GONE);
                corporates_audit_record_ll.setVisibility(View.VISIBLE);
                // Formatting before the adapter is built means each row already carries its
                // display time when shown.
                formatAuditTimes(auditRecords.get(0));
                corporateAuditAdapter = new RSMForecastIndividualAuditTrailAdapter(auditRecords.get(0));
                corporates_audit_record_rv.setAdapter(corporateAuditAdapter);
            } else {
                corporate_no_record_error_ll.setVisibility(View.VISIBLE);
                corporates_audit_record_ll.setVisibility(View.INVISIBLE);
            }
            if ((auditRecords != null) && (!RSMStringManager.isEmpty(auditRecords.get(1)))) {
                store_no_record_error_ll.setVisibility(View.GONE);
                store_audit_record_ll.setVisibility(View.VISIBLE);
                formatAuditTimes(auditRecords.get(1));
                storeAuditAdapter = new RSMForecastIndividualAuditTrailAdapter(auditRecords.get(1));
                store_audit_record_rv.setAdapter(storeAuditAdapter);
            } else {
                store_no_record_error_ll.setVisibility(View.VISIBLE);
                store_audit_record_ll.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds the cell key as metric skey, department key, date, type tag and period joined by
     * underscores, like saveNewValue's cellId, e.g. "12_0_<date>_S_w" for a unit-level weekly
     * edit. A new value or unitSkey that does not parse as a number throws, and the catch stops
     * the progress bar.
     */
    final void submitAuditTrail() {
        try {
            String mSkey = editIntentDataModel.getForecastData().getMatricData().getMetricSkey().toString();
            String deptSkey = deptKey;
            String date = editIntentDataModel.getDate();
            String tag = typeTag;
            String period = periodType;
            RSMUnitForecastAuditData auditData = new RSMUnitForecastAuditData();
            auditData.setAuditorId(profileId);
            // After applyChangeExpression this is the computed number, not the expression the user
            // typed.
            auditData.setChangedValue(Double.parseDouble(new_value_et.getText().toString()));
            auditData.setOriginalValue(originalValue);
            auditData.setUnitSkey(Integer.parseInt(unitSkey));
            auditData.setNote(this.notes_et.getText().toString());
            forecastDataServices.saveAuditTrail(mSkey + "_" + deptSkey + "_" + date + "_" + tag + "_" + period, auditData)
                    .enqueue(new StringResponseCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    private void initValues() {
        try {
            String editTitle = getString(R.string.R_1000000000854);
            // The metric's own display pattern controls how the original value is printed.
            DecimalFormat df = new DecimalFormat(editIntentDataModel.getForecastData().getMatricData().getDisplayFormat());
            // The intent date arrives as yyyyMMdd and is reformatted only for the day-edit titles.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date currentDate = inputFormat.parse(editIntentDataModel.getDate());
            SimpleDateFormat outputFormat = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
            String dateStr = outputFormat.format(currentDate);
            typeTag = editIntentDataModel.getForecastData().getTypeTag();
            forecastTypeCode = toForecastTypeCode(typeTag);
            // Read with a TypeToken so the stored list keeps its element type; the drill-down
            // branches search it by department id.
            List<RSMDepartments> departmentList = RSMGlobalData.getInstance().get(new EditDepartmentListTypeToken(this).getType(), "DEPARTMENT_LIST");

            // Three cases per period: unit level (not a department edit), department total
            // (department edit without drill-down), and the single department row at
            // drillDownListPos. Total edits read element 7 of each row's lists, day edits read
            // element columnNo.
            if (editIntentDataModel.isTotalEdit()) {
                periodType = "w";
                if (!editIntentDataModel.isDept()) {
                    deptKey = "0";
                    editTitle = editTitle + " " + editIntentDataModel.getForecastData().getMatricData().getMetricDesc();
                    title_tv.setText(editTitle);

                    if (!RSMStringManager.isEmpty(editIntentDataModel.getForecastData().getForecastData()) && !RSMStringManager.isEmpty(editIntentDataModel.getForecastData().getForecastData().get(0).getWeekData())) {
                        // Reached only when both the outer list and the week list are non-empty;
                        // otherwise the value falls back to zero and the text view is left
                        // untouched.
                        originalValue = editIntentDataModel.getForecastData().getForecastData().get(0).getWeekData().get(7);
                        original_value_tv.setText(df.format(originalValue));
                    } else {
                        originalValue = 0.0d;
                    }

                    if (!RSMStringManager.isEmpty(editIntentDataModel.getForecastData().getForecastData()) && !RSMStringManager.isEmpty(editIntentDataModel.getForecastData().getForecastData().get(0).getSystemGeneratedWeekData())) {
                        systemGeneratedValue = editIntentDataModel.getForecastData().getForecastData().get(0).getSystemGeneratedWeekData().get(7);
                    } else {
                        systemGeneratedValue = 0.0d;
                    }
                }/*For department total level*/ else if (!editIntentDataModel.isDrillDown()) {
                    deptKey = "0";
                    editTitle = editTitle + " " + editIntentDataModel.getForecastData().getMatricData().getMetricDesc();
                    // Sums every row at element 7: rows holding 100 and 50 give an original value
                    // of 150, and the system totals add up the same way.
                    for (RSMForecastWiseSortedDataModel dataModel : editIntentDataModel.getForecastData().getForecastData()) {
                        originalValue = originalValue + dataModel.getWeekData().get(7);
                        systemGeneratedValue = systemGeneratedValue + dataModel.getSystemGeneratedWeekData().get(7);
                    }
                    original_value_tv.setText(df.format(originalValue));
                    title_tv.setText(editTitle);
                } else {
                    // Reads only the drilled-down row; deptKey and the title come from the
                    // department whose id matches that row's id, the last match if several, and
                    // stay unset when none matches.
                    originalValue = editIntentDataModel.getForecastData().getForecastData().get(editIntentDataModel.getDrillDownListPos()).getWeekData().get(7);
                    systemGeneratedValue = editIntentDataModel.getForecastData().getForecastData().get(editIntentDataModel.getDrillDownListPos()).getSystemGeneratedWeekData().get(7);
                    String deptId = editIntentDataModel.getForecastData().getForecastData().get(editIntentDataModel.getDrillDownListPos()).getId();
                    for (RSMDepartments departments : departmentList) {
                        if (departments.getDeptId().equals(deptId)) {
                            selectedDepartment = departments;
                            deptKey = departments.getDeptSkey().toString();
                        }
                    }
                    if (selectedDepartment != null) {
                        editTitle = editIntentDataModel.getForecastData().getMatricData().getMetricDesc() + " " + selectedDepartment.getDeptName();
                        title_tv.setText(editTitle);
                    }
                }
            }
            /*Day Data*/
            else {
                periodType = "d";
                if (!editIntentDataModel.isDept()) {
                    deptKey = "0";
                    if (!RSMStringManager.isEmpty(editIntentDataModel.getForecastData().getForecastData().get(0).getSystemGeneratedWeekData())) {
                        systemGeneratedValue = editIntentDataModel.getForecastData().getForecastData().get(0).getSystemGeneratedWeekData().get(editIntentDataModel.getColumnNo());
                    } else {
                        systemGeneratedValue = 0.0d;
                    }
                    editTitle = editTitle + " " + editIntentDataModel.getForecastData().getMatricData().getMetricDesc() + " " + getString(R.string.R_1000000000855) + " " + dateStr;
                    title_tv.setText(editTitle);
                    if (!RSMStringManager.isEmpty(editIntentDataModel.getForecastData().getForecastData()) && !RSMStringManager.isEmpty(editIntentDataModel.getForecastData().getForecastData().get(0).getWeekData())) {
                        originalValue = editIntentDataModel.getForecastData().getForecastData().get(0).getWeekData().get(editIntentDataModel.getColumnNo());
                        original_value_tv.setText(df.format(originalValue));
                    } else {
                        originalValue = 0.0d;
                        // Clears the text so no earlier number stays visible when the row has no
                        // week data.
                        original_value_tv.setText("");
                    }
                    if (!RSMStringManager.isEmpty(editIntentDataModel.getForecastData().getForecastData()) && !RSMStringManager.isEmpty(editIntentDataModel.getForecastData().getForecastData().get(0).getSystemGeneratedWeekData())) {
                        systemGeneratedValue = editIntentDataModel.getForecastData().getForecastData().get(0).getSystemGeneratedWeekData().get(editIntentDataModel.getColumnNo());
                    } else {
                        systemGeneratedValue = 0.0d;
                    }
                }/*For department total level*/ else if (!editIntentDataModel.isDrillDown()) {
                    deptKey = "0";
                    editTitle = editTitle + " " + editIntentDataModel.getForecastData().getMatricData().getMetricDesc() + " " + getString(R.string.R_1000000000855) + " " + dateStr;
                    for (RSMForecastWiseSortedDataModel dataModel : editIntentDataModel.getForecastData().getForecastData()) {
                        // Once a row lacks week data originalValue becomes null and stays null for
                        // the rest of the loop, so the original value shows blank; rows without
                        // system data add nothing to the system total.
                        if (originalValue != null && !RSMStringManager.isEmpty(dataModel.getWeekData())) {
                            originalValue = originalValue + dataModel.getWeekData().get(editIntentDataModel.getColumnNo());
                        } else {
                            originalValue = null;
                        }
                        if (dataModel.getSystemGeneratedWeekData() != null) {
                            systemGeneratedValue = systemGeneratedValue + dataModel.getSystemGeneratedWeekData().get(editIntentDataModel.getColumnNo());
                        } else {
                            systemGeneratedValue = systemGeneratedValue + 0.0d;
                        }
                    }
                    if (originalValue != null) {
                        original_value_tv.setText(df.format(originalValue));
                    } else {
                        original_value_tv.setText("");
                    }
                    title_tv.setText(editTitle);
                }
                /*For Drill down tabs*/
                else {
                    // Same lookup as the weekly drill-down, but the title keeps the edit prefix
                    // and appends the date, and the original value is shown only when a department
                    // matched.
                    originalValue = editIntentDataModel.getForecastData().getForecastData().get(editIntentDataModel.getDrillDownListPos()).getWeekData().get(editIntentDataModel.getColumnNo());
                    systemGeneratedValue = editIntentDataModel.getForecastData().getForecastData().get(editIntentDataModel.getDrillDownListPos()).getSystemGeneratedWeekData().get(editIntentDataModel.getColumnNo());
                    String deptId = editIntentDataModel.getForecastData().getForecastData().get(editIntentDataModel.getDrillDownListPos()).getId();
                    for (RSMDepartments departments : departmentList) {
                        if (departments.getDeptId().equals(deptId)) {
                            selectedDepartment = departments;
                            deptKey = selectedDepartment.getDeptSkey().toString();
                        }
                    }
                    if (selectedDepartment != null) {
                        editTitle = editTitle + " " + editIntentDataModel.getForecastData().getMatricData().getMetricDesc() + " " + selectedDepartment.getDeptName() + " " + getString(R.string.R_1000000000855) + " " + dateStr;
                        title_tv.setText(editTitle);
                        original_value_tv.setText(df.format(originalValue));
                    }
                }
            }
        } catch (Exception e) {
            // A failure part way leaves the fields after it unset; it is only logged.
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        editIntentDataModel = null;
        forecastDataServices = null;
        selectedDepartment = null;
        loginContextData = null;
        deptKey = null;
        typeTag = null;
        periodType = null;
        forecastTypeCode = null;
        unitSkey = null;
        auditRecords = null;
        corporateAuditAdapter = null;
        storeAuditAdapter = null;
        corporateLayoutManager = null;
        storeLayoutManager = null;
        forecastLimit = null;
    }

    /**
     * Saves only when validateInputs and then isValueWithinLimit both pass; the && order means the
     * limit check sees the value that applyChangeExpression may have written.
     */
    @OnClick(R.id.btn_save_value)
    void saveNewValue() {
        try {
            if (validateInputs() && isValueWithinLimit()) {
                Map<String, String> requestParams = new HashMap<>();
                String serverUrl = "servlet/";
                String postDataParams = "";
                String metricSkey = editIntentDataModel.getForecastData().getMatricData().getMetricSkey().toString();
                String cellId;
                // cellId joins metric skey, department skey, date, type tag and "w" or "d";
                // unit-level and department-total edits both use 0 for the department, e.g.
                // "12_0_<date>_S_d".
                if (editIntentDataModel.isTotalEdit()) {
                    if (!editIntentDataModel.isDept()) {
                        cellId = metricSkey + "_" + 0 + "_" + editIntentDataModel.getDate() + "_" + editIntentDataModel.getForecastData().getTypeTag() + "_w";
                    } else if (!editIntentDataModel.isDrillDown()) {
                        cellId = metricSkey + "_" + 0 + "_" + editIntentDataModel.getDate() + "_" + editIntentDataModel.getForecastData().getTypeTag() + "_w";
                    } else {
                        // Needs selectedDepartment from initValues; if no department matched, this
                        // throws and the catch logs it without posting.
                        cellId = metricSkey + "_" + selectedDepartment.getDeptSkey() + "_" + editIntentDataModel.getDate() + "_" + editIntentDataModel.getForecastData().getTypeTag() + "_w";
                    }
                } else {
                    if (!editIntentDataModel.isDept()) {
                        cellId = metricSkey + "_" + 0 + "_" + editIntentDataModel.getDate() + "_" + editIntentDataModel.getForecastData().getTypeTag() + "_d";
                    } else if (!editIntentDataModel.isDrillDown()) {
                        cellId = metricSkey + "_" + 0 + "_" + editIntentDataModel.getDate() + "_" + editIntentDataModel.getForecastData().getTypeTag() + "_d";
                    } else {
                        cellId = metricSkey + "_" + selectedDepartment.getDeptSkey() + "_" + editIntentDataModel.getDate() + "_" + editIntentDataModel.getForecastData().getTypeTag() + "_d";
                    }
                }
                // The edited cell is identified by cellId
                requestParams.put("cellId", cellId);
                // Parsing and concatenating normalizes the text, so "215" is sent as "215.0".
                requestParams.put("newCellValue", Double.parseDouble(new_value_et.getText().toString()) + "");
                requestParams.put("oldCellValue", String.valueOf(originalValue));
                requestParams.put("sysValue", String.valueOf(systemGeneratedValue));
                requestParams.put("selFcType", "S");
                requestParams.put("isBatch", "false");
                requestParams.put("distListId", "-1");
                requestParams.put("parentSkey", unitSkey);
                // The real metric skey travels inside cellId; this parameter is always the fixed
                // string "0".
                requestParams.put("metricSkey", "0");

                // HashMap iteration order is unspecified, so parameter order can vary; each pair
                // ends with "&", leaving a trailing one.
                for (Map.Entry<String, String> param : requestParams.entrySet()) {
                    postDataParams += param.getKey() + "=" + param.getValue() + "&";
                }

                // An original value of exactly zero goes to EditForecastValue and any other to
                // EditForecastValueForStores; both paths start with "servlet/" and carry the
                // parameters as a query string.
                if (Double.compare(originalValue, 0) == 0) {
                    serverUrl += "EditForecastValue" + "?" + postDataParams;
                    postForecastEdit(serverUrl);
                } else {
                    serverUrl += "EditForecastValueForStores" + "?" + postDataParams;
                    postForecastEdit(serverUrl);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * This method takes the change expression as input from the user,
     * validates it, and if the change expression is valid, applies it to the current value.
     *
     * @return true if the entered value can be saved
     */

    private boolean applyChangeExpression() {
        try {
            // Whitespace is stripped first, so "+ 10 %" is read as "+10%".
            String enteredExpressionText = this.new_value_et.getText().toString().replaceAll("\\s", "");

            // Accepts an optional sign, 1 to 13 digits, an optional fraction and an optional
            // percent sign; a leading dot such as ".5" or a bare sign fails.
            Pattern p = Pattern.compile("[+-]?+[0-9]{1,13}(\\.[0-9]+)?[%]?+");
            Matcher m = p.matcher(enteredExpressionText);
            if (!m.matches()) {
                // Matching regular expression failed. Hence display an error message and ignore the entered change expression
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000851));
                return false;
            }
            StringBuffer numberText = new StringBuffer();
            Double value = null;
            // If +ve digit followed by %
            if ((enteredExpressionText.charAt(0) == '+') && (enteredExpressionText.charAt(enteredExpressionText.length() - 1) == '%') && (enteredExpressionText.length() > 2)) {
                for (int i = 1; i < enteredExpressionText.length() - 1; i++) {
                    numberText.append(enteredExpressionText.charAt(i));
                }
                Double transformFactor = Double.parseDouble(numberText.toString());
                value = originalValue * (transformFactor) / 100;
                value = originalValue + value;
                this.new_value_et.setText(value.toString());
                return true;
            }
            // If -ve digit followed by %
            if ((enteredExpressionText.charAt(0) == '-') && (enteredExpressionText.charAt(enteredExpressionText.length() - 1) == '%') && (enteredExpressionText.length() > 2)) {
                for (int i = 1; i < enteredExpressionText.length() - 1; i++) {
                    numberText.append(enteredExpressionText.charAt(i));
                }
                Double transformFactor = Double.parseDouble(numberText.toString());
                value = originalValue * (transformFactor) / 100;
                value = originalValue - value;
                this.new_value_et.setText(value.toString());
                return true;
            }
            if ((enteredExpressionText.charAt(0) == '+') && (enteredExpressionText.charAt(enteredExpressionText.length() - 1) != '%') && (enteredExpressionText.length() >= 2)) {
                for (int i = 1; i <= enteredExpressionText.length() - 1; i++) {
                    numberText.append(enteredExpressionText.charAt(i));
                }
                Double transformFactor = Double.parseDouble(numberText.toString());
                value = originalValue + transformFactor;
                this.new_value_et.setText(value.toString());
                return true;
            }
            if ((enteredExpressionText.charAt(0) == '-') && (enteredExpressionText.charAt(enteredExpressionText.length() - 1) != '%') && (enteredExpressionText.length() >= 2)) {
                for (int i = 1; i <= enteredExpressionText.length() - 1; i++) {
                    numberText.append(enteredExpressionText.charAt(i));
                }
                Double transformFactor = Double.parseDouble(numberText.toString());
                value = originalValue - transformFactor;
                this.new_value_et.setText(value.toString());
                return true;
            }
            // An unsigned percentage becomes that share of the original, "10%" of 200 giving 20.0,
            // but returns false: this tap saves nothing, and a later tap treats the written 20.0
            // as a plain number.
            if (enteredExpressionText.charAt(enteredExpressionText.length() - 1) == '%' && enteredExpressionText.length() >= 2) {
                for (int i = 0; i < enteredExpressionText.length() - 1; i++) {
                    numberText.append(enteredExpressionText.charAt(i));
                }
                Double transformFactor = Double.parseDouble(numberText.toString());
                value = originalValue * (transformFactor) / 100;
                this.new_value_et.setText(value.toString());
                return false;
            }
            // A plain number is kept as typed and accepted.
            if (enteredExpressionText.length() >= 1) {
                return true;
            }
            // invalid change expression
            alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000851));
            return false;
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return false;
    }

    /**
     * Utility method to format audit times based on the configured 12/24 hour format
     */
    private void formatAuditTimes(ArrayList<RSMDisplayForecastAuditData> unitRecords) {
        // Records are updated in place, so adapters built afterwards read the new display times;
        // one Calendar is reused for every record.
        try {
            Calendar calendar = Calendar.getInstance();
            String timeFormat;
            for (RSMDisplayForecastAuditData unitData : unitRecords) {
                calendar.setTimeInMillis(unitData.getAuditTime());
                // The DATE_TIME_FORMAT flag picks the 24-hour pattern when true and the 12-hour
                // one otherwise, both in the default locale.
                DateFormat df = RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT") ? new SimpleDateFormat(RSMGlobalVariables.auditTime_24HourFormat) : new SimpleDateFormat(RSMGlobalVariables.auditTime_12HourFormat);
                timeFormat = df.format(calendar.getTime());
                // Every '.' is removed from the formatted text before it is stored.
                timeFormat = timeFormat.replace(".", "");
                unitData.setDisplayAuditTime(timeFormat);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Convert the app specific forecast type into corresponding type required by the server
     */
    private String toForecastTypeCode(String typeTag) {
        // Unknown tags return an empty string; a null tag makes the switch throw, which the catch
        // in initValues logs.
        String returnCode = "";
        switch (typeTag) {
            case "P":
                returnCode = "U";
                break;
            case "S":
                returnCode = "R";
                break;
            case "F":
                returnCode = "E";
                break;
            case "A":
                returnCode = "A";
                break;
            default:
                break;
        }
        return returnCode;
    }

    /**
     * Sends the edited forecast value to the server
     */
    private void postForecastEdit(String apiPostfix) {
        try {
            // apiPostfix already holds "servlet/", the endpoint and the query, so the full URL is
            // the server base followed by it; ForecastEditSaveCallback receives the response.
            String serverUrl = RSMStringManager.getServerUrl(getApplicationContext()) + apiPostfix;
            forecastDataServices.updateForecastValue(serverUrl).enqueue(new ForecastEditSaveCallback(this));

        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }
}
