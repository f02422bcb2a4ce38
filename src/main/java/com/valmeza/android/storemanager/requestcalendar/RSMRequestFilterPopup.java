/*
 * Shows a dialog where the user picks request-calendar filters, then hands the filter model back
 * to the target fragment. onCreateView takes the model from the constructor or the saved arguments
 * and reads global data and the login context. It then sets which report options, status and type
 * lists and employee-status boxes appear, and fills the dropdown sources. While the popup is open,
 * the radio, check-box and list-row handlers write straight into filterModel. Apply and Reset
 * finish by calling the target fragment's onActivityResult with that model and dismissing. Close
 * only dismisses, and it does not undo edits already written into the model.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterModel;
import com.valmeza.android.storemanager.requestcalendar.model.RecyclerViewClickListenerForPhone;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/*
    Name                             :      RSMRequestFilterPopup
    Description                      :      Controller class to show popup for Filter option in Request schedule view.
*/
@SuppressLint("ValidFragment")
public class RSMRequestFilterPopup extends RSMSuperDialogFragment implements RecyclerViewClickListenerForPhone {
    /**
     * TAG wraps the simple class name in dollar signs, giving "$RSMRequestFilterPopup$". Every
     * ValmezaLogger.error call in this class uses it.
     */
    private static final String TAG = "$" + RSMRequestFilterPopup.class.getSimpleName() + "$";

    /**
     * Fields bound here are set by the view binder when onCreateView binds, and are null before
     * that.
     */
    @Bind(R.id.statusList)
    RecyclerView mStatusList;

    @Bind(R.id.typeList)
    RecyclerView typeList;

    /**
     * The five radio buttons act as one exclusive group only because setCheckGroupBy unchecks the
     * other four.
     */
    @Bind(R.id.report_directRB)
    RadioButton mReport_directRB;

    @Bind(R.id.report_indirectRB)
    RadioButton mReport_indirectRB;

    @Bind(R.id.report_myLocationRB)
    RadioButton mReport_myLocationRB;

    @Bind(R.id.associate_directRB)
    RadioButton mAssociate_directRB;

    @Bind(R.id.associate_indirectRB)
    RadioButton mAssociate_indirectRB;

    @Bind(R.id.tv_org_level)
    EditText tv_org_level;

    @Bind(R.id.tv_location)
    EditText tv_location;

    @Bind(R.id.tvAssociate)
    EditText tvAssociate;

    @Bind(R.id.reportsToAssocaiteLL)
    LinearLayout reportsToAssocaiteLL;

    @Bind(R.id.myReportsLL)
    LinearLayout myReportsLL;

    @Bind(R.id.statusLL)
    LinearLayout statusLL;

    @Bind(R.id.typeLL)
    LinearLayout typeLL;

    /**
     * Shown only when the SHOW_EMP_STATUS_IN_FILTER flag is set; the two check boxes live inside
     * it.
     */
    @Bind(R.id.empStatusLL)
    LinearLayout mEmpStatusLL;

    @Bind(R.id.cbActiveAssociate)
    CheckBox mActiveAssociateCB;

    @Bind(R.id.cbLoaAssociates)
    CheckBox mLoaAssociateCB;

    /**
     * Created only when the model is not an associate roster and has status items; it stays null
     * otherwise, so recyclerViewListClicked checks it.
     */
    private RSMStatusListAdapter statusAdapter;

    private RSMTypeListAdapter typeAdapter;

    /**
     * Maps an org level key, as text, to its description, built from the login data; it supplies
     * both the org level dropdown entries and the tv_org_level text.
     */
    HashMap<String, String> orgLevelDescriptions = new HashMap<>();
    /**
     * contain org level values
     */
    private List<String> orgLevelNames;

    /**
     * Entries of the form "unitId - unitName", sorted, for the first org level's units;
     * onApplyClick takes the text before the first space as the unit id, so "1234 - Main" gives
     * "1234".
     */
    List<String> locationNames;

    /**
     * Units of the first entry in the model's unit data map; empty when that map is empty.
     */
    List<RSMCurrentUnitData> currentUnits;

    /**
     * Set from the first unit-map key parsed as an integer; it stays 0 when the map is empty.
     */
    int orgLevelKey = 0;

    /**
     * Sorted display names of the associates, used as the associate dropdown source.
     */
    private List<String> associateNames;

    /**
     * contain login context data
     */
    private JSONObject loginContext;

    /**
     * associates of the reporting hierarchy
     */
    List<RSMSchActiveUsersData> associates;


    /**
     * The one model that every handler reads and writes; after the no-argument constructor it is
     * null until onCreateView restores it from the arguments.
     */
    RSMRequestCalendarFilterModel filterModel;

    /**
     * Used by the framework when it restores the popup; the model then comes from the arguments.
     */
    public RSMRequestFilterPopup() {
    }

    /**
     * The model arrives through a constructor and is kept in the fragment arguments too, so a
     * restored popup still has it.
     */
    public RSMRequestFilterPopup(RSMRequestCalendarFilterModel model) {
        // Set directly so the field is ready without waiting for onCreateView.
        filterModel = model;
        Bundle arguments = new Bundle();
        // The key "filterData" must match the one onCreateView reads back.
        arguments.putSerializable("filterData", model);
        setArguments(arguments);
    }

    /**
     * Shows a single-button message dialog over the popup; the popup itself is not dismissed.
     */
    public void alert(String title, String message) {
        AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
        alert.setTitle(title);
        alert.setMessage(message);
        alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new RequestFilterPopupNoOpClickListener(this));
        alert.show();
    }

    /*
     * Controller method for Apply button click.
     */
    @OnClick(R.id.btnFilterApply)
    void onApplyClick() {

        // Any exception is only logged, which leaves the popup open and sends nothing to the
        // target fragment.
        try {
            // Marked before validation, so a failed associate check still leaves the flag set on
            // the model.
            filterModel.setFilterOptionSelected(true);

            // The radio buttons map to (reportToAssociate, myReport): direct is (false, "D"),
            // indirect (false, "I"), my location (false, "N"), associate direct (true, "D") and
            // associate indirect (true, "I"); with none checked the model keeps its earlier
            // values.
            if (mReport_directRB.isChecked()) {
                filterModel.setReportToAssociate(false);
                filterModel.setMyReport("D");
            }

            else if (mReport_indirectRB.isChecked()) {
                filterModel.setReportToAssociate(false);
                filterModel.setMyReport("I");
            }

            else if (mReport_myLocationRB.isChecked()) {
                filterModel.setReportToAssociate(false);
                filterModel.setMyReport("N");
            }

            else if (mAssociate_directRB.isChecked()) {
                filterModel.setReportToAssociate(true);
                filterModel.setMyReport("D");
            }

            else if (mAssociate_indirectRB.isChecked()) {
                filterModel.setReportToAssociate(true);
                filterModel.setMyReport("I");
            }

            // Overwrites whatever onCheckBoxClick stored, so the box state at Apply time wins.
            if (mActiveAssociateCB.isChecked()) {
                filterModel.setActiveAssociate(true);
            } else {
                filterModel.setActiveAssociate(false);
            }

            // If the field has no space, the whole text becomes the unit id.
            filterModel.setUnitId(tv_location.getText().toString().split(" ")[0]);

            // In report-to-associate mode an empty associate field blocks Apply with an alert, and
            // the popup stays open.
            if (filterModel.getReportToAssociate() && RSMStringManager.isStringNullOrEmpty(tvAssociate.getText().toString())) {
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000002888));
            } else {
                // The Intent only carries extras; it is handed straight to the target fragment's
                // onActivityResult and never started, so setTargetFragment must have been called
                // on this popup.
                Intent intent = new Intent(getActivity(), RSMRequestCalendarFragment.class);
                intent.putExtra("filterData", filterModel);
                intent.putExtra("isFilterApplied", true);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Controller method that handles check box operations.
     *
     * @param button : Checkbox
     */
    @OnCheckedChanged({R.id.cbActiveAssociate, R.id.cbLoaAssociates})
    void onCheckBoxClick(CheckBox button) {
        // Handles both check and uncheck, because the branches mirror the new state into the
        // model.
        try {
            boolean b = button.isChecked();
            switch (button.getId()) {
                case R.id.cbActiveAssociate:

                    if (b) {
                        // Setting a box to the state it already has does not notify its listener
                        // again, so this does not recurse.
                        mActiveAssociateCB.setChecked(true);
                        filterModel.setActiveAssociate(true);
                    } else {
                        mActiveAssociateCB.setChecked(false);
                        filterModel.setActiveAssociate(false);
                    }

                    break;
                case R.id.cbLoaAssociates:

                    if (b) {
                        mLoaAssociateCB.setChecked(true);
                        filterModel.setLoaAssociate(true);
                    } else {
                        mLoaAssociateCB.setChecked(false);
                        filterModel.setLoaAssociate(false);
                    }

                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /*
     * Controller method for Close button click.
     */
    @OnClick(R.id.btnFilterClose)
    void onCloseClick() {
        // Leaves the target fragment uncalled; changes already written to filterModel stay in it.
        dismiss();
    }

    /*
     * Create the views for the Filter popup.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated first so the binding below has views to find.
        View view = inflater.inflate(R.layout.request_filter_popup, container, false);
        // A popup restored through the no-argument constructor gets its model back here from the
        // arguments.
        if (filterModel == null) {
            filterModel = (RSMRequestCalendarFilterModel) getArguments().getSerializable("filterData");
        }
        // The returned view is zoomView, while the bindings use the inflated view inside it.
        View zoomView = initialiseZoomView(view);
        try {
            // Pins the dialog to the top-end corner and moves it 50 pixels down from the top.
            getDialog().getWindow().getAttributes().gravity = Gravity.END | Gravity.TOP;
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.y = 50;
            getDialog().getWindow().setAttributes(params);
            // Binding comes after the window setup; if anything before it throws, the fields stay
            // null for the popup's lifetime.
            ButterKnife.bind(this, view);
            currentUnits = new ArrayList<>();
            orgLevelNames = new ArrayList<>();
            locationNames = new ArrayList<>();
            // Login context JSON string from the global store; loginContext keeps the parsed form
            // for onResetClick to read the user id.
            String loginData = (String) RSMGlobalData.getInstance().get(new PopupStringType(this).getType(),
                    "LOGIN_CONTEXT_DATA");
            loginContext = new JSONObject(loginData);
            orgLevelDescriptions = RSMScheduleContextCommons.getUnitOrgLevelMapDesc(loginData);

            // The default associate list; in roster mode it is replaced with
            // ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY further down.
            associates = (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new PopupActiveUsersListType(this).getType(),
                    "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY_DEFAULT_LIST");

            Map<String, String> authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new PopupStringMapType(this).getType(),
                    "CONTEXT_AUTHORIZATION_FN_MAP");

            // Each report option appears only when its authorization key maps to "Y"; a null or
            // empty map hides all three, while the two associate buttons are never hidden here.
            if ((!RSMUtility.isEmpty(authorizationMap) && "Y".equals(authorizationMap.get(getString(R.string.MY_LOCATION_REPORTEES))))) {
                mReport_myLocationRB.setVisibility(View.VISIBLE);
            } else {
                mReport_myLocationRB.setVisibility(View.GONE);
            }

            if ((!RSMUtility.isEmpty(authorizationMap) && "Y".equals(authorizationMap.get(getString(R.string.DIRECT_REPORTEES))))) {
                mReport_directRB.setVisibility(View.VISIBLE);
            } else {
                mReport_directRB.setVisibility(View.GONE);
            }

            if ((!RSMUtility.isEmpty(authorizationMap) && "Y".equals(authorizationMap.get(getString(R.string.INDIRECT_REPORTEES))))) {
                mReport_indirectRB.setVisibility(View.VISIBLE);
            } else {
                mReport_indirectRB.setVisibility(View.GONE);
            }

            if (RSMGlobalData.getInstance().getBoolean("SHOW_EMP_STATUS_IN_FILTER")) {
                mEmpStatusLL.setVisibility(View.VISIBLE);
                // Only checks the boxes; a box is never cleared here, and re-setting the model
                // value keeps it unchanged.
                if (filterModel.getActiveAssociate()) {
                    mActiveAssociateCB.setChecked(true);
                    filterModel.setActiveAssociate(true);
                }

                if (filterModel.getLoaAssociate()) {
                    mLoaAssociateCB.setChecked(true);
                    filterModel.setLoaAssociate(true);
                }
            } else {
                mEmpStatusLL.setVisibility(View.GONE);
            }

            // Status and type lists appear only outside roster mode, and each appears only when
            // the model has items for it.
            if (!filterModel.isAssociateRoster()) {
                if (!RSMStringManager.isEmpty(filterModel.getStatusList())) {
                    statusLL.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    mStatusList.setLayoutManager(layoutManager);
                    mStatusList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                    // The adapter gets this popup as its click listener, so each row toggle ends
                    // in recyclerViewListClicked.
                    statusAdapter = new RSMStatusListAdapter(getActivity(), filterModel.getStatusList(), this);
                    mStatusList.setAdapter(statusAdapter);
                }

                if (!RSMStringManager.isEmpty(filterModel.getTypeList())) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    typeList.setLayoutManager(layoutManager);
                    typeList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                    typeAdapter = new RSMTypeListAdapter(getActivity(), filterModel.getTypeList(), this);
                    typeList.setAdapter(typeAdapter);
                    typeLL.setVisibility(View.VISIBLE);
                }
            } else {
                // Roster mode swaps the associate source list and hides both filter lists.
                associates = (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ActiveUsersListTypeToken5(this).getType(),
                        "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY");
                statusLL.setVisibility(View.GONE);
                typeLL.setVisibility(View.GONE);
            }

            if (!RSMStringManager.isEmpty(filterModel.getUnitDataMap())) {
                // Only the first entry of the unit map sets the org level key and the location
                // list; which entry comes first depends on the map the model returns.
                Map.Entry<String, List<RSMCurrentUnitData>> itr = filterModel.getUnitDataMap().entrySet().iterator().next();
                // Integer.valueOf throws on a non-numeric key, which skips all of the setup that
                // follows.
                orgLevelKey = Integer.valueOf(itr.getKey());
                currentUnits = itr.getValue();
                for (Map.Entry<String, List<RSMCurrentUnitData>> entry : filterModel.getUnitDataMap().entrySet()) {
                    // Every key adds its description, and the names are sorted afterwards for the
                    // dropdown.
                    orgLevelNames.add(orgLevelDescriptions.get(String.valueOf(entry.getKey())));
                }
                Collections.sort(orgLevelNames);
                for (int i = 0; i < currentUnits.size(); i++) {
                    // For example, unit "1234" named "Main" gives "1234 - Main".
                    locationNames.add((currentUnits.get(i).getUnitId()) + " - " + currentUnits.get(i).getUnitName());
                }
                Collections.sort(locationNames);
            }

            // Checking a button fires setCheckGroupBy, which writes the same values back to the
            // model and clears tvAssociate for the three report buttons; this runs before
            // tvAssociate is filled, so the associate name is not wiped.
            if ("D".equals(filterModel.getMyReport()) && !filterModel.getReportToAssociate()) {
                mReport_directRB.setChecked(true);
            } else if ("I".equals(filterModel.getMyReport()) && !filterModel.getReportToAssociate()) {
                mReport_indirectRB.setChecked(true);
            } else if ("N".equals(filterModel.getMyReport()) && !filterModel.getReportToAssociate()) {
                mReport_myLocationRB.setChecked(true);
            } else if ("D".equals(filterModel.getMyReport()) && filterModel.getReportToAssociate()) {
                mAssociate_directRB.setChecked(true);
            } else if ("I".equals(filterModel.getMyReport()) && filterModel.getReportToAssociate()) {
                mAssociate_indirectRB.setChecked(true);
            }

            associateNames = new ArrayList<>();
            if (!RSMUtility.isEmpty(associates)) {
                for (int a = 0; a < associates.size(); a++) {
                    associateNames.add(associates.get(a).getDisplayName());
                    // The associate field is filled only in report-to-associate mode, with the
                    // display name whose employee id equals the model's associate id.
                    if (filterModel.getReportToAssociate() && associates.get(a).getEmployeeId().equals(filterModel.getAssociateId())) {
                        tvAssociate.setText(associates.get(a).getDisplayName());
                    }
                }
                Collections.sort(associateNames);
            }


            // The org level number is turned into text to match the description map's keys; if no
            // key matches, the field gets null.
            tv_org_level.setText(orgLevelDescriptions.get(String.valueOf(filterModel.getOrgLevel())));
            tv_location.setText(filterModel.getLocation());
            // When the flag is off, both radio groups are hidden, so none of the report handlers
            // can be reached by the user.
            if (RSMGlobalData.getInstance().getBoolean("ENABLE_REPORTING_HIERARCHY")) {
                reportsToAssocaiteLL.setVisibility(View.VISIBLE);
                myReportsLL.setVisibility(View.VISIBLE);
            } else {
                reportsToAssocaiteLL.setVisibility(View.GONE);
                myReportsLL.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        // The view is returned even after a logged failure, with whatever setup ran before the
        // exception.
        return zoomView;
    }

    /*
     * Controller for edit associate.
     */
    @OnClick(R.id.tvAssociate)
    void onEditAssociateClicked(View view) {
        // Outside report-to-associate mode a click does nothing.
        try {
            if (filterModel.getReportToAssociate()) {
                // Opens the dropdown anchored at the clicked field, listing associateNames, with
                // tvAssociate as the field it is tied to.
                new RSMShiftTaskDropDown(view, getActivity(), tvAssociate, associateNames, 4, new AssociateDropDownCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /*
     * Controller method, load the locations dropdown list.
     */
    @OnClick(R.id.tv_location)
    void onLocationClicked(View view) {
        try {
            // Direct reports and my location lock the location. A click here makes the field
            // unclickable instead of opening the list. Changing the radio selection sets it
            // clickable again.
            if (mReport_directRB.isChecked() || mReport_myLocationRB.isChecked()) {
                tv_location.setClickable(false);
            } else {
                // When the unit map was empty, locationNames is empty too.
                new RSMShiftTaskDropDown(view, getActivity(), tv_location, locationNames, 0, new RequestFilterLocationCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /*
     * Controller method, load the org level dropdown list.
     */
    @OnClick(R.id.tv_org_level)
    void onOrgLevelClicked(View view) {
        try {
            // Same lock as the location field: direct or my-location reports turn the field
            // unclickable instead of opening the list.
            if (mReport_directRB.isChecked() || mReport_myLocationRB.isChecked()) {
                tv_org_level.setClickable(false);
            } else {
                new RSMShiftTaskDropDown(view, getActivity(), tv_org_level, orgLevelNames, 0, new RequestFilterTaskCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Restores the default filter and sends it with isFilterApplied false, then dismisses; the
     * widgets are not reset because the popup closes.
     */
    @OnClick(R.id.btnFilterReset)
    void onResetClick() {
        try {
            filterModel.setFilterOptionSelected(false);
            // Clears the selection flags on every status and type item, so both lists show nothing
            // selected on next use.
            if (!RSMStringManager.isEmpty(filterModel.getStatusList())) {
                for (RSMRequestCalendarFilterData filter : filterModel.getStatusList()) {
                    filter.setSelected(false);
                }
            }

            if (!RSMStringManager.isEmpty(filterModel.getTypeList())) {
                for (RSMRequestCalendarFilterData filter : filterModel.getTypeList()) {
                    filter.setSelected(false);
                }
            }

            filterModel.setReportToAssociate(false);
            filterModel.setMyReport("N");
            // Both the associate id and its default end up as the login user id, because the
            // assignments from the login context run later.
            filterModel.setAssociateId(filterModel.getDefaultAssociateID());
            filterModel.setReportToAssociate(false);
            // The unit id comes from the global HOME_UNIT_ID value.
            filterModel.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            filterModel.setAssociateId(loginContext.getJSONObject("userBasicDetails").getString("userId"));
            filterModel.setDefaultAssociateID(loginContext.getJSONObject("userBasicDetails").getString("userId"));
            // The unit map and its first list must be non-empty, otherwise the exception is logged
            // and nothing is sent.
            Map.Entry<String, List<RSMCurrentUnitData>> iterator = filterModel.getUnitDataMap().entrySet().iterator().next();
            filterModel.setOrgLevel(Integer.valueOf(iterator.getKey()));
            // The location and default location become "unitId - unitName" of the first unit of
            // the first org level.
            filterModel.setDefaultLocation(filterModel.getUnitDataMap().get(iterator.getKey()).get(0).getUnitId() + " - " + filterModel.getUnitDataMap().get(iterator.getKey()).get(0).getUnitName());
            filterModel.setLocation(filterModel.getUnitDataMap().get(iterator.getKey()).get(0).getUnitId() + " - " + filterModel.getUnitDataMap().get(iterator.getKey()).get(0).getUnitName());
            // After a reset, active associates are included and LOA associates are left out.
            filterModel.setActiveAssociate(true);
            filterModel.setLoaAssociate(false);
            Intent intent = new Intent(getActivity(), RSMRequestCalendarFragment.class);
            intent.putExtra("filterData", filterModel);
            intent.putExtra("isFilterApplied", false);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            dismiss();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The row holder has already toggled the item and its icon, so this only redraws both lists;
     * either adapter may be null.
     */
    @Override
    public void recyclerViewListClicked(View view, int position, RSMRequestCalendarFilterData item) {
        if (statusAdapter != null) {
            statusAdapter.notifyDataSetChanged();
        }
        if (typeAdapter != null) {
            typeAdapter.notifyDataSetChanged();
        }

    }

    /*
     * Inner class to show the Status Filter list.
     */
    public class RSMStatusListAdapter extends RecyclerView.Adapter<RSMStatusListAdapter.RSMViewHolder> {
        /**
         * items holds the list passed in; row clicks flip the selected flag on those item objects.
         */
        Context context;
        private List<RSMRequestCalendarFilterData> items;
        private RecyclerViewClickListenerForPhone itemListener;

        public RSMStatusListAdapter(Context context, List<RSMRequestCalendarFilterData> items, RecyclerViewClickListenerForPhone itemListener) {
            this.items = items;
            this.context = context;
            this.itemListener = itemListener;
        }

        @Override
        public int getItemCount() {
            // Created only for a non-empty list, so items is not null here.
            return items.size();
        }

        @Override
        public void onBindViewHolder(RSMViewHolder holder, int position) {
            try {
                RSMRequestCalendarFilterData item = items.get(position);
                holder.mFilterListText.setText(item.getDescription());
                // INVISIBLE keeps the icon's space, so the text does not move when the selection
                // changes.
                holder.mSelectedImage.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching to parent; RecyclerView attaches the row itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_item, parent, false);
            return new RSMViewHolder(v);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


            @Bind(R.id.filterText)
            TextView mFilterListText;

            @Bind(R.id.selectedItemLL)
            LinearLayout mSelectedLL;

            @Bind(R.id.selectedImage)
            ImageView mSelectedImage;

            public RSMViewHolder(View itemView) {
                super(itemView);
                // The whole row is clickable, not just the icon.
                itemView.setOnClickListener(this);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onClick(View v) {
                // Each click flips the item's flag, so a second click deselects it.
                RSMRequestCalendarFilterData data = items.get(getAdapterPosition());
                data.setSelected(!data.isSelected());
                // Updates the icon at once, before the listener triggers a full redraw.
                mSelectedImage.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
                // The listener is the popup, which calls notifyDataSetChanged on both adapters.
                itemListener.recyclerViewListClicked(v, this.getLayoutPosition(), items.get(this.getLayoutPosition()));
            }
        }
    }

    /*
     * Inner class to show the Type Filter list.
     */
    public class RSMTypeListAdapter extends RecyclerView.Adapter<RSMTypeListAdapter.RSMViewHolder> {
        /**
         * Same structure as the status adapter, built from the model's type list.
         */
        Context context;
        private List<RSMRequestCalendarFilterData> items;
        private RecyclerViewClickListenerForPhone itemListener;

        public RSMTypeListAdapter(Context context, List<RSMRequestCalendarFilterData> items, RecyclerViewClickListenerForPhone itemListener) {
            this.items = items;
            this.context = context;
            this.itemListener = itemListener;
        }

        @Override
        public int getItemCount() {
            // Created only when the type list is non-empty.
            return items.size();
        }

        @Override
        public void onBindViewHolder(RSMViewHolder holder, int position) {
            try {
                RSMRequestCalendarFilterData item = items.get(position);
                holder.mFilterListText.setText(item.getDescription());
                // INVISIBLE keeps the icon's space, as in the status rows.
                holder.mSelectedImage.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Shares filter_list_item with the status rows, so both holders bind the same ids.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_item, parent, false);
            return new RSMViewHolder(v);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


            @Bind(R.id.filterText)
            TextView mFilterListText;

            @Bind(R.id.selectedItemLL)
            LinearLayout mSelectedLL;

            @Bind(R.id.selectedImage)
            ImageView mSelectedImage;

            public RSMViewHolder(View itemView) {
                super(itemView);
                // The listener is registered before the fields are bound; the fields are only used
                // once a click arrives.
                itemView.setOnClickListener(this);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onClick(View v) {
                RSMRequestCalendarFilterData data = items.get(getAdapterPosition());
                // Flips the item's selected flag, which is the state onApplyClick sends through
                // filterModel.
                data.setSelected(!data.isSelected());
                mSelectedImage.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
                // Both lists are refreshed through the popup, not only this one.
                itemListener.recyclerViewListClicked(v, this.getLayoutPosition(), items.get(this.getLayoutPosition()));
            }
        }
    }

    /**
     * Controller method that handles radio button operations.
     *
     * @param button : RadioButton
     */
    @OnCheckedChanged({R.id.report_directRB, R.id.report_indirectRB, R.id.report_myLocationRB, R.id.associate_directRB,R.id.associate_indirectRB})
    void setCheckGroupBy(RadioButton button) {
        // Android calls this on both check and uncheck; only the check event (b true) changes
        // anything, so the uncheck events caused by setChecked(false) below do nothing except
        // re-enable the fields.
        try {
            boolean b = button.isChecked();
            // Re-enables the location and org level fields, which onLocationClicked and
            // onOrgLevelClicked lock while direct or my-location reports are checked.
            tv_location.setClickable(true);
            tv_org_level.setClickable(true);
            switch (button.getId()) {
                case R.id.report_directRB:
                    if (b) {
                        mReport_directRB.setChecked(true);
                        mReport_indirectRB.setChecked(false);
                        mReport_myLocationRB.setChecked(false);
                        mAssociate_directRB.setChecked(false);
                        mAssociate_indirectRB.setChecked(false);
                        filterModel.setReportToAssociate(false);
                        filterModel.setMyReport("D");
                        // Report modes clear the associate field; the associate modes below keep
                        // it.
                        tvAssociate.setText("");
                    }
                    break;
                case R.id.report_indirectRB:
                    if (b) {
                        mReport_directRB.setChecked(false);
                        mReport_indirectRB.setChecked(true);
                        mReport_myLocationRB.setChecked(false);
                        mAssociate_directRB.setChecked(false);
                        mAssociate_indirectRB.setChecked(false);
                        filterModel.setReportToAssociate(false);
                        filterModel.setMyReport("I");
                        tvAssociate.setText("");
                    }
                    break;
                case R.id.report_myLocationRB:
                    if (b) {
                        mReport_directRB.setChecked(false);
                        mReport_indirectRB.setChecked(false);
                        mReport_myLocationRB.setChecked(true);
                        mAssociate_directRB.setChecked(false);
                        mAssociate_indirectRB.setChecked(false);
                        filterModel.setReportToAssociate(false);
                        filterModel.setMyReport("N");
                        tvAssociate.setText("");
                    }
                    break;
                case R.id.associate_directRB:
                    if (b) {
                        mReport_directRB.setChecked(false);
                        mReport_indirectRB.setChecked(false);
                        mReport_myLocationRB.setChecked(false);
                        mAssociate_directRB.setChecked(true);
                        mAssociate_indirectRB.setChecked(false);
                        // Choosing an associate mode does not check the associate field;
                        // onApplyClick does that when Apply is pressed.
                        filterModel.setMyReport("D");
                        filterModel.setReportToAssociate(true);
                    }
                    break;
                case R.id.associate_indirectRB:
                    if (b) {
                        mReport_directRB.setChecked(false);
                        mReport_indirectRB.setChecked(false);
                        mReport_myLocationRB.setChecked(false);
                        mAssociate_directRB.setChecked(false);
                        mAssociate_indirectRB.setChecked(true);
                        filterModel.setReportToAssociate(true);
                        filterModel.setMyReport("I");
                    }
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
