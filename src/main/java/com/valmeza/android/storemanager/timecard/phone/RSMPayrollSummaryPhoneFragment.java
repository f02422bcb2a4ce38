/*
 * Builds the payroll release summary as two vertically linked lists, a fixed associate column and
 * a horizontally scrollable detail list, both fed the same record list. onCreateView loads
 * associates, release totals, check ids and check rules from RSMGlobalData and derives the week
 * bounds from the selected date. Then setUpLayoutManagerForRecycler installs layouts, section
 * header decorations and paired scroll listeners before calling getDefaultList. getDefaultList
 * merges the data into one record per associate, filters by the main fragment's search text, sorts
 * and groups it, and hands it to both adapters. Tapping a fixed row opens the timecard details
 * screen for that person.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMChecks;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollData;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMProcessPayrollFixAdapter;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMProcessPayrollScrollAdapter;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class RSMPayrollSummaryPhoneFragment extends PagerFragment implements RSMProcessPayrollFixAdapter.OnFixedItemClick {
    private static final String TAG = "$" + RSMPayrollSummaryPhoneFragment.class.getSimpleName() + "$";

    /**
     * Static and mutable: onCreateView overwrites it from the header-height dimension, and it must
     * hold its final value before the decorators are built, because they take it at construction.
     */
    public static int HEADER_OFFSET = RSMUtility.dpToPx(20); // creates the header line offset related to recycler item
    /**
     * Extra key under which onAssociateClick passes the tapped person id to the details activity.
     */
    public static final String SELECTED_PERSON_ID = "SELECTED_PERSON_ID";

    @Bind(R.id.fixedRecycler)
    RecyclerView fixedRecycler;
    @Bind(R.id.horizontalScrollingRecycler)
    RecyclerView horizontalScrollingRecycler;
    @Bind(R.id.horizontal_scroll)
    HorizontalScrollView horizontalScroll;
    @Bind(R.id.mainLL)
    LinearLayout mainLL;
    @Bind(R.id.tvError)
    TextView tvError;

    /**
     * Per grouping key (department, staff group or job code id), the first record for that key in
     * the single-key sort order; rebuilt on each getDefaultList call.
     */
    private Map<String, RSMPayrollData> groupHeaders;
    /**
     * Person id as a string, mapped to that person's check rule ids, also strings; the ids are
     * parsed to Integer to look up checkRuleMap.
     */
    private Map<String, ArrayList<String>> payrollReleaseMap;
    /**
     * Check rule definitions by id, supplying the name, severity and standard check id copied into
     * each alert.
     */
    private Map<Integer, RSMChecks> checkRuleMap;
    private List<RSMSchActiveUsersData> associates;
    private String weekStartDate = "";
    private String weekEndDate = "";
    /**
     * Per-person totals; only the first entry whose person id matches an associate is copied into
     * that associate's record.
     */
    private ArrayList<RSMPayrollReleaseTotalsData> payrollReleaseTotals;

    /**
     * Records shown by both adapters; replaced with a new list on every getDefaultList call.
     */
    List<RSMPayrollData> payrollList;

    /**
     * Each list gets its own section callback, and both callbacks receive this fragment.
     */
    private RecyclerItemDecoration.ListSectionCallback createFixedSectionCallback() {
        return new PayrollGroupHeaderCallback(this);
    }

    private RecyclerItemDecoration.ListSectionCallback createScrollSectionCallback() {
        return new PayrollSectionCallback(this);
    }

    /**
     * Rebuilds payrollList from the loaded fields and refreshes the views. It expects associates,
     * payrollReleaseTotals, payrollReleaseMap, checkRuleMap and the bound views to be set; any
     * exception is logged and stops the progress bar.
     */
    public void getDefaultList() {
        try {
            payrollList = new ArrayList<>();
            for (int i = 0; i < associates.size(); i++) {
                RSMPayrollData rsmPayrollData = new RSMPayrollData();
                rsmPayrollData.setPersonId(associates.get(i).getPersonId());
                rsmPayrollData.setDeptId(associates.get(i).getHomeDeptId());
                rsmPayrollData.setEmployeeName(associates.get(i).getDisplayName());
                rsmPayrollData.setEmployeeType(associates.get(i).getEmpType());
                rsmPayrollData.setStaffGroupId(associates.get(i).getPrimaryStaffGroupId());
                rsmPayrollData.setJobCodeId(associates.get(i).getJobCode());
                rsmPayrollData.setPerformanceRating(associates.get(i).getPerformanceRating());
                rsmPayrollData.setEmployeeId(associates.get(i).getEmployeeId());
                rsmPayrollData.setDateOfHire(associates.get(i).getDateOfHire());
                // Week bounds come from onCreateView, already formatted as yyyyMMdd.
                rsmPayrollData.setWeekStartDate(weekStartDate);
                rsmPayrollData.setWeekEndDate(weekEndDate);
                for (RSMPayrollReleaseTotalsData totalsData : payrollReleaseTotals) {
                    // Linear scan per associate with the person id compared as an int; the break
                    // keeps the first match if totals repeat a person.
                    if (totalsData.getPersonId().intValue() != associates.get(i).getPersonId()) continue;
                    rsmPayrollData.setTotalAmount(totalsData.getTotalAmount());
                    rsmPayrollData.setWorkDuration(totalsData.getWorkDuration().intValue());
                    rsmPayrollData.setSigned(totalsData.getSigned());
                    rsmPayrollData.setOtherSigned(totalsData.getOtherSigned());
                    rsmPayrollData.setAllEditsApprov(totalsData.getAllEditsApprov());
                    rsmPayrollData.setDisapprovEdits(totalsData.getDisapprovEdits());
                    rsmPayrollData.setUnapprovEdits(totalsData.getUnapprovEdits());
                    break;
                }
                // Alerts are built only when the map holds a non-empty id list for this person;
                // otherwise both alert lists are set to new empty lists.
                if (payrollReleaseMap.containsKey(String.valueOf(associates.get(i).getPersonId()))
                        && !RSMUtility.isEmpty(payrollReleaseMap.get(String.valueOf(associates.get(i).getPersonId())))) {
                    ArrayList<String> checkIds = payrollReleaseMap.get(String.valueOf(associates.get(i).getPersonId()));
                    for (int j = 0; j < checkIds.size(); j++) {
                        // Check ids with no rule in checkRuleMap are skipped without adding an
                        // alert.
                        if (checkRuleMap.containsKey(Integer.valueOf(checkIds.get(j)))) {
                            RSMChecks rsmCheck = new RSMChecks();
                            rsmCheck.setCheckRuleName(checkRuleMap.get(Integer.valueOf(checkIds.get(j))).getCheckRuleName());
                            rsmCheck.setSeverityLevel(checkRuleMap.get(Integer.valueOf(checkIds.get(j))).getSeverityLevel());
                            rsmCheck.setCheckRuleId(Integer.valueOf(checkIds.get(j)));
                            rsmCheck.setPersonId(associates.get(i).getPersonId());
                            rsmCheck.setWeekStartDate(weekStartDate);
                            rsmCheck.setStdCheckId(checkRuleMap.get(Integer.valueOf(checkIds.get(j))).getStdCheckId());
                            rsmCheck.setWeekEndDate(weekEndDate);
                            // Severity "W" puts the check in the soft list; every other severity
                            // value goes to the hard list.
                            if (rsmCheck.getSeverityLevel().equals("W"))
                                rsmPayrollData.getSoftAlertList().add(rsmCheck);
                            else
                                rsmPayrollData.getHardAlertList().add(rsmCheck);
                        }
                    }
                } else {
                    rsmPayrollData.setSoftAlertList(new ArrayList<>());
                    rsmPayrollData.setHardAlertList(new ArrayList<>());
                }
                // Empty search text keeps every associate. Otherwise an associate stays if the
                // first, last or display name starts with the text, ignoring case; && binds
                // tighter than ||, so each name is checked for non-empty before its prefix test.
                // For search "an", a first name "Andrea" or a last name "Andrews" matches, but
                // "Joanna" does not.
                if (!RSMUtility.isStringNullOrEmpty(RSMProcesspayrollPhoneMainFragment.searchText.toString())) {
                    if (!RSMUtility.isStringNullOrEmpty(associates.get(i).getFirstName()) && associates.get(i).getFirstName().toLowerCase().startsWith(RSMProcesspayrollPhoneMainFragment.searchText.toString().toLowerCase())
                            || !RSMUtility.isStringNullOrEmpty(associates.get(i).getLastName()) && associates.get(i).getLastName().toLowerCase().startsWith(RSMProcesspayrollPhoneMainFragment.searchText.toString().toLowerCase())
                            || !RSMUtility.isStringNullOrEmpty(associates.get(i).getDisplayName()) && associates.get(i).getDisplayName().toLowerCase().startsWith(RSMProcesspayrollPhoneMainFragment.searchText.toString().toLowerCase())) {
                        payrollList.add(rsmPayrollData);
                    }
                } else
                    payrollList.add(rsmPayrollData);

            }

            // The grouping flags are checked in this order, so department wins when several are
            // set, and department is also the fallback when none is.
            if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")) {
                RfxCollectionUtils.sort(payrollList, "deptId");
            } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP")) {
                RfxCollectionUtils.sort(payrollList, "staffGroupId");
            } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE")) {
                RfxCollectionUtils.sort(payrollList, "jobCodeId");
            } else {
                RfxCollectionUtils.sort(payrollList, "deptId");
            }

            // With payrollList sorted by the key, the first row for each key starts its group. For
            // sorted dept ids [10, 10, 20] the map ends as {10: row 0, 20: row 2}; on equal keys
            // the existing entry is put back unchanged.
            this.groupHeaders = new HashMap<>();
            for (int i = 0; i < payrollList.size(); i++) {
                if (i == 0) {
                    if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")) {
                        groupHeaders.put(payrollList.get(i).getDeptId(), payrollList.get(i));
                    } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP")) {
                        groupHeaders.put(payrollList.get(i).getStaffGroupId(), payrollList.get(i));
                    } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE")) {
                        groupHeaders.put(payrollList.get(i).getJobCodeId(), payrollList.get(i));
                    } else {
                        groupHeaders.put(payrollList.get(i).getDeptId(), payrollList.get(i));
                    }
                } else {
                    if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")) {
                        if (payrollList.get(i - 1).getDeptId().equals(payrollList.get(i).getDeptId())) {
                            RSMPayrollData payrollData = groupHeaders.get(payrollList.get(i).getDeptId());
                            groupHeaders.put(payrollList.get(i).getDeptId(), payrollData);
                        } else {
                            groupHeaders.put(payrollList.get(i).getDeptId(), payrollList.get(i));
                        }
                    } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP")) {
                        if (payrollList.get(i - 1).getStaffGroupId().equals(payrollList.get(i).getStaffGroupId())) {
                            RSMPayrollData payrollData = groupHeaders.get(payrollList.get(i).getStaffGroupId());
                            groupHeaders.put(payrollList.get(i).getStaffGroupId(), payrollData);
                        } else {
                            groupHeaders.put(payrollList.get(i).getStaffGroupId(), payrollList.get(i));
                        }
                    } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE")) {
                        if (payrollList.get(i - 1).getJobCodeId().equals(payrollList.get(i).getJobCodeId())) {
                            RSMPayrollData payrollData = groupHeaders.get(payrollList.get(i).getJobCodeId());
                            groupHeaders.put(payrollList.get(i).getJobCodeId(), payrollData);
                        } else {
                            groupHeaders.put(payrollList.get(i).getJobCodeId(), payrollList.get(i));
                        }
                    } else {
                        if (payrollList.get(i - 1).getDeptId().equals(payrollList.get(i).getDeptId())) {
                            RSMPayrollData payrollData = groupHeaders.get(payrollList.get(i).getDeptId());
                            groupHeaders.put(payrollList.get(i).getDeptId(), payrollData);
                        } else {
                            groupHeaders.put(payrollList.get(i).getDeptId(), payrollList.get(i));
                        }
                    }
                }
            }

            // Display order is the grouping key, then employee name. This runs after the headers
            // are taken.
            String groupKey = RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT") ? "deptId"
                    : RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP") ? "staffGroupId"
                    : RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE") ? "jobCodeId" : "deptId";
            RfxCollectionUtils.sort(payrollList, new String[]{groupKey, "employeeName"});

            // Adapters are replaced only when there is data; an empty result hides the list
            // container and shows tvError, and leaves any earlier adapters attached.
            if (!RSMUtility.isEmpty(payrollList)) {
                fixedRecycler.setAdapter(new RSMProcessPayrollFixAdapter(payrollList, this, getActivity()));
                horizontalScrollingRecycler.setAdapter(new RSMProcessPayrollScrollAdapter(payrollList, getActivity()));
                mainLL.setVisibility(View.VISIBLE);
                tvError.setVisibility(View.GONE);
            } else {
                mainLL.setVisibility(View.GONE);
                tvError.setVisibility(View.VISIBLE);
            }

            if (fixedRecycler.getAdapter() != null)
                fixedRecycler.getAdapter().notifyDataSetChanged();
            horizontalScrollingRecycler.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar();
        }
    }

    /**
     * Instance method that creates a separate fragment: the title goes through setTitle, and the
     * week dates are stored only as arguments under weekStartDate and weekEndDate.
     */
    public RSMPayrollSummaryPhoneFragment newInstance(String title, String wkStartDate, String wkEndDate) {
        RSMPayrollSummaryPhoneFragment rsmPayrollFragment = new RSMPayrollSummaryPhoneFragment();
        rsmPayrollFragment.setTitle(title);
        Bundle args = new Bundle();
        args.putString("weekStartDate", wkStartDate);
        args.putString("weekEndDate", wkEndDate);
        rsmPayrollFragment.setArguments(args);
        return rsmPayrollFragment;
    }

    /**
     * Called for a tapped row in the fixed list; passes the person id to the details activity
     * under SELECTED_PERSON_ID.
     */
    @Override
    public void onAssociateClick(int personId) {
        Intent intent = new Intent(getActivity(), RSMTimecardDetailsPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(SELECTED_PERSON_ID, personId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValmezaLogger.debug("onCreate", "onCreate Called");
        try {
            // Keeps this fragment object, and so its loaded fields, across configuration changes;
            // onCreateView relies on that when savedInstanceState is present.
            setRetainInstance(true);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rsm_payroll_release_phone_fragment, container, false);
        try {
            ButterKnife.bind(this, view);

            showProgressBar();

            // On recreation the list is rebuilt from fields still held by the retained instance,
            // before they are reloaded below; if they are absent, the exception is caught and
            // logged inside getDefaultList.
            if (savedInstanceState != null) {
                getDefaultList();
            }
            String selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
            // Each lookup passes the generic type from a type helper built on this fragment, and
            // the result is cast unchecked to the field's type.
            associates = (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ActiveUserListType(this).getType(), "ASSOCIATE_LIST");
            payrollReleaseMap = (Map<String, ArrayList<String>>) RSMGlobalData.getInstance().get(new StringListMapType(this).getType(), "PAYROLL_RELEASE_MAP");
            checkRuleMap = (Map<Integer, RSMChecks>) RSMGlobalData.getInstance().get(new ChecksMapType(this).getType(), "CHECK_RULE_MAP");
            payrollReleaseTotals = (ArrayList<RSMPayrollReleaseTotalsData>) RSMGlobalData.getInstance().get((new ReleaseTotalsListType(this)).getType(), "PAYROLL_RELEASE_TOTALS");
            // SELECTED_DATE is parsed as yyyyMMdd, and the week bounds are formatted back in the
            // same pattern; getDefaultList copies them into every record and check.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDate);
            Date startDate = RSMGlobalMethods.getWkStartDate(date);
            Date endDate = RSMGlobalMethods.getWkEndDate(date);
            weekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(startDate);
            weekEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(endDate);

            // Set before setUpLayoutManagerForRecycler, which builds the decorators with this
            // offset and ends by calling getDefaultList, so all the data loads above must come
            // first.
            HEADER_OFFSET = (int) (getResources().getDimension(R.dimen.rsm_list_header_height));
            setUpLayoutManagerForRecycler();
        } catch (Exception e) {
            // On any failure the inflated view is still returned, possibly without layouts or
            // adapters.
            ValmezaLogger.error(TAG, e);
        }
        return view;
    }

    /**
     * Installs vertical layout managers, header decorations and linked scroll listeners on both
     * lists, then fills them; each call adds another pair of scroll listeners.
     */
    public void setUpLayoutManagerForRecycler() {

        // Each list gets its own decorator instance with its own section callback, and both use
        // the current HEADER_OFFSET.
        final RecyclerItemDecoration fixedHeaderDecorator = new RecyclerItemDecoration(HEADER_OFFSET, true, createFixedSectionCallback());
        final RecyclerItemDecoration scrollHeaderDecorator = new RecyclerItemDecoration(HEADER_OFFSET, true, createScrollSectionCallback());
        DividerItemDecoration headerDivider = new DividerItemDecoration(Objects.requireNonNull(getActivity()), LinearLayoutManager.VERTICAL);

        LinearLayoutManager fixedLayout = new LinearLayoutManager(getActivity());
        fixedLayout.setOrientation(LinearLayoutManager.VERTICAL);
        fixedLayout.setSmoothScrollbarEnabled(true);
        fixedRecycler.setLayoutManager(fixedLayout);
        fixedRecycler.removeItemDecoration(headerDivider);
        fixedRecycler.removeItemDecoration(fixedHeaderDecorator);
        fixedRecycler.addItemDecoration(headerDivider);
        // The header decorator is added only when the divider is the sole decoration: on a fresh
        // list the count goes from 0 to 1 and the header follows, while a list that already
        // carries decorations skips it.
        if (fixedRecycler.getItemDecorationCount() == 1)
            fixedRecycler.addItemDecoration(fixedHeaderDecorator);

        LinearLayoutManager scrollLayout = new LinearLayoutManager(getActivity());
        scrollLayout.setOrientation(LinearLayoutManager.VERTICAL);
        scrollLayout.setSmoothScrollbarEnabled(true);

        horizontalScrollingRecycler.setLayoutManager(scrollLayout);
        horizontalScrollingRecycler.removeItemDecoration(headerDivider);
        horizontalScrollingRecycler.removeItemDecoration(scrollHeaderDecorator);
        horizontalScrollingRecycler.addItemDecoration(headerDivider);
        if (horizontalScrollingRecycler.getItemDecorationCount() == 1)
            horizontalScrollingRecycler.addItemDecoration(scrollHeaderDecorator);

        // Both listeners share one array, filled before either is attached, so each can reach the
        // other; the listener built as the fixed one goes on the scrolling list, and the
        // horizontal one goes on the fixed list.
        RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
        scrollListeners[0] = new PayrollFixedScrollListener(this, scrollListeners);
        scrollListeners[1] = new PayrollHorizontalScrollListener(this, scrollListeners);
        fixedRecycler.addOnScrollListener(scrollListeners[1]);
        horizontalScrollingRecycler.addOnScrollListener(scrollListeners[0]);
        // Filling the lists last means the adapters are set on recyclers that already have their
        // layout managers and decorations.
        getDefaultList();
    }
}
