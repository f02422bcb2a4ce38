/*
 * Runs the phone My Store screen around one current week, from weekStartDate to weekEndDate. It
 * shows that week on the calendar button, mirrors its start into shared global data as
 * SELECTED_DATE, and requests the store's metrics for it from the server. The previous and next
 * buttons shift both dates by seven days and refetch, and the calendar button opens a date picker.
 * populatePages rebuilds a two-tab pager, To Do and Metrics, for the current week, with tab
 * selection rather than swiping moving the pager. An EventBus refresh event triggers another
 * fetch.
 */
package com.valmeza.android.storemanager.mystore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMMyStoreDataServices;
import com.valmeza.android.storemanager.mystore.model.RSMMetricBarPostData;
import com.valmeza.android.storemanager.mystore.model.RSMMetricData;
import com.valmeza.android.storemanager.mystore.model.RSMRefeshDataEvent;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This class is responsible to handle My Store screen.
 */

public class RSMMyStorePhoneFragment extends RSMSuperFragment implements TabLayout.OnTabSelectedListener {

    /**
     * Tag used by every error log in this class: the simple class name wrapped in dollar signs.
     */
    static final String logTag = "$" + RSMMyStorePhoneFragment.class.getSimpleName() + "$";

    /**
     * The current week bounds. onCreateView sets them, the week buttons move them, and
     * fetchMyStoreData and populatePages format them as yyyyMMdd.
     */
    public Date weekStartDate;
    public Date weekEndDate;

    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;

    @Bind(R.id.tcViewPager)
    RSMCustomViewPager mSchViewPager;

    @Bind(R.id.btn_next_week)
    ImageButton mNextWeekBtn;

    @Bind(R.id.btn_prev_week)
    ImageButton mPrevWeekBtn;

    @Bind(R.id.btn_cal_date)
    Button mCalWeekBtn;

    @Bind(R.id.btn_legend)
    ImageButton btn_legend;


    /**
     * Read from the shared RSMGlobalData store under METRIC_DATA when the view is created.
     */
    RSMMetricData metricData;
    /**
     * Backs the pager and is created empty in onCreateView, so populatePages must not run before
     * that. The same list object is handed to the pager adapter, so clearing it also empties the
     * adapter's pages.
     */
    ArrayList<PagerFragment> pagerFragments;
    @OnClick(R.id.btn_cal_date)
    public void onCalDateClick() {
        // The picker receives the calendar button and a callback holding this fragment. Any
        // failure while building it is logged, and the screen stays as it is.
        try {
            new RSMDatePickerPhoneFragment(context, mCalWeekBtn, true, 0, 0, new DatePickerCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The inflated layout is passed through initialiseZoomView, and that result, not rootView,
        // is what this method returns.
        View rootView = inflater.inflate(R.layout.mystore_phone_fragment, container, false);
        View zoomView = initialiseZoomView(rootView);

        try {
            // Binding must come first because the steps below write to mCalWeekBtn. If anything
            // here throws, the error is logged and the view is still returned, possibly with no
            // fetch started.
            ButterKnife.bind(this, rootView);

            pagerFragments = new ArrayList<>(0);

            // The fiscal start day is stored in global data before getWkStartDate and getWkEndDate
            // compute the bounds from today's date.
            RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", RSMScheduleContextCommons.getFiscalCalStartDay());
            weekStartDate = RSMGlobalMethods.getWkStartDate(new Date());
            weekEndDate = RSMGlobalMethods.getWkEndDate(new Date());

            SimpleDateFormat dfmAPICal = new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault());
            String txtWtCal = getString(R.string.R_1000000000217);

            // The label is the localized string, a space, then the week start in the schCalHdr
            // pattern for the default locale.
            mCalWeekBtn.setText(txtWtCal.concat(" ").concat(dfmAPICal.format(weekStartDate)));

            // SELECTED_DATE holds the week start as yyyyMMdd and is kept in step with
            // weekStartDate here and in both week buttons.
            RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate));

            RSMLandingActivity.navItemIndex = RSMLandingActivity.MY_STORE_POSITION_PHONE;

            showProgressBar();

            // The value stored under METRIC_DATA is looked up with the type from
            // PhoneMetricDataToken and cast to RSMMetricData.
            metricData = (RSMMetricData) RSMGlobalData.getInstance().get(new PhoneMetricDataToken(this).getType(), "METRIC_DATA");


            // The request is queued asynchronously, so onCreateView returns before any response
            // arrives.
            fetchMyStoreData();

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return zoomView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in onStart.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.btn_legend)
    void onLegendClick() {
        // Shows the legend as a dialog fragment tagged dialog through the activity's fragment
        // manager.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        RSMMyStoreLegendFragment rsmSettingsFragment = new RSMMyStoreLegendFragment();
        rsmSettingsFragment.show(ft, "dialog");
    }


    /**
     * The host activity must implement RSMSliderInterface; otherwise the cast throws
     * ClassCastException on click.
     */
    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View view) {
        ((RSMSliderInterface) getActivity()).toggleDrawer(view);
    }

    @OnClick(R.id.btn_prev_week)
    void onPrevClickClick() {
        try {
            showProgressBar(context);

            // Both bounds move back exactly seven days, so the span between them stays the same.
            // For example, a Sunday-to-Saturday week becomes the previous Sunday-to-Saturday week.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(weekStartDate);
            calendar.add(Calendar.DATE, -7);
            weekStartDate = calendar.getTime();

            calendar.setTime(weekEndDate);
            calendar.add(Calendar.DATE, -7);
            weekEndDate = calendar.getTime();

            SimpleDateFormat dfmAPICal = new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault());
            String txtWtCal = getString(R.string.R_1000000000217);

            // The label and SELECTED_DATE are updated before the fetch, so they already show the
            // new week while the request runs.
            mCalWeekBtn.setText(txtWtCal.concat(" ").concat(dfmAPICal.format(weekStartDate)));

            RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate));


            fetchMyStoreData();
        } catch (Exception e) {
            try {
                ValmezaLogger.error(logTag, e);
            } catch (Exception e1) {
                ValmezaLogger.error(logTag, e1);
            }
        }
    }

    @OnClick(R.id.btn_next_week)
    void onNextWeekClick() {
        try {
            showProgressBar(context);
            // Mirrors onPrevClickClick but adds seven days to both bounds.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(weekStartDate);
            calendar.add(Calendar.DATE, 7);
            weekStartDate = calendar.getTime();

            calendar.setTime(weekEndDate);
            calendar.add(Calendar.DATE, 7);
            weekEndDate = calendar.getTime();

            SimpleDateFormat dfmAPICal = new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault());
            String txtWtCal = getString(R.string.R_1000000000217);

            mCalWeekBtn.setText(txtWtCal.concat(" ").concat(dfmAPICal.format(weekStartDate)));

            RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate));

            fetchMyStoreData();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Delivered on the main thread, so it can touch the progress bar and start the fetch directly.
     * A refresh event refetches the current week; any other event only stops the progress bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefeshData(RSMRefeshDataEvent event) {
        if (event.isRefreshData())
            fetchMyStoreData();
        else {
            stopProgressBar("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // requireNonNull throws if the view is gone. The view is made focusable and given focus so
        // that the key listener set next receives key events.
        Objects.requireNonNull(getView()).setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener(this));

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result rebuilds the pages for the current week, whatever the requestCode.
        if (resultCode == Activity.RESULT_OK) {
            populatePages();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice. The check lets onStart run again
        // each time the screen returns.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs built by addTabs carry a custom view holding the indicator. A tab without one skips
        // straight to switching the page.
        View customView = tab.getCustomView();
        if (customView != null) {
            View tabIndicatorView = customView.findViewById(R.id.tabIndicatorView);
            tabIndicatorView.setVisibility(View.VISIBLE);
        }
        // Swiping is disabled in populatePages, so selecting a tab is what moves the pager.
        mSchViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            View tabIndicatorView = customView.findViewById(R.id.tabIndicatorView);
            tabIndicatorView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reselecting the current tab does nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }


    final void fetchMyStoreData() {
        try {
            // Every fetch flag is switched on, so each request asks for the full set of stats,
            // requests and alerts.
            RSMMetricBarPostData postData = new RSMMetricBarPostData();
            postData.setFetchDayStats(true);
            postData.setFetchWeekStats(true);
            postData.setFetchDynamicRibbonStats(true);
            postData.setFetchLeaveRequests(true);
            postData.setFetchShiftRequestsWithResp(true);
            postData.setFetchShiftRequestsWOResp(true);
            postData.setFetchScheduleAlerts(true);
            postData.setFetchSchStatusForFutureWeeks(true);
            postData.setFetchSchAlertForFutureWeeks(true);
            postData.setFetchTaUnitPayStatuses(true);
            postData.setFetchPayAlerts(true);
            postData.setFetchTaUnitActuals(true);
            postData.setFetchTaUnitProjected(true);
            postData.setFetchIntervalStats(true);

            // The week start, formatted as yyyyMMdd, is the date sent with the request.
            String startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
            RSMMyStoreDataServices myStoreDataServices = RSMNetworkManager.createStringService(RSMMyStoreDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());

            // HOME_UNIT_ID comes from shared global data. The call is queued, and its result goes
            // to a MetricDataCallback holding this fragment.
            myStoreDataServices.getMyStoreData(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), startDate, postData).enqueue(new MetricDataCallback(this));


        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    final void populatePages() {
        // Clearing first keeps repeated calls from stacking duplicate pages and tabs.
        pagerFragments.clear();
        mSchTabLayout.removeAllTabs();
        String sStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
        String sEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDate);

        // Both pages get the same start and end strings, so both cover the week shown on the
        // button at this moment.
        pagerFragments.add(new RSMMyStoreToDoPhoneFragment().newInstance("To Do", sStartDate, sEndDate));
        pagerFragments.add(new RSMMyStoreMetricPhoneFagment().newInstance("Metrics", sStartDate, sEndDate));


        // With paging off, the pager moves only through code such as onTabSelected.
        mSchViewPager.setPagingEnabled(false);
        addTabs(pagerFragments);

        setupViewPager(pagerFragments);

    }

    /**
     * Adds one tab per page in list order, each with a custom_tab_phone view titled with the page
     * title. This fragment becomes the tab listener once all tabs exist.
     */
    private void addTabs(ArrayList<PagerFragment> fragList) {
        for (int i = 0; i < fragList.size(); i++) {
            TabLayout.Tab newTab = mSchTabLayout.newTab();
            View viewNavHeader = LayoutInflater.from(getActivity())
                    .inflate(R.layout.custom_tab_phone, null);

            TextView tv_title;
            tv_title = (TextView) viewNavHeader.findViewById(R.id.tv_title);

            newTab.setCustomView(viewNavHeader);
            tv_title.setText(fragList.get(i).getTitle());
            // Each tab view wraps its width and fills the strip's height.
            viewNavHeader.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            mSchTabLayout.addTab(newTab);
        }
        mSchTabLayout.addOnTabSelectedListener(this);
    }

    private void setupViewPager(ArrayList<PagerFragment> fragList) {
        // Pages go into this fragment's child fragment manager.
        TabPagerAdapter viewPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragList);
        // A limit of 1 keeps one page on each side alive, so with two pages both stay in memory.
        mSchViewPager.setOffscreenPageLimit(1);
        mSchViewPager.setAdapter(viewPagerAdapter);
        mSchViewPager.addOnPageChangeListener(new PageChangeTabSyncListener(this));

        // Called directly to show tab 0's indicator and page 0. The first added tab is selected
        // before the listener is attached, so no callback fires for it.
        onTabSelected(mSchTabLayout.getTabAt(0));
    }


    /**
     * Reads its pages from the list shared with pagerFragments on every call, so the page count
     * follows that list.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {

        ArrayList<PagerFragment> pages;

        public TabPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragList) {
            super(fm);
            pages = fragList;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public RSMSuperFragment getItem(int position) {

            // Returns the stored instance itself, so the adapter never creates new pages. A
            // position beyond the list throws.
            return pages.get(position);
        }

    }


}
