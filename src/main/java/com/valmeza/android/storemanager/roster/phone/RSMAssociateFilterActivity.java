/*
 * Shows a two-page tabbed screen for roster filtering and sort preferences. On apply it reads the
 * user's selections from RSMGlobalData, narrows and orders the shared associate list in place, and
 * stores it as FILTER_EMP_LIST. It then returns RESULT_OK with RESET_FILTER set to false. Reset
 * clears every filter key, restores staff-group grouping and returns RESULT_OK with RESET_FILTER
 * set to true. onCreate binds the views and then builds the pages, the tabs and the pager, and
 * selecting a tab restyles its icon, moves the pager and changes the title.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.ArrayList;
import java.util.List;

public class RSMAssociateFilterActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Extra key in the result intent. It is false after applying filters and true after a reset,
     * so the caller can tell the two OK results apart.
     */
    public static final String RESET_FILTER = "RESET_FILTER";
    private static final String TAG = "$" + RSMRostersDetailsTabActivity.class.getSimpleName() + "$";

    @Bind(R.id.filterTabs)
    TabLayout mFilterTabLayout;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tv_filter_save)
    TextView mSaveTv;
    @Bind(R.id.tv_filter_cancel)
    TextView mCancelTv;
    @Bind(R.id.tv_filter_title)
    TextView mTitleTv;
    @Bind(R.id.tv_reset_filter)
    TextView mResetFilterTv;

    /**
     * Holds the two page fragments shared by the tabs and the pager adapter. Both are indexed by
     * the same positions.
     */
    private List<PagerFragment> fragments = new ArrayList<>(0);

    /**
     * Unselected tab icons indexed by tab position. The array must have at least as many entries
     * as there are pages, or setupTabs and onTabUnselected run past its end.
     */
    int[] tabIcons = {
            R.drawable.rsm_ic_filter,
            R.drawable.rsm_ic_sort_pref
    };

    /**
     * Selected tab icons indexed by tab position. The sort tab uses the same drawable in both
     * states, so only the color filter applied in onTabSelected and onTabUnselected marks it as
     * selected.
     */
    int[] selectedTabIcons = {
            R.drawable.rsm_ic_filter_selected,
            R.drawable.rsm_ic_sort_pref
    };

    /**
     * Builds one custom tab per page from the roster_tab_icon layout. The tab's indicator bar is
     * sized to the width of its icon.
     */
    private void setupTabs(List<PagerFragment> headerTitles) {
        try {
            for (int i = 0; i < headerTitles.size(); i++) {
                TabLayout.Tab tab = mFilterTabLayout.newTab();
                View tabView = LayoutInflater.from(this).inflate(R.layout.roster_tab_icon, null);
                ImageView tabIcon = tabView.findViewById(R.id.tabIcon);
                View tabIndicatorView = tabView.findViewById(R.id.tabIndicatorView);
                tabIcon.setImageResource(tabIcons[i]);
                // Measuring with 0, 0 means an unspecified size in both directions, so
                // getMeasuredWidth gives the icon's natural width before any layout pass.
                tabIcon.measure(0, 0);
                tab.setCustomView(tabView);
                tabView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ViewGroup.LayoutParams params = tabIndicatorView.getLayoutParams();
                // The width is changed on the indicator's existing LayoutParams object, and takes
                // effect when the tab view is later laid out.
                params.width = tabIcon.getMeasuredWidth();
                mFilterTabLayout.addTab(tab);
            }
            // The listener is registered only after all tabs are added, so the automatic selection
            // of the first added tab does not reach onTabSelected. setupViewPager applies that
            // styling by hand.
            mFilterTabLayout.addOnTabSelectedListener(this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Must run after setupTabs, because it styles tab 0 and getTabAt(0) would return null without
     * tabs.
     */
    private void setupViewPager(List<PagerFragment> fragments) {
        try {
            FilterPagerAdapter pagerAdapter = new FilterPagerAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(pagerAdapter);
            // Applies the selected icon, tint, page and title to the first tab. The listener
            // missed that tab's initial selection.
            onTabSelected(mFilterTabLayout.getTabAt(0));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Clearing first keeps the page list at exactly two entries if this runs again. Any exception
     * is logged and leaves the screen partly built.
     */
    private void initFilterPages() {
        try {
            fragments.clear();
            fragments.add(new RSMRosterFilterFragment());
            fragments.add(new RSMRosterSortPreferenceFragment());
            setupTabs(fragments);
            setupViewPager(fragments);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * Reports RESULT_CANCELED with the launching intent when the user backs out. No filter data is
     * changed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = getIntent();
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Applies the saved filter selections to the associate list in a fixed order: staff group,
     * department, status, employee type, then minor indicator. It then sorts by the chosen sort
     * keys and then by the grouping key. Each filter runs only when at least one value is selected
     * for it, so an empty selection means no restriction on that property.
     */
    @OnClick(R.id.tv_filter_save)
    public void onApplyFilter() {
        try {
            AssociateFilterActiveUsersToken mAssociateFilterActiveUsersToken = new AssociateFilterActiveUsersToken(RSMAssociateFilterActivity.this);
            // The list fetched here is narrowed and sorted in place and is never reassigned. The
            // same object is stored under FILTER_EMP_LIST at the end.
            List associateList =
                    (List) RSMGlobalData.getInstance().get(
                            mAssociateFilterActiveUsersToken.getType(),
                            "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY");

            // Filter selections
            AssociateFilterStaffGroupToken mAssociateFilterStaffGroupToken = new AssociateFilterStaffGroupToken(RSMAssociateFilterActivity.this);
            List<RSMStaffGroupData> staffGroupList =
                    (List<RSMStaffGroupData>) RSMGlobalData.getInstance().get(
                            mAssociateFilterStaffGroupToken.getType(),
                            "FILTER_STAFF_GRP_LIST");

            AssociateFilterTaskListToken mAssociateFilterTaskListToken = new AssociateFilterTaskListToken(RSMAssociateFilterActivity.this);
            List tasksList =
                    (List) RSMGlobalData.getInstance().get(
                            mAssociateFilterTaskListToken.getType(),
                            "FILTER_TASK_LIST");

            AssociateFilterDepartmentsToken mAssociateFilterDepartmentsToken = new AssociateFilterDepartmentsToken(RSMAssociateFilterActivity.this);
            List<RSMDepartments> deptList =
                    (List<RSMDepartments>) RSMGlobalData.getInstance().get(
                            mAssociateFilterDepartmentsToken.getType(),
                            "FILTER_DEPT_LIST");

            AssociateFilterEmployeeStatusToken mAssociateFilterEmployeeStatusToken = new AssociateFilterEmployeeStatusToken(RSMAssociateFilterActivity.this);
            List<RSMEmployeeStatus> empStatusList =
                    (List<RSMEmployeeStatus>) RSMGlobalData.getInstance().get(
                            mAssociateFilterEmployeeStatusToken.getType(),
                            "FILTER_STATUS_LIST");

            // These four flags decide the employee-type and minor-indicator filters further down.
            Boolean isEmpTypePartTime = RSMGlobalData.getInstance().getBoolean("EMP_TYPE_PART_TIME");
            Boolean isEmpTypeFullTime = RSMGlobalData.getInstance().getBoolean("EMP_TYPE_FULL_TIME");

            Boolean isMinorTypeYes = RSMGlobalData.getInstance().getBoolean("MINOR_INDICATOR_YES");
            Boolean isMinorTypeNo = RSMGlobalData.getInstance().getBoolean("MINOR_INDICATOR_NO");


            //Filter based on staff Groups
            List<String> selectedStaffGrpIds = new ArrayList<>();
            // Only selected staff groups contribute ids. If the stored list is empty or nothing is
            // selected, this step leaves associateList unchanged.
            if (!RfxCollectionUtils.isEmpty(staffGroupList)) {

                for (RSMStaffGroupData staffGroupData : staffGroupList) {
                    if (staffGroupData.isSelected()) {
                        selectedStaffGrpIds.add(staffGroupData.getStaffGroupId());
                    }
                }

                if (!RfxCollectionUtils.isEmpty(selectedStaffGrpIds)) {
                    // Restricts on each associate's primaryStaffGroupId property, matched against
                    // the selected staff-group ids.
                    RfxCollectionUtils.restrict(associateList, selectedStaffGrpIds, "primaryStaffGroupId");
                }
            }

            //Filter based on departments
            if (!RfxCollectionUtils.isEmpty(deptList)) {
                // Same pattern as staff groups: the selected department ids restrict on the
                // homeDeptId property.
                List<String> selectedDeptList = new ArrayList<>();

                for (RSMDepartments rsmDepartments : deptList) {
                    if (rsmDepartments.isSelected())
                        selectedDeptList.add(rsmDepartments.getDeptId());
                }

                if (!RfxCollectionUtils.isEmpty(selectedDeptList))
                    RfxCollectionUtils.restrict(associateList, selectedDeptList, "homeDeptId");

            }
            //Filter based on status
            if (!RfxCollectionUtils.isEmpty(empStatusList)) {
                // Selected status codes restrict on the empStatus property.
                List<String> selectedStatusList = new ArrayList<>();

                for (RSMEmployeeStatus rsmEmployeeStatus : empStatusList) {
                    if (rsmEmployeeStatus.isSelected())
                        selectedStatusList.add(rsmEmployeeStatus.getCode());
                }

                if (!RfxCollectionUtils.isEmpty(selectedStatusList))
                    RfxCollectionUtils.restrict(associateList, selectedStatusList, "empStatus");
            }

            //Filter based on Emp Type

            List<String> empTypeList = new ArrayList<>();

            // Example: part time set and full time not set gives ["P"], so only part-time
            // associates remain. Both set gives ["P", "F"]. Neither set leaves the list empty and
            // skips the restriction.
            if (isEmpTypePartTime) empTypeList.add("P");

            if (isEmpTypeFullTime) empTypeList.add("F");

            if (!RfxCollectionUtils.isEmpty(empTypeList) && !RfxCollectionUtils.isEmpty(empTypeList))
                RfxCollectionUtils.restrict(associateList, empTypeList, "empType");


            //Filter based on Minor Indicator

            List<Boolean> minorTypeList = new ArrayList<>();

            // With both flags set both are kept. With neither set, minors are not restricted.
            if (isMinorTypeYes) minorTypeList.add(true);
            if (isMinorTypeNo) {
                minorTypeList.add(false);
            }

            if (!RfxCollectionUtils.isEmpty(minorTypeList) && !RfxCollectionUtils.isEmpty(minorTypeList))
                RfxCollectionUtils.restrict(associateList, minorTypeList, "minor");


            // grouping preferences
            boolean isGroupByNone = RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_NONE");
            boolean isGroupByDepartment = RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_DEPARTMENT");
            boolean isGroupByStaffGroup = RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_STAFF_GROUP");


            // sorting logic
            AssociateFilterSortDataToken mAssociateFilterSortDataToken = new AssociateFilterSortDataToken(RSMAssociateFilterActivity.this);
            List<RSMRosterSortPreferenceFragment.RSMAssociateSortData> sortDataList =
                    (List<RSMRosterSortPreferenceFragment.RSMAssociateSortData>) RSMGlobalData.getInstance().get(
                            mAssociateFilterSortDataToken.getType(),
                            "ROSTER_SORTED_LIST");

            List<String> sortByValues = new ArrayList<>();

            // Sort keys are collected in the stored list's order from the selected entries only.
            // If the list exists but nothing is selected, sort is called with an empty array.
            if (!RfxCollectionUtils.isEmpty(sortDataList)) {
                for (RSMRosterSortPreferenceFragment.RSMAssociateSortData rsmAssociateSortData : sortDataList) {
                    if (rsmAssociateSortData.isSelected())
                        sortByValues.add(rsmAssociateSortData.getSortByKey());
                }

                // The array is sized exactly to the key count, so toArray fills it rather than
                // allocating a new one.
                String[] sortFields = new String[sortByValues.size()];

                RfxCollectionUtils.sort(associateList, sortByValues.toArray(sortFields));
            }


            // order by the selected grouping
            if (isGroupByNone) {
                // At most one grouping sort runs, checked in the order none, department, staff
                // group. Because it runs after the preference sort, the grouping key sets the
                // final primary order. If no flag is set, the preference order stands.
                RfxCollectionUtils.sort(associateList, "displayName");
            } else if (isGroupByDepartment) {
                RfxCollectionUtils.sort(associateList, "homeDeptId");
            } else if (isGroupByStaffGroup)
                RfxCollectionUtils.sort(associateList, "primaryStaffGroupId");

            // Stores the filtered, sorted list for the caller to read after RESULT_OK.
            AssociateFilterActiveUsersTypeToken associateFilterActiveUsersTypeToken = new AssociateFilterActiveUsersTypeToken(RSMAssociateFilterActivity.this);
            RSMGlobalData.getInstance().put(
                    associateFilterActiveUsersTypeToken.getType(),
                    "FILTER_EMP_LIST", associateList);

            // The launching intent is reused as the result, with RESET_FILTER false added to its
            // extras.
            Intent intent = getIntent();
            Bundle b = new Bundle();
            b.putBoolean(RESET_FILTER, false);
            intent.putExtras(b);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            // Any failure above is only logged. The activity stays open, no result is set, and
            // FILTER_EMP_LIST may be left unwritten.
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Finishes without calling setResult, so the caller receives the default RESULT_CANCELED and
     * the filter data is left unchanged.
     */
    @OnClick(R.id.tv_filter_cancel)
    public void onCancelFilter() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind so the bound ids exist, and binding
        // must come before initFilterPages, which uses the bound tab layout and pager.
        try {
            setContentView(R.layout.associate_roster_filter_activity);

            ButterKnife.bind(this);
            initFilterPages();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Serves the fragments already created in initFilterPages by position, and its count is the
     * list size.
     */
    class FilterPagerAdapter extends FragmentPagerAdapter {
        List<PagerFragment> fragments;

        public FilterPagerAdapter(FragmentManager fm, List<PagerFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public RSMSuperFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Shows the indicator, applies the selected icon and teal tint, moves the pager to the tab's
     * position and sets the page title. Example: selecting tab 1 shows selectedTabIcons[1] and
     * pager page 1, and sets the title to R_1000000000287.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            View v = tab.getCustomView();
            if (v != null) {

                View tabIndicatorView = v.findViewById(R.id.tabIndicatorView);
                tabIndicatorView.setVisibility(View.VISIBLE);

                ImageView tabIcon = v.findViewById(R.id.tabIcon);
                int pos = tab.getPosition();
                tabIcon.setImageResource(selectedTabIcons[pos]);
                tabIcon.setColorFilter(
                        getResources().getColor(R.color.rsm_TealBlue));
            }
            // The pager is moved even when the tab has no custom view, so only the styling is
            // skipped in that case.
            mViewPager.setCurrentItem(tab.getPosition());

            // Position 0 is the filter page and gets its own title string. Every other position
            // gets the sort-page title.
            if (tab.getPosition() == 0) {
                mTitleTv.setText(getResources().getString(R.string.R_1000000000264));
            } else {
                mTitleTv.setText(getResources().getString(R.string.R_1000000000287));
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Reverses onTabSelected's styling: hides the indicator and restores the unselected icon with
     * the primary-color tint. The pager is left alone.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        try {
            View v = tab.getCustomView();
            if (v != null) {

                View tabIndicatorView = v.findViewById(R.id.tabIndicatorView);
                tabIndicatorView.setVisibility(View.INVISIBLE);

                ImageView tabIcon = v.findViewById(R.id.tabIcon);
                int pos = tab.getPosition();
                tabIcon.setImageResource(tabIcons[pos]);
                tabIcon.setColorFilter(
                        getResources().getColor(R.color.rsm_colorPrimary));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Resets everything and returns RESULT_OK with RESET_FILTER true. FILTER_EMP_LIST is removed,
     * so the caller gets no filtered list in this case.
     */
    @OnClick(R.id.tv_reset_filter)
    public void onResetClick() {
        clearFilterPreferences();
        // Must follow clearFilterPreferences, which removes this key. Set afterwards, staff-group
        // grouping stays as the default after a reset.
        RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_STAFF_GROUP", true);
        Intent intent = getIntent();
        Bundle b = new Bundle();
        b.putBoolean(RESET_FILTER, true);
        intent.putExtras(b);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Removes every stored filter selection, grouping flag, sort setting and the filtered employee
     * list from RSMGlobalData.
     */
    private void clearFilterPreferences() {
        RSMGlobalData.getInstance().remove("FILTER_STATUS_LIST"); //Employee Status
        RSMGlobalData.getInstance().remove("FILTER_STAFF_GRP_LIST"); //Staff Group
        RSMGlobalData.getInstance().remove("FILTER_DEPT_LIST"); //Departments
        RSMGlobalData.getInstance().remove("FILTER_TASK_LIST"); //Tasks
        RSMGlobalData.getInstance().remove("MINOR_INDICATOR_NO");
        RSMGlobalData.getInstance().remove("MINOR_INDICATOR_YES");
        RSMGlobalData.getInstance().remove("EMP_TYPE_PART_TIME");
        RSMGlobalData.getInstance().remove("EMP_TYPE_FULL_TIME");
        RSMGlobalData.getInstance().remove("MINOR_INDICATOR_YES");
        RSMGlobalData.getInstance().remove("MINOR_INDICATOR_NO");
        RSMGlobalData.getInstance().remove("FILTER_EMP_LIST"); // final filtered employee list
        RSMGlobalData.getInstance().remove("ROSTER_GROUP_BY_NONE");
        RSMGlobalData.getInstance().remove("ROSTER_GROUP_BY_DEPARTMENT");
        RSMGlobalData.getInstance().remove("ROSTER_GROUP_BY_STAFF_GROUP");
        RSMGlobalData.getInstance().remove("ROSTER_SORT_BY_LIST");
        RSMGlobalData.getInstance().remove("ROSTER_SORTED_LIST");
    }
}
