/*
 * Shows associates' work-pattern templates for the week start computed from today as a scrolling
 * list, grouped by staff group and then by display name, with search, legend, function-menu, add
 * and navigation controls. onCreateView binds the views, reads staff group names, associates and
 * permission flags from RSMGlobalData, and starts an asynchronous fetch whose response goes to
 * AssociateTemplateListCallback. setTemplateData links and groups the full list, while
 * filterTemplates picks a search subset that displayTemplates groups the same way. The templates
 * list, listItems and the staff group map are shared by these steps and rebuilt on each pass.
 * Reloads follow a RESULT_OK from a started activity, or an RSMUpdateSchedule event on the
 * EventBus, which is registered from onCreate to onDestroy.
 */
package com.valmeza.android.storemanager.workpattern.associate_template;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.RSMFunctionDropDown;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMAssociateTemplateDataAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMAssociateTemplateRecyclerViewAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.add_template.RSMAddAssociateTemplateActivity;
import com.valmeza.android.storemanager.workpattern.associate_template.details.RSMAssociateTemplateDetailsTabActivity;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateHelperData;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type Rsm associate template fragment.
 */
public class RSMAssociateTemplateFragment extends RSMSuperFragment implements RSMAssociateTemplateRecyclerViewAdapter.RSMAssociateTemplateDetailsInterface {
    static final String TAG = "$" + RSMAssociateTemplateFragment.class.getSimpleName() + "$";
    /**
     * Holds the templates of the last requested week. It is cleared before each fetch, linked in
     * place to associates by setTemplateData, saved with the instance state and passed whole to
     * the details activity.
     */
    List<RSMAssociateTemplateData> templates = new ArrayList<>();
    RSMAssociateTemplateDataAdapter adapter;
    @Bind(R.id.edt_search)
    EditText medt_search;
    @Bind(R.id.btn_cancel_search)
    Button btnCancelSearch;
    @Bind(R.id.btn_search)
    ImageButton mbtn_search;
    @Bind(R.id.btn_filter)
    ImageButton mbtn_filter;
    @Bind(R.id.mainAssociateListRV)
    RecyclerView mainAssociateListRV;
    @Bind(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.listLL)
    LinearLayout listLL;
    @Bind(R.id.errorMsgTV)
    TextView errorMsgTV;
    @Bind(R.id.btn_add)
    ImageButton btn_add;
    /**
     * Read once in onCreateView; setTemplateData links templates to these associates by person id.
     */
    private List<RSMSchActiveUsersData> associates;
    /**
     * Maps each staff group id to its templates, ordered by ascending string comparison of the id.
     * It is replaced on each build and also published to RSMGlobalData under
     * ASSOCIATE_TEMPLATE_DATA_MAP.
     */
    private TreeMap<String, List<RSMAssociateTemplateData>> staffGroupTemplates;
    /**
     * Rows handed to the adapter. Each map has isHeader, plus either headerText for a staff group
     * header or dataMap holding one RSMAssociateTemplateHelperData per display name. The list is
     * cleared and refilled in place on every build.
     */
    private List<Map<String, Object>> listItems = new ArrayList<>();
    /**
     * Maps staff group id to the name shown in headers; a group id missing here gives a header
     * with null text.
     */
    private Map<String, String> staffGroupNames;
    List<RSMAssociateTemplateData> pendingTemplates = new ArrayList<>();

    /**
     * Gets associate template data.
     *
     * @throws Exception the exception
     */
    public void getAssociateTemplateData() throws Exception {
        // Sends an asynchronous request and returns at once, so the list is built later from the
        // enqueued callback. Only failures thrown while building or sending the request reach the
        // catch below.
        try {
            showProgressBar(getActivity());
            // Emptied before the request so entries from an earlier week never mix with the
            // response; until the response arrives, filtering or saving sees an empty list.
            templates.clear();

            Date startDate = RSMGlobalMethods.getWkStartDate(new Date());

            // The week start becomes an eight-digit yyyyMMdd string and then an int for the
            // service call. Eight digits stay far below Integer.MAX_VALUE, so parseInt cannot
            // overflow here.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String startDateString = sdf.format(startDate);


            RSMNetworkManager.createStringService
                    (RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).getAssociateTemplateData(
                    RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
                    Integer.parseInt(startDateString))
                    .enqueue(new AssociateTemplateListCallback(this));
        } catch (Exception e) {
            // Only synchronous failures land here, so the progress bar shown above is stopped
            // before logging; a failed network response is left to the callback.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any activity started for a result that returns
        // RESULT_OK, including the 1234 request from setDetails, triggers a full reload.
        if (resultCode == Activity.RESULT_OK) {
            try {
                getAssociateTemplateData();
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    @OnClick(R.id.btn_cancel_search)
    void onCancelClick() {
        try {
            // The text is cleared before the field is hidden, which notifies the registered search
            // text watcher. The buttons then return to the idle layout, with search shown and
            // filter hidden.
            medt_search.setText("");
            medt_search.setVisibility(View.GONE);
            btnCancelSearch.setVisibility(View.GONE);
            mbtn_search.setVisibility(View.VISIBLE);
            mbtn_filter.setVisibility(View.GONE);
            hideSoftKeyboard();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @OnClick(R.id.tv_fuctions)
    void onClick() {
        try {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            RSMFunctionDropDown functionDropDown = new RSMFunctionDropDown();
            // The function menu and the legend dialog both use the tag "dialog" on the activity's
            // fragment manager.
            functionDropDown.show(fragmentTransaction, "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @OnClick(R.id.btn_add)
    void onClickAdd() {
        try {
            // Started without a request code, so returning from this activity does not reload the
            // list through onActivityResult.
            Intent add_intent = new Intent(getActivity(), RSMAddAssociateTemplateActivity.class);
            getActivity().startActivity(add_intent);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is tied to the fragment rather than to its view, so updateAssociate can be
        // delivered until onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View zoomLayout = null;
        try {
            View inflatedView = inflater.inflate(R.layout.associate_template_main_fragment,
                    container, false);
            // The zoom wrapper is what gets returned, while ButterKnife binds against the inner
            // inflated view. bind must therefore run before any bound field below is used.
            zoomLayout = initialiseZoomView(inflatedView);
            ButterKnife.bind(this, inflatedView);
            // Group names and the function map are read from RSMGlobalData with type tokens. If
            // the function map is missing, fnMap is null and the permission checks below throw
            // into the catch.
            staffGroupNames = (Map<String, String>) RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
            associates = RSMUtility.getAssociatesList();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mainAssociateListRV.setLayoutManager(linearLayoutManager);
            Map<String, String> fnMap = (Map<String, String>) RSMGlobalData.getInstance().get(new StringMapTypeTokenCopy(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            getArguments();
            getAssociateTemplateData();
            // Depends on medt_search having been bound above.
            registerSearchWatcher();
            // The add button is visible only when the ADD_EMPLOYEE_TEMPLATE function maps to
            // exactly "Y"; any other value, or a missing key, hides it.
            if ("Y".equals(fnMap.get(getString(R.string.ADD_EMPLOYEE_TEMPLATE))))
                btn_add.setVisibility(View.VISIBLE);
            else
                btn_add.setVisibility(View.GONE);

            // Writes the edit permission and the template type "E" to shared global state;
            // updateAssociate reloads only while that type is still "E".
            RSMGlobalData.getInstance().setBoolean("ALLOW_WORK_PATTERN_EDIT", "Y".equals(fnMap.get(getString(R.string.EDIT_EMPLOYEE_TEMPLATE))));
            RSMGlobalData.getInstance().setString("WORK_PATTERN_TEMPLATE_TYPE", "E");

        } catch (Exception e) {

            // Any failure is only logged. The method then returns whatever zoomLayout holds: null
            // if inflation or the zoom wrapper failed, otherwise a view that may be only partly
            // set up.
            ValmezaLogger.error(TAG, e);
        }
        return zoomLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when the registration from onCreate is still active.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.btn_legend)
    void onLegendClick() {
        try {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // Create and show the dialog.
            RSMAssociateTemplateLegendFragment newFragment = new RSMAssociateTemplateLegendFragment();
            newFragment.show(ft, "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View v) {
        // Unlike the other handlers, this one has no try/catch, so a host activity that is not an
        // RSMSliderInterface throws ClassCastException to the caller.
        RSMSliderInterface navigationInterface = (RSMSliderInterface) getActivity();
        navigationInterface.toggleDrawer(v);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            super.onSaveInstanceState(savedInstanceState);
            // Stores the whole templates list under ASSOCIATE_TEMPLATE_DATA; the cast works
            // because templates is created as an ArrayList, which is Serializable.
            savedInstanceState.putSerializable("ASSOCIATE_TEMPLATE_DATA", (Serializable) templates);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_search)
    void onSearchClick() {
        try {
            // Reverses onCancelClick, except that the filter button stays hidden in both states.
            medt_search.setVisibility(View.VISIBLE);
            btnCancelSearch.setVisibility(View.VISIBLE);
            mbtn_search.setVisibility(View.GONE);
            mbtn_filter.setVisibility(View.GONE);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Implements the details interface of RSMAssociateTemplateRecyclerViewAdapter. It passes the
     * tapped template, its associate and the full templates list, and request code 1234 with
     * RESULT_OK leads to the reload in onActivityResult.
     */
    @Override
    public void setDetails(RSMAssociateTemplateData data, RSMSchActiveUsersData mSchAdvData) {
        try {
            Intent detailsintent = new Intent(getActivity(),
                    RSMAssociateTemplateDetailsTabActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("TemplateData", data);
            b.putSerializable("ActiveUserData", mSchAdvData);
            b.putSerializable("associateTemplateDatas", (Serializable) templates);
            detailsintent.putExtras(b);
            startActivityForResult(detailsintent, 1234);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Fetches associate_template data from response,adds to list and sets adapter with the list
     *
     * @throws Exception the exception
     */
    public void setTemplateData() throws Exception {
        // A new group map and an emptied listItems ensure no rows survive from a previous build or
        // filter.
        staffGroupTemplates = new TreeMap<>();
        listItems.clear();
        // Links each template that has no associate yet to the associate with the same person id,
        // copying that associate's primary staff group. Associates form the outer loop and linked
        // templates are skipped, so the first matching associate in list order wins and later
        // duplicates of the id are ignored. The cost grows with associates times templates.
        for (int i = 0; i < associates.size(); i++) {
            for (int j = 0; j < templates.size(); j++) {
                if (templates.get(j).getmSchAdvData() == null) {
                    if (templates.get(j).getPersonId() == associates.get(i).getPersonId()) {
                        templates.get(j).setStaffGroupId(associates.get(i).getPrimaryStaffGroupId());
                        templates.get(j).setmSchAdvData(associates.get(i));
                    }
                }
            }
        }
        // Templates without a staff group are left off the display but stay in templates. Every
        // template kept must be linked, because the grouping below reads getmSchAdvData().
        List<RSMAssociateTemplateData> templatesWithDisplayName = new ArrayList<>();
        for (RSMAssociateTemplateData data : templates) {
            if (!RSMUtility.isStringNullOrEmpty(data.getStaffGroupId()))
                templatesWithDisplayName.add(data);
        }
        Collections.sort(templatesWithDisplayName, new StaffGroupComparator());
        for (int i = 0; i < templatesWithDisplayName.size(); i++) {
            // Collections.sort is stable, so each group's list keeps the relative order its
            // templates had before sorting, while the TreeMap orders the groups by their id
            // strings.
            if (!staffGroupTemplates.containsKey(templatesWithDisplayName.get(i).getStaffGroupId())) {
                List<RSMAssociateTemplateData> initialList = new ArrayList<>();
                initialList.add(templatesWithDisplayName.get(i));
                staffGroupTemplates.put(templatesWithDisplayName.get(i).getStaffGroupId(), initialList);
            } else {
                staffGroupTemplates.get(templatesWithDisplayName.get(i).getStaffGroupId()).add(templatesWithDisplayName.get(i));
            }
        }
        // Publishes the newly built map under ASSOCIATE_TEMPLATE_DATA_MAP; displayTemplates later
        // overwrites this key with a filtered map.
        RSMGlobalData.getInstance().put(new TemplateDataMapTypeTokenCopy(this).getType(), "ASSOCIATE_TEMPLATE_DATA_MAP", staffGroupTemplates);
        for (Map.Entry<String, List<RSMAssociateTemplateData>> entry : staffGroupTemplates.entrySet()) {

            //add parent item to list
            String staffGroupName = staffGroupNames.get(entry.getKey());
            // Adds one header row per staff group, in the TreeMap's key order.
            Map<String, Object> item0 = new HashMap<String, Object>();
            item0.put("isHeader", true);
            item0.put("headerText", staffGroupName);
            listItems.add(item0);

            List<RSMAssociateTemplateData> associateList = entry.getValue();
            // Sorting and the display-name TreeMap give one row per distinct display name in
            // ascending order; templates of different people who share a display name end up in
            // the same row.
            Collections.sort(associateList, new DisplayNameComparator());
            //secondary data organisation process
            TreeMap<String, List<RSMAssociateTemplateData>> displayNameSortedTemplates = new TreeMap<>();
            for (int i = 0; i < associateList.size(); i++) {
                if (!displayNameSortedTemplates.containsKey(associateList.get(i).getmSchAdvData().getDisplayName())) {
                    List<RSMAssociateTemplateData> templates = new ArrayList<>();
                    templates.add(associateList.get(i));
                    displayNameSortedTemplates.put(associateList.get(i).getmSchAdvData().getDisplayName(), templates);
                } else {
                    displayNameSortedTemplates.get(associateList.get(i).getmSchAdvData().getDisplayName()).add(associateList.get(i));
                }
            }

            for (Map.Entry<String, List<RSMAssociateTemplateData>> item : displayNameSortedTemplates.entrySet()) {
                Map<String, Object> item1 = new HashMap<String, Object>();
                item1.put("isHeader", false);
                RSMAssociateTemplateHelperData helperData = new RSMAssociateTemplateHelperData();
                // The row's person id comes from the first template under that name. Example: a
                // group with two templates named x and one named y yields a header, then row x
                // holding two templates, then row y holding one.
                helperData.setPersonId(item.getValue().get(0).getPersonId());
                helperData.setTemplateList(item.getValue());
                item1.put("dataMap", helperData);
                listItems.add(item1);
            }
        }
        // A new adapter is built on each pass instead of notifying the old one, and this fragment
        // is passed in as the details callback.
        adapter = new RSMAssociateTemplateDataAdapter(getActivity(), listItems, RSMAssociateTemplateFragment.this);
        mainAssociateListRV.setAdapter(adapter);
    }

    /**
     * Reacts to schedule updates published on the event bus.
     *
     * @param rsmUpdateSchedule the rsm update schedule
     * @throws Exception the exception
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAssociate(RSMUpdateSchedule rsmUpdateSchedule) throws Exception {
        // Delivered on the main thread. A successful update with a non-empty message shows a
        // success banner: an inner message stops there, otherwise the list reloads if the global
        // template type is "E". A successful update with an empty message does nothing, and a
        // failed update always shows the failure banner, even when its message is empty.
        try {
            if (rsmUpdateSchedule.isUpdateSchedule()) {
                if (!RSMStringManager.isStringNullOrEmpty(rsmUpdateSchedule.getSuccessMessage())) {
                    if (rsmUpdateSchedule.isInnerSuccessMessage()) {
                        showSnackBar(rsmUpdateSchedule.getSuccessMessage(), mCoordinatorLayout,
                                R.color.rsm_banner_success, true);
                    } else {
                        showSnackBar(rsmUpdateSchedule.getSuccessMessage(), mCoordinatorLayout,
                                R.color.rsm_banner_success, true);
                        if (RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE").equals("E")) {
                            showProgressBar(getActivity());
                            getAssociateTemplateData();
                        }
                    }
                }
            } else {
                showSnackBar(rsmUpdateSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_failure, false);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void registerSearchWatcher() throws Exception {
        // Must run after ButterKnife.bind, because medt_search has to be bound; each call adds one
        // more watcher to the field.
        medt_search.addTextChangedListener(new AssociateTemplateSearchTextWatcher(this));
    }

    /**
     * Same grouping as setTemplateData, but with no linking and no dropping of templates without a
     * staff group. It relies on filterTemplates passing only linked templates with a staff group.
     * The list passed in is sorted in place.
     */
    void displayTemplates(List<RSMAssociateTemplateData> filterTemplates) throws Exception {
        staffGroupTemplates = new TreeMap<>();
        //refresh the list
        listItems.clear();
        // Sorting reorders only the caller's list, and the per-group lists below are new
        // ArrayLists, so the fragment's templates list keeps its order when the input comes from
        // filterTemplates.
        Collections.sort(filterTemplates, new StaffGroupComparator());
        for (int i = 0; i < filterTemplates.size(); i++) {
            if (!staffGroupTemplates.containsKey(filterTemplates.get(i).getStaffGroupId())) {
                List<RSMAssociateTemplateData> initialList = new ArrayList<>();
                initialList.add(filterTemplates.get(i));
                staffGroupTemplates.put(filterTemplates.get(i).getStaffGroupId(), initialList);
            } else {
                staffGroupTemplates.get(filterTemplates.get(i).getStaffGroupId()).add(filterTemplates.get(i));
            }
        }
        // Overwrites the global ASSOCIATE_TEMPLATE_DATA_MAP with the filtered groups, so readers
        // of that key see only the current search result until the next full build.
        RSMGlobalData.getInstance().put(new TemplateDataMapTypeToken(this).getType(), "ASSOCIATE_TEMPLATE_DATA_MAP", staffGroupTemplates);
        for (Map.Entry<String, List<RSMAssociateTemplateData>> entry : staffGroupTemplates.entrySet()) {
            // add parent item to list
            String staffGroupName = staffGroupNames.get(entry.getKey());
            Map<String, Object> item0 = new HashMap<String, Object>();
            item0.put("isHeader", true);
            item0.put("headerText", staffGroupName);
            listItems.add(item0);

            List<RSMAssociateTemplateData> associateList = entry.getValue();
            Collections.sort(associateList, new DisplayNameComparator());
            //secondary data organisation process
            TreeMap<String, List<RSMAssociateTemplateData>> displayNameSortedTemplates = new TreeMap<>();
            for (int i = 0; i < associateList.size(); i++) {
                if (!displayNameSortedTemplates.containsKey(associateList.get(i).getmSchAdvData().getDisplayName())) {
                    List<RSMAssociateTemplateData> templates = new ArrayList<>();
                    templates.add(associateList.get(i));
                    displayNameSortedTemplates.put(associateList.get(i).getmSchAdvData().getDisplayName(), templates);
                } else {
                    displayNameSortedTemplates.get(associateList.get(i).getmSchAdvData().getDisplayName()).add(associateList.get(i));
                }
            }

            for (Map.Entry<String, List<RSMAssociateTemplateData>> item : displayNameSortedTemplates.entrySet()) {
                Map<String, Object> item1 = new HashMap<String, Object>();
                item1.put("isHeader", false);
                RSMAssociateTemplateHelperData helperData = new RSMAssociateTemplateHelperData();
                helperData.setPersonId(item.getValue().get(0).getPersonId());
                helperData.setTemplateList(item.getValue());
                item1.put("dataMap", helperData);
                listItems.add(item1);
            }
        }
        // Rows have the same shape as those built by setTemplateData, so the adapter handles a
        // filtered list exactly like a full one.
        adapter = new RSMAssociateTemplateDataAdapter(getActivity(), listItems, RSMAssociateTemplateFragment.this);
        mainAssociateListRV.setAdapter(adapter);
    }

    /**
     * Case-insensitive substring match on display name. An empty query keeps every linked
     * template, and unlinked ones or ones without a staff group never match.
     */
    List<RSMAssociateTemplateData> filterTemplates(String query) throws Exception {
        List<RSMAssociateTemplateData> filterlist = new ArrayList<>();
        for (RSMAssociateTemplateData data : templates) {
            // Both conditions are checked before the display name is read. Lowercasing uses the
            // default locale on both sides; for example, query "an" matches display names
            // containing "An" or "AN".
            if (data.getmSchAdvData() != null && !RSMUtility.isStringNullOrEmpty(data.getStaffGroupId()))
                if (data.getmSchAdvData().getDisplayName().toLowerCase().contains(query.toLowerCase()))
                    filterlist.add(data);
        }
        // Returns a new list holding the same template objects, so sorting it in displayTemplates
        // leaves the order of templates unchanged.
        return filterlist;
    }

    /**
     * The type Display name comparator.
     */
    public class DisplayNameComparator implements Comparator<RSMAssociateTemplateData> {
        /**
         * Uses natural String order, which is case-sensitive: "Zb" sorts before "aa". Both
         * templates must be linked and have a non-null display name, or compare throws.
         */
        @Override
        public int compare(RSMAssociateTemplateData lhs, RSMAssociateTemplateData rhs) {
            return lhs.getmSchAdvData().getDisplayName().compareTo(rhs.getmSchAdvData().getDisplayName());
        }
    }

    /**
     * The type Staff group comparator.
     */
    public class StaffGroupComparator implements Comparator<RSMAssociateTemplateData> {
        /**
         * Compares ids as strings, so "10" sorts before "9"; a null staff group id on either side
         * throws.
         */
        @Override
        public int compare(RSMAssociateTemplateData lhs, RSMAssociateTemplateData rhs) {
            return lhs.getStaffGroupId().compareTo(rhs.getStaffGroupId());
        }
    }
}
