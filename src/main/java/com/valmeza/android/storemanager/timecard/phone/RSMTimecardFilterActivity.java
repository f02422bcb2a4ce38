/*
 * Hosts a three-page timecard filter screen whose choices live in the shared RSMGlobalData store,
 * and returns a result to its caller. onCreate inflates the layout, binds views, then builds three
 * pager fragments, one custom-icon tab per fragment, and a pager over the same list, selecting the
 * first tab by hand. Selecting a tab swaps its icon and indicator, moves the pager and changes the
 * title, while unselecting restores the plain icon. Apply and reset both set IS_FILTER_APPLIED in
 * the store, put a RESET_FILTER flag on the launching intent and finish with RESULT_OK; cancel and
 * back finish with RESULT_CANCELED.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class RSMTimecardFilterActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {
    private static final String TAG = "$" + RSMTimecardFilterActivity.class.getSimpleName() + "$";
    /**
     * Extra key on the result intent: false after apply, true after reset.
     */
    public static final String RESET_FILTER = "RESET_FILTER";
    @Bind(R.id.tv_filter_cancel)
    TextView tvFilterCancel;
    @Bind(R.id.tv_filter_title)
    TextView mTitleTv;
    @Bind(R.id.tv_filter_save)
    TextView tvFilterSave;
    @Bind(R.id.headerLL)
    RelativeLayout headerLL;
    @Bind(R.id.filterTabs)
    TabLayout mFilterTabLayout;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.tv_save_filter)
    TextView tvSaveFilter;
    @Bind(R.id.tv_clear_filter)
    TextView tvClearFilter;
    @Bind(R.id.tv_reset_filter)
    TextView tvResetFilter;
    @Bind(R.id.bottomRL)
    RelativeLayout bottomRL;
    /**
     * Page order here fixes the tab order, the icon index and the title choice in onTabSelected.
     */
    private List<PagerFragment> fragments = new ArrayList<>(0);
    /**
     * Indexed by tab position, so each array needs one entry per fragment; three entries match the
     * three fragments built in setupFragments. Only the first selected icon differs from its
     * unselected one, so the other tabs are told apart by the color filter alone.
     */
    int[] filterIcons = new int[]{R.drawable.rsm_ic_filter, R.drawable.rsm_ic_sort_pref, R.drawable.rsm_ic_display_pref_phone};
    int[] selectedFilterIcons = new int[]{R.drawable.rsm_ic_filter_selected, R.drawable.rsm_ic_sort_pref, R.drawable.rsm_ic_display_pref_phone};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception in setup is logged and swallowed, leaving the activity open with whatever
        // part was built.
        try {
            setContentView(R.layout.associate_roster_filter_activity);
            ButterKnife.bind(this);
            setupFragments();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_filter_cancel)
    public void onTvFilterCancelClicked() {
        onBackPressed();
    }

    private void setupFragments() {
        try {
            // Clearing first keeps the list at exactly three entries if setup runs again on this
            // instance.
            fragments.clear();
            fragments.add(RSMTimecardFilterFragment.newInstance(this.getString(R.string.R_1000000000264)));
            fragments.add(RSMTimecardSortPrefFragment.newInstance(this.getString(R.string.R_1000000000287)));
            fragments.add(RSMTimecardDisplayPrefFragment.newInstance(this.getString(R.string.R_1000000000287)));
            setupTabs(fragments);
            setupViewPager(fragments);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void setupTabs(List<PagerFragment> fragments) {
        try {
            for (int i = 0; i < fragments.size(); i++) {
                TabLayout.Tab tabItem = mFilterTabLayout.newTab();
                // Inflated with a null parent, so the layout params set below are the ones the tab
                // view uses.
                View tabIconView = LayoutInflater.from(this).inflate(R.layout.roster_tab_icon, null);
                ImageView tabIcon = (ImageView) tabIconView.findViewById(R.id.tabIcon);
                View tabIndicatorView = tabIconView.findViewById(R.id.tabIndicatorView);
                tabIcon.setImageResource(filterIcons[i]);
                // Measuring with spec 0, which is UNSPECIFIED, gives the icon's natural width,
                // which is copied to the indicator so the underline is as wide as the icon.
                tabIcon.measure(0, 0);
                tabItem.setCustomView(tabIconView);
                LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                tabIconView.setLayoutParams(parms);
                tabIndicatorView.getLayoutParams().width = tabIcon.getMeasuredWidth();
                mFilterTabLayout.addTab(tabItem);
            }
            // The listener is added after the tabs, and TabLayout selects the first tab added
            // while none is selected, so no callback fires for it; setupViewPager makes that call
            // itself.
            mFilterTabLayout.addOnTabSelectedListener(this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    private void setupViewPager(List<PagerFragment> fragments) {
        try {
            FilterPagerAdapter filterPagerAdapter = new FilterPagerAdapter(getSupportFragmentManager(), fragments);
            // The adapter holds the activity's fragment list itself rather than a copy.
            mViewPager.setAdapter(filterPagerAdapter);
            TabLayout.Tab tab = mFilterTabLayout.getTabAt(0);
            // This direct call sets tab 0's selected icon, indicator, pager page and title on
            // first display.
            onTabSelected(tab);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_filter_save)
    public void onApplyFilter() {
        try {
            // The launching intent is reused as the result, so any extras it arrived with go back
            // to the caller along with RESET_FILTER.
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            // Only the applied flag is written here; this method changes no filter values.
            RSMGlobalData.getInstance().setBoolean("IS_FILTER_APPLIED", true);
            bundle.putBoolean(RESET_FILTER, false);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tv_reset_filter)
    public void onResetClick() {
        // Defaults are restored before the result is set, so the caller sees the reset state when
        // it handles RESULT_OK.
        resetFilterData();
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        RSMGlobalData.getInstance().setBoolean("IS_FILTER_APPLIED", false);
        bundle.putBoolean(RESET_FILTER, true);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }


    private void resetFilterData() {
        // Removes the staff group, department and job code lists, the employment type choices and
        // the other group and sort keys, then sets the defaults: group by department, alphabetical
        // sort, and both display options on.
        RSMGlobalData.getInstance().remove("FILTER_STAFF_GRP_LIST");
        RSMGlobalData.getInstance().remove("FILTER_DEPT_LIST");
        RSMGlobalData.getInstance().remove("FILTER_JOB_CODE_LIST");
        RSMGlobalData.getInstance().remove("EMP_TYPE_PART_TIME");
        RSMGlobalData.getInstance().remove("EMP_TYPE_FULL_TIME");
        RSMGlobalData.getInstance().remove("GROUP_BY_STAFF_GROUP");
        RSMGlobalData.getInstance().remove("GROUP_BY_JOB_CODE");
        RSMGlobalData.getInstance().remove("SORT_BY_SENIORITY");
        RSMGlobalData.getInstance().remove("SORT_BY_PERFORMANCE_RATING");
        RSMGlobalData.getInstance().remove("SORT_BY_FULL_TIME_FIRST");
        RSMGlobalData.getInstance().setBoolean("GROUP_BY_DEPARTMENT", true);
        RSMGlobalData.getInstance().setBoolean("SORT_BY_ALPHABETICAL", true);
        RSMGlobalData.getInstance().setBoolean("DISPLAY_EMP_TYPE", true);
        RSMGlobalData.getInstance().setBoolean("DISPLAY_ASSOCIATE_ICON", true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The cancel button routes here too, so both exits report RESULT_CANCELED with the
        // launching intent.
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            // Tabs without a custom view skip the icon change but still move the pager and the
            // title.
            View view = tab.getCustomView();
            if (view != null) {
                View tabIndicator = view.findViewById(R.id.tabIndicatorView);
                tabIndicator.setVisibility(View.VISIBLE);
                ImageView imageView = (ImageView) view.findViewById(R.id.tabIcon);
                imageView.setImageResource(selectedFilterIcons[tab.getPosition()]);
                imageView.setColorFilter(getResources().getColor(R.color.rsm_TealBlue));
            }
            mViewPager.setCurrentItem(tab.getPosition());
            // The title follows the tab: positions 0 and 1 have their own strings, and every other
            // position, here only 2, falls to the last.
            if (tab.getPosition() == 0) {
                mTitleTv.setText(getResources().getString(R.string.R_1000000000264));
            } else if (tab.getPosition() == 1) {
                mTitleTv.setText(getResources().getString(R.string.R_1000000000287));
            } else {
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
                View tabIndicator = view.findViewById(R.id.tabIndicatorView);
                tabIndicator.setVisibility(View.INVISIBLE);
                ImageView imageView = (ImageView) view.findViewById(R.id.tabIcon);
                imageView.setImageResource(filterIcons[tab.getPosition()]);
                imageView.setColorFilter(getResources().getColor(R.color.rsm_colorPrimary));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * getItem returns the fragments built in setupFragments instead of creating new ones, and
     * getCount follows the shared list's size.
     */
    class FilterPagerAdapter extends FragmentPagerAdapter {
        List<PagerFragment> fragments;

        public FilterPagerAdapter(FragmentManager fm, List<PagerFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public RSMSuperFragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
