/*
 * Shows workload summary graphs as four swipeable pages with a matching tab strip, in a window
 * shorter than the screen. onCreate reads id sets, per-day data maps, a view type and a starting
 * page from the launching intent. loadFragments then builds one fragment per page from that data
 * and hands the same list to the tab builder and to the pager adapter, so tab index and page index
 * always match. Selecting a tab moves the pager, and the close button or a touch outside the
 * window ends the activity.
 */
package com.valmeza.android.storemanager.workload;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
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
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.utils.RSMStyle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class RSMWorkLoadSummaryStatsActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {

    private static final String         TAG = "$" + RSMWorkLoadSummaryStatsActivity.class.getSimpleName() + "$";
    @Bind (R.id.tabs)
    TabLayout                           mTcTabLayout;
    @Bind (R.id.btn_close)
    ImageButton                         mCloseBtn;
    @Bind (R.id.tcSummaryStatsViewPager)
    ViewPager                           tcSummaryStatsViewPager;
    /**
     * Ordered page list shared by the tabs and the adapter; a fragment's position in this list is
     * both its tab index and its page index.
     */
    ArrayList<PagerFragment>            pagerFragments;
    private String                      viewType            = "";
    private Set<Integer>                taskIds;
    private Set<String>                 staffGroupIds;
    private Set<String>                 departmentIds;
    private Map<Integer, List<Double>>  taskDailyData;
    private Map<String, List<Double>>    staffDailyData;
    private Map<String, List<Double>>    departmentDailyData;
    private Map<Integer, String>        postTaskMap         = new TreeMap<Integer, String>();
    /**
     * Page index to show first, read from the intent; it stays 0 when no extras are given.
     */
    private int                         position;

    /**
     * Refills the page list in a fixed order (task, staff group, department, total) before the
     * tabs and adapter are built from it, since both read this list. The total page reuses the
     * task ids and daily task data.
     */
    private void loadFragments() throws Exception {
        pagerFragments.clear();
        pagerFragments.add(new RSMWorkloadTaskGraphFragment().newInstance(getString(R.string.R_1000000000864), taskIds, viewType, taskDailyData, postTaskMap));
        pagerFragments.add(new RSMWorkloadStaffGroupGraphFragment().newInstance(getString(R.string.R_1000000000865), staffGroupIds, viewType, staffDailyData));
        pagerFragments.add(new RSMWorkloadDepartmentGraphFragment().newInstance(getString(R.string.R_1000000000866), departmentIds, viewType, departmentDailyData));
        pagerFragments.add(new RSMWorkloadTotalGraphFragment().newInstance(getString(R.string.R_1000000000921), taskIds, viewType, taskDailyData));
        setupTabs(pagerFragments);
        setupViewPager(pagerFragments);
    }

    @OnClick (R.id.btn_close)
    void onCloseBtnClick() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View root = inflater.inflate(R.layout.workload_summary_stats_activity, null, false);
            // The inflated layout is wrapped by initialiseZoomView before it is set, and
            // ButterKnife.bind must come after setContentView so the bound views exist.
            setContentView(initialiseZoomView(root));
            ButterKnife.bind(this);
            // Empty defaults, so the pages still get non-null collections when the intent carries
            // no extras.
            pagerFragments = new ArrayList<PagerFragment>(0);
            taskDailyData = new TreeMap<Integer, List<Double>>();
            staffDailyData = new TreeMap<String, List<Double>>();
            departmentDailyData = new TreeMap<String, List<Double>>();
            taskIds = new TreeSet();
            staffGroupIds = new TreeSet();
            departmentIds = new TreeSet();
            DisplayMetrics displaymetrics = this.getResources().getDisplayMetrics();
            int screenHeight = displaymetrics.heightPixels;
            WindowManager.LayoutParams windowparams = this.getWindow().getAttributes();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Places the window at half the screen height and gives it 81% of that height; on a
            // 1920 px screen, y is 960 and height is (int) 1555.2 = 1555.
            windowparams.y = screenHeight / 2;
            windowparams.height = (int) (screenHeight * 0.81);
            setFinishOnTouchOutside(true);
            ValmezaLogger.debug(TAG, "TIME BEFORE DATA LOAD ..........." + new Date());
            Bundle bundle = getIntent().getExtras();
            // Each extra replaces its default; a key missing from the bundle gives null for the
            // object values and 0 for position.
            if (bundle != null) {
                viewType = bundle.getString("viewType");
                taskIds = (Set) bundle.getSerializable("taskIdSet");
                staffGroupIds = (Set) bundle.getSerializable("StaffGroupIdSet");
                departmentIds = (Set) bundle.getSerializable("departmentIdSet");
                taskDailyData = (Map) bundle.getSerializable("dailyTaskList");
                staffDailyData = (Map) bundle.getSerializable("dailyStaffList");
                departmentDailyData = (Map) bundle.getSerializable("dailyDepartmentList");
                postTaskMap = (Map) bundle.getSerializable("postTaskMap");
                position = (Integer) bundle.getInt("position");
            }
            loadFragments();
            // Must follow loadFragments, because the pager has pages only once its adapter is set.
            tcSummaryStatsViewPager.setCurrentItem(position);
        } catch (Exception e) {
            // Any failure during setup is logged, and the activity stays open with whatever was
            // built before the failure.
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pagerFragments = null;
        taskDailyData = null;
        staffDailyData = null;
        departmentDailyData = null;
        taskIds = new TreeSet();
        staffGroupIds = null;
        departmentIds = null;
        postTaskMap = null;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions map straight to page indexes because both were built from pagerFragments
        // in the same order.
        tcSummaryStatsViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void setupTabs(ArrayList<PagerFragment> pagerFragments) throws Exception {
        // One custom tab view per page, titled with that page's title and added in list order.
        for (int i = 0; i < pagerFragments.size(); i++) {
            TabLayout.Tab tabView = mTcTabLayout.newTab();
            View customTabLayout = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView textView = (TextView) customTabLayout.findViewById(R.id.tv_title);
            tabView.setCustomView(customTabLayout);
            textView.setText(pagerFragments.get(i).getTitle());
            mTcTabLayout.addTab(tabView);
        }
        RSMStyle.getInstance().setTabInidicatorColor(this, mTcTabLayout);
        // The activity itself is the listener; of the three callbacks, only onTabSelected does
        // anything.
        mTcTabLayout.addOnTabSelectedListener(this);
    }

    private void setupViewPager(ArrayList<PagerFragment> pagerFragments) throws Exception {
        SummaryPagerAdapter pagerAdapter = new SummaryPagerAdapter(getSupportFragmentManager(), pagerFragments);
        // A limit of 11 pages on each side of the current page keeps all four pages alive while
        // swiping, so their charts are not torn down and rebuilt.
        tcSummaryStatsViewPager.setOffscreenPageLimit(11);
        tcSummaryStatsViewPager.setAdapter(pagerAdapter);
        tcSummaryStatsViewPager.addOnPageChangeListener(new SummaryPageChangeListener(this));
    }

    /**
     * To provide adapter for the viewpager which uses multiple screens to create graph Diagram
     */
    class SummaryPagerAdapter extends FragmentPagerAdapter {
        /**
         * The same list instance as pagerFragments, so getCount and getItem follow whatever
         * loadFragments put in it.
         */
        ArrayList<PagerFragment> pages;

        public SummaryPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
            super(fm);
            this.pages = fragments;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public RSMSuperFragment getItem(int position) {
            // Returns the prebuilt fragment; FragmentPagerAdapter calls this only when it has no
            // fragment attached for that position yet.
            return pages.get(position);
        }
    }
}
