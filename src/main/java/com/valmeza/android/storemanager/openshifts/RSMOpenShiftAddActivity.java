/*
 * Lets a manager create one open shift: choose a job (staff group), a date, for above-store logins
 * a unit, and one or more task rows. onCreate inflates and binds the layout, sizes the window,
 * reads shared login data from RSMGlobalData and counts and dates from the intent, and for
 * above-store logins starts an asynchronous store-list request and shows the unit picker. The job
 * and unit drop-downs share onEmpCallback, which uses isUnitSelection to decide which field a pick
 * fills. Save and apply-break-rule both run validateInput first. After confirmation,
 * submitOpenShift turns the adapter's static task list into an RSMAddOpenShiftPostData that
 * addOpenShift posts. Back and cancel either finish with result 1 or reopen the schedule tabs with
 * the original extras.
 */
package com.valmeza.android.storemanager.openshifts;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMOpenShiftDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMOpenShiftDataServices;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.openshifts.adapter.RSMAddOpenShiftAdapter;
import com.valmeza.android.storemanager.openshifts.model.RSMAddOpenShiftPostData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftTaskPostData;
import com.valmeza.android.storemanager.schedule.RSMApplyBreakRulePopup;
import com.valmeza.android.storemanager.schedule.RSMScheduleTabActivity;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMUnitToStaffGroupMapData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

public class RSMOpenShiftAddActivity extends RSMSuperActivity implements RSMDropDownList.RSMEmpCallbackInterface,
        RSMOpenShiftDatePickerFragment.RSMDatePickerCallbackInterface {
    /**
     * Log tag: the simple class name wrapped in dollar signs, e.g. $RSMOpenShiftAddActivity$.
     */
    static final String TAG = "$" + RSMOpenShiftAddActivity.class.getSimpleName() + "$";
    @Bind(R.id.btn_open_shift_back)
    ImageButton mBackBtn;
    @Bind(R.id.et_select_job)
    EditText mSelectJobET;
    @Bind(R.id.et_select_date)
    TextView mShiftDateTV;
    @Bind(R.id.btn_open_shift_save)
    Button mSaveBtn;
    @Bind(R.id.btn_open_shift_cancel)
    Button mCancelBtn;
    @Bind(R.id.add_open_shift_recycler)
    RecyclerView mOpenShiftList;
    @Bind(R.id.llForAboveStoreUnits)
    LinearLayout mLLForAboveStoreUnits;
    @Bind(R.id.et_select_unit)
    EditText mSelectUnitET;
    @Bind(R.id.btn_apply_break_rule)
    ImageButton mApplyBreakRuleBtn;
    /**
     * Job choices for the job drop-down, built from the login context in onCreate.
     */
    List<String> staffGroupNames;
    /**
     * Store models that addOpenShift scans to turn the unit name shown in mSelectUnitET into a
     * unit id.
     */
    List<RSMSelectStoreModel> selectStores;
    /**
     * Source list for the unit drop-down opened by onUnitClick.
     */
    List<String> unitNames;
    Map<String, String> staffGroupMap;
    Map<String, List<RSMUnitToStaffGroupMapData>> unitToStaffGroupMap;
    /**
     * requestCount, openShiftCount, startDate, endDate and detailsEditable are copied from the
     * intent extras in onCreate and handed back unchanged by returnToSchedule; startDate and
     * endDate are also parsed as yyyyMMdd in validateInput to bound the allowed week.
     */
    private int requestCount;
    int openShiftCount;
    private String startDate;
    private String endDate;
    private boolean detailsEditable;
    private String loginContext;
    /**
     * Staff group name picked in the job drop-down; submitOpenShift resolves it to an id through
     * the login context.
     */
    private String selectedJob = "";
    /**
     * Chosen date converted to yyyyMMdd by one of the two date callbacks. submitOpenShift parses
     * it with Integer.parseInt, so while it is still empty that call throws, the catch there logs
     * it, and nothing is sent.
     */
    String shiftDate = "";
    /**
     * Set by onJobClick or onUnitClick just before a drop-down opens, so the shared onEmpCallback
     * knows which field the pick belongs to.
     */
    private boolean isUnitSelection = false;
    /**
     * Popup opened by onApplyBreakRuleClick; submitOpenShift dismisses it and clears this
     * reference before posting.
     */
    private RSMApplyBreakRulePopup breakRulePopup;

    /**
     * Posts the finished shift for the resolved unit and the GEN_SHIFT_ID value;
     * AddActivityCreateShiftCallback receives the response.
     */
    public void addOpenShift(RSMAddOpenShiftPostData openShiftPostData) {
        try {
            String unitId = "";
            // Above-store logins match the unit field's text against each store name, and the
            // first match gives the id; if nothing matches, the id stays empty. Store logins
            // always use HOME_UNIT_ID.
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                for (RSMSelectStoreModel storeModel : selectStores) {
                    if (mSelectUnitET.getText().toString().equals(storeModel.getUnitName())) {
                        unitId = storeModel.getUnitId();
                        break;
                    }
                }
            } else {
                unitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            }
            Call<JsonObject> stringCall = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class,
                    RSMStringManager.getServerUrl(this), this)
                    .addOpenShift(unitId, RSMGlobalData.getInstance()
                            .getString("GEN_SHIFT_ID"), openShiftPostData);
            stringCall.enqueue(new AddActivityCreateShiftCallback(this));
        } catch (Exception e) {
            // Only failures while building or queuing the call reach here, so the progress bar is
            // stopped directly.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds the task-row list with a single blank row and attaches it, with a divider, to the
     * recycler.
     */
    public void createAddShiftRecord() {
        try {
            List<RSMAddShiftData> addShiftDataList = new ArrayList<>();
            List<RSMTaskListData> taskList = new ArrayList<>();
            Type taskListType = new TypeToken<List<RSMTaskListData>>() {
            }.getType();
            //noinspection unchecked
            taskList.addAll((List<RSMTaskListData>) RSMGlobalData.getInstance().get(taskListType, "ALL_TASK_LIST"));
            if (!RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                List<RSMTaskListData> localTaskList = (List<RSMTaskListData>) RSMGlobalData.getInstance()
                        .get(new TypeToken<List<RSMTaskListData>>() {
                        }.getType(), "ALL_LOCAL_TASK_LIST");
                if (!RSMUtility.isEmpty(localTaskList)) {
                    taskList.addAll(localTaskList);
                }
            }
            // One seed row of zero numbers and empty strings, so the form opens with a single
            // editable task row.
            addShiftDataList.add(new RSMAddShiftData(0, "", 0, 0, 0, "", 0, 0, 0, 0, 0, 0, 0, 0, "", ""));
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mOpenShiftList.setLayoutManager(layoutManager);
            mOpenShiftList.addItemDecoration(new DividerItemDecoration(this, 1));
            // The adapter owns the task rows from here on; submitOpenShift later reads them
            // through RSMAddOpenShiftAdapter.getTaskList.
            RSMAddOpenShiftAdapter openShiftAdapter = new RSMAddOpenShiftAdapter(this, addShiftDataList, taskList);
            mOpenShiftList.setAdapter(openShiftAdapter);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_apply_break_rule)
    void onApplyBreakRuleClick() {
        try {
            // Uses the same validation codes as onSaveClick, but code 0 opens the break-rule popup
            // anchored on the button instead of a confirmation dialog.
            switch (validateInput()) {
                case 0:
                    // The popup is kept in breakRulePopup so that submitOpenShift can dismiss it
                    // before posting.
                    breakRulePopup = new RSMApplyBreakRulePopup(this, mApplyBreakRuleBtn, new AddActivityBreakRuleCallback(this));

                    break;
                case 1:
                    alert(getString(R.string.R_1000000000678),
                            getString(R.string.R_1000000000679));
                    break;
                case 2:
                    alert(getString(R.string.R_1000000000115),
                            getString(R.string.R_1000000000540));
                    break;
                case 3:
                    alert(getString(R.string.R_1000000000114),
                            getString(R.string.R_1000000000575));
                    break;
                case 4:
                    alert(getString(R.string.R_1000000000114),
                            getString(R.string.R_1000000000852));
                    break;
                case 5:
                    alert(getString(R.string.R_1000000000114),
                            getString(R.string.R_1000000000853));
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar("");
        }
    }

    @OnClick(R.id.btn_open_shift_back)
    void onBackBtnClick() {
        // Above-store callers get result 1 and this screen finishes. Store logins are sent back to
        // the schedule screen instead.
        if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
            setResult(1);
            finish();
        } else {
            returnToSchedule();
        }
    }

    @OnClick(R.id.btn_open_shift_cancel)
    void onCancelClick() {
        if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
            setResult(1);
            finish();
        } else {
            returnToSchedule();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and wrapped by initialiseZoomView; that wrapper,
        // not the raw layout, becomes the content view.
        View zoomView = initialiseZoomView(((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.add_open_shift_fragment, null, false));
        try {
            setContentView(zoomView);
            // Binding must follow setContentView, because the views are looked up in the content
            // just set.
            ButterKnife.bind(this);
            configureWindow();
            Type staffGroupMapType = new TypeToken<Map<String, String>>() {
            }.getType();
            //noinspection unchecked
            staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance()
                    .get(staffGroupMapType, "STAFF_GROUP_MAP");
            loginContext = (String) RSMGlobalData.getInstance().get(new TypeToken<String>() {
            }.getType(), "LOGIN_CONTEXT_DATA");
            staffGroupNames = RSMScheduleContextCommons.getStaffGroupNameList(loginContext);
            Intent intent = getIntent();
            // The store request is asynchronous, so selectStores and the unit choices can still be
            // missing when the screen first shows.
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                loadSelectStoreList();
                mLLForAboveStoreUnits.setVisibility(View.VISIBLE);
            }
            Bundle extras = intent.getExtras();
            // Without extras the counts stay 0, detailsEditable stays false, and the dates stay
            // null.
            if (extras != null) {
                requestCount = extras.getInt("REQUEST_COUNT");
                openShiftCount = extras.getInt("OPEN_SHIFT_COUNT");
                startDate = extras.getString("START_DATE");
                endDate = extras.getString("END_DATE");
                detailsEditable = extras.getBoolean("IS_DETAILS_EDITABLE");
            }
            // The break-rule button is shown only when SHOW_BREAK_RULE_OPTIONS holds a non-empty
            // string.
            if (!RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString("SHOW_BREAK_RULE_OPTIONS"))) {
                mApplyBreakRuleBtn.setVisibility(View.VISIBLE);
            } else {
                mApplyBreakRuleBtn.setVisibility(View.GONE);
            }
            // Runs last so the recycler field is already bound when its adapter is attached.
            createAddShiftRecord();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.et_select_date)
    void onDateClick() {
        try {
            // The picker is given mShiftDateTV to display the choice; the callback only converts
            // the chosen value from the addReqDateHdrSDF format to yyyyMMdd.
            new RSMDatePickerFragment(this, mShiftDateTV, false, 2, new RSMDatePickerFragment
                    .RSMDatePickerCallbackInterface() {
                @Override
                public void onDatePickerCallback(String selectedDate) {
                    shiftDate = RSMUtility.getFormattedDate(selectedDate, RSMGlobalVariables.addReqDateHdrSDF,
                            "yyyyMMdd", RSMOpenShiftAddActivity.this);
                }
            });
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onDatePickerCallback(String dateOfHireSelector) {
        shiftDate = RSMUtility.getFormattedDate(dateOfHireSelector, RSMGlobalVariables.openShiftConversionFormat,
                "yyyyMMdd", this);
    }

    @Override
    public void onEmpCallback(String empName) {
        try {
            if (isUnitSelection) {
                mSelectUnitET.setText(empName);
                if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                }
            } else {
                selectedJob = empName;
                mSelectJobET.setText(empName);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.et_select_job)
    void onJobClick(View view) {
        try {
            // Cleared before opening, so that a pick from this list lands in the job field.
            isUnitSelection = false;
            new RSMDropDownList(this, mSelectJobET, staffGroupNames, this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_open_shift_save)
    void onSaveClick() {
        try {
            int inputValidationResult = validateInput();
            switch (inputValidationResult) {
                case 0:
                    // Nothing is sent until the positive button is pressed. The negative button
                    // only closes the dialog.
                    final AlertDialog confirmOpenShift = new AlertDialog.Builder(this).create();
                    confirmOpenShift.setTitle(getString(R.string.R_1000000000139));
                    confirmOpenShift.setMessage(getString(R.string.R_1000000000141));
                    confirmOpenShift.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new
                            DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Boolean.parseBoolean gives false for null or any text other
                                    // than "true" in any case, so a missing APPLY_BREAK_RULE
                                    // counts as false.
                                    submitOpenShift(Boolean.parseBoolean(
                                            RSMGlobalData.getInstance().
                                                    getString("APPLY_BREAK_RULE")), RSMGlobalData
                                            .getInstance().getString("ADD_SHIFT_BREAK_RULE_OPTION"));
                                }
                            });
                    confirmOpenShift.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new
                            DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    confirmOpenShift.show();
                    break;
                case 1:
                    alert(getString(R.string.R_1000000000678),
                            getString(R.string.R_1000000000679));
                    break;
                case 2:
                    alert(getString(R.string.R_1000000000115),
                            getString(R.string.R_1000000000540));
                    break;
                case 3:
                    alert(getString(R.string.R_1000000000114),
                            getString(R.string.R_1000000000575));
                    break;
                case 4:
                    alert(getString(R.string.R_1000000000114),
                            getString(R.string.R_1000000000852));
                    break;
                case 5:
                    alert(getString(R.string.R_1000000000114),
                            getString(R.string.R_1000000000853));
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar("");
        }
    }

    @OnClick(R.id.et_select_unit)
    void onUnitClick(View view) {
        try {
            // Set before opening, so that onEmpCallback routes the pick to the unit field.
            isUnitSelection = true;
            new RSMDropDownList(this, mSelectUnitET, unitNames, this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Shows the screen as a floating window without the usual dim behind it, with the height as a
     * share of the screen height.
     */
    private void configureWindow() {
        try {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Offsets the window by half the screen height.
            params.y = height / 2;
            // The height fraction depends on login type and orientation: above-store uses 0.855 in
            // landscape and 0.87 in portrait, store uses 0.81 and 0.79. For example, a
            // 2000-pixel-tall portrait screen with a store login gives (int)(2000 * 0.79) = 1580.
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    params.height = (int) (height * 0.855);
                } else {
                    params.height = (int) (height * 0.87);
                }
            } else {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    params.height = (int) (height * 0.81);
                } else {
                    params.height = (int) (height * 0.79);
                }
            }
            // A touch outside the window does not close this screen.
            setFinishOnTouchOutside(false);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    // Returns 0 when the input is valid, otherwise the code of the failed check.
    private int validateInput() {
        // Checks run in this order: unit (only when the unit picker is visible), empty date, date
        // before today, date outside the week, empty job. The first failure wins, so an empty unit
        // returns 1 even when the date is also empty.
        int result;
        if (mLLForAboveStoreUnits.getVisibility() == View.VISIBLE && RSMUtility.isStringNullOrEmpty(mSelectUnitET
                .getText().toString())) {
            result = 1;
        } else if (RSMUtility.isStringNullOrEmpty(mShiftDateTV.getText().toString())) {
            result = 2;
        } else {
            try {
                // The current date has its time cleared, and before() is strict, so a shift date
                // equal to it passes the check for code 4.
                Date currentDate = RSMUtility.getZeroTimeDate(new Date());
                Date shiftDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())
                        .parse(mShiftDateTV.getText

                                ().toString());
                // The allowed range runs from the week start of startDate to the week end of
                // endDate, both parsed as yyyyMMdd.
                Date wkStartDate = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd",
                        Locale.getDefault()).parse(startDate));
                Date wkEndDate = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd",
                        Locale.getDefault()).parse(endDate));
                if (shiftDate.before(currentDate)) {
                    result = 4;
                } else if (shiftDate.before(wkStartDate) || shiftDate.after(wkEndDate)) {
                    result = 5;
                } else if (RSMUtility.isStringNullOrEmpty(mSelectJobET.getText().toString())) {
                    result = 3;
                } else {
                    result = 0;
                }
            } catch (ParseException e) {
                ValmezaLogger.error(TAG, e);
                // If any of the three dates fails to parse, the past-date and week checks are
                // skipped and only the job check decides between 3 and 0.
                result = RSMUtility.isStringNullOrEmpty(mSelectJobET.getText().toString()) ? 3 : 0;
            }
        }
        return result;
    }

    private void returnToSchedule() {
        // Reopens the schedule tabs on tab 2, passing back the counts, dates and editable flag
        // received in onCreate.
        Intent intent = new Intent(this, RSMScheduleTabActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("SELECTED_TAB", 2);
        extras.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        extras.putInt("REQUEST_COUNT", requestCount);
        extras.putString("START_DATE", startDate);
        extras.putString("END_DATE", endDate);
        extras.putBoolean("IS_DETAILS_EDITABLE", detailsEditable);
        intent.putExtras(extras);
        // This screen is finished before the schedule activity starts, so it does not stay on the
        // back stack beneath it.
        finish();
        startActivity(intent);
    }

    private void loadSelectStoreList() {
        try {
            // Requests the store list for HOME_UNIT_ID and GEN_SHIFT_ID;
            // OpenShiftAddStoreMapCallback receives the response.
            RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(this), this)
                    .getSelectStoreList(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
                            RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"))
                    .enqueue(new OpenShiftAddStoreMapCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Returns the names of units whose schedule is unpublished, or of every unit when GEN_SHIFT_ID
     * starts with "7". The order follows the HashMap's iteration order, which is unspecified. On
     * an exception it returns the names collected so far.
     */
    List<String> createStoreUnitMap(HashMap<String, RSMSelectStoreModel> unitIdToUnitMap) {
        List<String> unitNember = new ArrayList<>();
        try {
            for (RSMSelectStoreModel summaryModel : unitIdToUnitMap.values()) {
                if (!summaryModel.isSchedulePublished() || RSMGlobalData.getInstance()
                        .getString("GEN_SHIFT_ID").startsWith(String.valueOf(7))) {
                    unitNember.add(summaryModel.getUnitName());
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return unitNember;
    }

    /**
     * Loads the staff groups of the given units; OpenShiftAddStaffGroupCallback stores the map and
     * the staff group names offered for the job.
     */
    void loadUnitToStaffGroupMap(List<String> unitNames) {
        try {
            RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(this), this).getUnitToStaffGroupMapData(unitNames)
                    .enqueue(new OpenShiftAddStaffGroupCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Orders the unit names alphabetically, ignoring case, for the unit drop-down.
     */
    void sortUnitByName(List<String> unitNames) {
        Collections.sort(unitNames, String.CASE_INSENSITIVE_ORDER);
    }

    /**
     * Builds the post body from the adapter's rows and hands it to addOpenShift. It fails if there
     * are no rows (get(0)) or if shiftDate is not numeric; the catch logs either failure and
     * nothing is sent.
     */
    final void submitOpenShift(boolean aBoolean, String addShiftBreakRuleOption) {
        try {
            int totalDuration = 0;
            RSMAddOpenShiftPostData addOpenShiftPostData = new RSMAddOpenShiftPostData();
            List<RSMOpenShiftTaskPostData> wTaskList = new ArrayList<>();
            addOpenShiftPostData.setApplyBreakRules(RSMUtility.getApplyBreakRuleValue(aBoolean,
                    addShiftBreakRuleOption,
                    RSMOpenShiftAddActivity.this));
            // The shift is sent unassigned, with shift source "M" and the staff group id resolved
            // from selectedJob.
            addOpenShiftPostData.setAssignedTo(0);
            addOpenShiftPostData.setShiftSource("M");
            addOpenShiftPostData.setStaffGroupId(RSMScheduleContextCommons
                    .getStaffGroupId(loginContext, selectedJob));
            addOpenShiftPostData.setStartDate(Integer.parseInt(shiftDate));
            // The shift starts at the first row's start time, so row 0 must be the earliest.
            addOpenShiftPostData.setStartTime(RSMAddOpenShiftAdapter.getTaskList().get(0).getStartTime());
            // Each adapter row becomes one task, and the row durations are summed into the shift
            // duration; for example, rows of 120 and 60 give 180.
            for (int i = 0; i < RSMAddOpenShiftAdapter.getTaskList().size(); i++) {
                int taskId;
                RSMOpenShiftTaskPostData openShiftTaskPostData = new RSMOpenShiftTaskPostData();
                openShiftTaskPostData.setActivityType(RSMAddOpenShiftAdapter.getTaskList().get(i).getActivityType
                        ());
                openShiftTaskPostData.setDuration(RSMAddOpenShiftAdapter.getTaskList().get(i).getDuration());
                openShiftTaskPostData.setProjectSkey(0);
                openShiftTaskPostData.setStartTime(RSMAddOpenShiftAdapter.getTaskList().get(i).getStartTime());
                taskId = RSMAddOpenShiftAdapter.getTaskList().get(i).getTaskId();
                // For above-store logins, a row whose task id is 0 takes the id of the first local
                // task, in the list stored in ALL_LOCAL_TASK_LIST_DM, whose description equals the
                // row's activity type. If nothing matches, the id stays 0.
                if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN") && taskId == 0) {
                    Type type = new TypeToken<Map<String, List<RSMTaskListData>>>() {
                    }.getType();
                    //noinspection unchecked
                    Map<String, List<RSMTaskListData>> localTaskListDataMap = (Map<String, List<RSMTaskListData>>)
                            RSMGlobalData.getInstance()
                                    .get(type, "ALL_LOCAL_TASK_LIST_DM");
                    if (!RSMUtility.isEmpty(localTaskListDataMap)) {
                        List<RSMTaskListData> taskListDatum = localTaskListDataMap.get("");
                        if (!RSMUtility.isEmpty(taskListDatum)) {
                            for (RSMTaskListData taskListDatum1 : taskListDatum) {
                                if (taskListDatum1.getDescription().equals(RSMAddOpenShiftAdapter
                                        .getTaskList().get(i).getActivityType())) {
                                    taskId = taskListDatum1.getTaskId();
                                    break;
                                }
                            }
                        }
                    }
                }
                openShiftTaskPostData.setTaskId(taskId);
                openShiftTaskPostData.setTaskSkey(0);
                wTaskList.add(openShiftTaskPostData);
                totalDuration = totalDuration + RSMAddOpenShiftAdapter.getTaskList().get(i).getDuration();
            }
            // The break-rule popup, if it is open, is closed before posting, and the reference is
            // cleared so it is not dismissed twice.
            if (breakRulePopup != null) {
                breakRulePopup.dismiss();
                breakRulePopup = null;
            }
            addOpenShiftPostData.setDuration(totalDuration);
            addOpenShiftPostData.setwTasks(wTaskList);
            addOpenShift(addOpenShiftPostData);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
