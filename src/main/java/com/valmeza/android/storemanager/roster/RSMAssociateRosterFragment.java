/*
 * Shows a manager's roster of associates for a store, with search, filter, pull-to-refresh and
 * store switching. Loading is a chain of callbacks. On first creation it asks rosterServices for
 * child units, takes the first org level and the home unit, and requests the associate lookup. The
 * result is enriched and split into all associates and non-inactive ones, sorted on a background
 * task and shown. The same callback also fetches context data, which is cached as lookup tables in
 * the global data store. associateList and activeAssociates are shared by the search filter, the
 * filter-result handler and the sort task. Global data keys carry lists, flags and selections
 * between this screen and the filter and search activities.
 */
package com.valmeza.android.storemanager.roster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.event.RSMRosterEvent;
import com.valmeza.android.storemanager.login.model.RSMUiCustomizationData;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMAssociateLookupPostData;
import com.valmeza.android.storemanager.roster.listeners.RSMRosterSuccessListener;
import com.valmeza.android.storemanager.roster.phone.RSMAssociateFilterActivity;
import com.valmeza.android.storemanager.roster.phone.RSMSearchActivity;
import com.valmeza.android.storemanager.roster.phone.adapter.RSMAssociateRosterAdapter;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RSMAssociateRosterFragment extends RSMSuperFragment implements RSMRosterSuccessListener,RSMAssociateRosterAdapter.AssociateClickListener,TextWatcher {

    static final String LOG_TAG = "$" + RSMAssociateRosterFragment.class.getSimpleName()+"$";
    /**
     * Request codes that onActivityResult uses to tell a store-picker result from a filter-screen
     * result.
     */
    public static final int SELECT_STORE_CODE=101;
    public static final int FILTER_REQUEST_CODE = 9999;
    /**
     * Bound in onCreateView. These fields are package-private because the view binder assigns them
     * directly.
     */
    @Bind(R.id.ib_nav_lines)
    ImageButton mNavLinesBtn;
    @Bind(R.id.btn_associate_search)
    ImageButton mAssociateSearchBtn;
    @Bind(R.id.btn_associate_filter)
    ImageButton mAssociateFilterBtn;
    @Bind(R.id.associate_list)
    RecyclerView mAssociateRecyclerView;
    @Bind(R.id.edt_associate_search)
    EditText mAssociateSearchEdt;
    @Bind(R.id.tv_title_request)
    TextView mRosterTitleTv;
    @Bind(R.id.btn_cancel_search)
    TextView mCancelSearch;
    @Bind(R.id.no_data_tv)
    TextView mErrorMsgTv;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.aboveStoreLL)
    RelativeLayout mAboveStoreLL;
    @Bind(R.id.selectStoreTv)
    TextView mSelectStoreTv;
    @Bind(R.id.reqCoordinatorLayout)
    CoordinatorLayout mRosterCoordinatorLayout;
    /**
     * Parsed from the first key of the child unit response and sent with every lookup request.
     */
    private int orgLevel;
    private String reporteeType,unitId;
    /**
     * Today's date as yyyyMMdd, set in onCreateView. It also selects the day entry from which each
     * associate's status is read.
     */
    private String effectiveDate;
    private String endDate;
    /**
     * The last store option text picked, passed to the picker through the SELECTED_CODE_VALUE
     * global key.
     */
    private String selectedStoreCode;
    /**
     * The list passed to showAssociates and rewritten by the search filter. After sorting it is a
     * copy of the sorted active associates.
     */
    List<RSMSchActiveUsersData> activeAssociates = new ArrayList<>();
    /**
     * The pool the search filters from. It holds every looked-up associate at first, then the
     * active associates after the sort task, or a copy of the filter result.
     */
    private List<RSMSchActiveUsersData> associateList;
    RSMRosterServices rosterServices;
    /**
     * Static handler on the main looper, used to post list work from click and result callbacks.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Picker entries formatted as "unitId - unitName". Filled only for above-store logins.
     */
    private List<String> storeOptions = new ArrayList<>();
    /**
     * Section header height. It starts at 20dp and is replaced from a dimension resource in each
     * onCreateView, before the decoration that uses it is built.
     */
    public static int HEADER_OFFSET = RSMUtility.dpToPx(20);
    /**
     * Kept as a field so the filter result can remove or re-add the section headers.
     */
    private RecyclerItemDecoration sectionDecoration;
    /**
     * Staff group id to name, loaded in onCreate and used to label associates during enrichment.
     */
    Map<String,String> staffGroupMap;
    private RSMAssociateRosterAdapter associateAdapter;
    /**
     * Guards against opening the filter screen twice; cleared in onResume.
     */
    private boolean filterLaunched;


    /**
     * Sets up a vertical list with a divider and section headers. The divider is added first, so a
     * decoration count of one means the section decoration is not present yet; that check stops it
     * from being added twice. Any exception is logged and leaves the list partly configured.
     */
    private void setLayoutManager() {
        try {
            mAssociateRecyclerView.setHasFixedSize(true);
            mAssociateRecyclerView.setDrawingCacheEnabled(false);
            mAssociateRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            mAssociateRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            RecyclerItemDecoration.ListSectionCallback sectionCallback = createSectionCallback();
            sectionDecoration = new RecyclerItemDecoration(HEADER_OFFSET, true, sectionCallback);
            // requireNonNull throws if the fragment has no activity, and the catch below then
            // skips the section decoration.
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getActivity()), LinearLayoutManager.VERTICAL);
            mAssociateRecyclerView.addItemDecoration(mDividerItemDecoration);
            if (mAssociateRecyclerView.getItemDecorationCount() == 1) {
                mAssociateRecyclerView.addItemDecoration(sectionDecoration);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Starts the load chain only on a fresh creation. When a saved state is present, no request is
     * made here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(savedInstanceState == null) {
            try {
                showProgressBar();
                final String homeUnit = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
                // The reply arrives in onChildUnitDetails, which issues the associate lookup.
                rosterServices.getChildUnitDetails(homeUnit,this);
            } catch (Exception e) {
                ValmezaLogger.error(LOG_TAG, e);
            }
        }
    }


    /**
     * Handles results from both the filter screen and the store picker. The filter request code is
     * checked before the result code, so any filter result that carries an intent is applied
     * whatever its result code. A filter result without data falls through to the result-code
     * branches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if ((requestCode == FILTER_REQUEST_CODE) && (data != null)) {
                boolean reset = false;
                Bundle dataBundle = data.getExtras();
                if (dataBundle != null) {
                    // A missing extras bundle or a missing RESET_FILTER key both count as no
                    // reset, so the filtered list is used.
                    reset = data.getExtras().getBoolean("RESET_FILTER");
                }
                if (reset) {
                    mAssociateFilterBtn.setImageResource(R.drawable.rsm_filter_unselected);
                    // A reset restores the full active list cached by the sort task and re-sorts
                    // it by staff group id, then display name.
                    activeAssociates = RSMGlobalData.getInstance().get(new AssociateActiveUsersTypeToken(this).getType(),
                            "ROSTER_ACTIVE_ASSOCIATE_LIST");
                    RfxCollectionUtils.sort(activeAssociates,new String[]{"primaryStaffGroupId","displayName"});
                } else {
                    mAssociateFilterBtn.setImageResource(R.drawable.rsm_filter_selected);
                    // Otherwise the filter screen's chosen associates are read from the
                    // FILTER_EMP_LIST global key.
                    activeAssociates = RSMGlobalData.getInstance().get(new AssociateActiveUsersListTypeToken(this).getType(), "FILTER_EMP_LIST");
                }
                // associateList gets its own copy, so a later search filters within this result
                // and clearing activeAssociates does not empty it.
                associateList = new ArrayList<>(activeAssociates);
                if (!RfxCollectionUtils.isEmpty(activeAssociates)) {
                    // With grouping set to none the section headers are removed. Otherwise they
                    // are re-added only when just the divider is present.
                    if (RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_NONE")) {
                        mAssociateRecyclerView.removeItemDecoration(sectionDecoration);
                    } else {
                        if (mAssociateRecyclerView.getItemDecorationCount() == 1) {
                            mAssociateRecyclerView.addItemDecoration(sectionDecoration);
                        }
                    }
                    mainHandler.post(new RosterRefreshRunnable(this));
                } else {
                    // An empty result hides the list and shows the no-data message instead.
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                    mAssociateRecyclerView.setVisibility(View.GONE);
                    mErrorMsgTv.setVisibility(View.VISIBLE);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                ValmezaLogger.debug("Result Canceled", "Result Canceled");
            } else if (resultCode == Activity.RESULT_OK && data != null) {
                String selectedOpt;
                String selectedVal = "";
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("SELECTED_OPT")) {
                        selectedVal = bundle.getString("SELECTED_OPT");
                    }
                }
                // Picker options have the form "unitId - unitName", so the first space-separated
                // token is the unit id: for "205 - Downtown", unitId becomes "205". The lookup is
                // then run for that unit at the current org level. Its success callback also
                // requests context data for the new unitId.
                if (requestCode == SELECT_STORE_CODE) {
                    selectedOpt = selectedVal;
                    mSelectStoreTv.setText(selectedOpt);
                    selectedStoreCode = selectedOpt;
                    // An empty selection still updates the label but sends no request.
                    if(!RSMUtility.isStringNullOrEmpty(selectedOpt)){
                        String empNodeId = selectedOpt.split(" ")[0];
                        unitId = empNodeId;
                        rosterServices.getAssociateLookup(buildLookupPostData(empNodeId, orgLevel, reporteeType),this);
                    }

                }
            }
        }catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Only the child position is passed on; the group position is not used.
     */
    @Override
    public void onAssociateClick(int groupPosition, int childPosition) {
        try{
            mainHandler.post(new AssociateDetailsRunnable(this,childPosition));
        }catch (Exception e){
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Enriches each associate and splits them into two lists. Status is read from the day entry
     * keyed by effectiveDate when one exists; otherwise the value from the response stays. Staff
     * group and department names come from map lookups and are null for unknown ids. Associates
     * with status "I" are kept out of activeAssociates but remain in associateList. The context
     * data request is sent whether or not the response had entries, without waiting for the sort
     * task.
     */
    @Override
    public void onAssociateLookUpSuccess(TreeMap<String, RSMSchActiveUsersData> responseMap) {
        try {
            if(!RfxCollectionUtils.isEmpty(responseMap)) {
                associateList = new ArrayList<>();
                activeAssociates = new ArrayList<>();
                Map<String,String> deptMap = RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(),
                        "DEPT_MAP");
                for (Map.Entry<String, RSMSchActiveUsersData> entry : responseMap.entrySet()) {
                    RSMSchActiveUsersData data = entry.getValue();
                    if(data.getContextinfo() != null) {
                        if(data.getContextinfo().getDayInfoData() != null ) {
                            RSMDayInfoData dayInfoData = data.getContextinfo().getDayInfoData().get(effectiveDate);
                            if(dayInfoData != null) {
                                data.setEmpStatus(dayInfoData.getEmployeeStatus());
                            }
                        }
                    }
                    data.setStaffGroup(staffGroupMap.get(data.getPrimaryStaffGroupId()));
                    String deptName = deptMap.get(data.getHomeDeptId());
                    data.setDepartment(deptName);
                    associateList.add(data);
                    if(!"I".equals(data.getEmpStatus())){
                        activeAssociates.add(data);
                    }
                }
                // The sort task ends in showAssociates, which also stops the progress bar.
                if(!RfxCollectionUtils.isEmpty(associateList)){
                    new AssociateSortTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }else{
                // For an empty response no lists are rebuilt, so the previous lists stay in place.
                stopProgressBar();
            }
            rosterServices.getRosterContextData(unitId,this);
        }catch (Exception e){
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }

    }

    /**
     * Registers for RSMRosterEvent and RSMUpdateSchedule. The isRegistered check avoids a second
     * registration, which EventBus rejects with an exception. onDetach undoes this.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @OnClick(R.id.btn_cancel_search)
    public void onCancelSearchClick(){
        try{
            mainHandler.post(new AssociateListLoader(this));
        }catch (Exception e){
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * The TreeMap orders its keys as strings, so the loop reads only the smallest key and parses
     * it as the org level: for keys "3" and "5", orgLevel becomes 3. A non-numeric key throws,
     * which stops the progress bar and sends no lookup.
     */
    @Override
    public void onChildUnitDetails(TreeMap<String,List<RSMCurrentUnitData>> childUnitResponse) {
        try {
            if (!RfxCollectionUtils.isEmpty(childUnitResponse)) {
                for (Map.Entry<String,List<RSMCurrentUnitData>> entry : childUnitResponse.entrySet()) {
                    orgLevel = Integer.valueOf(entry.getKey());
                    break;
                }
                final String homeUnit = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
                unitId = homeUnit;
                // Above-store logins get the store row, labelled with the home unit, and a picker
                // list built from every unit under every key.
                if(RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")){
                    mAboveStoreLL.setVisibility(View.VISIBLE);
                    mSelectStoreTv.setText(String.format("%s - %s",RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
                            RSMGlobalData.getInstance().getString("HOME_UNIT_NAME")));
                    storeOptions.clear();
                    for (Map.Entry<String,List<RSMCurrentUnitData>> entry : childUnitResponse.entrySet()) {
                        List<RSMCurrentUnitData> unitDataList = entry.getValue();
                        for(RSMCurrentUnitData data : unitDataList) {
                            storeOptions.add(data.getUnitId() + " - " + data.getUnitName());
                        }
                    }
                }else {
                    mAboveStoreLL.setVisibility(View.GONE);
                }
                // The first lookup is always for the home unit, including for above-store logins.
                rosterServices.getAssociateLookup(buildLookupPostData(homeUnit, orgLevel, reporteeType),this);
            }else{
                stopProgressBar();
            }
        }catch (Exception e){
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Parses the context JSON once and caches lookup tables in the global store, one key per
     * table. Each table is read from a fixed path and stored in order. A missing key throws, which
     * stops the progress bar and leaves every later table unstored. On success the progress bar is
     * left for the sort task to stop.
     */
    @Override
    public void onContextDataSuccess(ResponseBody contextStringResp) {
        try{
            if(contextStringResp != null) {
                // string() consumes the response body, so it is read exactly once here and reused
                // through contextObject.
                JSONObject contextObject = new JSONObject(contextStringResp.string());
                RSMGlobalData.getInstance().put(new AssociateRosterStringTypeToken(this).getType(),
                        "ROSTER_CONTEXT_DATA", contextObject.toString());
                RSMGlobalData.getInstance().put(new CodeSetMapTypeToken(this).getType(), "ROSTER_LOCAL_CODES",
                        RfxCollectionUtils.getHashMapFromListKeyedByProperty(
                                RSMScheduleContextCommons.getStateCodesList(contextObject.getJSONObject("codeValueMap").
                                        getJSONArray("LOCALE_CODE")), "codeValue"));
                RSMGlobalData.getInstance().put(new FragmentCodeSetListToken(this).getType(), "ROSTER_LOCAL_CODES_LIST",
                        RSMScheduleContextCommons.getStateCodesList(contextObject.getJSONObject("codeValueMap").
                                getJSONArray("LOCALE_CODE")));
                List<RSMCodeSetIdData> rosterDeliveryPreferenceList = RSMScheduleContextCommons.getStateCodesList(contextObject.getJSONObject("codeValueMap").
                        getJSONArray("ESS_MSG_PREF"));
                // "Both" and "None" are appended to the delivery preference codes from the server.
                // The map below gets the same two entries, keyed by label with the code as the
                // value.
                RSMCodeSetIdData pref1 = new RSMCodeSetIdData("ESS_MSG_PREF","B","Both",1,"ess_msg_pref.b",false);
                RSMCodeSetIdData pref2 = new RSMCodeSetIdData("ESS_MSG_PREF","N","None",1,"ess_msg_pref.n",false);
                rosterDeliveryPreferenceList.add(pref1);
                rosterDeliveryPreferenceList.add(pref2);
                RSMGlobalData.getInstance().put(new FragmentCodeSetSecondListToken(this).getType(), "ROSTER_DELIVERY_PREFERENCES",
                        rosterDeliveryPreferenceList);
                RSMGlobalData.getInstance().put(new FragmentStringListToken(this).getType(), "ROSTER_MOBILE_CARRIER",
                        RSMScheduleContextCommons.convertJsonArrayToList(contextObject.getJSONObject("mobileCarrierOptions").names()));
                RSMGlobalData.getInstance().put(new FragmentCodeSetThirdListToken(this).getType(), "ROSTER_STATE_CODES",
                        RSMScheduleContextCommons.getStateCodesList(contextObject.getJSONArray("stateCodes")));
                RSMGlobalData.getInstance().put(new FragmentCodeSetFourthListToken(this).getType(), "ROSTER_COUNTRY_CODES",
                        RSMScheduleContextCommons.getStateCodesList(contextObject.getJSONArray("countryCodes")));
                Map<String, String> rosterDeliveryPreferencesMap = RSMScheduleContextCommons.getRosterMap(contextObject.getJSONObject("codeValueMap").getJSONArray("ESS_MSG_PREF"));
                rosterDeliveryPreferencesMap.put("Both","B");
                rosterDeliveryPreferencesMap.put("None","N");
                RSMGlobalData.getInstance().put(new FragmentStringMapToken(this).getType(), "ROSTER_DELIVERY_PREFERENCES_MAP",
                        rosterDeliveryPreferencesMap);
                RSMGlobalData.getInstance().put(new FragmentCodeSetMapToken(this).getType(), "ROSTER_COUNTRY_MAP",
                        RSMScheduleContextCommons.getRosterMap(contextObject.getJSONArray("countryCodes")));
                RSMGlobalData.getInstance().put(new FragmentStringMapSecondToken(this).getType(), "ROSTER_STATE_MAP",
                        RSMScheduleContextCommons.getRosterMap(contextObject.getJSONArray("stateCodes")));
                RSMGlobalData.getInstance().put(new StringMapTypeToken3(this).getType(), "ROSTER_LOCAL_CODES_MAP",
                        RSMScheduleContextCommons.getRosterMap(contextObject.getJSONObject("codeValueMap").getJSONArray("LOCALE_CODE")));
                RSMGlobalData.getInstance().put(new StringMapTypeToken(this).getType(),
                        "ROSTER_EMP_TYPE", RSMScheduleContextCommons.getEmployeeTypeMap(contextObject));
                RSMGlobalData.getInstance().put(new CodeSetIdListTypeToken(this).getType(), "ROSTER_EMP_TYPE_LIST",
                        RSMScheduleContextCommons.getStateCodesList(contextObject.getJSONObject("codeValueMap").getJSONArray("RWS_EMP_TYPE")));
                RSMGlobalData.getInstance().put(new CodeSetIdListTypeToken2(this).getType(), "ROSTER_REASON_LIST",
                        RSMScheduleContextCommons.getStateCodesList(contextObject.getJSONObject("codeValueMap").getJSONArray("RWS_LOCK_REASON")));
                RSMGlobalData.getInstance().put(new CodeSetIdListTypeToken3(this).getType(), "ROSTER_REQ_STATUS",
                        RSMScheduleContextCommons.getStateCodesList(contextObject.getJSONObject("codeValueMap").getJSONArray("RWS_REQ_STATUS")));
                RSMGlobalData.getInstance().put(new StringMapTypeToken3(this).getType(), "REQUEST_STATUS_MAP",
                        RSMScheduleContextCommons.getStatusMap(contextObject.getJSONObject("codeValueMap").getJSONArray("RWS_REQ_STATUS")));
                RSMGlobalData.getInstance().put(new CodeValueListTypeToken2(this).getType(), "ROSTER_AVAIL_REASON",
                        RSMScheduleContextCommons.getAvailCodesList(contextObject.getJSONObject("codeValueMap").getJSONArray("AVL_DEN_RSN_CD")));

                Gson gson = new Gson();
                final Type tt = new WeekCalendarMapTypeToken(this).getType();
                // Gson converts the week calendar into a LinkedHashMap of the token's type, which
                // keeps the JSON key order.
                LinkedHashMap rsmAvailLiabCalData = gson.fromJson(contextObject.getJSONObject("weeksCalendar").toString(), tt);
                RSMGlobalData.getInstance().put(new WeekCalendarMapTypeToken2(this).getType(),"AVAILABILITY_WEEK_CALENDAR",rsmAvailLiabCalData);

            }else{
                stopProgressBar();
            }
        }catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Runs before the view exists. It loads the staff group names used during enrichment,
     * publishes the fiscal week start day, and turns on grouping by staff group, the first choice
     * the sort task checks.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            staffGroupMap = RSMGlobalData.getInstance().get(new StaffGroupMapTypeToken(this).getType(),
                    "STAFF_GROUP_MAP");
            int startDay = RSMScheduleContextCommons.getFiscalCalStartDay();
            RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", startDay);
            RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_STAFF_GROUP",true);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }

    }

    /**
     * Binding must come first, because every later step uses bound fields. HEADER_OFFSET is set
     * before setLayoutManager because the section decoration reads it when it is constructed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.roster_list_fragment, container, false);
        try {
            ButterKnife.bind(this, rootView);
            HEADER_OFFSET = (int) getResources().getDimension(R.dimen.rsm_list_header_height);
            rosterServices = new RSMRosterServices(getActivity());
            mCancelSearch.setVisibility(View.GONE);
            mAssociateRecyclerView.setVisibility(View.VISIBLE);
            setLayoutManager();
            mAssociateSearchEdt.addTextChangedListener(this);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            mSwipeRefreshLayout.setOnRefreshListener(new AssociateRosterRefreshListener(this));
            // Both dates are today, so each lookup covers a single day. The strings are parsed as
            // ints in buildLookupPostData.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date date = new Date();
            effectiveDate = simpleDateFormat.format(date);
            endDate = simpleDateFormat.format(date);
            RSMUiCustomizationData uiCustomizationData = RSMGlobalData.getInstance().get(new UiCustomizationTypeToken(this).getType(),
                    "UI_CUSTOMIZATION_DETAILS");
            // Any reportee type other than D or I, including null, becomes N. A missing
            // customization object throws here and leaves reporteeType null.
            if ("D".equals(uiCustomizationData.getReporteeType())) {
                reporteeType = "D";
            } else if ("I".equals(uiCustomizationData.getReporteeType())) {
                reporteeType = "I";
            } else {
                reporteeType = "N";
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);

        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * filterLaunched blocks a second launch until onResume clears it, so repeated taps before the
     * filter screen opens start only one activity.
     */
    @OnClick(R.id.btn_associate_filter)
    public void onFilterClick() {
        try {
            if (!filterLaunched) {
                filterLaunched = true;
                Intent intent = new Intent(getActivity(), RSMAssociateFilterActivity.class);
                startActivityForResult(intent, FILTER_REQUEST_CODE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);

        }
    }

    /**
     * The host activity must implement RSMSliderInterface or the cast throws. A detached fragment
     * throws from requireNonNull. Nothing here catches either exception.
     */
    @OnClick(R.id.ib_nav_lines)
    public void onNavigationClick(View view) {
        RSMSliderInterface mSliderInterface = (RSMSliderInterface) Objects.requireNonNull(getActivity());
        mSliderInterface.toggleDrawer(view);
    }

    /**
     * Delivered on the main thread. A refresh closes the search box if it is open and restarts the
     * whole chain from child units, rebuilding the org level, store options and lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileUpdate(RSMRosterEvent event) {
        try {
            if(event.isRefreshData()){
                if(mAssociateSearchEdt.getVisibility() == View.VISIBLE){
                    mAssociateSearchEdt.setVisibility(View.GONE);
                    mCancelSearch.setVisibility(View.GONE);
                    mRosterTitleTv.setVisibility(View.VISIBLE);
                    mAssociateFilterBtn.setVisibility(View.VISIBLE);
                    mAssociateSearchBtn.setVisibility(View.VISIBLE);
                }
                showProgressBar();
                rosterServices.getChildUnitDetails(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),this);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        filterLaunched = false;
    }

    /**
     * Swaps the title and buttons for the search box. Clearing the text fires the text watcher,
     * which then matches every associate with at least one non-empty name or id field.
     */
    @OnClick(R.id.btn_associate_search)
    public void onSearchClick(){
        try{
            mRosterTitleTv.setVisibility(View.GONE);
            mAssociateFilterBtn.setVisibility(View.GONE);
            mAssociateSearchBtn.setVisibility(View.GONE);
            mCancelSearch.setVisibility(View.VISIBLE);
            mAssociateSearchEdt.setVisibility(View.VISIBLE);
            mAssociateSearchEdt.setText("");
            showSoftKeyboard();
            mAssociateSearchEdt.requestFocus();
        }catch (Exception e){
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * storeOptions is an ArrayList, so the cast to Serializable holds; it is empty for logins that
     * are not above-store. The current selection is passed through the SELECTED_CODE_VALUE global
     * key, and the choice comes back in onActivityResult under SELECT_STORE_CODE.
     */
    @OnClick(R.id.selectStoreTv)
    public void onSelectStoreClick(){
        try {
            final Intent storeIntent = new Intent(getActivity(), RSMSearchActivity.class);
            final Bundle selStoreBundle = new Bundle();
            final String searchType = "SelectStore";
            selStoreBundle.putString("TITLE", searchType);
            selStoreBundle.putSerializable("STORE_LIST", (Serializable) storeOptions);
            storeIntent.putExtras(selStoreBundle);
            RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", selectedStoreCode);
            startActivityForResult(storeIntent, SELECT_STORE_CODE);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Rebuilds activeAssociates in place from associateList. An associate is kept when its first
     * name, last name, display name or employee id starts with the typed text, ignoring case. Each
     * && pair binds tighter than the ||, so every field is checked for being non-empty before its
     * prefix test. Typing "jo" keeps "John" and "Joanna". Nothing happens while associateList is
     * empty.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        try {
            String searchText = mAssociateSearchEdt.getText().toString();
            if (!RfxCollectionUtils.isEmpty(associateList)) {
                activeAssociates.clear();
                for(RSMSchActiveUsersData data : associateList) {
                    if (!RSMUtility.isStringNullOrEmpty(data.getFirstName())
                            && data.getFirstName().toLowerCase().startsWith(searchText.toLowerCase())
                            || !RSMUtility.isStringNullOrEmpty(data.getLastName())
                            && data.getLastName().toLowerCase().startsWith(searchText.toLowerCase())
                            || !RSMUtility.isStringNullOrEmpty(data.getDisplayName())
                            && data.getDisplayName().toLowerCase().startsWith(searchText.toLowerCase())
                            || !RSMUtility.isStringNullOrEmpty(data.getEmployeeId())
                            && data.getEmployeeId().toLowerCase().startsWith(searchText.toLowerCase())) {
                        activeAssociates.add(data);
                    }
                    associateAdapter.notifyDataSetChanged();
                }
                // No match hides the list and shows the no-data message. Any match shows the list
                // again.
                if(RfxCollectionUtils.isEmpty(activeAssociates)){
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                    mAssociateRecyclerView.setVisibility(View.GONE);
                    mErrorMsgTv.setVisibility(View.VISIBLE);
                }else{
                    mErrorMsgTv.setVisibility(View.GONE);
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    mAssociateRecyclerView.setVisibility(View.VISIBLE);
                    associateAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ValmezaLogger.debug(LOG_TAG,"onViewStateRestored");

    }


    /**
     * Only events that are not schedule updates produce a banner here, and it always uses the
     * failure colour.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void successEvent(RSMUpdateSchedule event) {
        if (!event.isUpdateSchedule()) {
            showSnackBar(event.getSuccessMessage(), mRosterCoordinatorLayout, R.color.rsm_banner_failure,false);
        }
    }

    private RecyclerItemDecoration.ListSectionCallback createSectionCallback() {
        return new AssociateSectionCallback(this);
    }

    /**
     * Always stops the progress bar first. A non-empty list gets a new adapter on every call; an
     * empty or null list shows the no-data message.
     */
    final void showAssociates(List<RSMSchActiveUsersData> results) {
        try {
            stopProgressBar();
            if (!RfxCollectionUtils.isEmpty(results)) {    //If Emp list is not empty, display roster/group list.
                mErrorMsgTv.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mAssociateRecyclerView.setVisibility(View.VISIBLE);
                associateAdapter = new RSMAssociateRosterAdapter(getActivity(), results, this);
                mAssociateRecyclerView.setAdapter(associateAdapter);
            } else {
                mErrorMsgTv.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mAssociateRecyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }


    private RSMAssociateLookupPostData buildLookupPostData(String empNodeId,int orgLevel,String reporteeType){
        RSMAssociateLookupPostData rosterPostData = new RSMAssociateLookupPostData();
        try {
            showProgressBar();
            List<String> catIdsList = new ArrayList<>();
            List<String> empIdsList = new ArrayList<>();
            List<Object> deptIdsList =new ArrayList<>();
            catIdsList.add("DO");
            catIdsList.add("TO");
            catIdsList.add("AB");
            rosterPostData.setCategoryIds(catIdsList);
            rosterPostData.setFunctionId("-1");
            rosterPostData.setHierarchyLocations(false);
            rosterPostData.setEndDate(Integer.valueOf(endDate));
            rosterPostData.setEffDate(Integer.valueOf(effectiveDate));
            rosterPostData.setManagerId(RSMGlobalData.getInstance().getString("USER_ID"));
            rosterPostData.setOrgLevel(orgLevel);
            rosterPostData.setReporteeType(reporteeType);
            rosterPostData.setLocationUnitId(empNodeId);
            List<String> empStatusList = new ArrayList<String>();
            empStatusList.add("A");
            empStatusList.add("I");
            empStatusList.add("X");
            rosterPostData.setEmployeeStatuses(empStatusList);
            rosterPostData.setRequestStatus("");
            rosterPostData.setEmployeeIds(empIdsList);
            rosterPostData.setDepartmentIds(deptIdsList);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return rosterPostData;
    }
    /**
     * An inner class, so it reads and replaces the fragment's lists. doInBackground runs on the
     * shared thread pool, and onPostExecute shows the result on the main thread.
     */
    class AssociateSortTask extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Caches the full list, the active list and a map of the full list keyed by
                // personId, all before associateList is changed below.
                RSMGlobalData.getInstance().put(new ActiveUsersListTypeToken(this).getType(),
                        "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY", associateList);
                RSMGlobalData.getInstance().put(new AssociateActiveUsersTypeToken2(this).getType(),
                        "ROSTER_ACTIVE_ASSOCIATE_LIST", activeAssociates);
                RSMGlobalData.getInstance().put(new AssociateActiveUsersMapTypeToken(this).getType(),
                        "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY",RfxCollectionUtils.getHashMapFromListKeyedByProperty(associateList,"personId"));
                // From here associateList holds only active associates, so later searches cover
                // only them.
                associateList.clear();
                associateList.addAll(activeAssociates);
                RfxCollectionUtils.sort(associateList,new String[]{"staffGroup","displayName"});
                // Grouping precedence is staff group, then department, then display name only. The
                // staff-group flag is set to true in every onCreate, so that branch wins unless
                // something else clears the flag. Every branch sorts associateList in place, and
                // activeAssociates then gets its own copy of it.
                if(RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_STAFF_GROUP")) {
                    RfxCollectionUtils.sort(associateList,new String[]{"staffGroup","displayName"});
                    activeAssociates = associateList;
                }else if(RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_DEPARTMENT")){
                    RfxCollectionUtils.sort(associateList,new String[]{"homeDeptId","displayName"});
                    activeAssociates = associateList;
                }else{
                    RfxCollectionUtils.sort(associateList,"displayName");
                    activeAssociates = associateList;
                }
                // activeAssociates ends as a separate copy, so clearing it during a search leaves
                // associateList intact.
                activeAssociates = new ArrayList<>(associateList);
            } catch (Exception e) {
                ValmezaLogger.error(LOG_TAG, e);
            }
            return null;
        }

        /**
         * Runs on the main thread, where it is safe to touch views.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                showAssociates(activeAssociates);
            } catch (Exception e) {
                ValmezaLogger.error(LOG_TAG, e);
            }
        }
    }

}
