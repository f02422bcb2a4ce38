/*
 * Edits, adds or deletes one timecard punch. onCreateView reads the punch, timecard and associate
 * from the arguments and fills the date, time, location, department, reason and activity fields
 * from them and from lookup tables in RSMGlobalData, then requests the unit's departments. Picking
 * a value either opens an inline dropdown when the isTab resource is true, or starts
 * RSMTimeCardActionsCommonListActivity with request code 9999; onActivityResult routes that result
 * by action code into the set*Data methods, which write both the field text and the matching id
 * into punchData. Saving validates the fields and builds one Actual from punchData plus the shown
 * date and the hour and minute; it is sent as an edit when the punch has an adjusted id and as an
 * add otherwise. Deleting first collects a reason through the same list activity.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.RSMWeekDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.Actual;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAddMealData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMTimePickerDialog;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Both callback interfaces are implemented here: the date picker callback has an empty body, and
 * the dialog listener drives the delete confirmation.
 */
public class RSMTimecardEditPunchFragment extends PagerFragment implements RSMWeekDatePickerFragment.RSMSelectedDateInterface, RSMCustomAlertDialog.OnClickListener {
    static final String logTag = "$" + RSMTimecardEditPunchFragment.class.getSimpleName() + "$";
    @Bind(R.id.tv_edit_punch_start_date)
    TextView tv_edit_punch_start_date;
    @Bind(R.id.tv_edit_punch_time)
    TextView tv_edit_punch_time;
    @Bind(R.id.tv_edit_punch_location)
    EditText tv_edit_punch_location;
    @Bind(R.id.tv_edit_punch_department)
    EditText tv_edit_punch_department;
    @Bind(R.id.tv_edit_punch_reason)
    EditText tv_edit_punch_reason;
    @Bind(R.id.tv_edit_punch_activity)
    EditText tv_edit_punch_activity;
    @Bind(R.id.radioEditPunchAssociateLocation)
    RadioButton radioEditPunchAssociateLocation;
    @Bind(R.id.radioEditPunchAlternateLocation)
    RadioButton radioEditPunchAlternateLocation;
    @Bind(R.id.btn_edit_punch_save)
    Button btn_edit_punch_save;
    @Bind(R.id.btn_edit_punch_cancel)
    Button btn_edit_punch_cancel;
    /**
     * Created in onCreateView. loadDepartments, savePunch and deletePunch all go through it, so
     * none of them can run before the view is created.
     */
    RSMTimecardDataService timecardService;
    @Bind(R.id.activityLL)
    LinearLayout activityLL;
    @Bind(R.id.btn_edit_punch_delete)
    Button btnEditPunchDelete;
    /**
     * Supplies the home unit and home department used as defaults, and the person id sent with
     * saves and deletes.
     */
    private RSMSchActiveUsersData associateDetails;
    private RSMTimecardDetailsData timecardDetails;
    /**
     * unitId and deptId mirror the ids held in punchData. Every path that changes one also writes
     * the other, and loadDepartments requests by unitId.
     */
    private String unitId = "";
    private String deptId = "";
    /**
     * The yyyyMMdd start of the punch's week, computed in onCreateView and parsed to an int for
     * the save and delete calls.
     */
    private String weekStartDate;
    private String reasonCode = "";
    private String activityCode = "";
    private String selectedActivity = "";
    /**
     * Reason code to description. It is replaced from global data in onCreateView, and
     * setReasonData searches it by description to recover the code.
     */
    private Map<String, String> reasonCodeMap = new HashMap<>();
    /**
     * Activity code to its model. setActivityData matches on the model's description to recover
     * the code.
     */
    private Map<String, RSMActivityCodeModel> activityCodeMap;
    /**
     * Refreshed from global data each time a location result arrives, then searched by
     * setLocationData for the chosen unit id.
     */
    List<RSMCurrentUnitData> unitList = new ArrayList<RSMCurrentUnitData>();
    /**
     * setDepartmentData matches a chosen "id - name" string against the entries here.
     */
    List<RSMDepartments> departmentList = new ArrayList<RSMDepartments>();
    /**
     * The item lists handed to the location and department pickers as ITEM_LIST.
     */
    ArrayList<String> locationItems = new ArrayList<String>();
    ArrayList<String> departmentItems = new ArrayList<String>();
    /**
     * Descriptions shown in the reason and activity pickers, built in onCreateView from the two
     * code maps.
     */
    private ArrayList<String> reasonDescriptions = new ArrayList<String>();
    private ArrayList<String> activityDescriptions = new ArrayList<String>();
    /**
     * The punch time on a 24-hour clock. It is seeded from the punch's actual time and read by the
     * time picker, by submitPunch and by deletePunchWithReason.
     */
    int hour = 0;
    int minute = 0;
    /**
     * Feature flags, set only when the context feature map holds "Y" for the matching key.
     */
    private boolean showActivityCode = false;
    private boolean showReasonCode = false;
    /**
     * Never reassigned in this class, so the pickers always receive it as the empty string.
     */
    private String actionType = "";
    private String selectedReason = "";
    private String selectedDepartment = "";
    private String selectedLocation = "";
    /**
     * Texts and ids shown on load. Choosing the associate location puts them back.
     */
    private String originalDepartmentText = "";
    private String originalLocationText = "";
    private String originalUnitId = "";
    private String originalDeptId = "";
    private RSMCustomAlertDialog alertDialog;
    private String deptName = "";
    private String actualTimeString = "";
    private String unitName = "";
    /**
     * Unit id to unit name, used first when building the location text.
     */
    private Map<String, String> unitIdMap;
    /**
     * Action codes sent to, and returned by, the common list activity under ACTION_CODE.
     * onActivityResult dispatches on them, and the delete reason list uses the common list's
     * CD_REASON_FOR_DELETE.
     */
    public static final int CD_ACTIVITY = 11;
    public static final int CD_REASON = 12;
    public static final int CD_DEPT = 13;
    public static final int CD_LOCATION = 14;
    public static final String ACTION_TYPE_DELETE = "ACTION_TYPE_DELETE";
    public static final String ACTION_TYPE = "ACTION_TYPE";
    public static final String ACTION_CODE = "ACTION_CODE";
    public static final String SELECTED_ITEM = "SELECTED_ITEM";
    public static final String ITEM_LIST = "ITEM_LIST";
    public static final String UNIT_ID_MAP = "UNIT_ID_MAP";
    RSMTimecardPunchData punchData;

    /**
     * Opens the location list only when all three hold: the transaction type is neither 2 nor 3,
     * the alternate-location radio is checked, and the device is not a tablet. On tablets the
     * field is made focusable instead, in setCheckGroupBy.
     */
    @OnClick(R.id.tv_edit_punch_location)
    void alternateLocationChange() {
        if (punchData.getTransactionType() != 2 && punchData.getTransactionType() != 3) {
            if (radioEditPunchAlternateLocation.isChecked()) {
                if (!getActivity().getResources().getBoolean(R.bool.isTab)) {
                    Intent intent = new Intent(getActivity(), RSMTimeCardActionsCommonListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt(ACTION_CODE, CD_LOCATION);
                    bundle.putString(ACTION_TYPE, actionType);
                    bundle.putString(SELECTED_ITEM, selectedLocation);
                    bundle.putStringArrayList(ITEM_LIST, locationItems);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 9999);
                }
            }
        }
    }

    /**
     * The new fragment receives its data only through the argument Bundle, which onCreateView
     * reads back under these same keys. The map is cast to Serializable, so a map type that does
     * not implement it throws here.
     */
    public RSMTimecardEditPunchFragment newInstance(String title, RSMTimecardPunchData punchData, RSMTimecardDetailsData timecardDetails, RSMSchActiveUsersData associateDetails, String weekStartDate, Map<String, String> map) {
        RSMTimecardEditPunchFragment f = new RSMTimecardEditPunchFragment();
        f.setTitle(title);
        Bundle args = new Bundle();
        this.punchData = punchData;
        this.timecardDetails = timecardDetails;
        this.associateDetails = associateDetails;
        this.unitIdMap = map;
        args.putSerializable("PunchData", punchData);
        args.putSerializable("TimecardDetails", timecardDetails);
        args.putSerializable("AssociateDetails", associateDetails);
        args.putString("weekStartDate", weekStartDate);
        args.putSerializable(UNIT_ID_MAP, (Serializable) map);
        f.setArguments(args);
        return f;
    }

    /**
     * Results with no data or no extras are ignored, as is any request code other than 9999. The
     * action code the list activity returns selects the handler, and codes not listed fall through
     * with no effect.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            final Bundle bundle;
            bundle = data.getExtras();
            if (bundle != null) {
                int actionCode = bundle.getInt(ACTION_CODE);
                String selectedItem = bundle.getString(SELECTED_ITEM);
                if (requestCode == 9999) {
                    switch (actionCode) {
                        case CD_ACTIVITY:
                            setActivityData(selectedItem);
                            break;
                        case CD_REASON:
                            setReasonData(selectedItem);
                            break;
                        case CD_DEPT:
                            setDepartmentData(selectedItem);
                            break;
                        case CD_LOCATION:
                            // The unit list is reloaded before matching so that setLocationData
                            // searches the list the picker offered, not the one captured earlier.
                            unitList = (List<RSMCurrentUnitData>) RSMGlobalData.getInstance().get(new CurrentUnitListToken(this).getType(), "LOCATION_LIST");
                            setLocationData(selectedItem);
                            // A new unit can have different departments, so they are requested
                            // again for the updated unitId.
                            loadDepartments();
                            break;
                        case RSMTimeCardActionsCommonListActivity.CD_REASON_FOR_DELETE:
                            // This code comes back from the reason list opened by the delete button
                            // or by the confirm dialog.
                            deletePunchWithReason(selectedItem);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Closes the hosting activity. If that throws, the progress bar is stopped so it does not
     * remain on screen.
     */
    @OnClick(R.id.btn_edit_punch_cancel)
    void onCancelBtnClick() {
        try {
            getActivity().finish();
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * Nothing happens unless a dialog is held. Only -1 opens the delete reason list; -2 and -3
     * just dismiss it.
     */
    @Override
    public void onClick(int which) {
        if (alertDialog != null) {
            switch (which) {
                case -3:
                    alertDialog.dismiss();
                    break;
                case -2:
                    alertDialog.dismiss();
                    break;
                case -1:
                    // The reason list is read fresh from global data here rather than from the
                    // field, and its values become the items offered.
                    Map<String, String> reasonCodeMap = (Map<String, String>) RSMGlobalData.getInstance().get(new EditPunchMapTypeToken(this).getType(), "PUNCH_REASON_CODE_DESC");
                    ArrayList<String> reasonCodeList = new ArrayList<>(reasonCodeMap.values());
                    Intent intent = new Intent(getActivity(), RSMTimeCardActionsCommonListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt(ACTION_CODE, RSMTimeCardActionsCommonListActivity.CD_REASON_FOR_DELETE);
                    bundle.putString(ACTION_TYPE, ACTION_TYPE_DELETE);
                    bundle.putStringArrayList(ITEM_LIST, reasonCodeList);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 9999);
                    alertDialog.dismiss();
                    break;
            }
        }
    }

    /**
     * Order matters here. Fields are bound first, the originals are captured before a radio is
     * checked, and the location watcher is added last. The inner catch lets a failure while
     * filling the fields still reach the watcher and the return.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.timecard_punch_edit_fragment, container, false);
        // The inflated layout is wrapped in a zoom view, and that wrapper is what gets returned.
        View zoomView = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);
            final Bundle bundle = getArguments();
            timecardService = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            activityCodeMap = (Map<String, RSMActivityCodeModel>) RSMGlobalData.getInstance().get(new ActivityCodeMapTypeToken(this).getType(), "ACTIVITY_CODE_DESC");
            punchData = (RSMTimecardPunchData) bundle.getSerializable("PunchData");
            associateDetails = (RSMSchActiveUsersData) bundle.getSerializable("AssociateDetails");
            timecardDetails = (RSMTimecardDetailsData) bundle.getSerializable("TimecardDetails");
            unitIdMap = (Map<String, String>) bundle.getSerializable(UNIT_ID_MAP);
            if (punchData != null) {
                try {
                    // A nonzero adjusted punch id is the same test savePunch uses to choose edit
                    // over add, so only such punches offer delete.
                    if (punchData.getAdjPunchId() != 0) {
                        btnEditPunchDelete.setVisibility(View.VISIBLE);
                    } else {
                        btnEditPunchDelete.setVisibility(View.GONE);
                    }
                    // The punch date is an int such as yyyyMMdd. Parsing it and passing it to
                    // getWkStartDate gives the week start that is reformatted and kept.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    Date startDt = RSMGlobalMethods.getWkStartDate(sdf.parse(String.valueOf(punchData.getPunchDate())));
                    weekStartDate = sdf.format(startDt);
                    // A punch without a department takes the associate's home department before
                    // its name is looked up.
                    if (RSMUtility.isStringNullOrEmpty(punchData.getDeptId())) {
                        punchData.setDeptId(associateDetails.getHomeDeptId());
                    }
                    reasonCodeMap = (Map<String, String>) RSMGlobalData.getInstance().get(new PunchStringMapGsonTypeToken(this).getType(), "PUNCH_REASON_CODE_DESC");
                    if (!RSMUtility.isStringNullOrEmpty(punchData.getUnitId()) && !RSMUtility.isMapNullOrEmpty(unitIdMap) && unitIdMap.containsKey(punchData.getUnitId())) {
                        unitName = unitIdMap.get(punchData.getUnitId());
                    }
                    deptName = RSMScheduleContextCommons.getDepartmentName(punchData.getDeptId());
                    Map<String, String> contextProductFeatureMap = (Map<String, String>) RSMGlobalData.getInstance().get(new PunchStringMapGuavaTypeToken(this).getType(), "CONTEXT_PRODUCT_FEATURE_MAP");
                    // Each flag needs both the key and the exact value "Y". A missing or different
                    // value leaves it false, and showActivityCode also decides whether the
                    // activity row is visible.
                    if (contextProductFeatureMap.containsKey("DISPLAY_ACTIVITY_CODE") && "Y".equals(contextProductFeatureMap.get("DISPLAY_ACTIVITY_CODE")))
                        showActivityCode = true;
                    if (contextProductFeatureMap.containsKey("TIMECARD_EDIT_REASON") && "Y".equals(contextProductFeatureMap.get("TIMECARD_EDIT_REASON")))
                        showReasonCode = true;
                    if (showActivityCode) {
                        activityLL.setVisibility(View.VISIBLE);
                    } else {
                        activityLL.setVisibility(View.GONE);
                    }
                    if (!RSMUtility.isStringNullOrEmpty(unitName)) {
                        tv_edit_punch_location.setText(punchData.getUnitId() + " - " + unitName);
                    } else {
                        tv_edit_punch_location.setText(punchData.getUnitId() + " - " + RSMScheduleContextCommons.getUnitName(punchData.getUnitId()));
                    }
                    // Captured before either radio is checked: checking the associate radio fires
                    // setCheckGroupBy, which writes these values back into the fields and
                    // punchData.
                    originalLocationText = tv_edit_punch_location.getText().toString();
                    originalUnitId = punchData.getUnitId();
                    originalDeptId = punchData.getDeptId();
                    // The associate radio is chosen when the punch's unit is the associate's home
                    // unit, and the drop-down arrow is hidden. Any other unit checks the alternate
                    // radio and shows the arrow.
                    if (associateDetails.getHomeUnitId().equals(punchData.getUnitId())) {
                        radioEditPunchAssociateLocation.setChecked(true);
                        tv_edit_punch_location.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        radioEditPunchAlternateLocation.setChecked(true);
                        tv_edit_punch_location.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                    }
                    unitId = punchData.getUnitId();
                    // Set after the radio check so this text replaces whatever the restore in
                    // setCheckGroupBy wrote into the department field.
                    tv_edit_punch_department.setText(punchData.getDeptId() + " - " + deptName);
                    originalDepartmentText = tv_edit_punch_department.getText().toString();
                    deptId = punchData.getDeptId();
                    reasonCode = punchData.getReasonCode();
                    // The date is shown in the dateOfHireSDF pattern. submitPunch parses the same
                    // pattern back, so the two must stay in step.
                    SimpleDateFormat futureFordateOfHireSDF = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
                    tv_edit_punch_start_date.setText(futureFordateOfHireSDF.format(sdf.parse(String.valueOf(punchData.getPunchDate()))));
                    // Every description is added to the picker list. The reason field shows the
                    // description whose key equals the punch's reason code, and stays blank when
                    // none matches.
                    for (Map.Entry<String, String> entry : reasonCodeMap.entrySet()) {
                        reasonDescriptions.add(entry.getValue());
                        if (!RSMUtility.isStringNullOrEmpty(reasonCode) && reasonCode.equals(entry.getKey())) {
                            tv_edit_punch_reason.setText(entry.getValue());
                        }
                    }
                    // Only a positive actual time is parsed. One ending in 143000 yields hour 14
                    // and minute 30; a zero time leaves both at 0.
                    if (!RSMUtility.isStringNullOrEmpty(String.valueOf(punchData.getActualTime())) && punchData.getActualTime() > 0) {
                        SimpleDateFormat sdf6 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                        Date date = sdf6.parse(String.valueOf(punchData.getActualTime()));
                        tv_edit_punch_time.setText(RSMUtility.getTimecardFormattedTime(String.valueOf(punchData.getActualTime()), "yyyyMMddHHmmss"));
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(date);
                        hour = instance.get(Calendar.HOUR_OF_DAY);
                        minute = instance.get(Calendar.MINUTE);
                    }
                    activityCode = punchData.getActivityCode();
                    // The activity field shows " - " until an entry's key equals the punch's
                    // activity code.
                    tv_edit_punch_activity.setText(" - ");
                    for (Map.Entry<String, RSMActivityCodeModel> entry : activityCodeMap.entrySet()) {
                        activityDescriptions.add(entry.getValue().getDescription());
                        if (!RSMUtility.isStringNullOrEmpty(activityCode) && activityCode.equals(entry.getKey())) {
                            tv_edit_punch_activity.setText(entry.getValue().getDescription());
                        }
                    }
                    // Uses the unitId assigned above, so it must stay after that assignment.
                    loadDepartments();
                    // Reasons are sorted for display; activity descriptions keep the map's order.
                    Collections.sort(reasonDescriptions);
                } catch (Exception e) {
                    ValmezaLogger.error(logTag,e);
                }
            }
            // Added after all the setText calls, so text filled in during load never reaches
            // LocationTextWatcher.
            addLocationTextWatcher();
        } catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        }
        // Binding again against the zoom view resolves the fields and listeners from the root that
        // is actually returned.
        ButterKnife.bind(this, zoomView);
        return zoomView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_edit_punch_save)
    void onSaveBtnClick() {
        try {
            if (validateInput()) {
                showProgressBar(getActivity());
                submitPunch();
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * Starts the reason list directly with the delete action code, so the chosen reason comes back
     * through onActivityResult into deletePunchWithReason.
     */
    @OnClick(R.id.btn_edit_punch_delete)
    public void onViewClicked() {
        try {
            Map<String, String> reasonCodeMap = (Map<String, String>) RSMGlobalData.getInstance().get(new EditPunchStringMapTypeToken(this).getType(), "PUNCH_REASON_CODE_DESC");
            ArrayList<String> reasonCodeList = new ArrayList<>(reasonCodeMap.values());
            Intent intent = new Intent(getActivity(), RSMTimeCardActionsCommonListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(ACTION_CODE, RSMTimeCardActionsCommonListActivity.CD_REASON_FOR_DELETE);
            bundle.putString(ACTION_TYPE, ACTION_TYPE_DELETE);
            bundle.putStringArrayList(ITEM_LIST, reasonCodeList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 9999);
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * Receives every text change from the bound watcher and does nothing with it.
     */
    @OnTextChanged(R.id.tv_edit_punch_location)
    void selectAddShiftLocation() {
    }

    /**
     * Editing is blocked for transaction types 2 and 3. Tablets get an inline dropdown of activity
     * descriptions; phones get the list activity with the current selection marked.
     */
    @OnClick(R.id.tv_edit_punch_activity)
    void selectEditPunchActivity(View v) {
        try {
            if (punchData.getTransactionType() != 2 && punchData.getTransactionType() != 3) {
                if (getActivity().getResources().getBoolean(R.bool.isTab)) {
                    new RSMShiftTaskDropDown(v, getActivity(), tv_edit_punch_activity, activityDescriptions, 5, new TaskCallback(this));
                } else {
                    Intent intent = new Intent(getActivity(), RSMTimeCardActionsCommonListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt(ACTION_CODE, CD_ACTIVITY);
                    bundle.putString(ACTION_TYPE, actionType);
                    bundle.putString(SELECTED_ITEM, selectedActivity);
                    bundle.putStringArrayList(ITEM_LIST, activityDescriptions);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 9999);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * Same gating as the activity picker. On phones the current field text is sent as the
     * selection, so the list can mark the department shown even if it came from load rather than
     * from a pick.
     */
    @OnClick(R.id.tv_edit_punch_department)
    void selectEditPunchDepartment(View v) {
        try {
            if (punchData.getTransactionType() != 2 && punchData.getTransactionType() != 3) {
                if (getActivity().getResources().getBoolean(R.bool.isTab)) {
                    new RSMShiftTaskDropDown(v, getActivity(), tv_edit_punch_department, departmentItems, 5, new TaskSelectionCallback(this));
                } else {
                    Intent intent = new Intent(getActivity(), RSMTimeCardActionsCommonListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt(ACTION_CODE, CD_DEPT);
                    bundle.putString(ACTION_TYPE, actionType);
                    selectedDepartment = tv_edit_punch_department.getText().toString();
                    bundle.putString(SELECTED_ITEM, selectedDepartment);
                    bundle.putStringArrayList(ITEM_LIST, departmentItems);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 9999);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * Gated only by the reason feature flag, not by transaction type, so reasons stay editable for
     * types 2 and 3.
     */
    @OnClick(R.id.tv_edit_punch_reason)
    void selectEditPunchReason(View v) {
        try {
            if (showReasonCode) {
                if (getActivity().getResources().getBoolean(R.bool.isTab)) {
                    new RSMShiftTaskDropDown(v, getActivity(), tv_edit_punch_reason, reasonDescriptions, 5, new EditPunchTaskCallback(this));
                } else {
                    Intent intent = new Intent(getActivity(), RSMTimeCardActionsCommonListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt(ACTION_CODE, CD_REASON);
                    bundle.putString(ACTION_TYPE, actionType);
                    bundle.putString(SELECTED_ITEM, selectedReason);
                    bundle.putStringArrayList(ITEM_LIST, reasonDescriptions);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 9999);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * Bound to the date field, but has an empty body, so the date cannot be changed here.
     */
    @OnClick(R.id.tv_edit_punch_start_date)
    void selectEditPunchDate() {
    }

    /**
     * The global DATE_TIME_FORMAT flag picks the listener class and the true or false passed as
     * the last argument. Both pickers open at the stored hour and minute.
     */
    @OnClick(R.id.tv_edit_punch_time)
    void selectEditPunchTime() {
        try {
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                RSMTimePickerDialog timePickerDialog = new RSMTimePickerDialog(getActivity(), new PunchTimeSetListener(this),
                        hour, minute, true);
                timePickerDialog.show();
            } else {
                RSMTimePickerDialog timePickerDialog = new RSMTimePickerDialog(getActivity(), new PunchTimeSetListener2(this),
                        hour, minute, false);
                timePickerDialog.show();
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * The text is set even when no description matches, in which case the code and punchData keep
     * their earlier values. Among duplicate descriptions, the first in the map's iteration order
     * wins.
     */
    public void setActivityData(String selectedItem) {
        selectedActivity = selectedItem;
        tv_edit_punch_activity.setText(selectedItem);
        for (Map.Entry<String, RSMActivityCodeModel> activityCode : activityCodeMap.entrySet()) {
            if (selectedItem.equals(activityCode.getValue().getDescription())) {
                this.activityCode = activityCode.getKey();
                punchData.setActivityCode(this.activityCode);
                break;
            }
        }
    }

    /**
     * One handler serves both radios and acts only on the one that became checked. Each branch
     * unchecks the other radio by hand, since the two are not kept exclusive otherwise.
     */
    @OnCheckedChanged({R.id.radioEditPunchAssociateLocation, R.id.radioEditPunchAlternateLocation})
    void setCheckGroupBy(RadioButton checkedButton) {
        try {
            boolean isChecked = checkedButton.isChecked();
            switch (checkedButton.getId()) {
                case R.id.radioEditPunchAlternateLocation:
                    if (isChecked) {
                        tv_edit_punch_location.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                        // For transaction types 2 and 3 only the arrow changes; the associate
                        // radio stays checked and the location cannot be picked.
                        if (punchData.getTransactionType() != 2 && punchData.getTransactionType() != 3) {
                            radioEditPunchAssociateLocation.setChecked(false);
                            if (getActivity().getResources().getBoolean(R.bool.isTab)) {
                                tv_edit_punch_location.setFocusable(true);
                                tv_edit_punch_location.setFocusableInTouchMode(true);
                            } else {
                                // On phones, checking the alternate radio opens the location list
                                // at once.
                                alternateLocationChange();
                            }
                        }
                    }
                    break;
                case R.id.radioEditPunchAssociateLocation:
                    // Returning to the associate location hides the arrow, makes the field
                    // non-editable, and restores the location and department captured in
                    // onCreateView.
                    if (isChecked) {
                        tv_edit_punch_location.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        radioEditPunchAlternateLocation.setChecked(false);
                        tv_edit_punch_location.setFocusable(false);
                        tv_edit_punch_location.setFocusableInTouchMode(false);
                        // Restores the texts and ids captured in onCreateView.
                        tv_edit_punch_location.setText(originalLocationText);
                        punchData.setUnitId(originalUnitId);
                        unitId = punchData.getUnitId();
                        tv_edit_punch_department.setText(originalDepartmentText);
                        punchData.setDeptId(originalDeptId);
                        deptId = punchData.getDeptId();
                    }
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * Looks up the code by description in reasonCodeMap. The field text changes even when nothing
     * matches, while the stored code stays as it was.
     */
    public void setReasonData(String selectedItem) {
        selectedReason = selectedItem;
        tv_edit_punch_reason.setText(selectedItem);
        for (Map.Entry<String, String> reason : reasonCodeMap.entrySet()) {
            if (selectedItem.equals(reason.getValue())) {
                this.reasonCode = reason.getKey();
                punchData.setReasonCode(this.reasonCode);
                break;
            }
        }
    }

    /**
     * Required by the date picker interface; date selections have no effect.
     */
    @Override
    public void datePickerCallBack(String mSelectedDate, String mFormattedDate) {
    }

    /**
     * Fetches departments for the current unitId asynchronously. The response is handled by
     * DepartmentsCallback, and the finally block stops the progress bar once the call is queued.
     */
    final void loadDepartments() {
        try {
            showProgressBar(getActivity());
            timecardService.getDepartments(unitId).enqueue(new DepartmentsCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        } finally {
            stopProgressBar();
        }
    }

    /**
     * Checks fields in a fixed order and alerts only on the first empty one. Department is
     * required only when the activity flag is on, and reason only when the reason flag is on.
     */
    private boolean validateInput() throws Exception {
        boolean input = true;
        if (RSMUtility.isStringNullOrEmpty(String.valueOf(tv_edit_punch_start_date.getText()))) {
            alert(getString(R.string.R_1000000000682), getString(R.string.R_1000000000545));
            input = false;
        } else if (RSMUtility.isStringNullOrEmpty(String.valueOf(tv_edit_punch_time.getText()))) {
            alert(getString(R.string.R_1000000000682), getString(R.string.R_1000000000541));
            input = false;
        } else if (RSMUtility.isStringNullOrEmpty(String.valueOf(tv_edit_punch_location.getText()))) {
            alert(getString(R.string.R_1000000000682), getString(R.string.R_1000000000547));
            input = false;
        } else if (RSMUtility.isStringNullOrEmpty(String.valueOf(tv_edit_punch_department.getText())) && showActivityCode) {
            alert(getString(R.string.R_1000000000682), getString(R.string.R_1000000000548));
            input = false;
        } else if (RSMUtility.isStringNullOrEmpty(String.valueOf(tv_edit_punch_reason.getText())) && showReasonCode) {
            alert(getString(R.string.R_1000000000682), getString(R.string.R_1000000000543));
            input = false;
        }
        return input;
    }

    /**
     * Builds a single Actual that carries the punch's ids and codes plus the date parsed back from
     * the date field. savePunch reads only the first entry of the list.
     */
    private void submitPunch() {
        try {
            RSMTimecardAddMealData timecardAddMealData = new RSMTimecardAddMealData();
            List<Actual> actuals = new ArrayList<Actual>();
            Actual actual = new Actual();
            actual.setTransactionType(punchData.getTransactionType());
            SimpleDateFormat futureFordateOfHireSDF = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
            Date date = futureFordateOfHireSDF.parse(String.valueOf(tv_edit_punch_start_date.getText()));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            actual.setPunchDate(Integer.valueOf(sdf.format(date)));
            // Zero-pads hour and minute to two digits each and appends seconds 00. For example,
            // hour 7 and minute 45 append 074500 to the yyyyMMdd date, and hour 14 and minute 5
            // append 140500.
            if (hour <= 9) {
                if (minute <= 9) {
                    actualTimeString = sdf.format(date) + "0" + hour + "0" + minute + "00";
                } else {
                    actualTimeString = sdf.format(date) + "0" + hour + minute + "00";
                }
            } else {
                if (minute <= 9) {
                    actualTimeString = sdf.format(date) + hour + "0" + minute + "00";
                } else {
                    actualTimeString = sdf.format(date) + hour + minute + "00";
                }
            }
            actual.setActualTime(Long.parseLong(actualTimeString));
            actual.setUnitId(punchData.getUnitId());
            actual.setDeptId(punchData.getDeptId());
            actual.setReasonCode(punchData.getReasonCode());
            actual.setActivityCode(punchData.getActivityCode());
            actual.setAdjPunchId(punchData.getAdjPunchId());
            actuals.add(actual);
            timecardAddMealData.setActuals(actuals);
            // Sends the last update time that was read with the timecard alongside the change.
            timecardAddMealData.setLastUpdateTimeLoaded(timecardDetails.getLastUpdateTime());
            savePunch(timecardAddMealData);
        } catch (ParseException e) {
            ValmezaLogger.error(logTag,e);
        }
    }

    private void addLocationTextWatcher() {
        // LocationTextWatcher is given this fragment and listens to the editable location field.
        tv_edit_punch_location.addTextChangedListener(new LocationTextWatcher(this));
    }

    /**
     * Departments are compared in the same "id - name" form the pickers display. When nothing
     * matches, only selectedDepartment changes, and the field, deptId and punchData keep their
     * values.
     */
    void setDepartmentData(String selectedItem) {
        selectedDepartment = selectedItem;
        // Update deptId
        for (RSMDepartments dept : departmentList) {
            if ((dept.getDeptId() + " - " + dept.getDeptName()).equals(selectedItem)) {
                deptId = dept.getDeptId();
                punchData.setDeptId(deptId);
                tv_edit_punch_department.setText(selectedItem);
                break;
            }
        }
    }

    /**
     * The unit id is the text before the first space, so "U1 - North" matches the unit whose id is
     * U1. The field text always changes, but unitId and punchData change only on a match.
     */
    void setLocationData(String selectedItem) {
        selectedLocation = selectedItem;
        tv_edit_punch_location.setText(selectedItem);
        for (RSMCurrentUnitData currentUnit : unitList) {
            String returnReason[] = selectedItem.split(" ");
            if (currentUnit.getUnitId().equals(returnReason[0])) {
                unitId = currentUnit.getUnitId();
                punchData.setUnitId(unitId);
                break;
            }
        }
    }

    /**
     * The time is rebuilt by adding the stored hour and minute to midnight of the punch date. Hour
     * 9 and minute 15 give yyyyMMdd091500.
     */
    private void deletePunchWithReason(String selectedReason) {
        try {
            showProgressBar();
            RSMTimecardAddMealData timecardAddMealData = new RSMTimecardAddMealData();
            List<Actual> actuals = new ArrayList<Actual>();
            Actual actual = new Actual();
            actual.setTransactionType(punchData.getTransactionType());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date date = sdf.parse(String.valueOf(punchData.getPunchDate()));
            actual.setPunchDate(Integer.valueOf(sdf.format(date)));
            SimpleDateFormat sdf6 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            instance.add(Calendar.HOUR_OF_DAY, hour);
            instance.add(Calendar.MINUTE, minute);
            actual.setActualTime(Long.parseLong(sdf6.format(instance.getTime())));
            actual.setUnitId(punchData.getUnitId());
            actual.setDeptId(punchData.getDeptId());
            // The delete carries the chosen reason description as its reason code and an empty
            // activity code, instead of the punch's own codes.
            actual.setReasonCode(selectedReason);
            actual.setActivityCode("");
            actual.setAdjPunchId(punchData.getAdjPunchId());
            actuals.add(actual);
            timecardAddMealData.setActuals(actuals);
            timecardAddMealData.setLastUpdateTimeLoaded(timecardDetails.getLastUpdateTime());
            deletePunch(timecardAddMealData);
        } catch (ParseException e) {
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * Sent under the associate's person id and the week start as an int. The response is handled
     * by EditPunchSaveCallback.
     */
    private void deletePunch(RSMTimecardAddMealData timecardAddMealData) {
        try {
            showProgressBar(getActivity());
            Date currentDate = new Date();
            timecardService.deletePunchForAssociate(associateDetails.getPersonId(), Integer.parseInt(weekStartDate), timecardAddMealData).enqueue(new EditPunchSaveCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * A nonzero adjusted punch id on the first Actual sends an edit; zero sends an add. Either way
     * the response goes to EditPunchUpdateCallback.
     */
    private void savePunch(RSMTimecardAddMealData timecardAddMealData) {
        try {
            showProgressBar();
            (timecardAddMealData.getActuals().get(0).getAdjPunchId() != 0
                    ? timecardService.editMealForAnAssociate(associateDetails.getPersonId(), Integer.parseInt(weekStartDate), timecardAddMealData)
                    : timecardService.addMealForAnAssociate(associateDetails.getPersonId(), Integer.parseInt(weekStartDate), timecardAddMealData))
                    .enqueue(new EditPunchUpdateCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        }
    }
}
