/*
 * Hosts the phone schedule filter screen: three pages in a ViewPager, switched through a TabLayout
 * whose tabs use custom icon views. onCreate binds the views, opens the FilterSharedPref store and
 * reads the schedule context from RSMGlobalData. initFragments then builds the page list, the tabs
 * and the pager, in that order. fragmentList is shared with the pager adapter, which writes back
 * the live fragment instances, and the click handlers cast its entries by position. Buttons either
 * finish with a result (cancel, reset, back), act on the first page (apply) or act on the current
 * tab's page (clear, save).
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;

public class RSMScheduleFilterPhoneActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {
    /**
     * Extra key set true in the RESULT_OK intent from onCancelFilter; it lets the caller tell a
     * cancel from a reset, which sets RESET_FILTER instead.
     */
    public static final String CANCEL_FILTER = "CANCEL_FILTER";
    public static final String RESET_FILTER = "RESET_FILTER";
    private static final String TAG = "$" + RSMScheduleFilterPhoneActivity.class.getSimpleName() + "$";
    @Bind(R.id.filterTabs)
    TabLayout mFilterTabLayout;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Pages in tab order: index 0 is RSMScheduleFilterPhoneFragment, 1 is the sort page and 2 is
     * the display preference page. Handlers cast by these indexes, so the order in initFragments
     * must stay in step with them and with both icon arrays.
     */
    private List<PagerFragment> fragmentList = new ArrayList<>(0);
    @Bind(R.id.tv_filter_save)
    TextView mSaveTv;
    @Bind(R.id.tv_filter_cancel)
    TextView mCancelTv;
    @Bind(R.id.tv_filter_title)
    TextView mTitleTv;
    @Bind(R.id.tv_reset_filter)
    TextView mResetFilterTv;
    @Bind(R.id.tv_save_filter)
    TextView mSaveFilterTV;
    @Bind(R.id.tv_clear_filter)
    TextView mClearFilterTV;
    private RSMScheduleContextData contextData;
    private SharedPreferences prefs;

    /**
     * Unselected tab icons, indexed by tab position. The array must hold at least one entry per
     * page, or setupTabs throws out of range and the remaining tabs are never added.
     */
    int[] tabIcons = {
            R.drawable.rsm_ic_filter,
            R.drawable.rsm_ic_sort_pref,
            R.drawable.rsm_ic_display_pref_phone
    };
    /**
     * Selected-state icons, with the same indexing as tabIcons. Only the first entry differs from
     * tabIcons, so the other two tabs change only by tint and indicator when selected.
     */
    int[] selectedTabIcons = {
            R.drawable.rsm_ic_filter_selected,
            R.drawable.rsm_ic_sort_pref,
            R.drawable.rsm_ic_display_pref_phone
    };

    private void setupTabs(List<PagerFragment> fragments) {
        try {
            // Clearing first keeps a repeated call from appending a second set of tabs.
            mFilterTabLayout.removeAllTabs();
            for (int i = 0; i < fragments.size(); i++) {
                TabLayout.Tab tab = mFilterTabLayout.newTab();
                View view = LayoutInflater.from(this).inflate(R.layout.roster_tab_icon, null);
                ImageView icon = view.findViewById(R.id.tabIcon);
                View tabIndicatorView = view.findViewById(R.id.tabIndicatorView);
                icon.setImageResource(tabIcons[i]);
                // Measuring with UNSPECIFIED gives the icon its natural size now, before any
                // layout pass, so its width can size the indicator below.
                icon.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                tab.setCustomView(view);
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Each tab's indicator view is made exactly as wide as its icon.
                tabIndicatorView.getLayoutParams().width = icon.getMeasuredWidth();
                mFilterTabLayout.addTab(tab);
            }
            // The listener is added after the tabs, so the automatic selection of the first tab by
            // addTab never reaches onTabSelected; setupViewPager calls it by hand instead.
            mFilterTabLayout.addOnTabSelectedListener(this);
        } catch (Exception e) {
            // A failure is only logged; tabs added before it stay and the rest are missing.
            ValmezaLogger.error(TAG, e);
        }
    }

    private void setupViewPager(List<PagerFragment> fragments) {
        try {
            // The adapter gets the same list object, so its instantiateItem updates fragmentList
            // itself.
            PagerFragmentAdapter pagerFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(pagerFragmentAdapter);
            // Keeps the tab strip in step with swipes; the other direction, from tab to page, is
            // done by onTabSelected.
            mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mFilterTabLayout));
            TabLayout.Tab tab = mFilterTabLayout.getTabAt(0);
            // Gives tab 0 the selected look, page and title that the listener missed when the tab
            // was first selected. If no tabs were built, tab is null and onTabSelected logs the
            // resulting exception.
            onTabSelected(tab);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void initFragments() {
        try {
            fragmentList.clear();
            fragmentList.add(new RSMScheduleFilterPhoneFragment());
            fragmentList.add(new RSMScheduleSortPhoneFragment());
            fragmentList.add(new RSMScheduleDisplayPreferencePhoneFragment());
            // Tabs are built before the pager because setupViewPager reads tab 0 and hands the
            // TabLayout to the page listener.
            setupTabs(fragmentList);
            setupViewPager(fragmentList);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_filter_save)
    public void onApplyFilter() {
        try {
            // Apply always goes to the filter page at index 0, whichever tab is showing. Any error
            // is logged and the screen stays open.
            RSMScheduleFilterPhoneFragment fragment = (RSMScheduleFilterPhoneFragment) fragmentList.get(0);
            fragment.createPostData(true);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns the launching intent unchanged with RESULT_CANCELED, unlike the cancel
        // button, which reports RESULT_OK plus a flag.
        setResult(Activity.RESULT_CANCELED, getIntent());
        finish();
    }

    @OnClick(R.id.tv_filter_cancel)
    public void onCancelFilter() {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putBoolean(CANCEL_FILTER, true);
        // The flag is merged into the launching intent's existing extras, which go back to the
        // caller along with it.
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.tv_clear_filter)
    public void onClearClicked() {
        // Stored state for the current tab is cleared first, then that page's controls are reset.
        // For example, on tab 1 the sort prefs are rewritten from contextData and then the sort
        // page runs setDefaultList.
        resetCurrentTabFilter();
        if (mFilterTabLayout.getSelectedTabPosition() == 0) {
            RSMScheduleFilterPhoneFragment fragment = (RSMScheduleFilterPhoneFragment) fragmentList.get(0);
            fragment.resetData();
        } else if (mFilterTabLayout.getSelectedTabPosition() == 1) {
            RSMScheduleSortPhoneFragment fragment = (RSMScheduleSortPhoneFragment) fragmentList.get(1);
            fragment.setDefaultList();
        } else if (mFilterTabLayout.getSelectedTabPosition() == 2) {
            RSMScheduleDisplayPreferencePhoneFragment fragment = (RSMScheduleDisplayPreferencePhoneFragment) fragmentList.get(2);
            fragment.setDefaultList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.associate_roster_filter_activity);
            ButterKnife.bind(this);
            mSaveFilterTV.setVisibility(View.VISIBLE);
            mClearFilterTV.setVisibility(View.VISIBLE);
            // A limit of 3 keeps all three pages alive, so pages off screen are not torn down and
            // the fragmentList entries stay attached when handlers call into them.
            mViewPager.setOffscreenPageLimit(3);
            // Private preference file that saveDisplayPrefs and saveSortPrefs write into.
            prefs = getSharedPreferences("FilterSharedPref", MODE_PRIVATE);
            // Read once here; the reset paths later copy its display and sort preferences into
            // prefs.
            contextData = (RSMScheduleContextData) RSMGlobalData.getInstance().get(new FilterActivityContextTypeToken(this).getType(), "SCHEDULE_CONTEXT_DATA");

            // Runs last, after the views, prefs and contextData are ready.
            initFragments();
        } catch (Exception e) {
            // A failure anywhere above is only logged, leaving the activity open with whatever was
            // set up before it.
            ValmezaLogger.error(TAG, e);
        }

    }

    @OnClick(R.id.tv_reset_filter)
    public void onResetClick() {
        // Reset covers all three tabs at once. The six filter selections held in RSMGlobalData are
        // removed, the same keys resetCurrentTabFilter clears for tab 0. Both preference groups
        // are then rewritten from contextData before the screen finishes with RESET_FILTER.
        RSMGlobalData.getInstance().remove("SELECTED_STAFF_GROUP_LIST");
        RSMGlobalData.getInstance().remove("SELECTED_DEPARTMENT_LIST");
        RSMGlobalData.getInstance().remove("SELECTED_STATUS_LIST");
        RSMGlobalData.getInstance().remove("SELECTED_AVAILABLE_LIST");
        RSMGlobalData.getInstance().remove("EMP_TYPE_PART_TIME");
        RSMGlobalData.getInstance().remove("EMP_TYPE_FULL_TIME");
        saveDisplayPrefs(contextData);
        saveSortPrefs(contextData);
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putBoolean(RESET_FILTER, true);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    @OnClick(R.id.tv_save_filter)
    public void onSaveClicked() {
        // The save dialog receives the current page's savedFilterText. A position outside 0 to 2,
        // such as -1 when no tab is selected, shows nothing.
        if (mFilterTabLayout.getSelectedTabPosition() == 0) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            RSMSaveFilterFragment rsmSaveFilterFragment = new RSMSaveFilterFragment(((RSMScheduleFilterPhoneFragment) fragmentList.get(0)).savedFilterText);
            // show adds the dialog under the tag saveFilter and commits the transaction.
            rsmSaveFilterFragment.show(fragmentTransaction, "saveFilter");
        } else if (mFilterTabLayout.getSelectedTabPosition() == 1) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            RSMSaveFilterFragment rsmSaveFilterFragment = new RSMSaveFilterFragment(((RSMScheduleSortPhoneFragment) fragmentList.get(1)).savedFilterText);
            rsmSaveFilterFragment.show(fragmentTransaction, "saveFilter");
        } else if (mFilterTabLayout.getSelectedTabPosition() == 2) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            RSMSaveFilterFragment rsmSaveFilterFragment = new RSMSaveFilterFragment(((RSMScheduleDisplayPreferencePhoneFragment) fragmentList.get(2)).savedFilterText);
            rsmSaveFilterFragment.show(fragmentTransaction, "saveFilter");
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            View view = tab.getCustomView();
            if (view != null) {
                View indicatorView = view.findViewById(R.id.tabIndicatorView);
                indicatorView.setVisibility(View.VISIBLE);
                ImageView icon = view.findViewById(R.id.tabIcon);
                // The position indexes both icon arrays, so a position past their end throws and
                // is logged, and the pager and title are left unchanged.
                icon.setImageResource(selectedTabIcons[tab.getPosition()]);
                // Selected tabs are tinted teal blue. onTabUnselected restores the plain icon and
                // primary-color tint, but the FIT_CENTER scale set next stays.
                icon.setColorFilter(getResources().getColor(R.color.rsm_TealBlue));
                icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            // Moves the page when a tab is tapped. When a swipe caused the selection, the pager is
            // already on that item and this changes nothing.
            mViewPager.setCurrentItem(tab.getPosition());
            // The title takes one string resource per page position; any other position keeps the
            // previous title.
            if (tab.getPosition() == 0) {
                mTitleTv.setText(getResources().getString(R.string.R_1000000000264));
            } else if (tab.getPosition() == 1) {
                mTitleTv.setText(getResources().getString(R.string.R_1000000000287));
            } else if (tab.getPosition() == 2) {
                mTitleTv.setText(getResources().getString(R.string.R_1000000000328));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        try {
            View view = tab.getCustomView();
            if (view != null) {
                View indicatorView = view.findViewById(R.id.tabIndicatorView);
                indicatorView.setVisibility(View.INVISIBLE);
                ImageView icon = view.findViewById(R.id.tabIcon);
                icon.setImageResource(tabIcons[tab.getPosition()]);
                icon.setColorFilter(getResources().getColor(R.color.rsm_colorPrimary));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Nothing to do, since the tab's look and page already match.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Clears only the current tab's stored state: tab 0 drops the six filter selection keys from
     * RSMGlobalData, tab 1 rewrites the sort prefs and tab 2 the display prefs from contextData.
     * Any other position does nothing.
     */
    private void resetCurrentTabFilter() {
        if (mFilterTabLayout.getSelectedTabPosition() == 0) {
            RSMGlobalData.getInstance().remove("SELECTED_STAFF_GROUP_LIST");
            RSMGlobalData.getInstance().remove("SELECTED_DEPARTMENT_LIST");
            RSMGlobalData.getInstance().remove("SELECTED_STATUS_LIST");
            RSMGlobalData.getInstance().remove("SELECTED_AVAILABLE_LIST");
            RSMGlobalData.getInstance().remove("EMP_TYPE_PART_TIME");
            RSMGlobalData.getInstance().remove("EMP_TYPE_FULL_TIME");
        } else if (mFilterTabLayout.getSelectedTabPosition() == 1) {
            saveSortPrefs(contextData);
        } else if (mFilterTabLayout.getSelectedTabPosition() == 2) {
            saveDisplayPrefs(contextData);
        }
    }

    /**
     * Copies contextData's display preferences into the FilterSharedPref store as booleans and
     * sets resetDisplayPref true in both branches. With no display preferences, every flag is
     * written false except isShiftSummaryView, which ends true.
     */
    private void saveDisplayPrefs(RSMScheduleContextData contextData) {
        SharedPreferences.Editor editor = prefs.edit();
        if (contextData.getDisplayPref() != null) {
            editor.putBoolean("resetDisplayPref", true);
            editor.putBoolean("isCertifications", contextData.getDisplayPref().isShowCertifications());
            editor.putBoolean("isPrimaryJobs", contextData.getDisplayPref().isShowPrimaryJob());
            editor.putBoolean("isEmployeeType", contextData.getDisplayPref().isShowEmployeeType());
            editor.putBoolean("isCrossStoreInfo", contextData.getDisplayPref().isShowDayCrossStoreInfo());
            editor.putBoolean("isProductivity", contextData.getDisplayPref().isShowProductivity());
            editor.putBoolean("isContractedHrs", contextData.getDisplayPref().isShowEmpMinMaxHrs());
            editor.putBoolean("isAvailableHrs", contextData.getDisplayPref().isShowEmpAvailableHrs());
            editor.putBoolean("isMinorIndicator", contextData.getDisplayPref().isShowMinorIndicator());
            editor.putBoolean("isGrpStatsDemand", contextData.getDisplayPref().isShowGroupDemandStats());
            editor.putBoolean("isScheduleCovGraph", contextData.getDisplayPref().isShowScheduleVsDemandGraph());
            editor.putBoolean("isOverShortGraph", contextData.getDisplayPref().isShowOversShortsGraph());
            editor.putBoolean("isMinimumCoverage", contextData.getDisplayPref().isShowMinimumCoverageGraph());
            editor.putBoolean("isShiftDetailedView", contextData.getDisplayPref().isShowDetailedView());
            // Detailed view turns start-end on and start and summary off. Otherwise only
            // isShiftSummaryView is written, and the two detail keys keep whatever they held
            // before.
            if (contextData.getDisplayPref().isShowDetailedView()) {
                editor.putBoolean("isShiftDetailsStartEnd", true);
                editor.putBoolean("isShiftDetailsStart", false);
                editor.putBoolean("isShiftSummaryView", false);

            } else {
                editor.putBoolean("isShiftSummaryView", true);

            }
            // The editor keeps the last value put for each key, so these writes decide the final
            // values; isCrossStoreInfo ends with the employee cross-store value, not the day value
            // put above.
            editor.putBoolean("isEmployeeType", contextData.getDisplayPref().isShowEmployeeType());
            editor.putBoolean("isCertifications", contextData.getDisplayPref().isShowCertifications());
            editor.putBoolean("isCrossStoreInfo", contextData.getDisplayPref().isShowEmpCrossStoreInfo());
            editor.putBoolean("isPrimaryJobs", contextData.getDisplayPref().isShowPrimaryJob());
            editor.putBoolean("isProductivity", contextData.getDisplayPref().isShowProductivity());
            editor.putBoolean("isMinorIndicator", contextData.getDisplayPref().isShowMinorIndicator());
        } else {
            editor.putBoolean("resetDisplayPref", true);
            editor.putBoolean("isCertifications", false);
            editor.putBoolean("isPrimaryJobs", false);
            editor.putBoolean("isEmployeeType", false);
            editor.putBoolean("isCrossStoreInfo", false);
            editor.putBoolean("isProductivity", false);
            editor.putBoolean("isContractedHrs", false);
            editor.putBoolean("isAvailableHrs", false);
            editor.putBoolean("isMinorIndicator", false);
            editor.putBoolean("isGrpStatsDemand", false);
            editor.putBoolean("isScheduleCovGraph", false);
            editor.putBoolean("isOverShortGraph", false);
            editor.putBoolean("isMinimumCoverage", false);
            editor.putBoolean("isShiftDetailedView", false);
            editor.putBoolean("isShiftDetailsStartEnd", false);
            editor.putBoolean("isShiftDetailsStart", false);
            editor.putBoolean("isShiftSummaryView", false);

            // This overrides the false written just above, so with no display prefs the summary
            // view is the one layout flag left on.
            editor.putBoolean("isShiftSummaryView", true);
            editor.putBoolean("isEmployeeType", false);
            editor.putBoolean("isCertifications", false);
            editor.putBoolean("isCrossStoreInfo", false);
            editor.putBoolean("isPrimaryJobs", false);
            editor.putBoolean("isProductivity", false);
            editor.putBoolean("isMinorIndicator", false);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Maps contextData's sort preferences onto boolean keys in the FilterSharedPref store, writing
     * each choice under its sort value name and again under an is-prefixed key. Within each group
     * exactly one key is true. For example, sortBy LONGEST_FIRST sets LONGEST_FIRST and
     * isLongestFirst true and the other six sort keys false.
     */
    private void saveSortPrefs(RSMScheduleContextData contextData) {
        SharedPreferences.Editor editor = prefs.edit();
        if (contextData.getSortPref() != null) {
            // An empty or unrecognised groupBy or sortBy writes nothing for that group, so its old
            // keys stay as they were.
            if (!RSMUtility.isStringNullOrEmpty(contextData.getSortPref().getGroupBy())) {
                if ("none".equals(contextData.getSortPref().getGroupBy())) {
                    editor.putBoolean("isSortNone", true);
                    editor.putBoolean("isGroupByDept", false);
                    editor.putBoolean("isGroupByStaffGrp", false);
                } else if ("department".equals(contextData.getSortPref().getGroupBy())) {
                    editor.putBoolean("isSortNone", false);
                    editor.putBoolean("isGroupByDept", true);
                    editor.putBoolean("isGroupByStaffGrp", false);
                } else if ("staffGroup".equals(contextData.getSortPref().getGroupBy())) {
                    editor.putBoolean("isSortNone", false);
                    editor.putBoolean("isGroupByDept", false);
                    editor.putBoolean("isGroupByStaffGrp", true);
                }
            }
            if (!RSMUtility.isStringNullOrEmpty(contextData.getSortPref().getSortBy())) {
                if ("EARLIEST_FIRST".equals(contextData.getSortPref().getSortBy())) {
                    editor.putBoolean("EARLIEST_FIRST", true);
                    editor.putBoolean("DISPLAY_NAME", false);
                    editor.putBoolean("LONGEST_FIRST", false);
                    editor.putBoolean("EMP_TYPE", false);
                    editor.putBoolean("isSortByAlphabetically", false);
                    editor.putBoolean("isSortByEarlierFirst", true);
                    editor.putBoolean("isFullTimersFirst", false);
                    editor.putBoolean("isLongestFirst", false);
                } else if ("DISPLAY_NAME".equals(contextData.getSortPref().getSortBy())) {
                    editor.putBoolean("EARLIEST_FIRST", false);
                    editor.putBoolean("DISPLAY_NAME", true);
                    editor.putBoolean("LONGEST_FIRST", false);
                    editor.putBoolean("EMP_TYPE", false);
                    editor.putBoolean("isSortByAlphabetically", true);
                    editor.putBoolean("isSortByEarlierFirst", false);
                    editor.putBoolean("isFullTimersFirst", false);
                    editor.putBoolean("isLongestFirst", false);
                } else if ("LONGEST_FIRST".equals(contextData.getSortPref().getSortBy())) {
                    editor.putBoolean("EARLIEST_FIRST", false);
                    editor.putBoolean("DISPLAY_NAME", false);
                    editor.putBoolean("LONGEST_FIRST", true);
                    editor.putBoolean("EMP_TYPE", false);
                    editor.putBoolean("isSortByAlphabetically", false);
                    editor.putBoolean("isSortByEarlierFirst", false);
                    editor.putBoolean("isFullTimersFirst", false);
                    editor.putBoolean("isLongestFirst", true);
                } else if ("EMP_TYPE".equals(contextData.getSortPref().getSortBy())) {
                    editor.putBoolean("EARLIEST_FIRST", false);
                    editor.putBoolean("DISPLAY_NAME", false);
                    editor.putBoolean("LONGEST_FIRST", false);
                    editor.putBoolean("EMP_TYPE", true);
                    editor.putBoolean("isSortByAlphabetically", false);
                    editor.putBoolean("isSortByEarlierFirst", false);
                    editor.putBoolean("isFullTimersFirst", true);
                    editor.putBoolean("isLongestFirst", false);
                }
            }
        } else {
            // With no sort preferences, the defaults are group by staff group and sort by display
            // name.
            editor.putBoolean("isSortNone", false);
            editor.putBoolean("isGroupByDept", false);
            editor.putBoolean("isGroupByStaffGrp", true);
            editor.putBoolean("EARLIEST_FIRST", false);
            editor.putBoolean("DISPLAY_NAME", true);
            editor.putBoolean("LONGEST_FIRST", false);
            editor.putBoolean("EMP_TYPE", false);
            editor.putBoolean("isSortByAlphabetically", true);
            editor.putBoolean("isSortByEarlierFirst", false);
            editor.putBoolean("isFullTimersFirst", false);
            editor.putBoolean("isLongestFirst", false);
        }
        editor.apply();
    }

    /**
     * Feeds the activity's page list to the ViewPager and keeps that list pointing at the
     * fragments actually shown.
     */
    class PagerFragmentAdapter extends FragmentPagerAdapter {
        List<PagerFragment> fragments;

        public PagerFragmentAdapter(FragmentManager fm, List<PagerFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public RSMSuperFragment getItem(int i) {
            return this.fragments.get(i);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After the activity is recreated, the fragment manager can return a restored fragment
            // instead of the one from getItem. Writing that fragment back into the shared list
            // means the handlers' casts and calls reach the fragment on screen; it must be a
            // PagerFragment or the cast fails.
            Object item = super.instantiateItem(container, position);
            this.fragments.set(position, (PagerFragment) item);
            return item;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }

}
