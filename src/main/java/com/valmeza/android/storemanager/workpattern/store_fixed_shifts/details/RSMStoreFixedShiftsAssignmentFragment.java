/*
 * Lets a user edit associate assignments for either a store fixed shift or a criteria template,
 * whichever the fragment arguments carry. onCreateView reads both from the arguments. It groups
 * that source's stored assignments by effective/end date range into numbered groups, feeds them to
 * a dates list, and filters the associates down to the source's staff group. Picking a date group
 * splits its rows into mandatory and alternate lists that the two associate adapters edit in
 * place. Add, clear, delete and save then act on the groups, the selected index and those two
 * lists. Save and delete send the work to the work-pattern service asynchronously.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMCriteriaTemplateData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMStoreFixedShiftData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMWorkPatternAssignmentData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters.RSMAssignmentDatesAdapter;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters.RSMAssignmentsAlternateAssocaitesAdapter;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters.RSMAssignmentsMandatoryAssociatesAdapter;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Receives row taps from the dates adapter through onClick and add/remove taps from the
 * alternate-associate adapter through addRemoveAssociateClickListner.
 */
public class RSMStoreFixedShiftsAssignmentFragment extends PagerFragment implements RSMAssignmentDatesAdapter.RSMAssignmentSelectedDateInterface, RSMAssignmentsAlternateAssocaitesAdapter.RSMAddRemoveAssociateListner {

    /**
     * Log tag built from the simple class name wrapped in dollar signs.
     */
    static final String TAG = "$" + RSMStoreFixedShiftsAssignmentFragment.class.getSimpleName() + "$";
    private View rootView;
    private String loginContextJson;
    private RSMApplication app;
    JSONObject loginContext;
    /**
     * Exactly one of these two is expected to be set; every branch tests storeFixedShift first, so
     * if both were present the store-shift path would win wherever the code makes a choice.
     */
    RSMStoreFixedShiftData storeFixedShift;
    RSMCriteriaTemplateData criteriaTemplate;
    @Bind(R.id.mandatoryAssociatesRV)
    RecyclerView mandatoryAssociatesRV;
    @Bind(R.id.alternateAssociatesRV)
    RecyclerView alternateAssociatesRV;
    @Bind(R.id.assignmentDatesRV)
    RecyclerView assignmentDatesRV;
    @Bind(R.id.etEffectiveDate)
    EditText etEffectiveDate;
    @Bind(R.id.etEndDate)
    EditText etEndDate;
    @Bind(R.id.btn_add)
    Button btn_add;
    @Bind(R.id.btn_clear)
    Button btn_clear;
    @Bind(R.id.btn_delete)
    Button btn_delete;
    @Bind(R.id.btn_save)
    Button btn_save;

    RSMAssignmentDatesAdapter datesAdapter;
    RSMAssignmentsAlternateAssocaitesAdapter alternateAdapter;
    RSMAssignmentsMandatoryAssociatesAdapter mandatoryAdapter;
    View zoomView;
    List<RSMSchActiveUsersData> allAssociates;
    /**
     * Groups assignment rows by a string key of the form "eff - end", so every row sharing both
     * date keys lands in one list. Because the key is a string, TreeMap orders it
     * lexicographically, which matches numeric order only while the date keys have the same number
     * of digits.
     */
    TreeMap<String,List<RSMWorkPatternAssignmentData>> assignmentsByDateRange = new TreeMap<>();
    /**
     * Date groups renumbered 0..n-1 in key order; this index is what the dates adapter shows and
     * what selectedIndex, onAddClick and onClick use.
     */
    TreeMap<Integer,List<RSMWorkPatternAssignmentData>> assignmentsByIndex = new TreeMap<>();
    /**
     * Rows of the currently shown group, split by referer type; the mandatory and alternate
     * adapters receive these same list objects, so changes made in the adapters are what save
     * sends.
     */
    List<RSMWorkPatternAssignmentData> mandatoryAssignments = new ArrayList<>();
    List<RSMWorkPatternAssignmentData> alternateAssignments = new ArrayList<>();
    /**
     * Associates whose primary staff group matches the source's staff group; passed to both
     * associate adapters as the choices.
     */
    List<RSMSchActiveUsersData> groupAssociates = new ArrayList<>();
    /**
     * Position last tapped in the dates list; starts at 0, so clear and delete act on the first
     * group until another is picked.
     */
    int selectedIndex = 0;

    public RSMStoreFixedShiftsAssignmentFragment() {
        // Required empty public constructor
    }

    /**
     * Rebuilds both maps from scratch from whichever source is present; with neither source the
     * maps stay empty.
     */
    private void reloadAssignments() throws Exception {
        try {
            // Clearing first keeps a reload from appending to old groups and makes the placeholder
            // group land at index 0, since it is put at the map's current size.
            assignmentsByIndex.clear();
            assignmentsByDateRange.clear();
            if(storeFixedShift != null)
                populateFromStoreShift();
            else if(criteriaTemplate != null)
                populateFromTemplate();
        }
        catch(Exception exc){ValmezaLogger.error(TAG, exc);}
    }

    /**
     * Builds the date groups from the criteria template, or, when it has no stored assignments, a
     * single placeholder group, then shows them in the dates list.
     */
    private void populateFromTemplate() throws Exception {
        try {
            if(!RSMStringManager.isListNullOrEmpty(criteriaTemplate.getTemplateAssignments())){
                for(RSMWorkPatternAssignmentData assignment : criteriaTemplate.getTemplateAssignments()){
                    // Example: a row with effDateSkey 101 and endDateSkey 202 gets the key "101 -
                    // 202"; a second row with the same two keys is appended to that key's existing
                    // list instead of starting a new one.
                    if(assignmentsByDateRange.containsKey(assignment.getEffDateSkey()+" - "+assignment.getEndDateSkey()))
                        assignmentsByDateRange.get(assignment.getEffDateSkey()+" - "+assignment.getEndDateSkey()).add(assignment);
                    else{
                        List<RSMWorkPatternAssignmentData> assignments = new ArrayList<>();
                        assignments.add(assignment);
                        assignmentsByDateRange.put(assignment.getEffDateSkey()+" - "+assignment.getEndDateSkey(),assignments);
                    }
                }
            }
            else{
                // No stored rows: one "C" row and one "Y" row, both unassigned and dated from the
                // template. Integer.valueOf on the template's date strings throws if they are not
                // numeric, and the catch below only logs that.
                List<RSMWorkPatternAssignmentData> templateAssignments = new ArrayList<>();
                // Runs exactly once, so a template placeholder group always has one mandatory-type
                // row.
                for(int i = 0; i < 1; i++){
                    RSMWorkPatternAssignmentData assignment = new RSMWorkPatternAssignmentData();
                    assignment.setRefererType("C");
                    assignment.setEffDateSkey(Integer.valueOf(criteriaTemplate.getEffDate()));
                    assignment.setEndDateSkey(Integer.valueOf(criteriaTemplate.getEndDate()));
                    assignment.setAssignedTo(0);
                    templateAssignments.add(assignment);
                }
                RSMWorkPatternAssignmentData assignment = new RSMWorkPatternAssignmentData();
                assignment.setRefererType("Y");
                assignment.setEffDateSkey(Integer.valueOf(criteriaTemplate.getEffDate()));
                assignment.setEndDateSkey(Integer.valueOf(criteriaTemplate.getEndDate()));
                assignment.setAssignedTo(0);
                templateAssignments.add(assignment);
                // Placeholder group stored directly by index; assignmentsByDateRange stays empty
                // in this branch, so the loop below adds nothing.
                assignmentsByIndex.put(assignmentsByIndex.size(),templateAssignments);
            }

            int assignmentIndex = 0;
            // Renumbers the date-range groups 0, 1, 2 … in key order; with three distinct keys the
            // groups end up at indexes 0, 1 and 2.
            for(Map.Entry<String,List<RSMWorkPatternAssignmentData>> assignmentEntry : assignmentsByDateRange.entrySet()) {
                assignmentsByIndex.put(assignmentIndex, assignmentEntry.getValue());
                assignmentIndex = assignmentIndex + 1;
            }

            // A fresh adapter is built on every rebuild instead of notifying the old one.
            datesAdapter = new RSMAssignmentDatesAdapter(this.getActivity(), assignmentsByIndex, RSMStoreFixedShiftsAssignmentFragment.this);
            assignmentDatesRV.setAdapter(datesAdapter);

            // Scrolls the dates list back to the first group after each rebuild.
            scrollToPosition(0);
        }
        catch(Exception exc){ValmezaLogger.error(TAG, exc);}
    }

    /**
     * Same grouping as populateFromTemplate, but the placeholder uses the shift's rotation value
     * for the count of "G" rows and the shift's integer date keys.
     */
    private void populateFromStoreShift() throws Exception {
        try {
            if(!RSMStringManager.isListNullOrEmpty(storeFixedShift.getTemplateAssignments())){
                for(RSMWorkPatternAssignmentData assignment : storeFixedShift.getTemplateAssignments()){
                    if(assignmentsByDateRange.containsKey(assignment.getEffDateSkey()+" - "+assignment.getEndDateSkey()))
                        assignmentsByDateRange.get(assignment.getEffDateSkey()+" - "+assignment.getEndDateSkey()).add(assignment);
                    else{
                        List<RSMWorkPatternAssignmentData> assignments = new ArrayList<>();
                        assignments.add(assignment);
                        assignmentsByDateRange.put(assignment.getEffDateSkey()+" - "+assignment.getEndDateSkey(),assignments);
                    }
                }
            }
            else{
                List<RSMWorkPatternAssignmentData> templateAssignments = new ArrayList<>();
                // Example: a rotation value of 3 gives three "G" rows, and the "X" row below makes
                // a placeholder group of four unassigned rows. A rotation value of 0 or less gives
                // only the "X" row.
                for(int i = 0; i < storeFixedShift.getRotationValue(); i++){
                    RSMWorkPatternAssignmentData assignment = new RSMWorkPatternAssignmentData();
                    assignment.setRefererType("G");
                    assignment.setEffDateSkey(storeFixedShift.getEffDateSkey());
                    assignment.setEndDateSkey(storeFixedShift.getEndDateSkey());
                    assignment.setAssignedTo(0);
                    templateAssignments.add(assignment);
                }
                RSMWorkPatternAssignmentData assignment = new RSMWorkPatternAssignmentData();
                assignment.setRefererType("X");
                assignment.setEffDateSkey(storeFixedShift.getEffDateSkey());
                assignment.setEndDateSkey(storeFixedShift.getEndDateSkey());
                assignment.setAssignedTo(0);
                templateAssignments.add(assignment);
                assignmentsByIndex.put(assignmentsByIndex.size(),templateAssignments);
            }

            int assignmentIndex = 0;
            for(Map.Entry<String,List<RSMWorkPatternAssignmentData>> assignmentEntry : assignmentsByDateRange.entrySet()) {
                assignmentsByIndex.put(assignmentIndex, assignmentEntry.getValue());
                assignmentIndex = assignmentIndex + 1;
            }

            datesAdapter = new RSMAssignmentDatesAdapter(this.getActivity(), assignmentsByIndex, RSMStoreFixedShiftsAssignmentFragment.this);
            assignmentDatesRV.setAdapter(datesAdapter);

            scrollToPosition(0);
        }
        catch(Exception exc){ValmezaLogger.error(TAG, exc);}
    }

    /**
     * For an add, inserts an unassigned alternate row just below the tapped row; for a remove,
     * deletes the tapped row. Dates stay 0 here because save overwrites every row's dates anyway.
     */
    @Override
    public void addRemoveAssociateClickListner(boolean isAdd, int position) {
        try {
            if(isAdd){
                RSMWorkPatternAssignmentData assignment = new RSMWorkPatternAssignmentData();
                if(storeFixedShift != null)
                    assignment.setRefererType("X");
                else if(criteriaTemplate != null)
                    assignment.setRefererType("Y");
                assignment.setEffDateSkey(0);
                assignment.setEndDateSkey(0);
                assignment.setAssignedTo(0);
                // Example: alternates [a, b] with position 0 become [a, new, b]; position is
                // expected to be a valid index of the current list, and an out-of-range one throws
                // and is only logged.
                alternateAssignments.add(position+1, assignment);
            }
            else{
                alternateAssignments.remove(position);
            }
            // The adapter holds the same alternateAssignments list, so notifying it is enough to
            // show the change.
            alternateAdapter.notifyDataSetChanged();
        }
        catch(Exception exc){ValmezaLogger.error(TAG, exc);}
    }

    @Override
    public void alert(String title, String message){
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527),new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();
        }
        catch(Exception exc){ValmezaLogger.error(TAG, exc);}
    }

    /**
     * Builds a new fragment rather than configuring this one. Both entities go into the arguments
     * under the keys onCreateView reads back, and either may be null.
     */
    public RSMStoreFixedShiftsAssignmentFragment newInstance(String title, RSMStoreFixedShiftData storeFixedShiftEntity, RSMCriteriaTemplateData criteriaTemplateEntity) {
        RSMStoreFixedShiftsAssignmentFragment RSMStoreFixedShiftsAssignmentFragment = new RSMStoreFixedShiftsAssignmentFragment();
        try {
            Bundle args = new Bundle();
            RSMStoreFixedShiftsAssignmentFragment.setTitle(title);
            args.putSerializable("StoreFixedShiftData", storeFixedShiftEntity);
            args.putSerializable("CriteriaTemplateData", criteriaTemplateEntity);
            RSMStoreFixedShiftsAssignmentFragment.setArguments(args);
        }
        catch(Exception exc){ValmezaLogger.error(TAG, exc);}
        return RSMStoreFixedShiftsAssignmentFragment;
    }

    /**
     * Appends a new placeholder group after the last one, but only when the last group already has
     * a positive effective date key, which stops more than one undated group from piling up. The
     * new group is built the same way as the placeholder in the matching populate method.
     */
    @OnClick(R.id.btn_add)
    void onAddClick(){
        try {
            // The last group sits at size()-1 because the indexes are contiguous from 0. If the
            // map is empty, get returns null and the resulting exception is caught and logged.
            List<RSMWorkPatternAssignmentData> assignments = assignmentsByIndex.get(assignmentsByIndex.size()-1);
            if(storeFixedShift != null){
                if(assignments.size() > 0 && assignments.get(0).getEffDateSkey() > 0){
                    List<RSMWorkPatternAssignmentData> templateAssignments = new ArrayList<>();
                    for(int i = 0; i < storeFixedShift.getRotationValue(); i++){
                        RSMWorkPatternAssignmentData assignment = new RSMWorkPatternAssignmentData();
                        assignment.setRefererType("G");
                        assignment.setEffDateSkey(storeFixedShift.getEffDateSkey());
                        assignment.setEndDateSkey(storeFixedShift.getEndDateSkey());
                        assignment.setAssignedTo(0);
                        templateAssignments.add(assignment);
                    }
                    RSMWorkPatternAssignmentData assignment = new RSMWorkPatternAssignmentData();
                    assignment.setRefererType("X");
                    assignment.setEffDateSkey(storeFixedShift.getEffDateSkey());
                    assignment.setEndDateSkey(storeFixedShift.getEndDateSkey());
                    assignment.setAssignedTo(0);
                    templateAssignments.add(assignment);
                    // Putting at size() appends right after the last index, which keeps the
                    // indexes contiguous.
                    assignmentsByIndex.put(assignmentsByIndex.size(),templateAssignments);

                    datesAdapter = new RSMAssignmentDatesAdapter(this.getActivity(), assignmentsByIndex, RSMStoreFixedShiftsAssignmentFragment.this);
                    assignmentDatesRV.setAdapter(datesAdapter);

                    // Scrolls to the group just added so the user sees it.
                    scrollToPosition(assignmentsByIndex.size()-1);
                }
            }
            else if(criteriaTemplate != null){
                if(assignments.size() > 0 && assignments.get(0).getEffDateSkey() > 0){
                    List<RSMWorkPatternAssignmentData> templateAssignments = new ArrayList<>();
                    for(int i = 0; i < 1; i++){
                        RSMWorkPatternAssignmentData assignment = new RSMWorkPatternAssignmentData();
                        assignment.setRefererType("C");
                        assignment.setEffDateSkey(Integer.valueOf(criteriaTemplate.getEffDate()));
                        assignment.setEndDateSkey(Integer.valueOf(criteriaTemplate.getEndDate()));
                        assignment.setAssignedTo(0);
                        templateAssignments.add(assignment);
                    }
                    RSMWorkPatternAssignmentData assignment = new RSMWorkPatternAssignmentData();
                    assignment.setRefererType("Y");
                    assignment.setEffDateSkey(Integer.valueOf(criteriaTemplate.getEffDate()));
                    assignment.setEndDateSkey(Integer.valueOf(criteriaTemplate.getEndDate()));
                    assignment.setAssignedTo(0);
                    templateAssignments.add(assignment);
                    assignmentsByIndex.put(assignmentsByIndex.size(),templateAssignments);

                    datesAdapter = new RSMAssignmentDatesAdapter(this.getActivity(), assignmentsByIndex, RSMStoreFixedShiftsAssignmentFragment.this);
                    assignmentDatesRV.setAdapter(datesAdapter);

                    scrollToPosition(assignmentsByIndex.size()-1);
                }
            }
        }
        catch(Exception exc){ValmezaLogger.error(TAG, exc);}
    }

    /**
     * For the selected group: if it has a positive effective date key, unassigns every row and
     * shows the group again. Otherwise it replaces the two edit lists with fresh unassigned
     * placeholders and empties both date fields.
     */
    @OnClick(R.id.btn_clear)
    void onClearClick(){
        try {
            List<RSMWorkPatternAssignmentData> assignments = assignmentsByIndex.get(selectedIndex);
            // Unassigning changes the stored row objects themselves, so the group in
            // assignmentsByIndex is cleared too, not only the display.
            if(assignments.size() > 0 && assignments.get(0).getEffDateSkey() > 0){
                for(RSMWorkPatternAssignmentData assignment : assignments){
                    assignment.setAssignedTo(0);
                }
                showAssignments(assignments);
            }
            else{
                // In this branch the group's rows are not touched; only the working lists are
                // rebuilt, so the rows shown are no longer the objects stored in the group.
                mandatoryAssignments.clear();
                alternateAssignments.clear();
                List<RSMWorkPatternAssignmentData> templateAssignments = new ArrayList<>();
                if(storeFixedShift != null){
                    for(int i = 0; i < storeFixedShift.getRotationValue(); i++){
                        RSMWorkPatternAssignmentData assignment = new RSMWorkPatternAssignmentData();
                        assignment.setRefererType("G");
                        assignment.setEffDateSkey(storeFixedShift.getEffDateSkey());
                        assignment.setEndDateSkey(storeFixedShift.getEndDateSkey());
                        assignment.setAssignedTo(0);
                        mandatoryAssignments.add(assignment);
                    }
                    RSMWorkPatternAssignmentData assignment = new RSMWorkPatternAssignmentData();
                    assignment.setRefererType("X");
                    assignment.setEffDateSkey(storeFixedShift.getEffDateSkey());
                    assignment.setEndDateSkey(storeFixedShift.getEndDateSkey());
                    assignment.setAssignedTo(0);
                    alternateAssignments.add(assignment);
                }
                else if(criteriaTemplate != null){
                    if(storeFixedShift != null){
                        for(int i = 0; i < storeFixedShift.getRotationValue(); i++){
                            RSMWorkPatternAssignmentData assignment = new RSMWorkPatternAssignmentData();
                            assignment.setRefererType("C");
                            assignment.setEffDateSkey(Integer.valueOf(criteriaTemplate.getEffDate()));
                            assignment.setEndDateSkey(Integer.valueOf(criteriaTemplate.getEndDate()));
                            assignment.setAssignedTo(0);
                            mandatoryAssignments.add(assignment);
                        }
                    }
                    RSMWorkPatternAssignmentData assignment = new RSMWorkPatternAssignmentData();
                    assignment.setRefererType("Y");
                    assignment.setEffDateSkey(Integer.valueOf(criteriaTemplate.getEffDate()));
                    assignment.setEndDateSkey(Integer.valueOf(criteriaTemplate.getEndDate()));
                    assignment.setAssignedTo(0);
                    alternateAssignments.add(assignment);
                }
                //Set dates
                etEffectiveDate.setText("");
                // Emptying the date fields means save cannot run until both dates are picked
                // again, because validateInputs rejects empty fields.
                etEndDate.setText("");
                //Refresh adapter
                mandatoryAdapter = new RSMAssignmentsMandatoryAssociatesAdapter(this.getActivity(), mandatoryAssignments, groupAssociates);
                // New adapters are bound to the rebuilt lists.
                mandatoryAssociatesRV.setAdapter(mandatoryAdapter);
                alternateAdapter = new RSMAssignmentsAlternateAssocaitesAdapter(this.getActivity(), alternateAssignments, groupAssociates, RSMStoreFixedShiftsAssignmentFragment.this);
                alternateAssociatesRV.setAdapter(alternateAdapter);
            }
        }
        catch(Exception exc){ValmezaLogger.error(TAG, exc);}
    }

    /**
     * Records the tapped group so clear and delete act on it, then splits its rows into the two
     * edit lists. A position with no group passes null to showAssignments, and the resulting
     * exception is logged there.
     */
    @Override
    public void onClick(View view, int position) {
        try {
            selectedIndex = position;
            showAssignments(assignmentsByIndex.get(position));
        }
        catch(Exception exc){ValmezaLogger.error(TAG, exc);}
    }

    /**
     * Sets up the screen in a fixed order: inflate, wrap in the zoom view, bind the views, read
     * the login context and associates, load the source from the arguments, then build the groups.
     * The layout managers are attached after the adapters are set, and groupAssociates is filled
     * last, before any group is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.store_fixed_shifts_assignment_fragment, container, false);
            zoomView = initialiseZoomView(rootView);
            // Binding must follow the inflate, because the adapters and RecyclerViews used in
            // reloadAssignments are these bound fields.
            ButterKnife.bind(this, rootView);
            Bundle bundle = this.getArguments();
            app = (RSMApplication) getActivity().getApplicationContext();
            //Get Global Login Context
            Type type = new TypeToken<String>() {}.getType();
            // The login context comes from the global data store as a JSON string and is parsed
            // into a JSONObject. A missing or malformed value throws, which skips the rest of the
            // setup but still returns the view.
            loginContextJson = (String) RSMGlobalData.getInstance().get(type, "LOGIN_CONTEXT_DATA");
            loginContext = new JSONObject(loginContextJson);
            //Get All Associates
            allAssociates = RSMUtility.getAssociatesList();
            // Without arguments no source is set and the lists stay empty.
            if (bundle != null) {
                storeFixedShift = (RSMStoreFixedShiftData) bundle.getSerializable("StoreFixedShiftData");
                criteriaTemplate = (RSMCriteriaTemplateData) bundle.getSerializable("CriteriaTemplateData");
                reloadAssignments();
            }
            LinearLayoutManager dateLayoutManager = new LinearLayoutManager(this.getActivity());
            assignmentDatesRV.addItemDecoration(new DividerItemDecoration(this.getActivity(), LinearLayoutManager.VERTICAL));
            assignmentDatesRV.setLayoutManager(dateLayoutManager);
            LinearLayoutManager mandatoryLayoutManager = new LinearLayoutManager(this.getActivity());
            mandatoryAssociatesRV.addItemDecoration(new DividerItemDecoration(this.getActivity(), LinearLayoutManager.VERTICAL));
            mandatoryAssociatesRV.setLayoutManager(mandatoryLayoutManager);
            LinearLayoutManager alternateLayoutManager = new LinearLayoutManager(this.getActivity());
            alternateAssociatesRV.addItemDecoration(new DividerItemDecoration(this.getActivity(), LinearLayoutManager.VERTICAL));
            alternateAssociatesRV.setLayoutManager(alternateLayoutManager);
            // Filters the associates by matching staff group id against each associate's primary
            // staff group id. If both sources were present, each loop appends its own matches to
            // the same list.
            if(storeFixedShift != null) {
                for(int i = 0; i < allAssociates.size(); i++){
                    if(storeFixedShift.getStaffGroupId().equals(allAssociates.get(i).getPrimaryStaffGroupId())){
                        groupAssociates.add(allAssociates.get(i));
                    }
                }
            }
            if(criteriaTemplate != null) {
                for(int i = 0; i < allAssociates.size(); i++){
                    if(criteriaTemplate.getStaffGroupId().equals(allAssociates.get(i).getPrimaryStaffGroupId())){
                        groupAssociates.add(allAssociates.get(i));
                    }
                }
            }
        }
        catch(Exception exc){ValmezaLogger.error(TAG, exc);}
        // Returns the zoom wrapper, not the inflated root, so the zoom view is what the host
        // displays.
        return zoomView;
    }

    /**
     * Asks the service to delete the selected group's assignments, identified by template number,
     * the first row's effective and end date keys, and the two referer types for the current
     * source. Undated or empty groups are ignored.
     */
    @OnClick(R.id.btn_delete)
    void onDeleteClick(){
        try {
            List<RSMWorkPatternAssignmentData> assignments = assignmentsByIndex.get(selectedIndex);
            if(!RSMStringManager.isListNullOrEmpty(assignments) && assignments.get(0).getEffDateSkey() > 0){
                showProgressBar(getActivity());
                // Store shifts send the types "G" and "X", templates send "C" and "Y", matching
                // the pairs that showAssignments sorts into mandatory and alternate rows.
                List<String> assignmentTypes = new ArrayList<>();
                int templateId = 0;
                if(storeFixedShift != null){
                    assignmentTypes.add("G");
                    assignmentTypes.add("X");
                    templateId = storeFixedShift.getTemplateNo();
                }
                else if(criteriaTemplate != null){
                    assignmentTypes.add("C");
                    assignmentTypes.add("Y");
                    templateId = criteriaTemplate.getTemplateNo();
                }
                RSMWorkPatternServices RSMWorkPatternServices = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(context),context);
                Call<JsonObject> call = RSMWorkPatternServices.deleteGenericAssignmentsStoreFixedShifts(templateId, assignments.get(0).getEffDateSkey(), assignments.get(0).getEndDateSkey(),
                        assignmentTypes);
                // The request runs asynchronously; its result is handled by
                // AssignmentSaveResponseCallback, which receives this fragment. The progress bar
                // is stopped here only when building the request fails.
                call.enqueue(new AssignmentSaveResponseCallback(RSMStoreFixedShiftsAssignmentFragment.this));
            }
        }
        catch(Exception exc){
            ValmezaLogger.error(TAG, exc);
            stopProgressBar();
        }
    }

    /**
     * Opens a date picker that writes the chosen date into etEffectiveDate and reports back
     * through AssignmentEffectiveDatePickerCallback.
     */
    @OnClick(R.id.etEffectiveDate)
    void onEffectiveDateClick(){
        try { new RSMDatePickerFragment(this.getActivity(),etEffectiveDate,false, 2, new AssignmentEffectiveDatePickerCallback(RSMStoreFixedShiftsAssignmentFragment.this));
        }
        catch(Exception exc){ValmezaLogger.error(TAG, exc);}
    }

    /**
     * Same as the effective-date picker, but it targets etEndDate and uses the end-date callback.
     */
    @OnClick(R.id.etEndDate)
    void onEndDateClick(){
        try { new RSMDatePickerFragment(this.getActivity(),etEndDate,false, 2, new AssignmentEndDatePickerCallback(RSMStoreFixedShiftsAssignmentFragment.this));
        }
        catch(Exception exc){ValmezaLogger.error(TAG, exc);}
    }

    /**
     * After validation, stamps every mandatory and then every alternate row with the week-aligned
     * date keys, the template number and a running sequence number, and sends all of them in one
     * update call.
     */
    @OnClick(R.id.btn_save)
    void onSaveClick(){
        try {
            if(validateInputs()) {
                try {
                    showProgressBar(getActivity());
                    List<RSMWorkPatternAssignmentData> allAssignments = new ArrayList<>();
                    // The field text is parsed with the same display pattern that showAssignments
                    // uses to fill it, so both must stay in sync.
                    Date effDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(etEffectiveDate.getText().toString());
                    SimpleDateFormat dbFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    // The effective date is moved to its week start and the end date to its week
                    // end, then each is written as yyyyMMdd and parsed to an int, so the service
                    // receives keys like those showAssignments reads back.
                    int effectiveDate = Integer.valueOf(dbFormat.format(RSMGlobalMethods.getWkStartDate(effDate)));
                    Date endDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(etEndDate.getText().toString());
                    int endEffectiveDate = Integer.valueOf(dbFormat.format(RSMGlobalMethods.getWkEndDate(endDate)));
                    // Any end key at or above 21000101 is capped to 20991231.
                    if(endEffectiveDate >= 21000101)
                        endEffectiveDate = 20991231;
                    int templateId = 0;
                    if(storeFixedShift != null){
                        templateId = storeFixedShift.getTemplateNo();
                    }
                    else if(criteriaTemplate != null)
                        templateId = criteriaTemplate.getTemplateNo();

                    // Sequence numbers run across both lists, mandatory first. Example: two
                    // mandatory rows and one alternate get 1, 2 and 3.
                    int sequenceNo = 1;
                    for(int i=0; i< mandatoryAssignments.size(); i++) {
                        // These are the same row objects held in the selected group, so the
                        // group's stored dates change even before the server replies.
                        mandatoryAssignments.get(i).setEffDateSkey(effectiveDate);
                        mandatoryAssignments.get(i).setEndDateSkey(endEffectiveDate);
                        mandatoryAssignments.get(i).setRefererNo(templateId);
                        mandatoryAssignments.get(i).setSequenceNo(sequenceNo);
                        sequenceNo = sequenceNo + 1;
                        allAssignments.add(mandatoryAssignments.get(i));
                    }
                    for(int i=0; i< alternateAssignments.size(); i++) {
                        alternateAssignments.get(i).setEffDateSkey(effectiveDate);
                        alternateAssignments.get(i).setEndDateSkey(endEffectiveDate);
                        alternateAssignments.get(i).setRefererNo(templateId);
                        alternateAssignments.get(i).setSequenceNo(sequenceNo);
                        sequenceNo = sequenceNo + 1;
                        allAssignments.add(alternateAssignments.get(i));
                    }

                    RSMWorkPatternServices RSMWorkPatternServices = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(context),context);
                    Call<JsonObject> call = RSMWorkPatternServices.updateGenericAssignmentsStoreFixedShifts(templateId, effectiveDate, endEffectiveDate, allAssignments);
                    // Sent asynchronously; AssignmentResponseCallback gets the result. The
                    // progress bar is stopped right after the request is queued, not when the
                    // response arrives.
                    call.enqueue(new AssignmentResponseCallback(RSMStoreFixedShiftsAssignmentFragment.this));
                    stopProgressBar();
                }
                catch(Exception exc){
                    stopProgressBar();
                    ValmezaLogger.error(TAG, exc);
                }
            }
        }
        catch(Exception exc){ValmezaLogger.error(TAG, exc);}
    }

    /**
     * Returns true only when both date fields are filled, every mandatory row has an associate,
     * and no alternate row has the same associate as any mandatory row. The first failure shows an
     * alert and returns false.
     */
    private boolean validateInputs() throws Exception {
        try {
            //Effective Date
            if(RSMStringManager.isStringNullOrEmpty(etEffectiveDate.getText().toString())){
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000545));
                return false;
            }
            //End Date
            if(RSMStringManager.isStringNullOrEmpty(etEndDate.getText().toString())){
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000546));
                return false;
            }
            //Mandatory Associate Validation
            for(int i = 0; i < mandatoryAssignments.size(); i++){
                // An assignedTo of 0 is the unassigned marker used by every placeholder, so any
                // untouched mandatory row fails here.
                if(mandatoryAssignments.get(i).getAssignedTo() == 0){
                    alert(getString(R.string.R_1000000000574), "Select all mandatory associates");
                    return false;
                }
                // Example: mandatory associates 7 and 9 with alternate 9 fail on the second
                // mandatory row. Unassigned alternates (0) cannot match, because a mandatory 0 has
                // already been rejected.
                for(int j = 0; j < alternateAssignments.size(); j++){
                    if(mandatoryAssignments.get(i).getAssignedTo().equals(alternateAssignments.get(j).getAssignedTo())){
                        alert(getString(R.string.R_1000000000574), "Alternate associate cannot be the same as primary associate");
                        return false;
                    }
                }
            }
            return true;
        }
        catch(Exception exc){ValmezaLogger.error(TAG, exc);}
        // Also reached when an exception is caught, so an error during validation blocks the save.
        return false;
    }

    /**
     * Posts the scroll on a Handler with a 1 ms delay, so it runs on a later turn of the current
     * thread's message loop, after the caller has set the new adapter.
     * AssignmentScrollToPositionRunnable receives this fragment and the position.
     */
    private void scrollToPosition(int position) throws Exception {
        try {
            new Handler().postDelayed(new AssignmentScrollToPositionRunnable(RSMStoreFixedShiftsAssignmentFragment.this,position), 1);
        }
        catch(Exception exc){ValmezaLogger.error(TAG,exc);}
    }

    /**
     * Loads one group into the editor by splitting its rows into the two edit lists, showing its
     * dates, and building new adapters. An empty group changes nothing.
     */
    private void showAssignments(List<RSMWorkPatternAssignmentData> assignments) throws Exception {
        try {
            if (assignments.size() > 0) {
                mandatoryAssignments.clear();
                alternateAssignments.clear();
                for (int i = 0; i < assignments.size(); i++) {
                    // "G" and "C" rows become mandatory, "X" and "Y" rows become alternate, and
                    // rows with any other type are left out of both lists.
                    if (assignments.get(i).getRefererType().equals("G") || assignments.get(i).getRefererType().equals("C")) {
                        mandatoryAssignments.add(assignments.get(i));
                    } else if (assignments.get(i).getRefererType().equals("X") || assignments.get(i).getRefererType().equals("Y")) {
                        alternateAssignments.add(assignments.get(i));
                    }
                }
                // The dates come from the group's first row when both of its keys are positive;
                // otherwise they fall back to the source's own dates. Each value is read as
                // yyyyMMdd and shown in the display format.
                if(assignments.get(0).getEffDateSkey() > 0 && assignments.get(0).getEndDateSkey() > 0){
                    Date effDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(assignments.get(0).getEffDateSkey().toString());
                    etEffectiveDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(effDate));
                    Date endDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(assignments.get(0).getEndDateSkey().toString());
                    etEndDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(endDate));
                }
                else if(storeFixedShift != null){
                    // Fallback for an undated group of a store shift.
                    Date effDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(storeFixedShift.getEffDateSkey()));
                    etEffectiveDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(effDate));
                    Date endDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(storeFixedShift.getEndDateSkey()));
                    etEndDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(endDate));
                }
                else if(criteriaTemplate != null){
                    Date effDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(criteriaTemplate.getEffDate()));
                    etEffectiveDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(effDate));
                    Date endDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(criteriaTemplate.getEndDate()));
                    etEndDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(endDate));
                }
                // The mandatory adapter edits mandatoryAssignments in place.
                mandatoryAdapter = new RSMAssignmentsMandatoryAssociatesAdapter(this.getActivity(), mandatoryAssignments, groupAssociates);
                mandatoryAssociatesRV.setAdapter(mandatoryAdapter);
                // Guarantees at least one alternate row, so the alternate list always has a row
                // whose add control can insert more through addRemoveAssociateClickListner.
                if (alternateAssignments.size() == 0) {
                    if(storeFixedShift != null){
                        RSMWorkPatternAssignmentData assignment = new RSMWorkPatternAssignmentData();
                        assignment.setRefererType("X");
                        assignment.setEffDateSkey(storeFixedShift.getEffDateSkey());
                        assignment.setEndDateSkey(storeFixedShift.getEndDateSkey());
                        assignment.setAssignedTo(0);
                        alternateAssignments.add(assignment);
                    }
                    else if(criteriaTemplate != null){
                        RSMWorkPatternAssignmentData assignment = new RSMWorkPatternAssignmentData();
                        assignment.setRefererType("Y");
                        assignment.setEffDateSkey(Integer.valueOf(criteriaTemplate.getEffDate()));
                        assignment.setEndDateSkey(Integer.valueOf(criteriaTemplate.getEndDate()));
                        assignment.setAssignedTo(0);
                        alternateAssignments.add(assignment);
                    }
                }
                // Built after the placeholder is added so the adapter sees it; this fragment is
                // passed as the add/remove listener.
                alternateAdapter = new RSMAssignmentsAlternateAssocaitesAdapter(this.getActivity(), alternateAssignments, groupAssociates, RSMStoreFixedShiftsAssignmentFragment.this);
                alternateAssociatesRV.setAdapter(alternateAdapter);
            }
        }
        catch(Exception exc){ValmezaLogger.error(TAG, exc);}
    }
}
