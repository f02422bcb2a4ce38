/*
 * Shows one associate's staff group rows in a roster tab and lets the user edit the selected row
 * or add a new one. onCreateView binds the views, reads name maps, authorization flags and the
 * roster context from the global data store, then posts a setup task. onTabSelected sets the side
 * buttons, fills the list and shows the first row through setSelectedStaffGroup. setEditMode moves
 * the form between read-only, edit and add states, kept in isEditing and isAdding, which the tap
 * handlers check. Save validates the form and sends a new or edited row through Retrofit calls
 * whose callbacks receive this fragment.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.roster.adapters.RSMRosterStaffGrpAdapter;
import com.valmeza.android.storemanager.roster.model.RSMDeptStaffGrpMappingObj;
import com.valmeza.android.storemanager.roster.model.RSMCodeObj;
import com.valmeza.android.storemanager.roster.model.RSMLogicalStaffGroupDataModel;
import com.valmeza.android.storemanager.roster.model.RSMRosterAssociateActivityInterface;
import com.valmeza.android.storemanager.roster.model.RSMRosterTabFragment;
import com.valmeza.android.storemanager.roster.model.RSMStaffGroupDetails;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * The unchecked suppression covers the casts of global data store results to typed maps in
 * onCreateView. The tab contract methods (onTabSelected, setAssociate, setInterface, sideBtnClick)
 * are how the hosting activity drives this page.
 */
@SuppressWarnings("unchecked")
public class RSMRosterStaffGroupFragment extends PagerFragment implements RSMRosterTabFragment {
    /**
     * The simple class name wrapped in dollar signs; every error logged from this class uses it as
     * its tag.
     */
    static final String TAG = ("$" + RSMRosterStaffGroupFragment.class.getSimpleName() + "$");

    /**
     * Bound by ButterKnife in onCreateView and nulled again on unbind, so these view fields are
     * usable only while the view exists.
     */
    @Bind(R.id.staffGroupRecycler) RecyclerView staffGroupRecycler;

    @Bind(R.id.storeTV) TextView storeTV;
    @Bind(R.id.effDateTV) TextView effDateTV;
    @Bind(R.id.endDateTV) TextView endDateTV;
    @Bind(R.id.staffGroupTV) TextView staffGroupTV;
    @Bind(R.id.departmentTV) TextView departmentTV;
    @Bind(R.id.performanceRatingTV) TextView performanceRatingTV;

    /**
     * homeToggleBtn is editable only when adding; scheduleToggleBtn is editable in both edit and
     * add mode. Both are locked in read-only mode.
     */
    @Bind(R.id.homeToggleBtn) ToggleButton homeToggleBtn;
    @Bind(R.id.scheduleToggleBtn) ToggleButton scheduleToggleBtn;

    /**
     * Visible only in edit or add mode; setEditMode(false, …) hides both.
     */
    @Bind(R.id.cancelBtn) Button cancelBtn;
    @Bind(R.id.saveBtn) Button saveBtn;

    @Bind(R.id.staffGroupDetailsLL) LinearLayout staffGroupDetailsLL;

    @Bind(R.id.no_data_tv) TextView noDataTv;

    @Bind(R.id.add_btn) Button addBtn;

    /**
     * Marker images shown beside the fields when editing or adding, and hidden again each time a
     * row is displayed.
     */
    @Bind(R.id.storeMM) ImageView storeMM;
    @Bind(R.id.effDateMM) ImageView effDateMM;
    @Bind(R.id.departmentMM) ImageView departmentMM;
    @Bind(R.id.staffGroupMM) ImageView staffGroupMM;
    @Bind(R.id.performanceMM) ImageView performanceMM;
    /**
     * Label for the rating field. Its text switches between two string resources depending on
     * whether logical staff groups are in use.
     */
    @Bind(R.id.performanceTV) TextView performanceTV;
    private View rootView;
    private RSMRosterAssociateActivityInterface associateInterface;
    /**
     * The person whose rows are shown. A copy restored from saved state replaces the one read from
     * the activity's map.
     */
    RSMSchActiveUsersData associate;
    /**
     * Rows shown in the list; selectedPosition indexes into it, and the edit path copies unchanged
     * values from the selected row.
     */
    List<RSMStaffGroupDetails> staffGroupDetailsList;
    /**
     * Parsed from the ROSTER_CONTEXT_DATA string. Its staffGrpPF object supplies the two logical
     * flags, and its staffGroupLogicalstaffGroupMap feeds parseLogicalStaffGroups.
     */
    private JSONObject rosterContext;
    String loginContextData;

    /**
     * reloadData resets this to a single entry built from the associate's home unit id.
     */
    List<RSMDropDownModel> storeOptions;
    List<RSMDropDownModel> departmentOptions;
    List<RSMDropDownModel> staffGroupOptions;
    List<RSMDropDownModel> performanceOptions;
    List<RSMDropDownModel> logicalStaffGroupOptions;
    List<RSMLogicalStaffGroupDataModel> logicalStaffGroups;

    /**
     * Each pair holds one code and a list of codes. staffGroupIndex picks the pair and
     * departmentIndex picks the entry in its list, both when editing and when submitting.
     */
    List<Pair<RSMCodeObj, List<RSMCodeObj>>> departmentStaffGroupPairs;
    /**
     * Id-to-name maps read from the global data store in onCreateView; staffGroupNames turns a
     * row's staff group id into the text shown.
     */
    Map<String,String> departmentNames;
    private Map<String,String> staffGroupNames;
    /**
     * Staff group id to its logical staff groups, built by parseLogicalStaffGroups and read when a
     * row is shown and when rating options are built.
     */
    private Map<String,List<RSMLogicalStaffGroupDataModel>> logicalStaffGroupMap;

    /**
     * A value of "Y" under the ALLOW_STAFF_GROUP_EDIT key allows the side add and edit buttons;
     * any other value or a missing key disables them.
     */
    private Map<String,String> authorizationMap;
    /**
     * This formatter is shared and built with the default locale. submitNewStaffGroup sets it to
     * the device's zone, which the date checks and the default effective date in setEditMode
     * also use.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF);

    /**
     * isEditing is true in both edit and add mode, while isAdding is true only in add mode;
     * setEditMode(false, …) clears both. needsButtonRefresh is set by onTabSelected for active
     * associates and is used and cleared by the next setSelectedStaffGroup.
     */
    private boolean isEditing = false, isAdding = false, needsButtonRefresh = false;

    /**
     * selectedPosition stays -1 until a row has been shown, which keeps setAssociate from
     * reloading. experienceIndex is the stored rating minus one, and submits send it plus one: a
     * rating of 3 gives index 2 and is sent back as 3.
     */
    int selectedPosition = -1, departmentIndex, staffGroupIndex, experienceIndex;
    /**
     * Rating r is shown as ratingLabels[r - 1], so index 0 holds the label for rating 1; ratings
     * of 0 or below show no label.
     */
    String[] ratingLabels;

    /**
     * Logical mode applies only when both flags are "Y". parseLogicalStaffGroups forces both back
     * to "N" when no logical groups were parsed.
     */
    String logicalStaffGroupFlag = "N";
    String logicalSelectFlag = "N";
    /**
     * Set when a shown row's rating matches a logical group, and read by both submit paths in
     * logical mode for its rating and id.
     */
    RSMLogicalStaffGroupDataModel selectedLogicalStaffGroup;

    /**
     * Called on an existing instance but returns a new fragment. personId and title go into the
     * arguments so they survive recreation; the interface is a plain field and is lost on
     * recreation, so setInterface has to supply it again.
     */
    public RSMRosterStaffGroupFragment getInstance(RSMRosterAssociateActivityInterface associateInterface, int personId, String title){
        RSMRosterStaffGroupFragment f = new RSMRosterStaffGroupFragment();
        Bundle args = new Bundle();
        args.putInt("personId", personId);
        args.putString("title", title);
        f.associateInterface = associateInterface;
        f.setArguments(args);
        f.setTitle(title);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The zoom wrapper built around rootView is what the framework receives, while ButterKnife
        // binds against rootView itself.
        rootView = inflater.inflate(R.layout.rsm_roster_staff_group_tab_layout, container, false);
        View zoomView = initialiseZoomView(rootView);
        try {
            // Binding has to come first, because performanceTV is written a few lines below.
            ButterKnife.bind(this, rootView);
            // The type tokens give the global data store the generic map types it should return
            // for these keys.
            staffGroupNames = (Map<String,String>) RSMGlobalData.getInstance().get(new StaffGroupStringMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
            departmentNames = (Map<String, String>) RSMGlobalData.getInstance().get(new StaffGroupMapTypeToken(this).getType(), "DEPT_MAP");

            Bundle args = this.getArguments();
            // The associate is looked up in the activity's static map by the personId argument,
            // then replaced below by the saved copy when the fragment is being recreated.
            associate = RSMRosterAssociateActivity.associateMap.get(args.getInt("personId"));
            setTitle(args.getString("title"));
            if(savedInstanceState != null){
                associate = (RSMSchActiveUsersData) savedInstanceState.getSerializable("associate");
            }

            authorizationMap = (Map<String,String>)RSMGlobalData.getInstance().get(new StaffGroupStringTypeToken(this).getType(),"CONTEXT_AUTHORIZATION_FN_MAP");

            try {
                loginContextData = (String) RSMGlobalData.getInstance().get(new StaffGroupStringType(this).getType(), "LOGIN_CONTEXT_DATA");
                rosterContext = new JSONObject((String)RSMGlobalData.getInstance().get(new StaffGroupStringToken(this).getType(), "ROSTER_CONTEXT_DATA"));
                if (rosterContext.has("staffGrpPF")) {
                    performanceTV.setText(getActivity().getResources().getString(R.string.R_1000000001064));
                    // If the SEL_LOGSTFGRP_ONSTFGRP key is missing, getString throws after the
                    // first flag was already set. The second flag then stays "N", which still
                    // leaves logical mode off, since both flags must be "Y".
                    logicalStaffGroupFlag = rosterContext.getJSONObject("staffGrpPF").getString("LOGICAL_STAFF_GROUP");
                    logicalSelectFlag = rosterContext.getJSONObject("staffGrpPF").getString("SEL_LOGSTFGRP_ONSTFGRP");
                } else {
                    performanceTV.setText(getActivity().getResources().getString(R.string.R_1000000000518));
                }
            }catch (JSONException e){
                ValmezaLogger.error(TAG, e);
            }
            // A zero delay still defers the setup task to a later pass of the main looper, after
            // this method has returned the view.
            new Handler().postDelayed(new StaffGroupSetupRunnable(this), 0);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }

    @OnClick(R.id.effDateTV)
    public void onEffDateTVClicked() {
        // Dates of an existing row are read-only; the picker opens only while adding.
        if(isAdding) {
            new RSMDatePickerFragment(context, effDateTV, false, 2, new EffectiveDatePickerCallback(this));
        }
    }

    @OnClick(R.id.endDateTV)
    public void onEndDateTVClicked() {
        if(isAdding) {
            new RSMDatePickerFragment(context, endDateTV, false, 2, new StaffGroupEndDateCallback(this));
        }
    }

    @OnClick(R.id.performanceRatingTV)
    public void onPerformanceRatingTVClicked() {
        // isEditing is also true while adding. Logical mode offers the staff group's logical
        // groups, built by loadPerformanceOptions; otherwise the plain rating list is offered.
        if(isEditing){
            if("Y".equals(logicalStaffGroupFlag) && "Y".equals(logicalSelectFlag)) {
                new RSMDropDownPopUp(context, performanceRatingTV, "performanceDropDown", logicalStaffGroupOptions, new LogicalStaffGroupSelectionListener(this));
            } else {
                new RSMDropDownPopUp(context, performanceRatingTV, "performanceDropDown", performanceOptions, new PerformanceRatingSelectionListener(this));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle b){
        super.onSaveInstanceState(b);
        // The associate must be Serializable for this; onCreateView reads it back under the same
        // key.
        b.putSerializable("associate", associate);
    }

    @OnClick(R.id.staffGroupTV)
    public void onStaffGroupTVClicked() {
        if(isEditing){
            new RSMDropDownPopUp(context, staffGroupTV, "staffGrpDropDown", staffGroupOptions, new StaffGroupSelectionListener(this));
        }
    }

    @OnClick(R.id.storeTV)
    public void onStoreTVClicked() {
        if(isEditing){
            new RSMDropDownPopUp(context, storeTV, "storeDropDown", storeOptions, new StaffGroupDropdownListener(this));
        }
    }

    @OnClick(R.id.departmentTV)
    public void onDepartmentTVClicked() {

    }

    @Override
    public void onTabSelected(RSMRosterAssociateActivityInterface parent, Context context) {
        try {

            // A null or empty status leaves the side buttons as they were. Inactive associates get
            // both buttons disabled; active ones get add from authorization alone, and edit only
            // when authorized and at least one row exists.
            if(!RSMUtility.isStringNullOrEmpty(associate.getEmpStatus())) {
                if ("INACTIVE".equals(associate.getEmpStatus())) {
                    parent.enableSideAddBtn(false);
                    parent.enableSideEditBtn(false);
                } else {
                    if("Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_STAFF_GROUP_EDIT)))) {
                        parent.enableSideAddBtn(true);
                    } else {
                        parent.enableSideAddBtn(false);
                    }
                    needsButtonRefresh = true;
                    if (staffGroupDetailsList != null && staffGroupDetailsList.size() > 0) {
                        if("Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_STAFF_GROUP_EDIT)))) {
                            associateInterface.enableSideEditBtn(true);
                        } else {
                            associateInterface.enableSideEditBtn(false);
                        }
                    } else {
                        associateInterface.enableSideEditBtn(false);
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        // setEditMode(false, false) sets both side buttons again from authorization alone, after
        // the status-based choices above.
        setEditMode(false, false);

        if(!RSMUtility.isEmpty(staffGroupDetailsList)) {
            // A new adapter is built on every tab selection, and the first row is shown, which
            // consumes the needsButtonRefresh set above.
            staffGroupRecycler.setAdapter(new RSMRosterStaffGrpAdapter(context, staffGroupDetailsList, this));
            setSelectedStaffGroup(0);
            noDataTv.setVisibility(View.GONE);
            staffGroupDetailsLL.setVisibility(View.VISIBLE);
            staffGroupRecycler.setVisibility(View.VISIBLE);
        } else {
            noDataTv.setVisibility(View.VISIBLE);
            staffGroupDetailsLL.setVisibility(View.GONE);
            staffGroupRecycler.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.cancelBtn, R.id.saveBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                // Cancel always returns to the first row, not the row that was being edited.
                setEditMode(false, false);
                setSelectedStaffGroup(0);
                break;
            case R.id.saveBtn:
                // isAdding is read before validation, so the add or edit path is chosen by the
                // mode the form was opened in.
                if (isAdding) {
                    if(validateInputs()) {
                        submitNewStaffGroup();
                    }
                } else {
                    if(validateInputs()) {
                        submitStaffGroupEdit();
                    }
                }
                break;
        }
    }

    @Override
    public void setAssociate(RSMSchActiveUsersData associate, Context context) {
        try {
            // Compares references, so passing the same associate object again does nothing. A
            // reload happens only once the view exists, the fragment is attached and a row has
            // already been shown.
            if (this.associate != associate) {
                this.associate = associate;
                if (rootView != null && getActivity() != null && selectedPosition != -1) {
                    if ("Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_STAFF_GROUP_EDIT)))) {
                        associateInterface.enableSideEditBtn(true);
                        associateInterface.enableSideAddBtn(true);
                    }else{
                        associateInterface.enableSideEditBtn(false);
                        associateInterface.enableSideAddBtn(false);
                    }
                    // The reload calls are asynchronous, so edit mode is left before their results
                    // arrive.
                    reloadData();
                    if (isEditing) {
                        setEditMode(false, false);
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void setInterface(RSMRosterAssociateActivityInterface parent) {
        this.associateInterface = parent;
    }

    /**
     * Fills the detail form from one row and remembers its index. A position past the end shows
     * the no-data state, while a negative one throws inside get and is only logged by the catch.
     */
    public void setSelectedStaffGroup(int position){
        try {
            if (position < staffGroupDetailsList.size()) {
                noDataTv.setVisibility(View.GONE);
                staffGroupDetailsLL.setVisibility(View.VISIBLE);
                staffGroupRecycler.setVisibility(View.VISIBLE);
                RSMStaffGroupDetails detail = staffGroupDetailsList.get(position);

                storeTV.setText(RSMScheduleContextCommons.getUnitName(detail.getUnitId()));
                // Dates are epoch milliseconds formatted in the device's locale and zone, matching
                // the zone submitNewStaffGroup parses in.
                effDateTV.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(new Date(detail.getEffDate())));
                endDateTV.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(new Date(detail.getEndDate())));
                staffGroupTV.setText(staffGroupNames.get(detail.getStaffGroupId()));
                departmentTV.setText(RSMScheduleContextCommons.getDepartmentName(detail.getDeptId()));

                if("Y".equals(logicalStaffGroupFlag) && "Y".equals(logicalSelectFlag)) {
                    loadPerformanceOptions(detail.getStaffGroupId());
                    performanceRatingTV.setText("");
                    performanceTV.setText(getActivity().getResources().getString(R.string.R_1000000001064));
                    // Picks the first logical group whose perfRating equals the row's rating. With
                    // no match, or no list for the staff group, the field stays empty and
                    // selectedLogicalStaffGroup keeps its earlier value.
                    List<RSMLogicalStaffGroupDataModel> logicalStaffGroups = logicalStaffGroupMap.get(detail.getStaffGroupId());
                    for (RSMLogicalStaffGroupDataModel logicalStaffGroup : logicalStaffGroups != null ? logicalStaffGroups : new ArrayList<RSMLogicalStaffGroupDataModel>()) {
                        if (logicalStaffGroup.getPerfRating() == detail.getYrsOfExperience()) {
                            selectedLogicalStaffGroup = logicalStaffGroup;
                            performanceRatingTV.setText(logicalStaffGroup.getLogStaffGroupName());
                            break;
                        }
                    }
                } else {
                    performanceTV.setText(getActivity().getResources().getString(R.string.R_1000000000518));
                    // For example, a rating of 2 shows ratingLabels[1]; a rating of 0 leaves the
                    // field's previous text in place.
                    if (detail.getYrsOfExperience() > 0) {
                        ValmezaLogger.debug("performanceRating", ratingLabels[detail.getYrsOfExperience() - 1]);
                        performanceRatingTV.setText(ratingLabels[detail.getYrsOfExperience() - 1]);
                    }
                }
                homeToggleBtn.setChecked(detail.getHome().equals("Y"));
                scheduleToggleBtn.setChecked(detail.getScheduleInd().equals("Y"));
                selectedPosition = position;

                storeMM.setVisibility(View.INVISIBLE);
                effDateMM.setVisibility(View.INVISIBLE);
                departmentMM.setVisibility(View.INVISIBLE);
                staffGroupMM.setVisibility(View.INVISIBLE);
                storeMM.setVisibility(View.INVISIBLE);
                performanceMM.setVisibility(View.INVISIBLE);

                // Used only after onTabSelected has asked for it; the flag is cleared at the end
                // of both branches.
                if (needsButtonRefresh) {
                    if("Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_STAFF_GROUP_EDIT)))) {
                        associateInterface.enableSideEditBtn(true);
                        associateInterface.enableSideAddBtn(true);
                    }else{
                        associateInterface.enableSideAddBtn(false);
                        associateInterface.enableSideEditBtn(false);
                    }
                }
                // Re-entering edit mode recomputes the indexes and rating for the newly shown row.
                if(isEditing){
                    setEditMode(true, false);
                }
            } else {
                noDataTv.setVisibility(View.VISIBLE);
                staffGroupDetailsLL.setVisibility(View.GONE);
                if (needsButtonRefresh) {
                    if("Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_STAFF_GROUP_EDIT)))) {
                        associateInterface.enableSideEditBtn(false);
                        associateInterface.enableSideAddBtn(true);
                    }
                }
            }
            needsButtonRefresh = false;
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void sideBtnClick(String type) {
            // Any type other than "edit" opens the add form.
            if (type.equals("edit")) {
                setEditMode(true, false);
            } else {
                setEditMode(true, true);
            }
    }

    private void loadUnitStaffGroupMap(){
        List<String> unitIds = new ArrayList<>();
        // The request covers only the associate's home unit; the callback receives this fragment.
        unitIds.add(associate.getHomeUnitId());

        String server = RSMStringManager.getServerUrl(context);
        RSMRosterDataServices dataService = RSMNetworkManager.createStringService(RSMRosterDataServices.class,server,context);
        // get map using API call
        Call<TreeMap<String, List<RSMDeptStaffGrpMappingObj>>> mapCall = dataService.getUnitToStaffGrpDeptIdMap(unitIds);
        mapCall.enqueue(new StaffGroupMappingCallback(this));
    }

    /**
     * Both calls are only queued, so storeOptions is reset before either answer arrives. An
     * exception from either call stops the rest, and storeOptions is then not reset.
     */
    final void reloadData(){
        try{
            loadUnitStaffGroupMap();
            fetchStaffGroupDetails();
            // setting default dropdown values here
            storeOptions = new ArrayList<>();
            storeOptions.add(new RSMDropDownModel("1", associate.getHomeUnitId(), false));
        } catch(Exception e){
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Checks run in order and only the first failure is shown, in one dialog. It passes when
     * store, department and rating are filled and the end date is empty or strictly later than the
     * effective date: equal dates give compareTo 0 and are rejected. A date that fails to parse
     * returns false without a dialog.
     */
    private boolean validateInputs(){
        AlertDialog.Builder ADbuilder = new AlertDialog.Builder(context);
        ADbuilder.setTitle(R.string.R_1000000000761);
        ADbuilder.setPositiveButton(R.string.R_1000000000527, null);
        try {
            if (RSMStringManager.isStringNullOrEmpty(storeTV.getText().toString()))
                ADbuilder.setMessage(R.string.R_1000000000846);
            else if (RSMStringManager.isStringNullOrEmpty(departmentTV.getText().toString()))
                ADbuilder.setMessage(R.string.R_1000000000843);
            else if (RSMStringManager.isStringNullOrEmpty(performanceRatingTV.getText().toString()))
                ADbuilder.setMessage(R.string.R_1000000000844);
            else if(!RSMStringManager.isStringNullOrEmpty(endDateTV.getText().toString())) {
                if (dateFormat.parse(endDateTV.getText().toString()).compareTo(dateFormat.parse(effDateTV.getText().toString())) > 0)
                    return true;
                else
                    ADbuilder.setMessage(R.string.R_1000000000845);
            }else
                return true;
        } catch (ParseException e){
            ValmezaLogger.error(TAG, e);
            return false;
        }
        ADbuilder.create().show();
        return false;
    }

    final void parseLogicalStaffGroups(){
        // The map is rebuilt on every call, so entries from an earlier roster context don't
        // remain.
        logicalStaffGroupMap = new HashMap<>();
        if(rosterContext.has("staffGroupLogicalstaffGroupMap")){
            try{
                JSONObject staffGroupMap = rosterContext.getJSONObject("staffGroupLogicalstaffGroupMap");
                Iterator <String> staffGroupIds = staffGroupMap.keys();

                while(staffGroupIds.hasNext()){
                    String staffGroupId = staffGroupIds.next();
                    List<RSMLogicalStaffGroupDataModel> logicalStaffGroupList = new ArrayList<>();
                    JSONArray logicalStaffGroupJsonArray = staffGroupMap.getJSONArray(staffGroupId);

                    // Every field except clientId, lastUpdateTime and lastUser is read with a
                    // typed getter that throws when the key is absent. A throw stops all parsing,
                    // but the lists already put in the map remain.
                    for(int i=0; i<logicalStaffGroupJsonArray.length(); i++) {
                        JSONObject logicalStaffGroupJsonObj = logicalStaffGroupJsonArray.getJSONObject(i);
                        RSMLogicalStaffGroupDataModel logicalStaffGroupObj = new RSMLogicalStaffGroupDataModel();
                        logicalStaffGroupObj.setOwnerId(logicalStaffGroupJsonObj.getInt("ownerId"));
                        logicalStaffGroupObj.setClientId(logicalStaffGroupJsonObj.get("clientId"));
                        logicalStaffGroupObj.setUnitId(logicalStaffGroupJsonObj.getString("unitId"));
                        logicalStaffGroupObj.setStaffGroupId(logicalStaffGroupJsonObj.getString("staffGroupId"));
                        logicalStaffGroupObj.setLogStaffGroupId(logicalStaffGroupJsonObj.getString("logStaffGroupId"));
                        logicalStaffGroupObj.setPerfRating(logicalStaffGroupJsonObj.getInt("perfRating"));
                        logicalStaffGroupObj.setLastUpdateTime(logicalStaffGroupJsonObj.get("lastUpdateTime"));
                        logicalStaffGroupObj.setLastUser(logicalStaffGroupJsonObj.get("lastUser"));
                        logicalStaffGroupObj.setLogStaffGroupName(logicalStaffGroupJsonObj.getString("logStaffGroupName"));
                        logicalStaffGroupObj.setGlobalizationKey(logicalStaffGroupJsonObj.getString("globalizationKey"));
                        logicalStaffGroupList.add(logicalStaffGroupObj);
                    }
                    logicalStaffGroupMap.put(staffGroupId, logicalStaffGroupList);
                }
            }catch (JSONException e){
                ValmezaLogger.error(TAG, e);
            }
        }
        // An empty map leaves nothing to choose from, so logical mode is turned off even when the
        // context asked for it.
        if (RSMStringManager.isEmpty(logicalStaffGroupMap)) {
            logicalStaffGroupFlag = "N";
            logicalSelectFlag = "N";
        }
    }

    final void fetchStaffGroupDetails(){
        Call<List<RSMStaffGroupDetails>> detailCall;
        String server = RSMStringManager.getServerUrl(context);
        RSMRosterDataServices dataService = RSMNetworkManager.createStringService(RSMRosterDataServices.class,server,context);
        detailCall = dataService.getStaffGroupDetails(associate.getHomeUnitId(), associate.getPersonId());
        // The progress bar is shown before the call is queued.
        showProgressBar();
        detailCall.enqueue(new StaffGroupDetailsCallback(this));
    }

    private void submitNewStaffGroup() {
        showProgressBar();
        try {
            RSMStaffGroupDetails staffGroupObj = new RSMStaffGroupDetails();
            staffGroupObj.setUnitId(associate.getHomeUnitId());
            // Parses the entered dates as midnight in the device's zone, the zone the rows and
            // fields show them in, before converting them to epoch milliseconds.
            dateFormat.setTimeZone(TimeZone.getDefault());
            // The effective date field's text must match the shared format's pattern, or the
            // ParseException branch below runs.
            staffGroupObj.setEffDate(dateFormat.parse(effDateTV.getText().toString()).getTime());
            if(!RSMStringManager.isStringNullOrEmpty(endDateTV.getText().toString()))
                staffGroupObj.setEndDate(dateFormat.parse(endDateTV.getText().toString()).getTime());
            else{
                Calendar endDate = Calendar.getInstance();
                // set(year, month, day) keeps the current time of day, so the fixed far-future end
                // date carries whatever hour the row was added at.
                endDate.set(2099, Calendar.DECEMBER, 31);
                staffGroupObj.setEndDate(endDate.getTimeInMillis());
            }
            // The dept id comes from the pair's first code and the staff group id from the entry
            // at departmentIndex in its list, using the indexes the dropdown selections left
            // behind.
            staffGroupObj.setDeptId(departmentStaffGroupPairs.get(staffGroupIndex).first.getValue());
            staffGroupObj.setStaffGroupId(departmentStaffGroupPairs.get(staffGroupIndex).second.get(departmentIndex).getValue());
            if("Y".equals(logicalStaffGroupFlag) && "Y".equals(logicalSelectFlag)) {
                staffGroupObj.setYrsOfExperience(selectedLogicalStaffGroup.getPerfRating());
            } else {
                // Outside logical mode the rating sent is the index plus one: index 0 is sent as
                // 1.
                staffGroupObj.setYrsOfExperience(experienceIndex+1);
            }
            staffGroupObj.setHome(homeToggleBtn.isChecked() ? "Y" : "N");
            staffGroupObj.setScheduleInd(scheduleToggleBtn.isChecked() ? "Y" : "N");
            staffGroupObj.setPersonId(associate.getPersonId());
            // New rows always carry this fixed role code and an empty logical staff group id.
            staffGroupObj.setEmpRoleCd("SYSAD");
            staffGroupObj.setLogicalStaffGroupId("");

            String server = RSMStringManager.getServerUrl(context);
            RSMRosterDataServices dataService = RSMNetworkManager.createStringService(RSMRosterDataServices.class,server,context);
            dataService.addStaffGroup(staffGroupObj).enqueue(new StaffGroupSaveCallback(this));

        }catch (ParseException e){
            ValmezaLogger.error(TAG, e);
            // Only a date parse failure is caught here, and it clears the progress bar with an
            // empty message.
            stopProgressBar("");
        }
    }

    private void submitStaffGroupEdit(){
        try {
            showProgressBar();
            RSMStaffGroupDetails staffGroupObj = new RSMStaffGroupDetails();
            // Only the staff group, rating and schedule flag come from the form; every other value
            // is copied from the selected row, so fields this screen can't edit are sent back
            // unchanged.
            staffGroupObj.setStaffGroupId(departmentStaffGroupPairs.get(staffGroupIndex).second.get(departmentIndex).getValue());
            if("Y".equals(logicalStaffGroupFlag) && "Y".equals(logicalSelectFlag)) {
                staffGroupObj.setYrsOfExperience(selectedLogicalStaffGroup.getPerfRating());
            } else {
                staffGroupObj.setYrsOfExperience(experienceIndex+1);
            }
            staffGroupObj.setScheduleInd(scheduleToggleBtn.isChecked() ? "Y" : "N");
            staffGroupObj.setPersonId(associate.getPersonId());

            RSMStaffGroupDetails oldStaffGroupObj = staffGroupDetailsList.get(selectedPosition);
            staffGroupObj.setUnitId(oldStaffGroupObj.getUnitId());
            staffGroupObj.setEffDate(oldStaffGroupObj.getEffDate());
            staffGroupObj.setEndDate(oldStaffGroupObj.getEndDate());
            staffGroupObj.setDeptId(oldStaffGroupObj.getDeptId());
            staffGroupObj.setHome(oldStaffGroupObj.getHome());
            staffGroupObj.setUserFld1(oldStaffGroupObj.getUserFld1());
            if("Y".equals(logicalStaffGroupFlag) && "Y".equals(logicalSelectFlag)) {
                // In logical mode the chosen logical group's id is sent. Otherwise the row's
                // existing id is kept, with a null or empty id sent as "".
                staffGroupObj.setLogicalStaffGroupId(selectedLogicalStaffGroup.getLogStaffGroupId());
            } else {
                if(RSMStringManager.isStringNullOrEmpty(oldStaffGroupObj.getLogicalStaffGroupId())) {
                    staffGroupObj.setLogicalStaffGroupId("");
                } else {
                    staffGroupObj.setLogicalStaffGroupId(oldStaffGroupObj.getLogicalStaffGroupId());
                }
            }

            staffGroupObj.setOverride(oldStaffGroupObj.getOverride());
            staffGroupObj.setEmpRoleCd(oldStaffGroupObj.getEmpRoleCd());
            staffGroupObj.setSkillLevel(oldStaffGroupObj.getSkillLevel());
            staffGroupObj.setAvgRate(oldStaffGroupObj.getAvgRate());
            staffGroupObj.setJobTitleCd(oldStaffGroupObj.getJobTitleCd());
            staffGroupObj.setNormalCost(oldStaffGroupObj.getNormalCost());
            staffGroupObj.setOvertimeCost(oldStaffGroupObj.getOvertimeCost());
            staffGroupObj.setUserFld2(oldStaffGroupObj.getUserFld2());
            staffGroupObj.setAdditionalPay(oldStaffGroupObj.getAdditionalPay());
            staffGroupObj.setAdditionalPayPeriod(oldStaffGroupObj.getAdditionalPayPeriod());


            String server = RSMStringManager.getServerUrl(context);
            RSMRosterDataServices dataService = RSMNetworkManager.createStringService(RSMRosterDataServices.class,server,context);
            // The row is addressed by person, unit and effective date. The date is taken from the
            // form text and reformatted to yyyyMMdd for the request.
            dataService.editStaffGroup(staffGroupObj.getPersonId(), staffGroupObj.getUnitId(), RSMUtility.getFormattedDate(effDateTV.getText().toString(), RSMGlobalVariables.dateOfHireSDF, "yyyyMMdd", context), staffGroupObj).enqueue(new StaffGroupSaveMessageCallback(this));

        }catch (Exception e){
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The isAdding parameter shadows the field; only this.isAdding changes the mode, and it is set
     * only in the add branch and cleared only in the read-only branch.
     */
    final void setEditMode(boolean isEditMode, boolean isAdding){
        try {
            // Shown first in every mode; the add branch hides it again.
            staffGroupRecycler.setVisibility(View.VISIBLE);
            if (isEditMode) {
                this.isEditing = true;
                associateInterface.enableSideAddBtn(false);
                cancelBtn.setVisibility(View.VISIBLE);
                saveBtn.setVisibility(View.VISIBLE);

                //show marker
                storeMM.setVisibility(View.VISIBLE);
                effDateMM.setVisibility(View.VISIBLE);
                departmentMM.setVisibility(View.VISIBLE);
                staffGroupMM.setVisibility(View.VISIBLE);
                storeMM.setVisibility(View.VISIBLE);
                performanceMM.setVisibility(View.VISIBLE);

                if (!isAdding) {
                    //finding indexes
                    for (int i = 0; i < departmentStaffGroupPairs.size(); i++) {
                        if (staffGroupTV.getText().equals(departmentStaffGroupPairs.get(i).first.getName())) {
                            staffGroupIndex = i;
                            departmentOptions = new ArrayList<>();
                            List<RSMCodeObj> departments = departmentStaffGroupPairs.get(i).second;
                            for(int depIndex = 0;depIndex<departments.size();depIndex++)
                                departmentOptions.add(new RSMDropDownModel("", departments.get(depIndex).getName(), false));
                            break;
                        }
                    }
                    // Searches only within the chosen pair; for example, department text equal to
                    // that pair's third entry sets departmentIndex to 2.
                    for (int i = 0; i < departmentStaffGroupPairs.get(staffGroupIndex).second.size(); i++) {
                        if (departmentTV.getText().equals(departmentStaffGroupPairs.get(staffGroupIndex).second.get(i).getName())) {
                            departmentIndex = i;
                            break;
                        }
                    }
                    // A stored rating of 0 gives an index of -1, which a save would send back as 0
                    // unless a rating is picked.
                    experienceIndex = staffGroupDetailsList.get(selectedPosition).getYrsOfExperience() - 1;

                    homeToggleBtn.setEnabled(false);
                    scheduleToggleBtn.setEnabled(true);

                    // The spinner background marks the fields that can be changed while editing:
                    // store, staff group and rating.
                    storeTV.setBackground(ContextCompat.getDrawable(context, R.drawable.spinner_background));
                    effDateTV.setBackground(null);
                    endDateTV.setBackground(null);
                    departmentTV.setBackground(null);
                    staffGroupTV.setBackground(ContextCompat.getDrawable(context,R.drawable.spinner_background));
                    performanceRatingTV.setBackground(ContextCompat.getDrawable(context,R.drawable.spinner_background));
                    associateInterface.toggleEditBtn(true);

                } else {
                    staffGroupRecycler.setVisibility(View.GONE);
                    associateInterface.enableSideEditBtn(false);
                    this.isAdding = true;
                    storeTV.setText("");
                    // The effective date defaults to today, formatted with the shared formatter so
                    // validateInputs and submitNewStaffGroup can parse it back.
                    String currentDate = dateFormat.format(new Date(Calendar.getInstance().getTimeInMillis()));
                    effDateTV.setText(currentDate);
                    endDateTV.setText("");
                    staffGroupTV.setText("");
                    departmentTV.setText("");
                    performanceRatingTV.setText("");

                    homeToggleBtn.setChecked(false);
                    homeToggleBtn.setEnabled(true);
                    scheduleToggleBtn.setChecked(false);
                    scheduleToggleBtn.setEnabled(true);

                    storeTV.setBackground(ContextCompat.getDrawable(context, R.drawable.spinner_background));
                    effDateTV.setBackground(ContextCompat.getDrawable(context, R.drawable.spinner_background));
                    endDateTV.setBackground(ContextCompat.getDrawable(context, R.drawable.spinner_background));
                    departmentTV.setBackground(ContextCompat.getDrawable(context, R.drawable.spinner_background));
                    staffGroupTV.setBackground(ContextCompat.getDrawable(context,R.drawable.spinner_background));
                    performanceRatingTV.setBackground(ContextCompat.getDrawable(context,R.drawable.spinner_background));
                    if("Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_STAFF_GROUP_EDIT)))) {
                        associateInterface.enableSideAddBtn(false);
                        associateInterface.enableSideEditBtn(false);
                    }else{
                        associateInterface.enableSideEditBtn(false);
                        associateInterface.enableSideAddBtn(false);
                    }
                }
            } else {
                this.isEditing = false;
                this.isAdding = false;
                // Read-only mode locks both toggles, hides save and cancel, and drops every field
                // background.
                homeToggleBtn.setEnabled(false);
                scheduleToggleBtn.setEnabled(false);
                cancelBtn.setVisibility(View.GONE);
                saveBtn.setVisibility(View.GONE);
                storeTV.setBackground(null);
                effDateTV.setBackground(null);
                endDateTV.setBackground(null);
                departmentTV.setBackground(null);
                staffGroupTV.setBackground(null);
                performanceRatingTV.setBackground(null);
                if("Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_STAFF_GROUP_EDIT)))) {
                associateInterface.enableSideEditBtn(true);
                associateInterface.enableSideAddBtn(true);
                }else{
                    associateInterface.enableSideEditBtn(false);
                    associateInterface.enableSideAddBtn(false);
                }
                associateInterface.toggleEditBtn(false);
            }
        } catch (Exception e){
            ValmezaLogger.error(TAG, e);
        }
    }

    final void loadPerformanceOptions(String staffGrpId) {
        logicalStaffGroupOptions = new ArrayList<>();
        RSMDropDownModel logicalStaffGroupOption;

        // Also stores the list in logicalStaffGroups. A staff group with no entry gives an empty
        // option list; each option pairs a logical group's id with its name.
        logicalStaffGroups = logicalStaffGroupMap.get(staffGrpId);
        if(!RSMStringManager.isEmpty(logicalStaffGroups)){
            for(RSMLogicalStaffGroupDataModel logicalStaffGroup : logicalStaffGroups) {
                logicalStaffGroupOption = new RSMDropDownModel(logicalStaffGroup.getLogStaffGroupId(), logicalStaffGroup.getLogStaffGroupName(), false);
                logicalStaffGroupOptions.add(logicalStaffGroupOption);
            }
        }
    }
}
