/*
 * Network callbacks carry data back into this fragment. loadStoreList and loadNextPage request
 * pages that their callbacks place in pageData, onPageDataLoaded builds the adapter, and
 * addScrollPagingListener arms the next page request. changeUnit and switchToHomeUnit record
 * selectedStore before calling a switch endpoint, and requestContextData fetches the new schedule
 * context. onContextDataSuccess and its helpers storeContextData, storeAuthorizationFunctionMap
 * and storeTimecardDescriptions parse that context into the RSMGlobalData singleton, which
 * resetFilterModel and switchToHomeUnit read back. filterModel is the query state shared by both
 * page loads.
 */
package com.valmeza.android.storemanager.switchstore;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMDateFormatter;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMSwitchStoreDataServices;
import com.valmeza.android.storemanager.login.model.RSMRegisterPushNotificationData;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.switchstore.adapter.RSMChangeUnitAdapter;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStoreFilterModel;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStorePageData;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tablet screen listing the units the user can switch to, one page of 50 at a time. The filter
 * popup narrows the list by unit id, name and org level, and picking a role in a row moves the
 * session to that unit. When a switch is already applied, opening the screen switches back to
 * the home unit instead. After either switch the schedule context is reloaded and the landing
 * screen restarts.
 */
public class RSMSwitchStoreFragment extends RSMSuperFragment
        implements RSMChangeUnitAdapter.RSMChangeUnitInterface, RSMSwitchStoreFilterFragment.FilterListener {
    static final String TAG = "$" + RSMSwitchStoreFragment.class.getSimpleName() + "$";
    /**
     * Sent as the page size with every list request. It is also the divisor loadNextPage uses to
     * work out the next page number.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * Unit id of the last switch request; the response callbacks hand it to requestContextData.
     */
    static String selectedStore;
    /**
     * This field and the three below are bound in onCreateView and cleared in onDestroyView, so
     * they are null outside that span.
     */
    @Bind(R.id.switchStoreRecyclerView)
    RecyclerView switchStoreRecyclerView;
    @Bind(R.id.no_data_tv)
    TextView mNoDataTv;
    @Bind(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.btn_switch_store_filter)
    ImageButton mSwitchStoreFilter;
    /**
     * Holds the latest list response. loadNextPage counts its units to choose a page, so it must
     * be set before paging starts.
     */
    RSMSwitchStorePageData pageData;
    /**
     * The current query filter, read by loadStoreList and loadNextPage. It is replaced by
     * resetFilterModel and onFilterApplied.
     */
    RSMSwitchStoreFilterModel filterModel;
    /**
     * Created anew each time onPageDataLoaded shows a non-empty first page.
     */
    RSMChangeUnitAdapter switchStoreAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Default shared preferences, read only for the push REGISTRATION_ID in requestContextData.
     */
    private SharedPreferences preferences;

    /**
     * Converts a JSON object into a map and recurses into nested objects, so each one becomes a
     * nested map. Example: {"M":{"READ":"Y"}} gives {M={READ=Y}}.
     */
    public static Map<String, Object> authorizedFunctionMap(JSONObject json_data) {
        Map<String, Object> authorisedFunctionMap = new HashMap<>();
        // A JSON failure part way through is logged, and the keys copied so far are returned
        // rather than an exception.
        try {
            Iterator<?> keys = json_data.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                // JSONArray values, primitives and JSONObject.NULL are stored as they come; only
                // nested objects are turned into maps.
                Object value = json_data.get(key);
                if (value instanceof JSONObject) {
                    value = authorizedFunctionMap((JSONObject) value);
                }
                authorisedFunctionMap.put(key, value);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return authorisedFunctionMap;
    }

    /**
     * A fresh start either switches back to the home unit or loads the first page of units at the
     * user's own org level.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.switch_store_fragment, container, false);
        // The zoom wrapper is what the fragment returns, but binding and view lookups still use
        // rootView.
        View zoomView = initialiseZoomView(rootView);
        try {
            // Binding must come before every use of the view fields below.
            ButterKnife.bind(this, rootView);
            preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            layoutManager = new LinearLayoutManager(getActivity());
            switchStoreRecyclerView.setLayoutManager(layoutManager);
            switchStoreRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
            // filterModel has to exist before loadStoreList, which reads all three of its values.
            resetFilterModel();
            // Cached metric data is dropped each time the view is created, on both branches.
            RSMGlobalData.getInstance().remove("METRIC_DATA");
            // When a switch is applied, no list is fetched; the home-unit call runs instead.
            if (RSMGlobalData.getInstance().getBoolean("IS_SWITCH_STORE_APPLIED")) {
                switchToHomeUnit();
            } else {
                // switchToHomeUnit starts its own spinner, so only this branch starts one here.
                showProgressBar();
                loadStoreList();
            }
        } catch (Exception e) {
            // Errors are logged and the zoom view is still returned.
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the four bound view fields once the view is gone.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_switch_store_filter)
    void onFilterClick() {
        try {
            // This fragment is passed as the FilterListener, whose onFilterApplied and
            // onResetFilter methods follow.
            RSMSwitchStoreFilterFragment.newInstance(filterModel, this)
                    .show(getChildFragmentManager(), RSMSwitchStoreFilterFragment.class.getSimpleName());
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View view) {
        // requireNonNull throws NullPointerException when the fragment has no activity. The cast
        // throws ClassCastException when the host is not an RSMSliderInterface.
        Objects.requireNonNull(((RSMSliderInterface) getActivity())).toggleDrawer(view);
    }

    @Override
    public void onFilterApplied(RSMSwitchStoreFilterModel filterModel) {
        // The dialog's model becomes the live filter, and the list restarts from page 1 with it.
        this.filterModel = filterModel;
        showProgressBar();
        loadStoreList();
    }

    @Override
    public void onResetFilter() {
        // Returns to the user's org level with blank id and name, then reloads page 1.
        resetFilterModel();
        showProgressBar();
        loadStoreList();
    }

    /**
     * Both ids must be non-empty. They are sent as query parameters on the switch endpoint, and
     * SwitchStoreUnitsResponseCallback handles the result.
     */
    @Override
    public void changeUnit(String profileId, String storeId) {
        try {
            // When either id is null or empty the call does nothing: no spinner, no request and no
            // message.
            if (!RSMUtility.isStringNullOrEmpty(profileId) && !RSMUtility.isStringNullOrEmpty(storeId)) {
                showProgressBar();
                // Set before the request is sent so the response callback can read which unit was
                // picked.
                selectedStore = storeId;
                Map<String, String> params = new HashMap<>();
                params.put("switchUnitId", storeId);
                params.put("switchProfId", profileId);
                // The query string is built from the two parameters and appended after the '?'.
                // The server URL is prepended again below to form an absolute URL for switchStore.
                String switchUrl = "controller/rosom/authorization/switchstoreprofile.json?" + RSMUtility.getUrlParamStr(params);
                RSMSwitchStoreDataServices rsmSwitchStoreDataServices = RSMNetworkManager.createStringService(RSMSwitchStoreDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
                rsmSwitchStoreDataServices.switchStore(RSMStringManager.getServerUrl(getActivity()) + switchUrl, true).enqueue(new SwitchStoreUnitsResponseCallback(this));
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Requests the first page for the current filter. SwitchStorePageCallback replaces pageData
     * with it.
     */
    final void loadStoreList() {
        try {
            RSMSwitchStoreDataServices rsmSwitchStoreDataServices = RSMNetworkManager.createStringService(RSMSwitchStoreDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            // The page number is fixed at 1, and the auth token from global data is sent with the
            // request.
            rsmSwitchStoreDataServices.getStoreList(filterModel.getOrgLevel(), filterModel.getUnitName(), filterModel.getUnitId(), PAGE_SIZE,
                    1, RSMGlobalData.getInstance().getString("AUTH_TOKEN")).enqueue(new SwitchStorePageCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            // On a thrown error the spinner started by the caller is stopped here.
            stopProgressBar();
        }
    }

    /**
     * Requests the page after the units already held. SwitchStorePageCallback2 appends it.
     */
    final void loadNextPage() {
        try {
            showProgressBar();
            // Integer division turns the count of held units into a page number. Example: 100
            // units held gives 100 / 50 + 1 = 3. A null pageData or data throws here and the catch
            // stops the spinner.
            int nextPage = pageData.getData().getSwitchableUnits().size() / PAGE_SIZE + 1;
            RSMSwitchStoreDataServices rsmSwitchStoreDataServices = RSMNetworkManager.createStringService(RSMSwitchStoreDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            rsmSwitchStoreDataServices.getStoreList(filterModel.getOrgLevel(), filterModel.getUnitName(), filterModel.getUnitId(), PAGE_SIZE,
                    nextPage, RSMGlobalData.getInstance().getString("AUTH_TOKEN")).enqueue(new SwitchStorePageCallback2(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar();
        }
    }

    /**
     * Shows the first page held in pageData, or the no-data text when it has no units.
     */
    final void onPageDataLoaded() {
        // All three checks must pass. A null response, null data or an empty unit list each lead
        // to the no-data text.
        if (pageData != null && pageData.getData() != null && !RSMUtility.isEmpty(pageData.getData().getSwitchableUnits())) {
            // The adapter gets this fragment as its RSMChangeUnitInterface, so a role picked in a
            // row reaches changeUnit.
            switchStoreAdapter = new RSMChangeUnitAdapter(getActivity(), pageData.getData().getSwitchableUnits(), this);
            switchStoreRecyclerView.setAdapter(switchStoreAdapter);
            switchStoreRecyclerView.setVisibility(View.VISIBLE);
            mNoDataTv.setVisibility(View.GONE);
            // Paging is armed only when a first page has units.
            addScrollPagingListener();
        } else {
            switchStoreRecyclerView.setVisibility(View.GONE);
            mNoDataTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each ScrollPagingListener asks for one page only, so a new one is set after every page.
     */
    final void addScrollPagingListener() {
        // Old scroll listeners are removed first, so only the new one is attached.
        switchStoreRecyclerView.clearOnScrollListeners();
        switchStoreRecyclerView.addOnScrollListener(new ScrollPagingListener(this, layoutManager));
    }

    /**
     * Reloads the schedule context of the unit the session now belongs to. isStoreSwitched
     * becomes IS_SWITCH_STORE_APPLIED once the context is stored.
     */
    final void requestContextData(String unitId, boolean isStoreSwitched) {
        try {
            ValmezaLogger.debug(TAG, "Loading context for unit " + unitId);
            RSMRegisterPushNotificationData pushNotificationData = new RSMRegisterPushNotificationData();
            // The registration id is set only when a non-empty value is stored; otherwise the push
            // data is sent without it.
            if (!RSMUtility.isStringNullOrEmpty(preferences.getString("REGISTRATION_ID", ""))) {
                pushNotificationData.setREGISTRATION_ID(preferences.getString("REGISTRATION_ID", ""));
            }
            // The device type is one of two string resources, chosen by RSMUtility.isTab.
            // requireNonNull throws when the fragment has no activity.
            String deviceType = RSMUtility.isTab(Objects.requireNonNull(getActivity())) ? getString(R.string.TABLET) : getString(R.string.PHONE);
            RSMSwitchStoreDataServices rsmSwitchStoreDataServices = RSMNetworkManager.createStringService(RSMSwitchStoreDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            // unitId appears only in the log line above; the request is built from the device type
            // and push data alone. isStoreSwitched is handed to the callback unchanged.
            rsmSwitchStoreDataServices.getMobileScheduleContextByUnitId(deviceType, pushNotificationData).enqueue(new SwitchStoreApplyCallback(this, isStoreSwitched));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar();
        }
    }

    /**
     * Calls the home-unit endpoint. SwitchStoreToggleResponseCallback handles the response.
     */
    private void switchToHomeUnit() {
        try {
            showProgressBar();
            // The target is BASIC_DETAILS_UNIT_ID, which onContextDataSuccess stores from
            // userBasicDetails.
            selectedStore = RSMGlobalData.getInstance().getString("BASIC_DETAILS_UNIT_ID");
            RSMSwitchStoreDataServices rsmSwitchStoreDataServices = RSMNetworkManager.createStringService(RSMSwitchStoreDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            // Unlike changeUnit, no query parameters follow the '?'.
            rsmSwitchStoreDataServices.switchStore(RSMStringManager.getServerUrl(getActivity()) + "controller/rosom/authorization/switchtohomeunit.json?",
                    true).enqueue(new SwitchStoreToggleResponseCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The filter starts from the user's own org level with empty id and name.
     */
    private void resetFilterModel() {
        // A new model is built on each reset rather than clearing the old one.
        filterModel = new RSMSwitchStoreFilterModel();
        filterModel.setUnitName("");
        filterModel.setUnitId("");
        // UNIT_ORG_LEVEL is the value onContextDataSuccess stored from currentUnit in the last
        // context.
        filterModel.setOrgLevel(RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL"));
    }

    /**
     * Caches every section of the schedule context JSON into RSMGlobalData, like the phone screen.
     */
    public void onContextDataSuccess(String contexts) {
        try {
            // These fixed values are written before the parse, so they are set even when the JSON
            // below fails.
            RSMGlobalData.getInstance().setString("PERMANANT_AVAIL_LAST_DATE", "20991231");
            RSMGlobalData.getInstance().setString("AVAIL_START_0", "start0");
            RSMGlobalData.getInstance().setString("AVAIL_DURATION_0", "duration0");
            RSMGlobalData.getInstance().setString("ONE_STR", "1");
            RSMGlobalData.getInstance().setString("TWO_STR", "2");
            RSMGlobalData.getInstance().setInt("TIMECARD_REGULAR_PAYSTATS", 2);
            RSMGlobalData.getInstance().setInt("TIMECARD_OVERTIME_PAYSTATS", 3);
            RSMGlobalData.getInstance().setInt("TIMECARD_SPECIAL_PAY_PAYSTATS", 4);
            // From here on, any missing key throws JSONException and jumps to the catch. Keys
            // written before it keep the new values, and keys after it keep those of the previous
            // context.
            JSONObject contextObj = new JSONObject(contexts);
            RSMGlobalData.getInstance().put(new StringMapTypeTokenA(this)
                    .getType(), "USER_ROLE_MAPPING", RSMScheduleContextCommons
                    .getUserProfileMap(contextObj.getJSONObject("userRoleProfileMappingMap")));
            JSONObject userSwitchPref = contextObj.getJSONObject("userSwitchDetailsBO");
            RSMGlobalData.getInstance().put(new JsonObjectToken(this)
                    .getType(), "USER_SWITCH_DETAILS", userSwitchPref);
            // Profiles are parsed from the whole context text and keyed by their profileId
            // property, so entries sharing an id keep only one.
            ArrayList<RSMUserRoleProfileMappingData>
                    profiles = RSMScheduleContextCommons.getUserProfileList(contextObj.toString());
            RSMGlobalData.getInstance().put(new UserRoleProfileMapToken(this)
                    .getType(), "USER_PROFILE_MAP", RfxCollectionUtils
                    .getHashMapFromListKeyedByProperty(profiles, "profileId"));
            JSONArray uiCustomizationListJSON = contextObj.getJSONArray("uiCustomizationDetails");
            RSMGlobalData.getInstance().put(new UiCustomizationToken(this)
                            .getType(),
                    "UI_CUSTOMIZATION_DETAILS", RSMScheduleContextCommons
                            .getUiCustomization(uiCustomizationListJSON));
            // Both sections are read from the full JSON here; storeContextData later removes
            // applicableTasks only from its own parsed copy.
            JSONArray applicableTasksList = contextObj.getJSONArray("applicableTasks");
            JSONObject secondaryTaskGroupMap = contextObj.getJSONObject("secondaryTaskGroupMap");
            RSMGlobalData.getInstance().put(new TaskListToken(this)
                    .getType(),
                    "ALL_TASK_LIST", RSMScheduleContextCommons
                            .getTaskListData(applicableTasksList, secondaryTaskGroupMap));
            RSMGlobalData.getInstance().put(new TaskListCollectionToken(this)
                    .getType(),
                    "STANDARD_TASK_LIST", RSMScheduleContextCommons
                            .getStandardTaskList(secondaryTaskGroupMap));
            RSMGlobalData.getInstance().put(new StringMapTypeTokenB(this)
                            .getType(),
                    "TASK_DATA_MAP", RSMScheduleContextCommons
                            .getTaskDataMap(applicableTasksList));
            // Some helpers take the raw text and others the parsed object; both come from the same
            // input string.
            RSMGlobalData.getInstance().put(new HashMapTypeToken(this)
                            .getType(), "DEPT_MAP",
                    RSMScheduleContextCommons.getDepartmentMap(contexts));
            // STAFF_GROUP_MAP comes from the parsed object and STAFF_GROUP_MAP_WITH_DEPT from the
            // raw text, through two forms of getStaffGroupMap.
            RSMGlobalData.getInstance().put(new StringMapTypeTokenD(this)
                    .getType(), "STAFF_GROUP_MAP", RSMScheduleContextCommons.getStaffGroupMap(contextObj));
            RSMGlobalData.getInstance().put(new StaffGroupMapToken(this)
                    .getType(), "STAFF_GROUP_MAP_WITH_DEPT",
                    RSMScheduleContextCommons.getStaffGroupMap(contexts));
            RSMGlobalData.getInstance().put(new StaffGroupListToken(this)
                    .getType(), "STAFF_GRP_LIST", RSMScheduleContextCommons.getStaffGroupList(contexts));
            RSMGlobalData.getInstance().put(new DepartmentListToken(this)
                    .getType(), "DEPARTMENT_LIST",
                    RSMScheduleContextCommons
                            .getDepartmentList(contexts));
            RSMGlobalData.getInstance().put(new CertificationMapToken(this)
                    .getType(), "CERTIFICATION_MAP",
                    RSMScheduleContextCommons
                            .getCertificationsFromContextForAwardType(contexts));
            RSMGlobalData.getInstance().put(new CodeValueListToken(this)
                    .getType(), "ROTATION_VALUE", RSMScheduleContextCommons.getRotationValueList(contexts));
            RSMGlobalData.getInstance().put(new UnitOrgLevelMapToken(this)
                    .getType(), "ATTR_BASIC_DETAILS_MAP",
                    RSMScheduleContextCommons
                            .getUnitOrgLevelMap(contexts));
            RSMGlobalData.getInstance().put(new StringListToken(this)
                    .getType(), "CATEGORY_ID_LIST",
                    RSMScheduleContextCommons
                            .getCategoryIdList(contexts));
            // getString throws when dateFormat is absent. An empty value skips the formatter and
            // leaves its earlier pattern.
            String dateFormat = contextObj.getString("dateFormat");
            if (!RSMUtility.isStringNullOrEmpty(dateFormat)) {
                RSMDateFormatter.formatDate(dateFormat);
            }
            String dateTimeFormat = contextObj.getString("dateTimeFormat");
            // 'a' is the AM/PM letter in date patterns. "MM/dd/yyyy hh:mm a" stores false and
            // "MM/dd/yyyy HH:mm" stores true.
            if (dateTimeFormat.contains("a"))
                RSMGlobalData.getInstance().setBoolean("DATE_TIME_FORMAT", false);
            else
                RSMGlobalData.getInstance().setBoolean("DATE_TIME_FORMAT", true);
            // An absent or null currency falls back to "$". A present currency with an empty
            // dispPrefix keeps whatever symbol was set before.
            if (!contextObj.has("rwsCurrency") || contextObj.isNull("rwsCurrency")) {
                RSMGlobalVariables.currencySymbol = "$";
            } else {
                JSONObject currency = contextObj.getJSONObject("rwsCurrency");
                String dispPrefix = currency.getString("dispPrefix");
                if (!RSMUtility.isStringNullOrEmpty(dispPrefix))
                    RSMGlobalVariables.currencySymbol = dispPrefix;
            }
            // This must run before CONTEXT_AUTH_MAP and RTA_INTEGRATION are read below, because
            // storeContextData is what stores them.
            String logincontextData = storeContextData(contexts);
            // storeContextData returns null after a JSON failure, and that null is what gets
            // stored here.
            RSMGlobalData.getInstance().put(new StringTypeToken(this)
                    .getType(), "LOGIN_CONTEXT_DATA", logincontextData);
            // Every userBasicDetails and currentUnit field read here is required. The first one
            // missing aborts all later steps, including START_DAY_OF_WEEK.
            RSMGlobalData.getInstance().setString("USER_ID", contextObj.getJSONObject("userBasicDetails").getString("userId"));
            RSMGlobalData.getInstance().setString("CURRENT_PROFILE_ID", contextObj.getJSONObject("userBasicDetails").getString("profileId"));
            RSMGlobalData.getInstance().setString("HOME_DEPT_ID", contextObj.getJSONObject("userBasicDetails").getString("deptId"));
            RSMGlobalData.getInstance().setString("BASIC_DETAILS_UNIT_ID", contextObj.getJSONObject("userBasicDetails").getString("unitId"));
            RSMGlobalData.getInstance().setString("BASIC_DETAILS_USER_NAME", contextObj.getJSONObject("userBasicDetails").getString("userName"));
            // HOME_UNIT_ID and HOME_UNIT_NAME come from currentUnit, while BASIC_DETAILS_UNIT_ID
            // comes from userBasicDetails; switchToHomeUnit uses the latter.
            RSMGlobalData.getInstance().setString("HOME_UNIT_ID", contextObj.getJSONObject("currentUnit").getString("unitId"));
            RSMGlobalData.getInstance().setString("HOME_UNIT_NAME", contextObj.getJSONObject("currentUnit").getString("unitName"));
            RSMGlobalData.getInstance().setInt("UNIT_ORG_LEVEL", contextObj.getJSONObject("currentUnit").getInt("unitOrgLevel"));
            RSMGlobalData.getInstance().setString("PARENT_UNIT_ID", contextObj.getJSONObject("currentUnit").getString("parentUnitId"));
            // A start day of 0 is treated as unset and replaced by 1.
            int startDayOfWeek = RSMScheduleContextCommons.getFiscalCalStartDay();
            if (startDayOfWeek != 0)
                RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", startDayOfWeek);
            else
                RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", 1);
            // Crash reports are tagged with the user, unit and profile read above.
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setUserId(RSMGlobalData.getInstance().getString("USER_ID"));
            crashlytics.setCustomKey("userName", contextObj
                    .getJSONObject("userBasicDetails").getString("userName"));
            crashlytics.setCustomKey("homeUnitId", RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            crashlytics.setCustomKey("profileId", contextObj
                    .getJSONObject("userBasicDetails").getString("profileId"));
            // This is the raw authorizedFunctions text that storeContextData stored. Parsing it
            // again gives nested objects for the READ checks below.
            String authorisedModuleFunctions = RSMGlobalData.getInstance()
                    .get(new StatusStringToken(this).getType(), "CONTEXT_AUTH_MAP");
            JSONObject authorisedModuleFunctionJSON = new JSONObject(authorisedModuleFunctions);
            //load the timecard descriptions only below org level 1 with RTA integration and read access
            if (RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL") != 1
                    && RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION")) {
                // A READ value of "Y" under either PROCESS_STORE_RELEASE or EXCEPTION_MANAGEMENT
                // is enough. A module that is present but has no READ key throws and aborts the
                // remaining steps.
                if ((authorisedModuleFunctionJSON.has("PROCESS_STORE_RELEASE")
                        && "Y".equals(authorisedModuleFunctionJSON.getJSONObject("PROCESS_STORE_RELEASE")
                        .getString("READ")))
                        || (authorisedModuleFunctionJSON.has("EXCEPTION_MANAGEMENT")
                        && "Y".equals(authorisedModuleFunctionJSON.getJSONObject("EXCEPTION_MANAGEMENT")
                        .getString("READ"))))
                    storeTimecardDescriptions(logincontextData);
            }
            // Runs after the timecard tables, using the trimmed login context text.
            RSMScheduleContextCommons.setUICMAPDefaultValues(logincontextData);
            // Without personId the stored id is reset to 0, so a value from an earlier context is
            // not kept.
            if (contextObj.has("personId")) {
                RSMGlobalData.getInstance().setInt("LOGGED_IN_USER_PERSON_ID", contextObj.getInt("personId"));
                crashlytics.setCustomKey("personId", RSMGlobalData.getInstance().getInt("LOGGED_IN_USER_PERSON_ID"));
            } else
                RSMGlobalData.getInstance().setInt("LOGGED_IN_USER_PERSON_ID", 0);
        } catch (Exception e) {
            // The landing screen is relaunched only when the host activity is already finishing.
            // Otherwise the failure is only logged.
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
            if (getActivity().isFinishing()) {
                Intent intent = new Intent(getActivity(), RSMLandingActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        }

    }

    /**
     * Copies large sections of the context JSON into separate global strings and maps and removes
     * most of them from the parsed object. It returns what remains as text, which becomes
     * LOGIN_CONTEXT_DATA. A JSONException stops the spinner and returns null, with the keys stored
     * so far kept.
     */
    private String storeContextData(String data) {
        try {
            JSONObject rosomContextJobj = new JSONObject(data);
            // Each array is saved as text and then removed, so the returned JSON no longer carries
            // it. A missing array throws and ends the method.
            JSONArray associateList = rosomContextJobj.getJSONArray("associateBasicDetails");
            RSMGlobalData.getInstance().setString("CONTEXT_ASSOCIATE_LIST", associateList.toString());
            rosomContextJobj.remove("associateBasicDetails");
            JSONArray mobileWeeksCalendarArray = rosomContextJobj.getJSONArray("mobileWeeksCalendar");
            RSMGlobalData.getInstance().setString("CONTEXT_MOBILE_CALENDAR", mobileWeeksCalendarArray.toString());
            rosomContextJobj.remove("mobileWeeksCalendar");
            // TASK_MAP is built from this array before it is removed, so it must be present.
            JSONArray applicableTasks = rosomContextJobj.getJSONArray("applicableTasks");
            RSMGlobalData.getInstance().setString("APPLICABLE_TASK_LIST", applicableTasks.toString());
            RSMGlobalData.getInstance().put(new StringMapTypeTokenE(this)
                    .getType(), "TASK_MAP",
                    RSMScheduleContextCommons.getTaskDataMapWithFullName(applicableTasks));
            rosomContextJobj.remove("applicableTasks");
            // secondaryTaskGroupMap is copied but not removed, so it remains in the returned text.
            RSMGlobalData.getInstance().setString("SECONDARY_TASK_MAP", rosomContextJobj.getJSONObject("secondaryTaskGroupMap").toString());
            // The authorization data is kept twice: flattened for lookups, and as raw JSON text
            // that onContextDataSuccess parses for READ checks.
            Map<String, Object> authorizedFunctionMap = authorizedFunctionMap(rosomContextJobj.getJSONObject("authorizedFunctions"));
            storeAuthorizationFunctionMap(authorizedFunctionMap);
            RSMGlobalData.getInstance().put(new TokenStringToken(this)
                    .getType(), "CONTEXT_AUTH_MAP", rosomContextJobj.getString("authorizedFunctions"));
            rosomContextJobj.remove("authorizedFunctions");
            // naTypeByCategoryMap is required; it is saved as text and then dropped from the
            // returned JSON.
            RSMGlobalData.getInstance().setString("HOLIDAY_NA_CATEGORY_MAP", rosomContextJobj.getJSONObject("naTypeByCategoryMap").toString());
            rosomContextJobj.remove("naTypeByCategoryMap");
            Gson gson = new Gson();
            Type type = new StringMapTypeTokenF(this).getType();
            // productFeatures is required. Gson turns it into a string-to-string map that drives
            // the flags below.
            Map<String, String> featureMap = gson.fromJson(rosomContextJobj.getJSONObject("productFeatures").toString(), type);
            RSMGlobalData.getInstance().put(new StringMapTypeTokenG(this)
                    .getType(), "CONTEXT_PRODUCT_FEATURE_MAP", featureMap);
            // Any value other than "N" enables the reporting hierarchy. An absent key leaves the
            // previous setting untouched.
            if (featureMap.containsKey("ENABLE_REPORTING_HIERARCHY")) {
                RSMGlobalData.getInstance().setBoolean("ENABLE_REPORTING_HIERARCHY", !"N".equals(featureMap.get("ENABLE_REPORTING_HIERARCHY")));
            }
            // AVAILABILITY_OPTIONS is tested by substring. For example, "BA,PR" turns on base and
            // preferred availability and leaves on-call off.
            if (featureMap.containsKey("AVAILABILITY_OPTIONS")
                    && featureMap.get("AVAILABILITY_OPTIONS").contains("BA")) {
                RSMGlobalData.getInstance().setBoolean("DISPLAY_BASE_AVAILABILITY", true);
            } else {
                RSMGlobalData.getInstance().setBoolean("DISPLAY_BASE_AVAILABILITY", false);
            }
            if (featureMap.containsKey("AVAILABILITY_OPTIONS")
                    && featureMap.get("AVAILABILITY_OPTIONS").contains("PR")) {
                RSMGlobalData.getInstance().setBoolean("DISPLAY_PREFERRED_AVAILABILITY", true);
            } else {
                RSMGlobalData.getInstance().setBoolean("DISPLAY_PREFERRED_AVAILABILITY", false);
            }
            if (featureMap.containsKey("AVAILABILITY_OPTIONS")
                    && featureMap.get("AVAILABILITY_OPTIONS").contains("OC")) {
                RSMGlobalData.getInstance().setBoolean("DISPLAY_ON_CALL_AVAILABILITY", true);
            } else {
                RSMGlobalData.getInstance().setBoolean("DISPLAY_ON_CALL_AVAILABILITY", false);
            }
            // Only an exact "Y" enables RTA_INTEGRATION. Any other value or a missing key stores
            // false and overwrites the previous setting.
            if (featureMap.containsKey("RTA_INTEGRATION") && "Y".equals(featureMap.get("RTA_INTEGRATION"))) {
                RSMGlobalData.getInstance().setBoolean("RTA_INTEGRATION", true);
            } else {
                RSMGlobalData.getInstance().setBoolean("RTA_INTEGRATION", false);
            }
            // The feature key is read from a string resource, while the stored flag uses a literal
            // name.
            if (featureMap.containsKey(getString(R.string.ALLOW_PREDICTABILITY_PAY)) && "Y".equals(featureMap.get(getString(R.string.ALLOW_PREDICTABILITY_PAY)))) {
                RSMGlobalData.getInstance().setBoolean("ALLOW_PREDICTABILITY_PAY", true);
            } else {
                RSMGlobalData.getInstance().setBoolean("ALLOW_PREDICTABILITY_PAY", false);
            }
            // Rotation-based availability needs both EMP_AVL_ROTATION and STAFF_ROTATION set to
            // "Y".
            if (featureMap.containsKey("EMP_AVL_ROTATION") && "Y".equals(featureMap.get("EMP_AVL_ROTATION"))
                    && featureMap.containsKey("STAFF_ROTATION") && "Y".equals(featureMap.get("STAFF_ROTATION"))) {
                RSMGlobalData.getInstance().setBoolean("AVAILBILITY_WITH_ROTATIONS", true);
            } else {
                RSMGlobalData.getInstance().setBoolean("AVAILBILITY_WITH_ROTATIONS", false);
            }
            rosomContextJobj.remove("productFeatures");
            // The employee type map is read from the trimmed JSON, after the removals above.
            RSMGlobalData.getInstance().put(new StringMapTypeTokenH(this)
                    .getType(), "EMPLOYEE_TYPE_MAP", RSMScheduleContextCommons.getEmployeeTypeMap(rosomContextJobj.toString(), getActivity()));
            // ERROR_DESC_MAP is written only when the map is present and not null; otherwise the
            // earlier value stays.
            if (rosomContextJobj.has("errorCodeDescMap") && !rosomContextJobj.isNull("errorCodeDescMap")) {
                RSMGlobalData.getInstance().setString("ERROR_DESC_MAP",
                        rosomContextJobj.getJSONObject("errorCodeDescMap").toString());
            }
            // The returned text holds whatever remained after the removals above.
            return rosomContextJobj.toString();
        } catch (JSONException e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
        return null;
    }

    /**
     * Flattens module -> function -> value into "function^module" keys. For example,
     * {"EXCEPTION_MANAGEMENT":{"READ":"Y"}} gives "READ^EXCEPTION_MANAGEMENT" -> "Y". Every module
     * value must be a map, because the catch is outside the loop: one that is not throws and
     * nothing is stored.
     */
    private void storeAuthorizationFunctionMap(Map<String, Object> auth_Map) {
        try {
            // The pairs are built in a fresh map and stored with a single put, so a failure leaves
            // the earlier CONTEXT_AUTHORIZATION_FN_MAP in place.
            Map<String, Object> tempMap = new HashMap<>();
            for (Map.Entry<String, Object> entry : auth_Map.entrySet()) {
                Map<String, String> auth_map = (Map<String, String>) entry.getValue();
                for (String function : auth_map.keySet()) {
                    if (function instanceof String)
                        tempMap.put(function + "^" + entry.getKey(), auth_map.get(function));
                }
            }
            RSMGlobalData.getInstance().put(new StringMapTypeTokenI(this)
                            .getType(), "CONTEXT_AUTHORIZATION_FN_MAP",
                    tempMap);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Loads the timecard lookup tables. There is no catch here, so a failure propagates into
     * onContextDataSuccess and skips its remaining steps.
     */
    private void storeTimecardDescriptions(String contextdata) {
        // Every table is parsed from the trimmed login context, and each put replaces the table
        // held under its key. If any helper throws, the tables after it keep their previous
        // values.
        RSMGlobalData.getInstance().put(new StringMapTypeTokenJ(this)
                .getType(), "PUNCH_REASON_CODE_DESC", RSMScheduleContextCommons.getPunchReasonList(contextdata));
        RSMGlobalData.getInstance().put(new StringMapTypeTokenP(this)
                .getType(), "SPECIAL_PAY_REASON_CODE_DESC", RSMScheduleContextCommons.getSpecialPayReasonList(contextdata));
        RSMGlobalData.getInstance().put(new StringMapTypeTokenQ(this)
                .getType(), "REVIEW_WARNING_REASON_CODE_DESC", RSMScheduleContextCommons.getReviewWarningReasonCodeMap(contextdata));
        RSMGlobalData.getInstance().put(new StringMapTypeTokenT(this)
                .getType(), "ERROR_CODE_DESC", RSMScheduleContextCommons.getErrorCodeDesc(contextdata));
        // This helper also takes the activity, as does getEmployeeTypeMap in storeContextData.
        RSMGlobalData.getInstance().put(new StringMapTypeTokenU(this)
                .getType(), "TRANSACTION_TYPE_DESC", RSMScheduleContextCommons.getTransactionTypeMap(contextdata, getActivity()));
        RSMGlobalData.getInstance().put(new PayCodeMapTypeToken(this)
                .getType(), "PAY_CODE_DESC", RSMScheduleContextCommons.getPayCodeList(contextdata));
        RSMGlobalData.getInstance().put(new AccrualTypesMapTypeToken(this)
                .getType(), "ACCRUAL_TYPE_DESC", RSMScheduleContextCommons.getAccuralTypeMap(contextdata));
        RSMGlobalData.getInstance().put(new ActivityCodeMapTypeToken(this)
                .getType(), "ACTIVITY_CODE_DESC", RSMScheduleContextCommons.getActivityCodeDescMap(contextdata));
        RSMGlobalData.getInstance().put(new ChecksMapTypeToken(this)
                .getType(), "CHECK_RULE_MAP", RSMScheduleContextCommons.getReleaseCheckSets(contextdata));
        RSMGlobalData.getInstance().put(new StringMapTypeTokenV(this)
                .getType(), "PAY_TYPE_DESC_MAP", RSMScheduleContextCommons.getPayTypeDescMap(contextdata));
        RSMGlobalData.getInstance().put(new StringMapTypeTokenW(this)
                .getType(), "PAY_CATEGORY_DESC_MAP", RSMScheduleContextCommons.getPayCategoryDesc(contextdata));
        RSMGlobalData.getInstance().put(new HashStringMapToken(this)
                .getType(), "JOB_CODE_DESC_MAP", RSMScheduleContextCommons.getJobCodeDesc(contextdata));
        RSMGlobalData.getInstance().put(new StringMapTypeTokenX(this)
                .getType(), "ACCEPTANCE_MODE_DESC_MAP", RSMScheduleContextCommons.getAcceptanceModeDescMap(contextdata));
        RSMGlobalData.getInstance().put(new StringMapTypeTokenY(this)
                .getType(), "ENTRY_MODE_DESC_MAP", RSMScheduleContextCommons.getEntryModeDescMap(contextdata));
        RSMGlobalData.getInstance().put(new StringMapTypeTokenAa(this)
                .getType(), "TIMECARD_WARNING_REVIEW_STATUS_DESC_MAP", RSMScheduleContextCommons.getWarningStatusType(contextdata));
        RSMGlobalData.getInstance().put(new ConfigStringMapToken(this)
                .getType(), "TIMECARD_AUDIT_ACTION_DESC_MAP", RSMScheduleContextCommons.getTimecardAuditActionDescMap(contextdata));
        RSMGlobalData.getInstance().put(new FragmentStringMapToken(this)
                .getType(), "TIMECARD_AUDIT_SOURCE_DESC_MAP", RSMScheduleContextCommons.getAuditSourceMap(contextdata));
        RSMGlobalData.getInstance().put(new LocaleStringMapToken(this)
                .getType(), "TIMECARD_AUDIT_TYPE_DESC_MAP", RSMScheduleContextCommons.getChangeTypeMap(contextdata));
        RSMGlobalData.getInstance().put(new PreferencesStringMapToken(this)
                .getType(), "TIMECARD_AUDIT_REVIEW_STATUS_DESC_MAP", RSMScheduleContextCommons.getEeReviewStatusMap(contextdata));
        RSMGlobalData.getInstance().put(new ProfileStringMapToken(this)
                .getType(), "TIMECARD_ACCURAL_UNIT_DESC_MAP", RSMScheduleContextCommons.getAccuralUnitMap(contextdata));
        RSMGlobalData.getInstance().put(new SettingsStringMapToken(this)
                .getType(), "TIMECARD_DEVICE_TYPE_DETAILS_MAP", RSMScheduleContextCommons.getdeviceTypeDetailsMap(contextdata));
        // The last table stored. It is reached only when every helper above returned without
        // throwing.
        RSMGlobalData.getInstance().put(new PunchDeviceMapToken(this)
                .getType(), "TIMECARD_DEVICE_DETAILS_MAP", RSMScheduleContextCommons.getDeviceDetailsMap(contextdata));
    }
}
