/*
 * Shows the stores a user can switch to, lets them search or filter that list, and switches the
 * session to a chosen store and profile. A fresh view either requests the store list or, when a
 * switch is already applied, first asks the server to return to the home unit. A restored view
 * rebuilds the list from the filtered or default store list kept in RSMGlobalData. Picking a store
 * opens an action sheet of profiles allowed at that store's org level, and the chosen profile
 * drives a switch request. onContextDataSuccess parses a context JSON string into many
 * RSMGlobalData entries that other code reads by key.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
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
import com.valmeza.android.storemanager.switchstore.adapter.RSMSwitchStoreAdapterPhone;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStoreData;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's row callbacks (selectProfile, switchStore), the search field's
 * TextWatcher and the action sheet's click listener, so row taps, search typing and sheet picks
 * all come back to this fragment.
 */
public class RSMSwitchStoreFragmentPhone extends RSMSuperFragment
        implements RSMSwitchStoreAdapterPhone.RSMSwitchStoreInterface, TextWatcher, RSMActionSheet.ActionButtonClickListener {
    /**
     * Tag for the error logging done in the catch blocks.
     */
    static final String LOG_TAG = "$" + RSMSwitchStoreFragmentPhone.class.getSimpleName() + "$";
    /**
     * Slimmed login context JSON read from LOGIN_CONTEXT_DATA in onCreateView. loadCurrentProfile
     * and selectProfile parse profiles from it, so it must be assigned before either runs.
     */
    private String loginContextData;
    /**
     * Row text view saved by selectProfile when the profile sheet opens. onClick writes the chosen
     * profile name into it.
     */
    TextView selectedStoreView;
    @Bind(R.id.switchStoreLL)
    LinearLayout mSwitchStoreLL;
    @Bind(R.id.switchStoreRecyclerView)
    RecyclerView mSwitchStoreList;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.no_data_tv)
    TextView mNoDataTv;
    @Bind(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.btn_switch_store_filter)
    ImageButton mSwitchStoreFilter;
    // search
    @Bind(R.id.btn_switch_store_search)
    ImageButton mSwitchStoreSearchBtn;
    @Bind(R.id.edt_switch_store_search)
    EditText mSwitchStoreSearchEdt;
    @Bind(R.id.btn_cancel_search)
    TextView mSearchCancelBtn;
    //store lists by key; the list under the greatest key is shown
    Map<String, List<RSMSwitchStoreData>> storeListsByKey = new HashMap<>();
    //full list of stores that the search filters
    private List<RSMSwitchStoreData> allStores;
    /**
     * The list the current adapter was built from. Search clears and refills this same object,
     * while the loaders replace it with a new list and build a new adapter.
     */
    private List<RSMSwitchStoreData> displayedStores = new ArrayList<>();
    private RSMSwitchStoreAdapterPhone storeAdapter;
    /**
     * Profile matching CURRENT_PROFILE_ID. Its switchable profile ids limit the choices offered in
     * selectProfile.
     */
    private RSMUserRoleProfileMappingData currentProfile;
    /**
     * Reparsed from loginContextData by loadCurrentProfile and selectProfile. onClick looks the
     * chosen name up in it.
     */
    private ArrayList<RSMUserRoleProfileMappingData> userProfiles = new ArrayList<>();
    /**
     * Default shared preferences, set in onCreateView and read by loadMobileContext for
     * REGISTRATION_ID.
     */
    private SharedPreferences preferences;
    /**
     * Profile names built by selectProfile just before the sheet opens. onClick treats a sheet
     * position as an index into this list.
     */
    List<String> profileNames;
    /**
     * Store row saved together with selectedStoreView. Its unit id is the target of the switch
     * made in onClick.
     */
    private RSMSwitchStoreData selectedStore;
    /**
     * Sheet opened by showStoreSelectionSheet and dismissed in onClick before the switch starts.
     */
    private RSMActionSheet actionSheet;

    /**
     * Converts a JSON object into nested HashMaps. It recurses into object values and keeps every
     * other value, arrays included, as JSONObject.get returns it. For {"A":{"READ":"Y"}}, the
     * result maps A to a map of READ to Y. An exception is logged, and the entries added up to
     * that point are returned.
     */
    public static Map<String, Object> authorizedFunctionMap(JSONObject json_data) {
        Map<String, Object> authorisedFunctionMap = new HashMap<>();
        try {
            Iterator<?> keys = json_data.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                Object value = json_data.get(key);
                if (value instanceof JSONObject) {
                    value = authorizedFunctionMap((JSONObject) value);
                }
                authorisedFunctionMap.put(key, value);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return authorisedFunctionMap;
    }

    /**
     * Acts only on the result of the filter screen started by onFilterClick with request code 102.
     * A null data intent is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 102 && data != null) {
                boolean isReset = false;
                // Missing extras leave isReset false, so the filtered list is used.
                if (data.getExtras() != null)
                    isReset = data.getExtras().getBoolean("RESET_FILTER");
                // A reset brings back the default list that showLatestStoreList saved. Otherwise
                // the list stored under SWITCH_STORE_FILTERED_LIST is shown.
                if (isReset)
                    displayedStores = RSMGlobalData.getInstance().get(new StoreListTypeToken(this)
                            .getType(), "DEFAULT_SWITCH_STORE_LIST");
                else
                    displayedStores = RSMGlobalData.getInstance().get(new StoreListTypeTokenC(this)
                            .getType(), "SWITCH_STORE_FILTERED_LIST");
                // From here on, search matches against the filtered result rather than the full
                // store list.
                allStores = new ArrayList<>(displayedStores);
                if (!RSMUtility.isEmpty(displayedStores)) {
                    mSwitchStoreLL.setVisibility(View.VISIBLE);
                    mNoDataTv.setVisibility(View.GONE);
                    storeAdapter = new RSMSwitchStoreAdapterPhone(displayedStores, this);
                    mSwitchStoreList.setAdapter(storeAdapter);
                } else {
                    mSwitchStoreLL.setVisibility(View.GONE);
                    mNoDataTv.setVisibility(View.VISIBLE);
                }
            } else if (resultCode == Activity.RESULT_CANCELED)
                selectedStoreView.setText(selectedStoreView.getText().toString());
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Leaves search mode and shows the filtered list if one is stored, falling back to the default
     * list, so a filter applied before searching survives cancelling the search.
     */
    @OnClick(R.id.btn_cancel_search)
    public void onCancelClick() {
        try {
            displayedStores = RSMGlobalData.getInstance().get(new StoreListTypeTokenB(this)
                    .getType(), "SWITCH_STORE_FILTERED_LIST");
            if (RSMUtility.isEmpty(displayedStores))
                displayedStores = RSMGlobalData.getInstance().get(new StoreListTypeTokenD(this)
                        .getType(), "DEFAULT_SWITCH_STORE_LIST");
            // The field is hidden before its text is cleared. The setText call fires onTextChanged
            // with empty text, and because the field is already gone, that call skips its restore
            // branch instead of refilling displayedStores from allStores.
            mSwitchStoreSearchEdt.setVisibility(View.GONE);
            mSwitchStoreSearchEdt.setText("");
            mSearchCancelBtn.setVisibility(View.GONE);
            mSwitchStoreSearchBtn.setVisibility(View.VISIBLE);
            mSwitchStoreFilter.setVisibility(View.VISIBLE);
            hideSoftKeyboard();
            // A new adapter is needed because displayedStores now refers to a different list than
            // the one the old adapter was built from.
            if (!RSMUtility.isEmpty(displayedStores)) {
                storeAdapter = new RSMSwitchStoreAdapterPhone(displayedStores, this);
                mSwitchStoreList.setAdapter(storeAdapter);
                mSwitchStoreLL.setVisibility(View.VISIBLE);
                mNoDataTv.setVisibility(View.GONE);
            } else {
                mSwitchStoreLL.setVisibility(View.GONE);
                mNoDataTv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Receives the sheet position of the chosen profile, which indexes profileNames as built by
     * the selectProfile call that opened the sheet.
     */
    @Override
    public void onClick(int pos) {
        try {
            if (actionSheet != null)
                actionSheet.dismiss();
            selectedStoreView.setText(profileNames.get(pos));
            // Finds the profile by name in the userProfiles that selectProfile refreshed. If no
            // profile has that name, the null result fails on getProfileId and the error is only
            // logged.
            RSMUserRoleProfileMappingData profile = RfxCollectionUtils.getHashMapFromListKeyedByProperty(userProfiles,
                    "profileName").get(profileNames.get(pos));
            // Switches to the chosen profile at the store saved by selectProfile.
            switchStore(profile.getProfileId(), selectedStore.getUnitId());
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Stores the parsed schedule context in RSMGlobalData. One try block covers every step, so a
     * missing required key stops all later steps while the entries written before it remain.
     */
    public void onContextDataSuccess(String contexts) {
        try {
            RSMGlobalData.getInstance().setString("PERMANANT_AVAIL_LAST_DATE", "20991231");
            RSMGlobalData.getInstance().setString("AVAIL_START_0", "start0");
            RSMGlobalData.getInstance().setString("AVAIL_DURATION_0", "duration0");
            RSMGlobalData.getInstance().setString("ONE_STR", "1");
            RSMGlobalData.getInstance().setString("TWO_STR", "2");
            RSMGlobalData.getInstance().setInt("TIMECARD_REGULAR_PAYSTATS", 2);
            RSMGlobalData.getInstance().setInt("TIMECARD_OVERTIME_PAYSTATS", 3);
            RSMGlobalData.getInstance().setInt("TIMECARD_SPECIAL_PAY_PAYSTATS", 4);
            JSONObject contextObj = new JSONObject(contexts);
            RSMGlobalData.getInstance().put(new PhoneStringMapTypeToken(this)
                    .getType(), "USER_ROLE_MAPPING", RSMScheduleContextCommons
                    .getUserProfileMap(contextObj.getJSONObject("userRoleProfileMappingMap")));
            JSONObject userSwitchPref = contextObj.getJSONObject("userSwitchDetailsBO");
            RSMGlobalData.getInstance().put(new JsonObjectTypeToken(this)
                    .getType(), "USER_SWITCH_DETAILS", userSwitchPref);
            // Profiles are keyed by profileId for USER_PROFILE_MAP. loadCurrentProfile builds the
            // same keying from the login context data.
            ArrayList<RSMUserRoleProfileMappingData>
                    profiles = RSMScheduleContextCommons.getUserProfileList(contextObj.toString());
            RSMGlobalData.getInstance().put(new UserRoleProfileMapTypeToken(this)
                    .getType(), "USER_PROFILE_MAP", RfxCollectionUtils
                    .getHashMapFromListKeyedByProperty(profiles, "profileId"));
            JSONArray uiCustomizationListJSON = contextObj.getJSONArray("uiCustomizationDetails");
            RSMGlobalData.getInstance().put(new UiCustomizationTypeToken(this)
                            .getType(),
                    "UI_CUSTOMIZATION_DETAILS", RSMScheduleContextCommons
                            .getUiCustomization(uiCustomizationListJSON));
            JSONArray applicableTasksList = contextObj.getJSONArray("applicableTasks");
            JSONObject secondaryTaskGroupMap = contextObj.getJSONObject("secondaryTaskGroupMap");
            RSMGlobalData.getInstance().put(new TaskListTypeToken(this)
                    .getType(),
                    "ALL_TASK_LIST", RSMScheduleContextCommons
                            .getTaskListData(applicableTasksList, secondaryTaskGroupMap));
            RSMGlobalData.getInstance().put(new TaskListTypeTokenB(this)
                    .getType(),
                    "STANDARD_TASK_LIST", RSMScheduleContextCommons
                            .getStandardTaskList(secondaryTaskGroupMap));
            RSMGlobalData.getInstance().put(new PhoneStringMapTypeTokenJ(this)
                            .getType(),
                    "TASK_DATA_MAP", RSMScheduleContextCommons
                            .getTaskDataMap(applicableTasksList));
            RSMGlobalData.getInstance().put(new HashMapStringTypeToken(this)
                            .getType(), "DEPT_MAP",
                    RSMScheduleContextCommons.getDepartmentMap(contexts));
            // Some parsers take the parsed object and others the raw string. STAFF_GROUP_MAP and
            // STAFF_GROUP_MAP_WITH_DEPT come from the two getStaffGroupMap overloads.
            RSMGlobalData.getInstance().put(new PhoneStringMapTypeTokenK(this)
                    .getType(), "STAFF_GROUP_MAP", RSMScheduleContextCommons.getStaffGroupMap(contextObj));
            RSMGlobalData.getInstance().put(new SwitchStoreStaffGroupMapType(this)
                    .getType(), "STAFF_GROUP_MAP_WITH_DEPT",
                    RSMScheduleContextCommons.getStaffGroupMap(contexts));
            RSMGlobalData.getInstance().put(new SwitchStoreStaffGroupListType(this)
                    .getType(), "STAFF_GRP_LIST", RSMScheduleContextCommons.getStaffGroupList(contexts));
            RSMGlobalData.getInstance().put(new DepartmentListTypeToken(this)
                    .getType(), "DEPARTMENT_LIST",
                    RSMScheduleContextCommons
                            .getDepartmentList(contexts));
            RSMGlobalData.getInstance().put(new CertificationMapTypeToken(this)
                    .getType(), "CERTIFICATION_MAP",
                    RSMScheduleContextCommons
                            .getCertificationsFromContextForAwardType(contexts));
            RSMGlobalData.getInstance().put(new CodeValueListTypeToken(this)
                    .getType(), "ROTATION_VALUE", RSMScheduleContextCommons.getRotationValueList(contexts));
            RSMGlobalData.getInstance().put(new UnitOrgLevelMapTypeToken(this)
                    .getType(), "ATTR_BASIC_DETAILS_MAP",
                    RSMScheduleContextCommons
                            .getUnitOrgLevelMap(contexts));
            RSMGlobalData.getInstance().put(new StringListTypeToken(this)
                    .getType(), "CATEGORY_ID_LIST",
                    RSMScheduleContextCommons
                            .getCategoryIdList(contexts));
            // getString throws when dateFormat is missing, so the key is required even though an
            // empty value is accepted.
            String dateFormat = contextObj.getString("dateFormat");
            if (!RSMUtility.isStringNullOrEmpty(dateFormat)) {
                RSMDateFormatter.formatDate(dateFormat);
            }
            String dateTimeFormat = contextObj.getString("dateTimeFormat");
            // Any 'a' in the pattern stores false. For example, 'MM/dd/yyyy hh:mm a' gives false
            // and 'MM/dd/yyyy HH:mm' gives true.
            if (dateTimeFormat.contains("a"))
                RSMGlobalData.getInstance().setBoolean("DATE_TIME_FORMAT", false);
            else
                RSMGlobalData.getInstance().setBoolean("DATE_TIME_FORMAT", true);
            // With no currency object, the symbol becomes "$". With a currency object whose
            // dispPrefix is empty, the previous symbol is kept. A missing dispPrefix key throws.
            if (!contextObj.has("rwsCurrency") || contextObj.isNull("rwsCurrency")) {
                RSMGlobalVariables.currencySymbol = "$";
            } else {
                JSONObject currency = contextObj.getJSONObject("rwsCurrency");
                String dispPrefix = currency.getString("dispPrefix");
                if (!RSMUtility.isStringNullOrEmpty(dispPrefix))
                    RSMGlobalVariables.currencySymbol = dispPrefix;
            }
            // storeContextData must run before the authorization check below, because it writes
            // CONTEXT_AUTH_MAP and RTA_INTEGRATION, which that check reads. It returns the context
            // with its large sections removed, or null when one of its required keys is missing.
            String logincontextData = storeContextData(contexts);
            RSMGlobalData.getInstance().put(new StringTypeTokenF(this)
                    .getType(), "LOGIN_CONTEXT_DATA", logincontextData);
            // USER_ID and HOME_UNIT_ID are read back for the crash-report keys below, so these
            // writes must come first.
            RSMGlobalData.getInstance().setString("USER_ID", contextObj.getJSONObject("userBasicDetails").getString("userId"));
            RSMGlobalData.getInstance().setString("CURRENT_PROFILE_ID", contextObj.getJSONObject("userBasicDetails").getString("profileId"));
            RSMGlobalData.getInstance().setString("HOME_DEPT_ID", contextObj.getJSONObject("userBasicDetails").getString("deptId"));
            RSMGlobalData.getInstance().setString("BASIC_DETAILS_UNIT_ID", contextObj.getJSONObject("userBasicDetails").getString("unitId"));
            RSMGlobalData.getInstance().setString("BASIC_DETAILS_USER_NAME", contextObj.getJSONObject("userBasicDetails").getString("userName"));
            RSMGlobalData.getInstance().setString("HOME_UNIT_ID", contextObj.getJSONObject("currentUnit").getString("unitId"));
            RSMGlobalData.getInstance().setString("HOME_UNIT_NAME", contextObj.getJSONObject("currentUnit").getString("unitName"));
            // UNIT_ORG_LEVEL is also read by loadStoreList for the store request and by the
            // timecard check below.
            RSMGlobalData.getInstance().setInt("UNIT_ORG_LEVEL", contextObj.getJSONObject("currentUnit").getInt("unitOrgLevel"));
            RSMGlobalData.getInstance().setString("PARENT_UNIT_ID", contextObj.getJSONObject("currentUnit").getString("parentUnitId"));
            int startDayOfWeek = RSMScheduleContextCommons.getFiscalCalStartDay();
            if (startDayOfWeek != 0)
                RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", startDayOfWeek);
            else
                RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", 1);
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setUserId(RSMGlobalData.getInstance().getString("USER_ID"));
            crashlytics.setCustomKey("userName", contextObj
                    .getJSONObject("userBasicDetails").getString("userName"));
            crashlytics.setCustomKey("homeUnitId", RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            crashlytics.setCustomKey("profileId", contextObj
                    .getJSONObject("userBasicDetails").getString("profileId"));
            String authorisedModuleFunctions = RSMGlobalData.getInstance()
                    .get(new StringTypeTokenG(this).getType(), "CONTEXT_AUTH_MAP");
            JSONObject authorisedModuleFunctionJSON = new JSONObject(authorisedModuleFunctions);
            //load the timecard descriptions only below org level 1 with RTA integration and read access
            if (RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL") != 1
                    && RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION")) {
                // Either function's READ value must be exactly "Y". A function that is present
                // without a READ key throws.
                if ((authorisedModuleFunctionJSON.has("PROCESS_STORE_RELEASE")
                        && "Y".equals(authorisedModuleFunctionJSON.getJSONObject("PROCESS_STORE_RELEASE")
                        .getString("READ")))
                        || (authorisedModuleFunctionJSON.has("EXCEPTION_MANAGEMENT")
                        && "Y".equals(authorisedModuleFunctionJSON.getJSONObject("EXCEPTION_MANAGEMENT")
                        .getString("READ"))))
                    storeTimecardDescriptions(logincontextData);
            }
            // Receives the slimmed context string, not the raw one.
            RSMScheduleContextCommons.setUICMAPDefaultValues(logincontextData);
            // Without personId, the stored id is 0 and no personId crash key is set.
            if (contextObj.has("personId")) {
                RSMGlobalData.getInstance().setInt("LOGGED_IN_USER_PERSON_ID", contextObj.getInt("personId"));
                crashlytics.setCustomKey("personId", RSMGlobalData.getInstance().getInt("LOGGED_IN_USER_PERSON_ID"));
            } else
                RSMGlobalData.getInstance().setInt("LOGGED_IN_USER_PERSON_ID", 0);
        } catch (Exception e) {
            // The app returns to the landing screen only when the activity is already finishing.
            // Otherwise the user stays here with partly written context data.
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
            if (getActivity().isFinishing()) {
                Intent intent = new Intent(getActivity(), RSMLandingActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the views and sets up the list and the search watcher. On a fresh create it then
     * either returns to the home unit or loads the store list; on a restore it rebuilds the list
     * from RSMGlobalData. Errors are logged, and the inflated view is returned anyway.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.rsm_switch_store_fragment, container, false);
        try {
            // Must come before every use of the bound fields below.
            ButterKnife.bind(this, rootView);
            preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            mSearchCancelBtn.setVisibility(View.GONE);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mSwitchStoreList.setLayoutManager(mLayoutManager);
            mSwitchStoreList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
            // The fragment is its own watcher, so every edit of the search field runs
            // onTextChanged.
            mSwitchStoreSearchEdt.addTextChangedListener(this);
            if (savedInstanceState == null) {
                // METRIC_DATA and SELECTED_CODE_VALUE are cleared only on a fresh create, so a
                // restore keeps them.
                RSMGlobalData.getInstance().remove("METRIC_DATA");
                loginContextData = RSMGlobalData.getInstance().
                        get(new StringTypeToken(this).getType(),
                                "LOGIN_CONTEXT_DATA");
                RSMGlobalData.getInstance().remove("SELECTED_CODE_VALUE");
                // When a switch is already applied, the screen first switches back to the home
                // unit instead of loading the list.
                boolean isHome = RSMGlobalData.getInstance().getBoolean("IS_SWITCH_STORE_APPLIED");
                if (isHome) {
                    switchToHomeUnit();
                } else {
                    // The profile is loaded before the request, so currentProfile is set by the
                    // time the user picks a store.
                    loadCurrentProfile();
                    showProgressBar();
                    loadStoreList();
                }
            } else {
                // Prefers the filtered list, so a filter applied before the restore stays in
                // effect. The default list is the fallback.
                displayedStores = RSMGlobalData.getInstance().get(new SwitchStoreListTypeToken(this)
                        .getType(), "SWITCH_STORE_FILTERED_LIST");
                if (RSMUtility.isEmpty(displayedStores))
                    displayedStores = RSMGlobalData.getInstance().get(new SwitchStoreListType(this)
                            .getType(), "DEFAULT_SWITCH_STORE_LIST");
                if (!RSMUtility.isEmpty(displayedStores)) {
                    storeAdapter = new RSMSwitchStoreAdapterPhone(displayedStores, this);
                    mSwitchStoreList.setAdapter(storeAdapter);
                    mSwitchStoreLL.setVisibility(View.VISIBLE);
                    mNoDataTv.setVisibility(View.GONE);
                    stopProgressBar();
                    allStores = new ArrayList<>(displayedStores);
                } else {
                    mSwitchStoreLL.setVisibility(View.GONE);
                    mNoDataTv.setVisibility(View.VISIBLE);
                }
                // loginContextData is read before loadCurrentProfile, which parses it.
                loginContextData = RSMGlobalData.getInstance().
                        get(new StringTypeToken(this).getType(),
                                "LOGIN_CONTEXT_DATA");
                loadCurrentProfile();
            }
            mSwipeRefreshLayout.setColorSchemeResources(R.color.rsm_colorPrimary);
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RSMGlobalData.getInstance().setBoolean("IS_WEEKLY", false);
    }

    @OnClick(R.id.btn_switch_store_filter)
    public void onFilterClick() {
        try {
            Intent intent = new Intent(getActivity(), RSMSwitchStoreFilterActivity.class);
            // The filter screen's answer arrives in onActivityResult under the same request code,
            // 102.
            startActivityForResult(intent, 102);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Unlike the other handlers, this one has no try block. A detached fragment makes
     * requireNonNull throw, and a host activity that does not implement RSMSliderInterface fails
     * the cast.
     */
    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View view) {
        Objects.requireNonNull(((RSMSliderInterface) getActivity()))
                .toggleDrawer(view);
    }

    /**
     * Swaps the search and filter buttons for the search field and the cancel button.
     * onCancelClick does the reverse.
     */
    @OnClick(R.id.btn_switch_store_search)
    public void onSearchClick() {
        try {
            mSwitchStoreSearchBtn.setVisibility(View.GONE);
            mSwitchStoreFilter.setVisibility(View.GONE);
            mSwitchStoreSearchEdt.setVisibility(View.VISIBLE);
            mSearchCancelBtn.setVisibility(View.VISIBLE);
            showSoftKeyboard();
            mSwitchStoreSearchEdt.requestFocus();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Filters allStores into displayedStores in place, matching case-insensitively on unit id or
     * unit name. For the query "12", a store with unitId "0123" or unitName "Store 12" is kept.
     * Nothing happens while allStores is null or empty.
     */
    @Override
    public void onTextChanged(CharSequence searchText, int start, int before, int count) {
        try {
            if (!RSMUtility.isEmpty(allStores)) {
                if (mSwitchStoreSearchEdt.getText().toString().length() > 0) {
                    // The list is cleared rather than replaced, because the current adapter was
                    // built from this same object and is only told to refresh.
                    displayedStores.clear();
                    for (RSMSwitchStoreData store : allStores) {
                        if ((!RSMUtility.isStringNullOrEmpty(store.getUnitId()) &&
                                store.getUnitId().toLowerCase().contains(searchText.toString().toLowerCase()))
                                || (!RSMUtility.isStringNullOrEmpty(store.getUnitName()) &&
                                store.getUnitName().toLowerCase().contains(searchText.toString().toLowerCase())))
                            displayedStores.add(store);
                    }
                } else if (mSwitchStoreSearchEdt.getVisibility() == View.VISIBLE) {
                    // Empty text while the field is visible, as after deleting the whole query,
                    // puts every store back.
                    displayedStores.clear();
                    displayedStores.addAll(allStores);
                }
                if (RfxCollectionUtils.isEmpty(displayedStores)) {
                    mSwitchStoreList.setVisibility(View.GONE);
                    mNoDataTv.setVisibility(View.VISIBLE);
                } else {
                    mNoDataTv.setVisibility(View.GONE);
                    mSwitchStoreList.setVisibility(View.VISIBLE);
                    storeAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Collects the names of profiles whose profileLevel matches the store's org level and whose id
     * is in the current profile's switchable list. For example, for a store at level 3 with
     * profiles P1 and P2 at level 3 and switchable ids [P2], only P2's name is offered. The sheet
     * opens only when at least one name qualifies, so a store with none does nothing.
     */
    @Override
    public void selectProfile(TextView storeView, String adapterPosition, RSMSwitchStoreData store, int pos) {
        try {
            profileNames = new ArrayList<>();
            userProfiles = RSMScheduleContextCommons.getUserProfileList(loginContextData);
            Map<Object, List<RSMUserRoleProfileMappingData>> userRoleProfileMap = (Map<Object, List<RSMUserRoleProfileMappingData>>) RfxCollectionUtils.getHashMapFromListGroupedByProperty(userProfiles, "profileLevel");
            List<RSMUserRoleProfileMappingData> profilesToDisplay = userRoleProfileMap.get(store.getUnitOrgLevel());
            if (!RSMUtility.isEmpty(profilesToDisplay))
                for (RSMUserRoleProfileMappingData profile : profilesToDisplay) {
                    // Requires currentProfile. When it is null, this throws, the error is only
                    // logged and no sheet opens.
                    if (!RSMUtility.isEmpty(currentProfile.getSwitchableProfiles())) {
                        for (String switchableProfileId : currentProfile.getSwitchableProfiles()) {
                            if (profile.getProfileId().equals(switchableProfileId)) {
                                profileNames.add(profile.getProfileName());
                            }
                        }

                    }
                }
            hideSoftKeyboard();
            if (!RSMUtility.isEmpty(profileNames)) {
                // The row view and store are saved only when the sheet opens, so onClick acts on
                // the store whose sheet was shown.
                selectedStoreView = storeView;
                selectedStore = store;
                showStoreSelectionSheet(pos);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Sends the switch request for the given unit and profile. If either value is null or empty,
     * no request is sent.
     */
    @Override
    public void switchStore(String profileId, String unitId) {
        try {
            showProgressBar();
            if (!RSMUtility.isStringNullOrEmpty(profileId) && !RSMUtility.isStringNullOrEmpty(unitId)) {
                Map<String, String> params = new HashMap<>();
                params.put("switchUnitId", unitId);
                params.put("switchProfId", profileId);
                // Both ids go out as the query parameters switchUnitId and switchProfId, appended
                // to the server URL.
                String switchUrl = "controller/rosom/authorization/switchstoreprofile.json?" + RSMUtility.getUrlParamStr(params);
                RSMSwitchStoreDataServices rsmSwitchStoreDataServices = RSMNetworkManager.createStringService(RSMSwitchStoreDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
                rsmSwitchStoreDataServices.switchStore(RSMStringManager.getServerUrl(getActivity()) + switchUrl, true).enqueue(new SwitchStoreResponseCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /** Reads the user's profiles from loginContextData and keeps the current one. */
    private void loadCurrentProfile() {
        userProfiles = RSMScheduleContextCommons.getUserProfileList(loginContextData);
        Map<Object, RSMUserRoleProfileMappingData> userRoleProfileMap = (Map<Object, RSMUserRoleProfileMappingData>) RfxCollectionUtils
                .getHashMapFromListKeyedByProperty(userProfiles, "profileId");
        // With no profiles, currentProfile keeps its previous value, which is null on first use.
        if (!RSMUtility.isEmpty(userRoleProfileMap))
            currentProfile = userRoleProfileMap.get(RSMGlobalData
                    .getInstance().getString("CURRENT_PROFILE_ID"));
    }

    /**
     * Requests the stores for the unit's org level, and StorePageCallback receives the response.
     * If building the request fails, the progress bar shown by the caller is stopped.
     */
    final void loadStoreList() {
        try {
            int unitOrgLevel = RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL");
            RSMSwitchStoreDataServices rsmSwitchStoreDataServices = RSMNetworkManager.createStringService(RSMSwitchStoreDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            rsmSwitchStoreDataServices.getStoreList(unitOrgLevel, "", "", 50,
                    1, RSMGlobalData.getInstance().getString("AUTH_TOKEN")).enqueue(new StorePageCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
            stopProgressBar();
        }
    }

    /**
     * Shows the list stored under the greatest key. Keys compare as strings, so between "2" and
     * "10" the key "2" wins. A null or empty map, or an empty list, shows the no-data text
     * instead.
     */
    final void showLatestStoreList() {
        if (storeListsByKey != null && storeListsByKey.size() > 0) {
            String latestKey = Collections.max(storeListsByKey.keySet());
            // These are two separate copies, both sorted by unitId. displayedStores is later
            // cleared by search, while allStores keeps the full list for matching.
            displayedStores = new ArrayList<>(storeListsByKey.get(latestKey));
            RfxCollectionUtils.sort(displayedStores, "unitId");
            allStores = new ArrayList<>(displayedStores);
            if (!RSMUtility.isEmpty(displayedStores)) {
                // Saved as the default list that a filter reset, a search cancel and a restored
                // view fall back to.
                RSMGlobalData.getInstance().put(new StoreListTypeTokenE(this).getType(),
                        "DEFAULT_SWITCH_STORE_LIST", displayedStores);
                storeAdapter = new RSMSwitchStoreAdapterPhone(displayedStores, this);
                mSwitchStoreList.setAdapter(storeAdapter);
                mSwitchStoreList.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mNoDataTv.setVisibility(View.GONE);
            } else {
                mSwitchStoreList.setVisibility(View.GONE);
                mNoDataTv.setVisibility(View.VISIBLE);
            }
        } else {
            mSwitchStoreList.setVisibility(View.GONE);
            mNoDataTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server to return the session to the home unit, and SwitchStoreResponseCallback2
     * receives the answer. Used on a fresh create when IS_SWITCH_STORE_APPLIED is set.
     */
    private void switchToHomeUnit() {
        try {
            showProgressBar();
            RSMSwitchStoreDataServices rsmSwitchStoreDataServices = RSMNetworkManager.createStringService(RSMSwitchStoreDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            rsmSwitchStoreDataServices.switchStore(RSMStringManager.getServerUrl(getActivity()) + "controller/rosom/authorization/switchtohomeunit.json?",
                    true).enqueue(new SwitchStoreResponseCallback2(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * A switch to another store succeeded: reloads the context for that store.
     */
    static void handleSuccessResponse(RSMSwitchStoreFragmentPhone fragment, boolean isStoreSwitched) {
        fragment.loadMobileContext(isStoreSwitched);
    }

    /**
     * The switch back to the home unit succeeded: reloads the context for it.
     */
    final void handleSwitchStoreResult(boolean isStoreSwitched) {
        loadMobileContext(isStoreSwitched);
    }

    /**
     * Fetches the schedule context, sending the device type and the push registration id if one is
     * saved. The isStoreSwitched flag is passed on unchanged to SwitchStoreCallback.
     */
    private void loadMobileContext(boolean isStoreSwitched) {
        try {
            RSMRegisterPushNotificationData pushNotificationData = new RSMRegisterPushNotificationData();
            // An absent or empty REGISTRATION_ID leaves the id unset on the request object.
            if (!RSMUtility.isStringNullOrEmpty(preferences.getString("REGISTRATION_ID", ""))) {
                pushNotificationData.setREGISTRATION_ID(preferences.getString("REGISTRATION_ID", ""));
            }
            showProgressBar();
            // requireNonNull throws when the fragment is detached, and the catch then stops the
            // progress bar.
            String deviceType = RSMUtility.isTab(Objects.requireNonNull(getActivity()))? getString(R.string.TABLET):getString(R.string.PHONE) ;
            RSMSwitchStoreDataServices rsmSwitchStoreDataServices = RSMNetworkManager.createStringService(RSMSwitchStoreDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            rsmSwitchStoreDataServices.getMobileScheduleContextByUnitId(deviceType, pushNotificationData).enqueue(new SwitchStoreCallback(this, isStoreSwitched));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
            stopProgressBar();
        }
    }

    /**
     * Moves the large sections of the context into their own RSMGlobalData entries and removes
     * them from the JSON. It returns the remainder, which the caller saves as LOGIN_CONTEXT_DATA.
     * Each section is read before it is removed. A missing required key throws JSONException,
     * which stops the progress bar and returns null. Other exceptions are not caught here and
     * reach the caller's catch.
     */
    private String storeContextData(String data) {
        try {
            JSONObject rosomContextJobj = new JSONObject(data);
            JSONArray associateList = rosomContextJobj.getJSONArray("associateBasicDetails");
            RSMGlobalData.getInstance().setString("CONTEXT_ASSOCIATE_LIST", associateList.toString());
            rosomContextJobj.remove("associateBasicDetails");
            JSONArray mobileWeeksCalendarArray = rosomContextJobj.getJSONArray("mobileWeeksCalendar");
            RSMGlobalData.getInstance().setString("CONTEXT_MOBILE_CALENDAR", mobileWeeksCalendarArray.toString());
            rosomContextJobj.remove("mobileWeeksCalendar");
            JSONArray applicableTasks = rosomContextJobj.getJSONArray("applicableTasks");
            RSMGlobalData.getInstance().setString("APPLICABLE_TASK_LIST", applicableTasks.toString());
            RSMGlobalData.getInstance().put(new StringMapTypeTokenH(this)
                    .getType(), "TASK_MAP",
                    RSMScheduleContextCommons.getTaskDataMapWithFullName(applicableTasks));
            rosomContextJobj.remove("applicableTasks");
            RSMGlobalData.getInstance().setString("SECONDARY_TASK_MAP", rosomContextJobj.getJSONObject("secondaryTaskGroupMap").toString());
            // The nested map is flattened into CONTEXT_AUTHORIZATION_FN_MAP, and the raw text goes
            // to CONTEXT_AUTH_MAP for onContextDataSuccess to check READ rights.
            Map<String, Object> authorizedFunctionMap = authorizedFunctionMap(rosomContextJobj.getJSONObject("authorizedFunctions"));
            storeAuthorizationFunctionMap(authorizedFunctionMap);
            RSMGlobalData.getInstance().put(new StringTypeTokenJ(this)
                    .getType(), "CONTEXT_AUTH_MAP", rosomContextJobj.getString("authorizedFunctions"));
            rosomContextJobj.remove("authorizedFunctions");
            RSMGlobalData.getInstance().setString("HOLIDAY_NA_CATEGORY_MAP", rosomContextJobj.getJSONObject("naTypeByCategoryMap").toString());
            rosomContextJobj.remove("naTypeByCategoryMap");
            Gson gson = new Gson();
            Type type = new StringMapTypeTokenK(this).getType();
            // Gson reads productFeatures as a flat map from strings to strings.
            Map<String, String> featureMap = gson.fromJson(rosomContextJobj.getJSONObject("productFeatures").toString(), type);
            RSMGlobalData.getInstance().put(new StringMapTypeTokenL(this)
                    .getType(), "CONTEXT_PRODUCT_FEATURE_MAP", featureMap);
            // Set only when the key is present: any value but "N" enables it, and without the key
            // the earlier stored value stays.
            if (featureMap.containsKey("ENABLE_REPORTING_HIERARCHY")) {
                RSMGlobalData.getInstance().setBoolean("ENABLE_REPORTING_HIERARCHY", !"N".equals(featureMap.get("ENABLE_REPORTING_HIERARCHY")));
            }
            // AVAILABILITY_OPTIONS is checked by substring. For example, "BA,OC" turns on base and
            // on-call availability and turns off preferred availability.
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
            if (featureMap.containsKey("RTA_INTEGRATION") && "Y".equals(featureMap.get("RTA_INTEGRATION"))) {
                RSMGlobalData.getInstance().setBoolean("RTA_INTEGRATION", true);
            } else {
                RSMGlobalData.getInstance().setBoolean("RTA_INTEGRATION", false);
            }
            // The feature key comes from a string resource, but the flag is saved under a literal
            // key.
            if (featureMap.containsKey(getString(R.string.ALLOW_PREDICTABILITY_PAY)) && "Y".equals(featureMap.get(getString(R.string.ALLOW_PREDICTABILITY_PAY)))) {
                RSMGlobalData.getInstance().setBoolean("ALLOW_PREDICTABILITY_PAY", true);
            } else {
                RSMGlobalData.getInstance().setBoolean("ALLOW_PREDICTABILITY_PAY", false);
            }
            if (featureMap.containsKey("EMP_AVL_ROTATION") && "Y".equals(featureMap.get("EMP_AVL_ROTATION"))
                    && featureMap.containsKey("STAFF_ROTATION") && "Y".equals(featureMap.get("STAFF_ROTATION"))) {
                RSMGlobalData.getInstance().setBoolean("AVAILBILITY_WITH_ROTATIONS", true);
            } else {
                RSMGlobalData.getInstance().setBoolean("AVAILBILITY_WITH_ROTATIONS", false);
            }
            rosomContextJobj.remove("productFeatures");
            // Employee types are parsed from the already slimmed JSON, after the sections above
            // have been removed.
            RSMGlobalData.getInstance().put(new StringMapTypeTokenM(this)
                    .getType(), "EMPLOYEE_TYPE_MAP", RSMScheduleContextCommons.getEmployeeTypeMap(rosomContextJobj.toString(), getActivity()));
            // errorCodeDescMap is optional. When it is absent or null, ERROR_DESC_MAP is left as
            // it was.
            if (rosomContextJobj.has("errorCodeDescMap") && !rosomContextJobj.isNull("errorCodeDescMap")) {
                RSMGlobalData.getInstance().setString("ERROR_DESC_MAP",
                        rosomContextJobj.getJSONObject("errorCodeDescMap").toString());
            }
            return rosomContextJobj.toString();
        } catch (JSONException e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
        return null;
    }

    /**
     * Flattens module-to-function maps into one map keyed "function^module". For example,
     * {"EXCEPTION_MANAGEMENT":{"READ":"Y"}} yields "READ^EXCEPTION_MANAGEMENT" mapped to "Y". The
     * result is stored only after the whole loop, so if any module's value is not a map, the cast
     * fails and nothing is stored.
     */
    private void storeAuthorizationFunctionMap(Map<String, Object> auth_Map) {
        try {
            Map<String, Object> tempMap = new HashMap<>();
            for (Map.Entry<String, Object> entry : auth_Map.entrySet()) {
                Map<String, String> auth_map = (Map<String, String>) entry.getValue();
                for (String function : auth_map.keySet()) {
                    if (function instanceof String)
                        tempMap.put(function + "^" + entry.getKey(), auth_map.get(function));
                }
            }
            RSMGlobalData.getInstance().put(new StringMapTypeTokenN(this)
                            .getType(), "CONTEXT_AUTHORIZATION_FN_MAP",
                    tempMap);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Each map is parsed from the slimmed context string passed in, so the sections that
     * storeContextData removed are not available to these parsers.
     */
    private void storeTimecardDescriptions(String contextdata) {
        RSMGlobalData.getInstance().put(new StringMapTypeTokenO(this)
                .getType(), "PUNCH_REASON_CODE_DESC", RSMScheduleContextCommons.getPunchReasonList(contextdata));
        RSMGlobalData.getInstance().put(new StringMapTypeTokenP(this)
                .getType(), "SPECIAL_PAY_REASON_CODE_DESC", RSMScheduleContextCommons.getSpecialPayReasonList(contextdata));
        RSMGlobalData.getInstance().put(new StringMapTypeTokenQ(this)
                .getType(), "REVIEW_WARNING_REASON_CODE_DESC", RSMScheduleContextCommons.getReviewWarningReasonCodeMap(contextdata));
        RSMGlobalData.getInstance().put(new SwitchStoreStringMapType(this)
                .getType(), "ERROR_CODE_DESC", RSMScheduleContextCommons.getErrorCodeDesc(contextdata));
        RSMGlobalData.getInstance().put(new SwitchStoreTextMapType(this)
                .getType(), "TRANSACTION_TYPE_DESC", RSMScheduleContextCommons.getTransactionTypeMap(contextdata, getActivity()));
        RSMGlobalData.getInstance().put(new PayCodeMapType(this)
                .getType(), "PAY_CODE_DESC", RSMScheduleContextCommons.getPayCodeList(contextdata));
        RSMGlobalData.getInstance().put(new AccrualTypesMapType(this)
                .getType(), "ACCRUAL_TYPE_DESC", RSMScheduleContextCommons.getAccuralTypeMap(contextdata));
        RSMGlobalData.getInstance().put(new ActivityCodeMapType(this)
                .getType(), "ACTIVITY_CODE_DESC", RSMScheduleContextCommons.getActivityCodeDescMap(contextdata));
        RSMGlobalData.getInstance().put(new ChecksByIdMapType(this)
                .getType(), "CHECK_RULE_MAP", RSMScheduleContextCommons.getReleaseCheckSets(contextdata));
        RSMGlobalData.getInstance().put(new SwitchStoreNameMapType(this)
                .getType(), "PAY_TYPE_DESC_MAP", RSMScheduleContextCommons.getPayTypeDescMap(contextdata));
        RSMGlobalData.getInstance().put(new SwitchStoreCodeMapType(this)
                .getType(), "PAY_CATEGORY_DESC_MAP", RSMScheduleContextCommons.getPayCategoryDesc(contextdata));
        RSMGlobalData.getInstance().put(new SwitchStoreHashMapType(this)
                .getType(), "JOB_CODE_DESC_MAP", RSMScheduleContextCommons.getJobCodeDesc(contextdata));
        RSMGlobalData.getInstance().put(new SwitchStoreValueMapType(this)
                .getType(), "ACCEPTANCE_MODE_DESC_MAP", RSMScheduleContextCommons.getAcceptanceModeDescMap(contextdata));
        RSMGlobalData.getInstance().put(new PhoneStringMapTypeTokenI(this)
                .getType(), "ENTRY_MODE_DESC_MAP", RSMScheduleContextCommons.getEntryModeDescMap(contextdata));
        RSMGlobalData.getInstance().put(new PhoneStringMapTypeTokenB(this)
                .getType(), "TIMECARD_WARNING_REVIEW_STATUS_DESC_MAP", RSMScheduleContextCommons.getWarningStatusType(contextdata));
        RSMGlobalData.getInstance().put(new PhoneStringMapTypeTokenC(this)
                .getType(), "TIMECARD_AUDIT_ACTION_DESC_MAP", RSMScheduleContextCommons.getTimecardAuditActionDescMap(contextdata));
        RSMGlobalData.getInstance().put(new PhoneStringMapTypeTokenD(this)
                .getType(), "TIMECARD_AUDIT_SOURCE_DESC_MAP", RSMScheduleContextCommons.getAuditSourceMap(contextdata));
        RSMGlobalData.getInstance().put(new PhoneStringMapTypeTokenE(this)
                .getType(), "TIMECARD_AUDIT_TYPE_DESC_MAP", RSMScheduleContextCommons.getChangeTypeMap(contextdata));
        RSMGlobalData.getInstance().put(new PhoneStringMapTypeTokenF(this)
                .getType(), "TIMECARD_AUDIT_REVIEW_STATUS_DESC_MAP", RSMScheduleContextCommons.getEeReviewStatusMap(contextdata));
        RSMGlobalData.getInstance().put(new PhoneStringMapTypeTokenG(this)
                .getType(), "TIMECARD_ACCURAL_UNIT_DESC_MAP", RSMScheduleContextCommons.getAccuralUnitMap(contextdata));
        RSMGlobalData.getInstance().put(new PhoneStringMapTypeTokenH(this)
                .getType(), "TIMECARD_DEVICE_TYPE_DETAILS_MAP", RSMScheduleContextCommons.getdeviceTypeDetailsMap(contextdata));
        RSMGlobalData.getInstance().put(new PunchDeviceMapTypeToken(this)
                .getType(), "TIMECARD_DEVICE_DETAILS_MAP", RSMScheduleContextCommons.getDeviceDetailsMap(contextdata));
    }

    /**
     * Opens the profile sheet with this fragment as its click listener, so the chosen row comes
     * back through onClick. The sheet is attached to the store list at the tapped row's index.
     */
    private void showStoreSelectionSheet(int selectedIndex) {
        actionSheet = new StoreActionSheet(this, context, this);
        actionSheet.setTitle("");
        actionSheet.setUpWithRecycler(mSwitchStoreList, selectedIndex);
    }

}
