/*
 * Screen where the user narrows a request calendar. It reads a filter model and a request type
 * list from the launching intent, and reads login context, associate list and authorization flags
 * from the global data store. It shows status and request type lists, a reporting scope choice,
 * and org level, location and associate fields. The radio buttons write the scope into the model
 * through setCheckGroupBy, while the three fields open a selection activity under request code
 * 4455 and onActivityResult routes the picked text back by selection code. Apply and Reset return
 * RESULT_OK with the model under the key filterData plus a flag saying whether a filter is
 * applied. Clear resets in place, and Cancel closes with no result.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.requestcalendar.adapter_phone.RSMRequestCalendarFilterAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterModel;
import com.valmeza.android.storemanager.requestcalendar.model.RecyclerViewClickListenerForPhone;
import com.valmeza.android.storemanager.requestcalendar.requestdetails_phone.RSMRequestCalendarFilterSelectionActivity;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class RSMRequestCalendarFilterPhone
        extends RSMSuperActivity
        implements RecyclerViewClickListenerForPhone {

    /**
     * Extra keys shared with the launching screen, used both to read the incoming lists and to
     * return them. IS_FILTER_APPLIED carries true from Apply and false from Reset.
     */
    public static String ARG_PARAM_QUICK_FILTER = "QUICK_FILTER";
    public static String ARG_PARAM_REQUEST_TYPE_FILTER = "REQUEST_TYPE_FILTER";
    public static final String ITEM_LIST = "ITEM_LIST";
    public static String IS_FILTER_APPLIED = "IS_FILTER_APPLIED";

    /**
     * Log tag of the form $RSMRequestCalendarFilterPhone$.
     */
    private final static String TAG = "$" + RSMRequestCalendarFilterPhone.class.getSimpleName() + "$";

    /**
     * Bound fields are package-visible so the generated binder in this package can assign them.
     * They are null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.quick_filter_recycler_view)
    RecyclerView quick_filter_recycler_view;

    @Bind(R.id.reuqest_type_recycler_view)
    RecyclerView reuqestTypeRecyclerView;

    @Bind(R.id.status_recycler_view)
    RecyclerView status_recycler_view;

    @Bind(R.id.statusFilterLL)
    LinearLayout statusFilterLL;

    @Bind(R.id.requestTypeFilterLL)
    LinearLayout requestTypeFilterLL;

    @Bind(R.id.quickFilterLL)
    LinearLayout quickFilterLL;

    @Bind(R.id.llFilterHierarchy)
    LinearLayout llFilterHierarchy;

    @Bind(R.id.report_directRB)
    RadioButton rbReportDirect;

    @Bind(R.id.report_indirectRB)
    RadioButton rbReportIndirect;

    @Bind(R.id.report_myLocationRB)
    RadioButton rbReportMyLocation;

    @Bind(R.id.et_org_level)
    EditText etOrgLevel;

    @Bind(R.id.et_location)
    EditText etLocation;

    @Bind(R.id.etAssociate)
    EditText etAssociate;

    @Bind(R.id.associate_directRB)
    RadioButton rbAssociateDirect;

    @Bind(R.id.associate_indirectRB)
    RadioButton rbAssociateIndirect;

    @Bind(R.id.llOrgLevelAndLocation)
    LinearLayout llOrgLevelAndLocation;

    @Bind(R.id.requestTypeLL)
    LinearLayout mRequestStatusLL;

    @Bind(R.id.cbDayOf)
    CheckBox mDayOffCb;

    @Bind(R.id.cbTimeOff)
    CheckBox mTimeOffCb;

    @Bind(R.id.cbAvailCb)
    CheckBox mAvailCb;

    /**
     * quickFilterList and requestTypeList come from the intent, and statusList is the model's own
     * list. Each adapter is created only when its list is non-empty.
     */
    private ArrayList<RSMRequestCalendarFilterData> quickFilterList;
    private ArrayList<RSMRequestCalendarFilterData> requestTypeList;
    private List<RSMRequestCalendarFilterData> statusList;
    /**
     * Filter model read from the intent under filterData. The handlers change it in place, and it
     * is sent back on Apply or Reset.
     */
    private RSMRequestCalendarFilterModel filterModel;
    private RSMRequestCalendarFilterAdapter statusAdapter;
    private RSMRequestCalendarFilterAdapter requestTypeAdapter;

    /**
     * orgLevel is the numeric key of the org level in the unit data map. The three selected
     * strings are the last picks from the selection screen and are sent back to it as
     * selectedItem.
     */
    private int orgLevel = 0;
    private String selectedOrgLevel = "";
    private String selectedLocation = "";
    private String selectedAssociate = "";

    /**
     * Selection codes passed to the picker and expected back with its result. Because they are
     * final and initialised with constants, they can serve as case labels in onActivityResult.
     */
    private final int orgLevelSelectionCode = 11;
    private final int locationSelectionCode = 22;
    private final int associateSelectionCode = 33;
    /**
     * currentUnits are the units of the chosen org level. locationNames holds them as unitId -
     * unitName strings and is rebuilt whenever the org level changes.
     */
    private List<RSMCurrentUnitData> currentUnits;
    private ArrayList<String> orgLevelNames;
    private ArrayList<String> locationNames;
    private ArrayList<String> associateNames;
    /**
     * True unless the unit data map holds exactly one org level; the org level and location
     * pickers open only when it is true.
     */
    private boolean multipleOrgLevels = false;
    private List<RSMSchActiveUsersData> associateList;

    /**
     * Parsed login context, from which Reset and Clear take the user id. orgLevelDescMap maps org
     * level keys to the descriptions shown in the org level picker.
     */
    private JSONObject loginContext;
    private HashMap<String, String> orgLevelDescMap;

    /**
     * Closes without setResult, so the caller receives RESULT_CANCELED and the changes made to the
     * model here are not sent back.
     */
    @OnClick(R.id.cancel_btn)
    void onCancelClick() {
        this.finish();
    }

    /**
     * Runs when any of the five scope buttons changes. Only the button that became checked acts,
     * and it sets all five so exactly one stays checked. Unchecking the others calls this method
     * again with checked false, which just re-enables the two fields and passes through the switch
     * without changes.
     */
    @OnCheckedChanged({R.id.associate_directRB, R.id.associate_indirectRB, R.id.report_directRB,
            R.id.report_indirectRB, R.id.report_myLocationRB})
    void setCheckGroupBy(RadioButton button) {
        try {
            boolean checked = button.isChecked();
            // Re-enables the clicks that onOrgLevelClicked and onLocationClicked switch off in
            // direct and my-location scope.
            etOrgLevel.setClickable(true);
            etLocation.setClickable(true);
            switch (button.getId()) {
                // Associate direct scopes the model to an associate with report D and hides the
                // org level and location row without clearing its texts.
                case R.id.associate_directRB:
                    if (checked) {
                        rbReportDirect.setChecked(false);
                        rbReportIndirect.setChecked(false);
                        rbReportMyLocation.setChecked(false);
                        rbAssociateDirect.setChecked(true);
                        rbAssociateIndirect.setChecked(false);
                        filterModel.setReportToAssociate(true);
                        filterModel.setMyReport("D");
                        llOrgLevelAndLocation.setVisibility(View.GONE);
                    }
                    break;

                case R.id.associate_indirectRB:
                    if (checked) {
                        rbReportDirect.setChecked(false);
                        rbReportIndirect.setChecked(false);
                        rbReportMyLocation.setChecked(false);
                        rbAssociateDirect.setChecked(false);
                        rbAssociateIndirect.setChecked(true);
                        filterModel.setReportToAssociate(true);
                        filterModel.setMyReport("I");
                        llOrgLevelAndLocation.setVisibility(View.VISIBLE);
                    }
                    break;

                // Report direct scopes the filter to the user, so the chosen associate is dropped
                // and the hidden org level and location fields are emptied.
                case R.id.report_directRB:
                    if (checked) {
                        rbReportDirect.setChecked(true);
                        rbReportIndirect.setChecked(false);
                        rbReportMyLocation.setChecked(false);
                        rbAssociateDirect.setChecked(false);
                        rbAssociateIndirect.setChecked(false);
                        filterModel.setReportToAssociate(false);
                        etAssociate.setText("");
                        selectedAssociate = "";
                        filterModel.setMyReport("D");
                        llOrgLevelAndLocation.setVisibility(View.GONE);
                        etOrgLevel.setText("");
                        etLocation.setText("");

                    }
                    break;

                // Report indirect keeps the org level and location texts because their row stays
                // visible for the pickers.
                case R.id.report_indirectRB:
                    if (checked) {
                        rbReportDirect.setChecked(false);
                        rbReportIndirect.setChecked(true);
                        rbReportMyLocation.setChecked(false);
                        rbAssociateDirect.setChecked(false);
                        rbAssociateIndirect.setChecked(false);
                        filterModel.setReportToAssociate(false);
                        etAssociate.setText("");
                        selectedAssociate = "";
                        filterModel.setMyReport("I");
                        llOrgLevelAndLocation.setVisibility(View.VISIBLE);
                    }
                    break;

                // My location stores report N and, like direct, clears the associate, org level
                // and location.
                case R.id.report_myLocationRB:
                    if (checked) {
                        rbReportDirect.setChecked(false);
                        rbReportIndirect.setChecked(false);
                        rbReportMyLocation.setChecked(true);
                        rbAssociateDirect.setChecked(false);
                        rbAssociateIndirect.setChecked(false);
                        filterModel.setReportToAssociate(false);
                        etAssociate.setText("");
                        selectedAssociate = "";
                        filterModel.setMyReport("N");
                        llOrgLevelAndLocation.setVisibility(View.GONE);
                        etOrgLevel.setText("");
                        etLocation.setText("");

                    }
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds the screen. Any exception during setup is logged, which leaves the screen partly set
     * up rather than closing it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View mRootView = inflater.inflate(R.layout.request_calendar_filter_fragment, null, false);
        // The content view must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(initialiseZoomView(mRootView));
        try {
            ButterKnife.bind(this);
            // Empty defaults only. The intent values below replace the three filter lists and
            // leave a list null if its key is absent.
            quickFilterList = new ArrayList<>();
            requestTypeList = new ArrayList<>();
            orgLevelNames = new ArrayList<>();
            currentUnits = new ArrayList<>();
            orgLevelDescMap = new HashMap<>();
            locationNames = new ArrayList<>();
            statusList = new ArrayList<>();

            Intent intent = getIntent();
            if (intent.getExtras() != null) {

                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    filterModel = (RSMRequestCalendarFilterModel) bundle.getSerializable("filterData");
                    quickFilterList = (ArrayList<RSMRequestCalendarFilterData>) bundle.getSerializable(ARG_PARAM_QUICK_FILTER);
                    requestTypeList = (ArrayList<RSMRequestCalendarFilterData>) bundle.getSerializable(ARG_PARAM_REQUEST_TYPE_FILTER);
                }

            }
            // Needs a model from the intent; without one this line throws and the rest of setup is
            // skipped. statusList is the same list object as the model's, so clearing selections
            // through either reaches the same items.
            statusList = filterModel.getStatusList();
            // The login context string is parsed here and is also turned into the org level
            // description map.
            String loginContextData = (String) RSMGlobalData.getInstance().get(new PhoneStringToken(this).getType(), "LOGIN_CONTEXT_DATA");
            loginContext = new JSONObject(loginContextData);
            orgLevelDescMap = RSMScheduleContextCommons.getUnitOrgLevelMapDesc(loginContextData);
            associateList = (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new AssociateListType(RSMRequestCalendarFilterPhone.this).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY_DEFAULT_LIST");
            // The hierarchy section shows only when the global flag is set. Inside it, each report
            // button is visible only if the authorization map holds Y under the key from its
            // string resource, so an empty or missing map hides all three.
            if (RSMGlobalData.getInstance().getBoolean("ENABLE_REPORTING_HIERARCHY")) {
                llFilterHierarchy.setVisibility(View.VISIBLE);
                Map<String, String> authFnMap = (Map<String, String>) RSMGlobalData.getInstance().get(new FilterPhoneMapType(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
                if (!RSMUtility.isEmpty(authFnMap) && "Y".equals(authFnMap.get(getString(R.string.MY_LOCATION_REPORTEES)))) {
                    rbReportMyLocation.setVisibility(View.VISIBLE);
                } else {
                    rbReportMyLocation.setVisibility(View.GONE);
                }
                if (!RSMUtility.isEmpty(authFnMap) && "Y".equals(authFnMap.get(getString(R.string.DIRECT_REPORTEES)))) {
                    rbReportDirect.setVisibility(View.VISIBLE);
                } else {
                    rbReportDirect.setVisibility(View.GONE);
                }
                if (!RSMUtility.isEmpty(authFnMap) && "Y".equals(authFnMap.get(getString(R.string.INDIRECT_REPORTEES)))) {
                    rbReportIndirect.setVisibility(View.VISIBLE);
                } else {
                    rbReportIndirect.setVisibility(View.GONE);
                }
            } else {
                llFilterHierarchy.setVisibility(View.GONE);
            }
            // The first entry, in the map's iteration order, gives the starting org level and its
            // units, while org level names cover every key. Locations read unitId - unitName, so
            // units 1203 Main and 0450 North sort to 0450 - North, 1203 - Main.
            if (!RSMStringManager.isEmpty(filterModel.getUnitDataMap())) {
                Map.Entry<String, List<RSMCurrentUnitData>> firstEntry = filterModel.getUnitDataMap().entrySet().iterator().next();
                orgLevel = Integer.valueOf(firstEntry.getKey());
                currentUnits = new ArrayList<>(firstEntry.getValue());
                for (Map.Entry<String, List<RSMCurrentUnitData>> entry : filterModel.getUnitDataMap().entrySet()) {
                    orgLevelNames.add(orgLevelDescMap.get(String.valueOf(entry.getKey())));
                }
                Collections.sort(orgLevelNames);
                for (int i = 0; i < currentUnits.size(); i++) {
                    locationNames.add(currentUnits.get(i).getUnitId() + " - " + currentUnits.get(i).getUnitName());
                }
                Collections.sort(locationNames);
            }

            if ("D".equals(filterModel.getMyReport()) && !filterModel.getReportToAssociate()) {
                rbReportDirect.setChecked(true);
            } else if ("I".equals(filterModel.getMyReport()) && !filterModel.getReportToAssociate()) {
                rbReportIndirect.setChecked(true);
            } else if ("N".equals(filterModel.getMyReport()) && !filterModel.getReportToAssociate()) {
                rbReportMyLocation.setChecked(true);
            } else if ("D".equals(filterModel.getMyReport()) && filterModel.getReportToAssociate()) {
                rbAssociateDirect.setChecked(true);
            } else if ("I".equals(filterModel.getMyReport()) && filterModel.getReportToAssociate()) {
                rbAssociateIndirect.setChecked(true);
            }

            // Collects and sorts names for the associate picker. When the model is
            // associate-scoped, the field shows the name whose employee id equals the model's
            // associate id, and the last match wins if several do.
            associateNames = new ArrayList<>();
            if (!RSMUtility.isEmpty(associateList)) {
                for (int i = 0; i < associateList.size(); i++) {
                    associateNames.add(associateList.get(i).getDisplayName());
                    if (filterModel.getReportToAssociate() && associateList.get(i).getEmployeeId().equals(filterModel.getAssociateId())) {
                        etAssociate.setText(associateList.get(i).getDisplayName());
                    }
                }
                Collections.sort(associateNames);
            }
            // The arrow icon appears only when there is more than one org level to choose from.
            // With one, the fields lose their drawables and the pickers stay closed.
            if (filterModel.getUnitDataMap().size() == 1) {
                etOrgLevel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                etLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                multipleOrgLevels = false;
            } else {
                etOrgLevel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                etLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                multipleOrgLevels = true;
            }
            // Text comes from the model after the radio restore above; the org level int is turned
            // into a string key for the description map.
            etOrgLevel.setText(orgLevelDescMap.get(String.valueOf(filterModel.getOrgLevel())));
            etLocation.setText(filterModel.getLocation());
            // The quick filter list gets a layout manager and divider but no adapter; its section
            // is hidden by showFilterLists.
            LinearLayoutManager layoutManagerQuickFilter = new LinearLayoutManager(this);
            quick_filter_recycler_view.setLayoutManager(layoutManagerQuickFilter);
            quick_filter_recycler_view.addItemDecoration(new DividerItemDecoration(this, 1));

            LinearLayoutManager layoutManagerReqType = new LinearLayoutManager(this);
            reuqestTypeRecyclerView.setLayoutManager(layoutManagerReqType);
            reuqestTypeRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

            // The status list uses the adapter's own divider decorator, built from the rsm_divider
            // drawable.
            final LinearLayoutManager layoutManagerStatus = new LinearLayoutManager(this);
            status_recycler_view.setLayoutManager(layoutManagerStatus);
            RSMRequestCalendarFilterAdapter.DividerItemDecorator decorator = new RSMRequestCalendarFilterAdapter.DividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.rsm_divider));
            status_recycler_view.addItemDecoration(decorator);

            showFilterLists();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Shows the status section, hides the quick filter one, then builds the status and request
     * type adapters.
     */
    private void showFilterLists() throws Exception {
        statusFilterLL.setVisibility(View.VISIBLE);
        quickFilterLL.setVisibility(View.GONE);
        setupStatusList();
        setupRequestTypeList();

    }

    /**
     * Sorts the request type list in place by description, so the list returned on Apply or Reset
     * keeps that order. For a null or empty list nothing is set up and requestTypeAdapter stays
     * null.
     */
    private void setupRequestTypeList() throws Exception {
        if (requestTypeList != null && requestTypeList.size() > 0) {
            Collections.sort(requestTypeList, new CustomFilterComparator());
            requestTypeAdapter = new RSMRequestCalendarFilterAdapter(this, requestTypeList, this);
            reuqestTypeRecyclerView.setAdapter(requestTypeAdapter);
        }
    }

    /**
     * Works like the request type setup but for statuses. The cast needs the model's status list
     * to be an ArrayList, and because the list is shared, the sort also reorders the model's list.
     */
    private void setupStatusList() throws Exception {
        if (!RSMUtility.isEmpty(statusList)) {
            Collections.sort(statusList, new CustomFilterComparator());
            statusAdapter = new RSMRequestCalendarFilterAdapter(this, (ArrayList<RSMRequestCalendarFilterData>) statusList, this);
            status_recycler_view.setAdapter(statusAdapter);
        }
    }

    /**
     * Clears the screen, resets the model to the user's defaults and returns it at once with
     * IS_FILTER_APPLIED false and an empty quick filter list.
     */
    @OnClick(R.id.reset_btn)
    void onResetClick() {

        try {
            clearSelections();
            filterModel.setFilterOptionSelected(false);

            if (!RSMStringManager.isEmpty(filterModel.getStatusList())) {
                for (RSMRequestCalendarFilterData filterData : filterModel.getStatusList()) {
                    filterData.setSelected(false);
                }
            }
            // requestTypeList has no null check here. A null list throws and is logged, and the
            // screen stays open without a result.
            for (RSMRequestCalendarFilterData filterData : requestTypeList) {
                filterData.setSelected(false);
            }
            if (!RSMStringManager.isEmpty(filterModel.getTypeList())) {
                for (RSMRequestCalendarFilterData filterData : filterModel.getTypeList()) {
                    filterData.setSelected(false);
                }
            }


            // The associate id is set from the default first, then replaced by the user id from
            // the login context, which also becomes the new default. The unit id comes from the
            // global HOME_UNIT_ID.
            filterModel.setReportToAssociate(false);
            filterModel.setMyReport("N");
            filterModel.setAssociateId(filterModel.getDefaultAssociateID());
            filterModel.setReportToAssociate(false);
            filterModel.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            filterModel.setAssociateId(loginContext.getJSONObject("userBasicDetails").getString("userId"));
            filterModel.setDefaultAssociateID(loginContext.getJSONObject("userBasicDetails").getString("userId"));
            // Org level and location come from the first entry of the unit data map and its first
            // unit. For example, key 3 with unit 1203 Main gives org level 3 and location 1203 -
            // Main. An empty map or unit list throws before any result is set.
            filterModel.setOrgLevel(Integer.valueOf(filterModel.getUnitDataMap().entrySet().iterator().next().getKey()));
            filterModel.setDefaultLocation(filterModel.getUnitDataMap().get(filterModel.getUnitDataMap().entrySet().iterator().next().getKey()).get(0).getUnitId() + " - " + filterModel.getUnitDataMap().get(filterModel.getUnitDataMap().entrySet().iterator().next().getKey()).get(0).getUnitName());
            filterModel.setLocation(filterModel.getUnitDataMap().get(filterModel.getUnitDataMap().entrySet().iterator().next().getKey()).get(0).getUnitId() + " - " + filterModel.getUnitDataMap().get(filterModel.getUnitDataMap().entrySet().iterator().next().getKey()).get(0).getUnitName());


            // The model goes in with putExtra under filterData, the same key Apply uses through a
            // Bundle.
            Intent mIntent = new Intent();
            mIntent.putExtra(ARG_PARAM_QUICK_FILTER, new ArrayList<RSMRequestCalendarFilterData>());
            mIntent.putExtra(ARG_PARAM_REQUEST_TYPE_FILTER, requestTypeList);
            mIntent.putExtra(IS_FILTER_APPLIED, false);
            mIntent.putExtra("filterData", filterModel);
            setResult(Activity.RESULT_OK, mIntent);
            finish();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Performs the same model reset as Reset but keeps the screen open and returns nothing. The
     * org level and location fields stay blank while the model holds the first unit as its
     * location. Unlike Reset, it leaves filterOptionSelected and the model's type list as they
     * are.
     */
    @OnClick(R.id.clear_btn)
    void onClearClick() {
        try {
            clearSelections();
            filterModel.setReportToAssociate(false);
            filterModel.setMyReport("N");
            filterModel.setAssociateId(filterModel.getDefaultAssociateID());
            filterModel.setReportToAssociate(false);
            filterModel.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            filterModel.setAssociateId(loginContext.getJSONObject("userBasicDetails").getString("userId"));
            filterModel.setDefaultAssociateID(loginContext.getJSONObject("userBasicDetails").getString("userId"));
            filterModel.setOrgLevel(Integer.valueOf(filterModel.getUnitDataMap().entrySet().iterator().next().getKey()));
            filterModel.setDefaultLocation(filterModel.getUnitDataMap().get(filterModel.getUnitDataMap().entrySet().iterator().next().getKey()).get(0).getUnitId() + " - " + filterModel.getUnitDataMap().get(filterModel.getUnitDataMap().entrySet().iterator().next().getKey()).get(0).getUnitName());
            filterModel.setLocation(filterModel.getUnitDataMap().get(filterModel.getUnitDataMap().entrySet().iterator().next().getKey()).get(0).getUnitId() + " - " + filterModel.getUnitDataMap().get(filterModel.getUnitDataMap().entrySet().iterator().next().getKey()).get(0).getUnitName());
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Associate scope needs an associate chosen. With an empty field an alert is shown and the
     * screen stays open; otherwise the filter is returned.
     */
    @OnClick(R.id.btn_Apply)
    void onapplyClick() {

        try {
            if (rbAssociateDirect.isChecked() || rbAssociateIndirect.isChecked()) {
                if (RSMUtility.isStringNullOrEmpty(etAssociate.getText().toString())) {
                    alert(getString(R.string.R_1000000000264), getString(R.string.R_1000000002888));
                } else {
                    proceedToApply();
                }
            } else {
                proceedToApply();
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Returns the edited model with IS_FILTER_APPLIED true. The request type list sent back is the
     * adapter's list when an adapter exists; otherwise it is the list from the intent, which may
     * be null or empty.
     */
    public void proceedToApply() {
        Intent mIntent = new Intent();
        mIntent.putExtra(ARG_PARAM_QUICK_FILTER, new ArrayList<RSMRequestCalendarFilterData>());
        // Writes the status list, possibly reordered by the sort, back into the model before the
        // model is serialized.
        filterModel.setStatusList(statusList);
        mIntent.putExtra(ARG_PARAM_REQUEST_TYPE_FILTER, requestTypeAdapter != null ? requestTypeAdapter.getFilterDataList() : requestTypeList);
        Bundle bundle = new Bundle();
        bundle.putSerializable("filterData", filterModel);
        // putExtras merges the bundle into the intent, so filterData sits beside the other extras.
        mIntent.putExtras(bundle);
        mIntent.putExtra(IS_FILTER_APPLIED, true);
        setResult(Activity.RESULT_OK, mIntent);
        finish();
    }

    /**
     * Called by both adapters on an item click. It ignores its arguments and only redraws the
     * status list.
     */
    @Override
    public void recyclerViewListClicked(View v, int position, RSMRequestCalendarFilterData obj) {
        if (statusAdapter != null)
            statusAdapter.notifyDataSetChanged();
    }

    /**
     * Unselects every status and request type item, redraws both lists, re-enables the status list
     * and restores its full opacity, then returns the scope to My location. Both the model's
     * status list and requestTypeList must be non-null or this throws. Checking My location fires
     * setCheckGroupBy, which sets report N and reportToAssociate false in the model.
     */
    private void clearSelections() throws Exception {
        for (RSMRequestCalendarFilterData filterData : filterModel.getStatusList()) {
            filterData.setSelected(false);
        }
        for (RSMRequestCalendarFilterData filterData : requestTypeList) {
            filterData.setSelected(false);
        }
        if (statusAdapter != null)
            statusAdapter.isClickable = true;
        statusFilterLL.setAlpha(1.0f);
        if (statusAdapter != null)
            statusAdapter.notifyDataSetChanged();
        if (requestTypeAdapter != null)
            requestTypeAdapter.notifyDataSetChanged();

        rbReportMyLocation.setChecked(true);
        rbReportDirect.setChecked(false);
        rbReportIndirect.setChecked(false);
        rbAssociateIndirect.setChecked(false);
        rbAssociateDirect.setChecked(false);
        // The fields are emptied after the radio change, so they end blank whatever the previous
        // scope was.
        etLocation.setText("");
        etOrgLevel.setText("");
        etAssociate.setText("");

    }

    /**
     * In direct or my-location scope the field is made unclickable instead of opening a picker;
     * changing the radio selection makes it clickable again.
     * The picker receives the names, a selection code, the current pick and the model;
     * onActivityResult expects the same selectionCode back in the result extras.
     */
    @OnClick({R.id.et_org_level})
    void onOrgLevelClicked(View view) {
        try {
            if (rbReportDirect.isChecked() || rbReportMyLocation.isChecked()) {
                etOrgLevel.setClickable(false);
            } else {
                // With a single org level the click does nothing. All three pickers share request
                // code 4455.
                if (multipleOrgLevels) {
                    Intent intent = new Intent(RSMRequestCalendarFilterPhone.this, RSMRequestCalendarFilterSelectionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList(ITEM_LIST, orgLevelNames);
                    bundle.putInt("selectionCode", orgLevelSelectionCode);
                    bundle.putString("selectedItem", selectedOrgLevel);
                    bundle.putSerializable("filterData", filterModel);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 4455);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Follows the same rules as the org level field. locationNames holds only the units of the org
     * level last chosen, so picking an org level first narrows this list.
     */
    @OnClick({R.id.et_location})
    void onLocationClicked(View view) {
        try {
            if (rbReportDirect.isChecked() || rbReportMyLocation.isChecked()) {
                etLocation.setClickable(false);
            } else {
                if (multipleOrgLevels) {
                    Intent intent = new Intent(RSMRequestCalendarFilterPhone.this, RSMRequestCalendarFilterSelectionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList(ITEM_LIST, locationNames);
                    bundle.putInt("selectionCode", locationSelectionCode);
                    bundle.putString("selectedItem", selectedLocation);
                    bundle.putSerializable("filterData", filterModel);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 4455);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Opens the associate picker only while the model is associate-scoped, which setCheckGroupBy
     * turns on for the two associate buttons; otherwise the click does nothing.
     */
    @OnClick({R.id.etAssociate})
    void onEditAssociateClicked(View view) {
        try {

            if (filterModel.getReportToAssociate()) {
                Intent intent = new Intent(RSMRequestCalendarFilterPhone.this, RSMRequestCalendarFilterSelectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(ITEM_LIST, associateNames);
                bundle.putInt("selectionCode", associateSelectionCode);
                bundle.putString("selectedItem", selectedAssociate);
                bundle.putSerializable("filterData", filterModel);
                intent.putExtras(bundle);
                startActivityForResult(intent, 4455);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The result code is not checked, so any data returned under 4455 is routed. A missing
     * selectionCode reads as 0, which matches no case, so nothing changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            switch (requestCode) {
                case 4455:
                    // Item picked in the selection screen, routed by its selection code
                    Bundle bundle = data.getExtras();
                    int selectionCode = bundle.getInt("selectionCode");
                    String result = bundle.getString("selectedItem");
                    switch (selectionCode) {
                        case orgLevelSelectionCode:
                            displayOrgLevel(result);
                            break;
                        case locationSelectionCode:
                            displayLocation(result);
                            break;
                        case associateSelectionCode:
                            displayAssociate(result);
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Finds the first org level whose description equals the picked text and loads its units. If
     * none matches, currentUnits stays empty and orgLevel keeps its previous value.
     */
    private void displayOrgLevel(String result) {
        selectedOrgLevel = result;
        currentUnits.clear();
        etOrgLevel.setText(result);
        for (Map.Entry<String, String> entry : orgLevelDescMap.entrySet()) {
            if (Objects.equals(result, entry.getValue())) {
                currentUnits.addAll(filterModel.getUnitDataMap().get(entry.getKey()));
                orgLevel = Integer.valueOf(entry.getKey());
                break;
            }
        }
        // With units, the location field shows the first unit in map order, not the first after
        // sorting. For example, units 1203 Main then 0450 North show 1203 - Main, while the picker
        // list becomes 0450 - North, 1203 - Main. With no units, the default location is the only
        // choice.
        locationNames.clear();
        if (!RSMUtility.isEmpty(currentUnits)) {
            for (int i = 0; i < currentUnits.size(); i++) {
                locationNames.add(currentUnits.get(i).getUnitId() + " - " + currentUnits.get(i).getUnitName());
            }
            etOrgLevel.setText(orgLevelDescMap.get(String.valueOf(orgLevel)));
            etLocation.setText(filterModel.getUnitDataMap().get(String.valueOf(orgLevel)).get(0).getUnitId() + " - " + filterModel.getUnitDataMap().get(String.valueOf(orgLevel)).get(0).getUnitName());
        } else {
            locationNames.add(filterModel.getDefaultLocation());
            etOrgLevel.setText(orgLevelDescMap.get(String.valueOf(orgLevel)));
            etLocation.setText(filterModel.getDefaultLocation());
        }
        // Only the org level is written to the model here; the model's unit id and location change
        // when a location is picked.
        filterModel.setOrgLevel(orgLevel);
        Collections.sort(locationNames);
    }

    /**
     * The unit id is the text before the first space: 1203 - Main splits into 1203, -, Main and
     * stores 1203. A unit id must therefore not contain a space.
     */
    private void displayLocation(String result) {
        selectedLocation = result;
        etLocation.setText(result);
        String[] result1 = result.split(" ");
        filterModel.setUnitId(result1[0]);
        filterModel.setLocation(result);
    }

    /**
     * Updates the displayed text and the picker selection, and sets the model's associate id from
     * the first associate whose display name matches.
     */
    private void displayAssociate(String result) {
        selectedAssociate = result;
        etAssociate.setText(result);
        // If no display name matches, the model keeps its previous associate id.
        if (!RSMUtility.isEmpty(associateList)) {
            for (RSMSchActiveUsersData associate : associateList) {
                if (Objects.equals(result, associate.getDisplayName())) {
                    filterModel.setAssociateId(associate.getEmployeeId());
                    break;
                }
            }
        }

    }

    /**
     * Orders filter items by description using String.compareTo, which is case-sensitive, so Zebra
     * sorts before apple. A null description throws.
     */
    public class CustomFilterComparator implements Comparator<RSMRequestCalendarFilterData> {
        @Override
        public int compare(RSMRequestCalendarFilterData o1, RSMRequestCalendarFilterData o2) {
            return o1.getDescription().compareTo(o2.getDescription());
        }
    }

}
