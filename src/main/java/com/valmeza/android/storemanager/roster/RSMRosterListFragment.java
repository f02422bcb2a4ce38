/*
 * Lists a unit's associates through a chain of requests: loadRosterContext, getChildUnitDetails
 * and loadRoster each enqueue a network call whose callback receives this fragment. The lookup
 * result is kept in several lists on the fragment, and the list on screen is a separate copy, so
 * the sort headers can reorder it in place without touching the others. The filter popup works on
 * lists this fragment builds once and keeps. Its result comes back through onActivityResult under
 * FILTER_REQUEST_CODE, and applyFilter then reads the selection marks from those same lists. The
 * search box, store drop-down and new-hire entry act on the same state and views.
 */
package com.valmeza.android.storemanager.roster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.login.model.RSMUiCustomizationData;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.newhire.RSMNewHireTabFragment;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterModel;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMAssociateLookupPostData;
import com.valmeza.android.storemanager.roster.adapters.RSMRosterListAdapter;
import com.valmeza.android.storemanager.roster.filter.RSMRosterFilterPopupFragment;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeMinorIndicatorData;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMEmployeeType;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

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

/**
 * Tablet roster list. Loads the roster context, the child units of the home unit and the
 * associates of the selected unit, and lists the active associates with sort headers, a name
 * search, the filter popup, a store drop-down and the new-hire entry. The phone twin is
 * RSMAssociateRosterFragment.
 */
public class RSMRosterListFragment extends RSMSuperFragment {

    static final String TAG = "$" + RSMRosterListFragment.class.getSimpleName() + "$";
    /**
     * Set on the filter popup with setTargetFragment; onActivityResult reacts only to a result
     * that carries this code.
     */
    static final int FILTER_REQUEST_CODE = 9999;

    EditText searchBoxET;
    Button cancelbtn;
    LinearLayout menuOptionsLL;
    RecyclerView mRecyclerView;
    ImageButton filterBtn;
    LinearLayout headerLL;
    TextView noDataView;
    Button searchBtn2;
    TextView tvTitleRequest;
    LinearLayout llOptions;
    LinearLayout nativeLL;
    WebView mRosterWebview;
    EditText storeDropDownTV;
    ImageButton btn_new_hire;
    TextView name_tv;
    TextView associate_id_tv;
    TextView department_tv;
    TextView type_tv;
    TextView status_tv;

    TreeMap<String, RSMSchActiveUsersData> activeUsersMap;
    /** Active associates of the selected unit, as listed when no search or filter is applied. */
    ArrayList<RSMSchActiveUsersData> rosterAssociateList = new ArrayList<RSMSchActiveUsersData>();
    /** Every associate of the selected unit, whatever the status; the search runs over this list. */
    ArrayList<RSMSchActiveUsersData> defaultAssociateList = new ArrayList<RSMSchActiveUsersData>();
    /**
     * Cleared when the search is cancelled, and the screen then falls back to the active roster.
     */
    ArrayList<RSMSchActiveUsersData> searchResultList = new ArrayList<RSMSchActiveUsersData>();
    /** The list on screen; the sort headers reorder it. */
    ArrayList<RSMSchActiveUsersData> displayedList = new ArrayList<RSMSchActiveUsersData>();

    /** RWS_EMP_STATUS codes of the roster context, code to description. */
    ArrayList<RSMEmployeeStatus> employeeStatusList = new ArrayList<RSMEmployeeStatus>();
    Map<String, String> employeeStatusMap = new HashMap<String, String>();
    /** EMP_STATUS_MAPPING of the roster context, "from" code to "to" code. */
    Map<String, String> statusMapping = new HashMap<String, String>();

    TreeMap<String, List<RSMCurrentUnitData>> unitDataMap;
    /**
     * Holds the unit id, and the org level that loadRoster sends with every associate lookup.
     */
    RSMRequestCalendarFilterModel locationData = new RSMRequestCalendarFilterModel();
    /**
     * Entries of the store drop-down; while this list is empty, onClickDropDown opens nothing.
     */
    ArrayList<String> unitDisplayList = new ArrayList<String>();
    /**
     * Holds the home unit's id from onActivityCreated onward.
     */
    RSMCurrentUnitData currentUnit = new RSMCurrentUnitData();
    /** Start and end (yyyyMMdd) of the period whose roster is shown: today. */
    String selectedDate;
    /**
     * Set equal to selectedDate in onCreateView, so the lookup covers a single day.
     */
    String selectedPeriod;

    /**
     * Built on the first filter click and then kept, so the selection marks stay between popups;
     * applyFilter reads these same instances.
     */
    ArrayList<RSMDepartments> filterDepartments;
    ArrayList<RSMEmployeeType> filterEmployeeTypes;
    ArrayList<RSMStaffGroupData> filterStaffGroups;
    ArrayList<RSMEmployeeMinorIndicatorData> filterMinorIndicators;
    /**
     * Set from the popup result; it picks the filter icon and whether applyFilter runs.
     */
    boolean isFilterApplied;

    /**
     * The list starts sorted by name, ascending; sortBy changes both fields together.
     */
    private SortOrder currentSort = SortOrder.NAME_SORT;
    private boolean sortAscending = true;
    /**
     * One of "D", "I" or "N", set in onCreateView and sent with every associate lookup.
     */
    private String reporteeType;

    /**
     * Status of an associate on a day, as the day info of the associate lookup gives it.
     */
    enum EmployeeStatus {
        RELEASED_TO, RELEASED_FROM
    }

    /**
     * Orders of the roster columns. forward, reverse and composite combine them into one
     * comparator.
     */
    enum SortOrder implements Comparator<RSMSchActiveUsersData> {
        NAME_SORT {
            public int compare(RSMSchActiveUsersData o1, RSMSchActiveUsersData o2) {
                return compareText(o1.getDisplayName(), o2.getDisplayName());
            }
        },
        ASSOCIATE_ID_SORT {
            public int compare(RSMSchActiveUsersData o1, RSMSchActiveUsersData o2) {
                return compareText(o1.getEmployeeId(), o2.getEmployeeId());
            }
        },
        /**
         * Orders by department id, not by any department name.
         */
        DEPARTMENT_SORT {
            public int compare(RSMSchActiveUsersData o1, RSMSchActiveUsersData o2) {
                return compareText(o1.getHomeDeptId(), o2.getHomeDeptId());
            }
        },
        TYPE_SORT {
            public int compare(RSMSchActiveUsersData o1, RSMSchActiveUsersData o2) {
                return compareText(o1.getEmpType(), o2.getEmpType());
            }
        },
        /**
         * Orders by the status description rather than by the status code.
         */
        STATUS_SORT {
            public int compare(RSMSchActiveUsersData o1, RSMSchActiveUsersData o2) {
                return compareText(o1.getEmpStatusCodeDesc(), o2.getEmpStatusCodeDesc());
            }
        },
        STAFF_GROUP_SORT {
            public int compare(RSMSchActiveUsersData o1, RSMSchActiveUsersData o2) {
                return compareText(o1.getPrimaryStaffGroupId(), o2.getPrimaryStaffGroupId());
            }
        };

        /** Null-safe, case-insensitive text order; an empty value sorts first. */
        static int compareText(String s1, String s2) {
            // For example, null against "Bakery" compares "" with "Bakery" and gives a negative
            // result, and "bakery" against "Bakery" gives 0.
            return (s1 == null ? "" : s1).compareToIgnoreCase(s2 == null ? "" : s2);
        }

        static Comparator<RSMSchActiveUsersData> forward(Comparator<RSMSchActiveUsersData> comparator) {
            return new ForwardComparator(comparator);
        }

        /**
         * showRosterList uses this wrapper for descending order.
         */
        static Comparator<RSMSchActiveUsersData> reverse(Comparator<RSMSchActiveUsersData> comparator) {
            return new ReversedComparator(comparator);
        }

        static Comparator<RSMSchActiveUsersData> composite(SortOrder... sortOrders) {
            return new CompositeComparator(sortOrders);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rsm_roster_list_fragment, container, false);
        // The zoom wrapper's root is the view that gets bound and returned.
        View rootView = initialiseZoomView(view);
        // A failure anywhere in this block is logged, the remaining setup is skipped, and the view
        // is still returned.
        try {
            ButterKnife.bind(this, rootView);
            // The roster is listed natively, so the web roster stays hidden.
            mRosterWebview.setVisibility(View.GONE);
            nativeLL.setVisibility(View.VISIBLE);
            searchBoxET.setVisibility(View.GONE);
            searchBtn2.setVisibility(View.GONE);
            cancelbtn.setVisibility(View.GONE);
            searchBtn2.setOnClickListener(new SearchFilterClickListener(this));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            // Uses the default locale; the yyyyMMdd text is eight digits, which loadRoster later
            // turns into integers.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            selectedDate = simpleDateFormat.format(new Date());
            selectedPeriod = selectedDate;
            // The UI customization is read from the global store; reporteeType is chosen from its
            // value below.
            RSMUiCustomizationData uiCustomizationData = RSMGlobalData.getInstance().get(new TypeToken<RSMUiCustomizationData>() {}.getType(),
                    "UI_CUSTOMIZATION_DETAILS");
            // Any other value, including a missing customization, falls through to "N".
            if (uiCustomizationData != null && "D".equals(uiCustomizationData.getReporteeType())) {
                reporteeType = "D";
            } else if (uiCustomizationData != null && "I".equals(uiCustomizationData.getReporteeType())) {
                reporteeType = "I";
            } else {
                reporteeType = "N";
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a first creation starts the load; a fragment restored with saved state does not
        // request anything here.
        if (savedInstanceState == null) {
            currentUnit.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            // The same home unit id goes into locationData, which loadRoster reads for the org
            // level.
            locationData.setUnitId(currentUnit.getUnitId());
            loadRosterContext(currentUnit.getUnitId());
        }
    }

    /**
     * Reads the roster context of the unit; RosterContextCallback then asks for the child units.
     */
    void loadRosterContext(String unitId) {
        try {
            // The bar is stopped in the catch below if building or enqueueing the request fails.
            showProgressBar();
            RSMRosterDataServices service = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context);
            service.getRosterContext(unitId).enqueue(new RosterContextCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Reads the child units of the unit by org level; RosterUnitDataCallback fills the store
     * drop-down and loads the roster of the current unit for the selected period.
     */
    void getChildUnitDetails(String unitId) {
        // No progress bar is shown here; on a failure the catch stops any bar that is showing.
        try {
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            // The unit and both period ends go to the callback, so it holds them for the later
            // roster load.
            service.getChildUnitDetails(unitId).enqueue(new RosterUnitDataCallback(this, unitId, selectedDate, selectedPeriod));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Looks up the associates of the unit from dateText to periodText (yyyyMMdd);
     * AssociateListCallback lists them.
     */
    void loadRoster(String unitCode, String dateText, String periodText) {
        try {
            showProgressBar();
            // Emptied before the request, so a search or status filter run while the request is
            // pending sees no associates.
            defaultAssociateList.clear();
            RSMAssociateLookupPostData rosterPostData = new RSMAssociateLookupPostData();
            List<String> catIdsList = new ArrayList<String>();
            // The category ids and employee statuses are sent as fixed lists.
            catIdsList.add("DO");
            catIdsList.add("TO");
            catIdsList.add("AB");
            rosterPostData.setCategoryIds(catIdsList);
            rosterPostData.setFunctionId("-1");
            rosterPostData.setHierarchyLocations(false);
            // An eight-digit yyyyMMdd text becomes the same eight-digit integer; a non-numeric
            // text throws, and the catch stops the bar.
            rosterPostData.setEffDate(Integer.valueOf(dateText));
            rosterPostData.setEndDate(Integer.valueOf(periodText));
            rosterPostData.setManagerId(RSMGlobalData.getInstance().getString("USER_ID"));
            rosterPostData.setOrgLevel(locationData.getOrgLevel());
            rosterPostData.setReporteeType(reporteeType);
            rosterPostData.setLocationUnitId(unitCode);
            List<String> empStatusList = new ArrayList<String>();
            empStatusList.add("A");
            empStatusList.add("I");
            empStatusList.add("X");
            rosterPostData.setEmployeeStatuses(empStatusList);
            // An empty request status and empty employee and department lists go with every
            // lookup.
            rosterPostData.setRequestStatus("");
            rosterPostData.setEmployeeIds(new ArrayList<String>());
            rosterPostData.setDepartmentIds(new ArrayList<Object>());
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            service.getAssociateLookUpMapWithContext(rosterPostData).enqueue(new AssociateListCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Shows the given associates in the list, in the order of the current sort header.
     */
    void showRosterList(List<RSMSchActiveUsersData> associates) {
        try {
            // sortBy passes displayedList itself; clearing it first would empty the source as
            // well, so the copy is skipped and the list is only re-sorted.
            if (displayedList != associates) {
                displayedList.clear();
                // Copying keeps rosterAssociateList and the search and filter lists in their own
                // order when the headers sort.
                displayedList.addAll(associates);
            }
            // For example, with STATUS_SORT descending, the reverse wrapper puts the last
            // description alphabetically first.
            Collections.sort(displayedList, sortAscending ? SortOrder.forward(currentSort) : SortOrder.reverse(currentSort));
            // A new adapter is built on every call, always over displayedList.
            mRecyclerView.setAdapter(new RSMRosterListAdapter(getActivity(), displayedList, new AssociateClickListener(this)));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Shows the list and its header, or the no-data text when the list is empty.
     */
    private void showListOrNoData(List<RSMSchActiveUsersData> associates) {
        // On empty input only visibility changes; displayedList and the adapter keep their old
        // data, out of sight.
        if (!RSMUtility.isEmpty(associates)) {
            showRosterList(associates);
            headerLL.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        } else {
            headerLL.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A tap on the header that is already sorted reverses it; a tap on another header sorts by it
     * ascending.
     */
    private void sortBy(SortOrder sortOrder) {
        // For example, with name ascending, a name tap gives name descending, and a department tap
        // then gives department ascending.
        if (currentSort == sortOrder) {
            sortAscending = !sortAscending;
        } else {
            currentSort = sortOrder;
            sortAscending = true;
        }
        // Re-sorts the list that is on screen now, whether it came from the roster, a search or
        // the filter.
        showRosterList(displayedList);
    }

    void onNameSortClick() {
        sortBy(SortOrder.NAME_SORT);
    }

    void onAssociateSortClick() {
        sortBy(SortOrder.ASSOCIATE_ID_SORT);
    }

    void onDepartmentSortClick() {
        sortBy(SortOrder.DEPARTMENT_SORT);
    }

    void onTypeSortClick() {
        sortBy(SortOrder.TYPE_SORT);
    }

    void onStatusSortClick() {
        sortBy(SortOrder.STATUS_SORT);
    }

    void onNavigationClick(View view) {
        // The host activity must implement RSMSliderInterface; otherwise this cast throws, and
        // nothing here catches it.
        RSMSliderInterface mSliderInterface = (RSMSliderInterface) getActivity();
        mSliderInterface.toggleDrawer(view);
    }

    /**
     * Switches the title bar to the search box; btn_search_list runs the search.
     */
    void onSearchClick() {
        try {
            // The title and options row make way for the search box, button and cancel.
            tvTitleRequest.setVisibility(View.GONE);
            llOptions.setVisibility(View.GONE);
            searchBoxET.setVisibility(View.VISIBLE);
            searchBtn2.setVisibility(View.VISIBLE);
            cancelbtn.setVisibility(View.VISIBLE);
            // The box is cleared on every open, so no earlier query is kept.
            searchBoxET.setText("");
            showSoftKeyboard();
            searchBoxET.requestFocus();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Leaves the search and lists the roster again.
     */
    void onCancelSearchClick(View view) {
        try {
            // Clearing the text before hiding the box means the next search starts empty.
            searchBoxET.setText("");
            searchBoxET.setVisibility(View.GONE);
            searchBtn2.setVisibility(View.GONE);
            cancelbtn.setVisibility(View.GONE);
            tvTitleRequest.setVisibility(View.VISIBLE);
            llOptions.setVisibility(View.VISIBLE);
            hideSoftKeyboard();
            // The screen returns to the active roster of the selected unit.
            searchResultList.clear();
            showListOrNoData(rosterAssociateList);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Opens the store drop-down; RosterLocationSelectCallback reloads the roster of the picked
     * store.
     */
    void onClickDropDown(View view) {
        try {
            // The drop-down opens only after unitDisplayList has entries.
            if (!RSMUtility.isEmpty(unitDisplayList)) {
                // storeDropDownTV and unitDisplayList go to the drop-down together with the
                // callback that receives the pick.
                new RSMShiftTaskDropDown(view, getActivity(), storeDropDownTV, unitDisplayList, 4, new RosterLocationSelectCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Opens the new-hire wizard over the roster.
     */
    void onNewHireClick() {
        try {
            // Uses the activity's support fragment manager, so the fragment must be attached when
            // this runs.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // add rather than replace, so the roster stays underneath the wizard.
            ft.add(R.id.containerView, RSMNewHireTabFragment.newInstance(false), "FRAG_TAG_NEW_HIRE");
            // On the back stack, so Back removes the wizard and shows the roster again.
            ft.addToBackStack(RSMNewHireTabFragment.class.getName());
            ft.commit();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Opens the filter popup over the department, staff-group, employee-type, minor and status
     * lists. The lists are kept, so the popup shows the last selection again.
     */
    void onFilterClick() {
        try {
            // The lists are built only once, on the first click; later clicks reuse them with
            // their marks.
            if (filterDepartments == null) {
                List<RSMDepartments> departments = RSMGlobalData.getInstance().get(new DepartmentListTypeToken(this).getType(), "DEPARTMENT_LIST");
                // A missing global list becomes an empty list rather than null, so applyFilter can
                // loop over it.
                filterDepartments = departments == null ? new ArrayList<RSMDepartments>() : new ArrayList<RSMDepartments>(departments);
                List<RSMStaffGroupData> staffGroups = RSMGlobalData.getInstance().get(new StaffGroupListTypeToken(this).getType(), "STAFF_GRP_LIST");
                filterStaffGroups = staffGroups == null ? new ArrayList<RSMStaffGroupData>() : new ArrayList<RSMStaffGroupData>(staffGroups);
                // Employee types are the fixed "P" and "F" entries, labelled from string
                // resources.
                filterEmployeeTypes = new ArrayList<RSMEmployeeType>();
                RSMEmployeeType partTime = new RSMEmployeeType();
                partTime.setEmployeeType("P");
                partTime.setEmployeeTypeDesc(getString(R.string.R_1000000000438));
                filterEmployeeTypes.add(partTime);
                RSMEmployeeType fullTime = new RSMEmployeeType();
                fullTime.setEmployeeType("F");
                fullTime.setEmployeeTypeDesc(getString(R.string.R_1000000000439));
                filterEmployeeTypes.add(fullTime);
                // Minor choices are the fixed "Y" and "N" entries.
                filterMinorIndicators = new ArrayList<RSMEmployeeMinorIndicatorData>();
                RSMEmployeeMinorIndicatorData minorYes = new RSMEmployeeMinorIndicatorData();
                minorYes.setCode("Y");
                minorYes.setName(getString(R.string.minor_indicator_yes));
                filterMinorIndicators.add(minorYes);
                RSMEmployeeMinorIndicatorData minorNo = new RSMEmployeeMinorIndicatorData();
                minorNo.setCode("N");
                minorNo.setName(getString(R.string.minor_indicator_no));
                filterMinorIndicators.add(minorNo);
            }
            // Passes the same list instances that applyFilter reads later, together with the
            // status list from the roster context.
            RSMRosterFilterPopupFragment filterPopup = new RSMRosterFilterPopupFragment(filterDepartments, filterEmployeeTypes, filterStaffGroups, filterMinorIndicators, employeeStatusList);
            filterPopup.setTargetFragment(this, FILTER_REQUEST_CODE);
            // Shown with the fragment manager this fragment belongs to; the result comes back
            // through the target fragment.
            filterPopup.show(getFragmentManager(), RSMRosterFilterPopupFragment.class.getSimpleName());
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The result counts only with the filter request code, RESULT_OK and a non-null
            // Intent.
            if (requestCode == FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
                // A missing extra counts as no filter.
                isFilterApplied = data.getBooleanExtra("isFilterApplied", false);
                filterBtn.setImageResource(isFilterApplied ? R.drawable.rsm_filter_selected : R.drawable.rsm_filter_unselected);
                // With no filter applied, the full active roster is listed again.
                showListOrNoData(isFilterApplied ? applyFilter() : rosterAssociateList);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Keeps the associates that match every list with a selection; a list with nothing selected
     * does not restrict. With no status selected only active associates are kept.
     */
    private List<RSMSchActiveUsersData> applyFilter() {
        // Collects the selected value of each list; an empty collection means that list does not
        // restrict.
        List<String> deptIds = new ArrayList<String>();
        for (RSMDepartments department : filterDepartments) {
            if (department.isSelected()) deptIds.add(department.getDeptId());
        }
        List<String> staffGroupIds = new ArrayList<String>();
        for (RSMStaffGroupData staffGroup : filterStaffGroups) {
            if (staffGroup.isSelected()) staffGroupIds.add(staffGroup.getStaffGroupId());
        }
        List<String> empTypes = new ArrayList<String>();
        for (RSMEmployeeType employeeType : filterEmployeeTypes) {
            if (employeeType.isSelected()) empTypes.add(employeeType.getEmployeeType());
        }
        List<Boolean> minorValues = new ArrayList<Boolean>();
        for (RSMEmployeeMinorIndicatorData minorIndicator : filterMinorIndicators) {
            // "Y" becomes true and "N" becomes false; with both selected, the list holds both
            // values.
            if (minorIndicator.isSelected()) minorValues.add("Y".equals(minorIndicator.getCode()));
        }
        List<String> statusCodes = new ArrayList<String>();
        for (RSMEmployeeStatus status : employeeStatusList) {
            if (status.isSelected()) statusCodes.add(status.getCode());
        }
        // With no status selected, the active roster is searched. With, for example, status "I"
        // selected, every associate is searched, so inactive ones can be shown.
        List<RSMSchActiveUsersData> source = statusCodes.isEmpty() ? rosterAssociateList : defaultAssociateList;
        List<RSMSchActiveUsersData> filtered = new ArrayList<RSMSchActiveUsersData>();
        for (RSMSchActiveUsersData associate : source) {
            // For example, with department "10" and type "P" selected and nothing else, an
            // associate is kept only if its home department is "10" and its type is "P".
            if ((deptIds.isEmpty() || deptIds.contains(associate.getHomeDeptId()))
                    && (staffGroupIds.isEmpty() || staffGroupIds.contains(associate.getPrimaryStaffGroupId()))
                    && (empTypes.isEmpty() || empTypes.contains(associate.getEmpType()))
                    && (minorValues.isEmpty() || minorValues.contains(associate.isMinor()))
                    && (statusCodes.isEmpty() || statusCodes.contains(associate.getEmpStatus()))) {
                filtered.add(associate);
            }
        }
        // A new list is returned, so the filter never changes rosterAssociateList or
        // defaultAssociateList.
        return filtered;
    }
}
