/*
 * Hosts the schedule side panels as a row of tabs over a pager. onCreate reads the opening dates,
 * counts, starting tab and edit flag from the intent extras and derives the week bounds.
 * buildFragments then picks which panels appear from authorization data and flags in
 * RSMGlobalData. addTabs makes one custom tab per panel with a count badge, and setupViewPager
 * gives the same list to the adapter, so tab i and page i are the same panel. Selecting a tab
 * moves the pager; closing finishes the activity and posts an RSMUpdateSchedule event on the
 * default EventBus.
 */
package com.valmeza.android.storemanager.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.openshifts.RSMOpenShiftsFragment;
import com.valmeza.android.storemanager.requests.RSMRequestsFragment;
import com.valmeza.android.storemanager.schedule.bottom_panel.RSMAlertsFragment;
import com.valmeza.android.storemanager.schedule.bottom_panel.RSMCoverageFragmentNew;
import com.valmeza.android.storemanager.schedule.bottom_panel.RSMPayAlertsFragment;
import com.valmeza.android.storemanager.schedule.bottom_panel.RSMScheduleNotesFragment;
import com.valmeza.android.storemanager.schedule.bottom_panel.RSMStoreEventsFragment;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class RSMScheduleTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener
{
    private static final String TAG = "$" + RSMScheduleTabActivity.class.getSimpleName() + "$";
    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;

    @Bind(R.id.btn_close)
    ImageButton mCloseBtn;

    @Bind(R.id.tcViewPager)
    RSMCustomSinglePageViewPager mSchViewPager;

    /**
     * Panels in display order; the same list object is shared by the tabs and the adapter, so its
     * order fixes both.
     */
    private ArrayList<PagerFragment> fragments = new ArrayList<>(0);

    /**
     * Expected as yyyyMMdd text; it is parsed to find the week bounds and passed on as text to the
     * panels.
     */
    private String startDate;
    private String endDate;
    private int requestCount;
    private int openShiftCount;
    private int alertsCount;
    private int scheduleNotesCount;
    private int payAlertsCount;
    /**
     * Tab index to open with; it refers to positions in the list buildFragments produces, which
     * shift when optional panels are left out.
     */
    private int selectedTab;
    private boolean detailsEditable;
    /**
     * Week bounds in yyyyMMdd, left null when startDate cannot be parsed.
     */
    private String weekStartDate;
    private String weekEndDate;
    private String payStartDate;

    /**
     * finish only schedules the close, so the event is still posted after it.
     */
    @OnClick(R.id.btn_close)
    void onCloseBtnClick()
    {
        finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(true, "",false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the zoom wrapper made from it becomes the content view.
        View root = inflater.inflate(R.layout.schedule_tab_fragment, null, false);
        View viewZoom = initialiseZoomView(root);
        setContentView(viewZoom);
        try
        {
            // Must follow setContentView, since binding searches the activity's content for the
            // ids.
            ButterKnife.bind(this);
            RSMUtility.setWindowDimens(this);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null)
            {
                // Missing numeric extras read as 0, which opens the first tab and shows no badge;
                // a missing IS_DETAILS_EDITABLE reads as false.
                selectedTab = bundle.getInt("SELECTED_TAB");

                startDate = bundle.getString("START_DATE");

                endDate = bundle.getString("END_DATE");

                // Failures here are contained so the counts below are still read; a null or badly
                // formatted START_DATE leaves the week fields unset.
                try
                {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    Date startDateDate = simpleDateFormat.parse(startDate);
                    Date weekStartDate = RSMGlobalMethods.getWkStartDate(startDateDate);
                    this.weekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
                    // startDate is parsed a second time for the end bound, so both bounds come
                    // from the start date and not from END_DATE.
                    Date weekEndDate = RSMGlobalMethods.getWkEndDate(simpleDateFormat.parse(startDate));
                    this.weekEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDate);
                }
                catch (Exception e)
                {
                    ValmezaLogger.error(TAG, e);
                }
                payStartDate = startDate;

                requestCount = bundle.getInt("REQUEST_COUNT");

                openShiftCount = bundle.getInt("OPEN_SHIFT_COUNT");

                alertsCount = bundle.getInt("ALERTS_COUNT");

                scheduleNotesCount = bundle.getInt("SCHEDULE_NOTES_COUNT");

                payAlertsCount = bundle.getInt("PAY_ALERTS_COUNT");

                detailsEditable = bundle.getBoolean("IS_DETAILS_EDITABLE");
            }

            // buildFragments ends by selecting page 0, so these two calls have to come after it to
            // move the pager and the tab indicator to the requested tab.
            buildFragments();
            mSchViewPager.setCurrentItem(selectedTab);
            mSchTabLayout.setScrollPosition(selectedTab, 0f, true);
        }
        catch (Exception e)
        {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void addTabs(ArrayList<PagerFragment> fragments)
    {
        for (int i = 0; i < fragments.size(); i++)
        {
            // Each tab gets its own inflated view; its badge row goes to setTabCount, which shows
            // it only for a panel with a non-zero count.
            TabLayout.Tab newTab = mSchTabLayout.newTab();
            View view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);

            TextView tabTitle = view.findViewById(R.id.tv_title);
            TextView countView = view.findViewById(R.id.tv_count);
            TableRow tableRow = view.findViewById(R.id.badgeCount);
            newTab.setCustomView(view);
            tabTitle.setText(fragments.get(i).getTitle());
            setTabCount(fragments.get(i).getTitle(), tableRow, countView);
            mSchTabLayout.addTab(newTab);
        }
        RSMStyle.getInstance().setTabInidicatorColor(this, mSchTabLayout);
        // The listener is registered after every tab is added, so adding them does not move the
        // pager through onTabSelected.
        mSchTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        mSchViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

    }

    /**
     * Serves the prebuilt panel objects from the shared list rather than creating new ones in
     * getItem.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter
    {
        ArrayList<PagerFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments)
        {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount()
        {
            return fragments.size();
        }

        @Override
        public RSMSuperFragment getItem(final int position)
        {
            return fragments.get(position);
        }
    }

    private void setupViewPager(ArrayList<PagerFragment> fragments)
    {
        // Needs the tabs already added, since the last step reads tab 0; calling onTabSelected
        // directly moves the pager to page 0.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mSchViewPager.setAdapter(pagerAdapter);
        mSchViewPager.setOffscreenPageLimit(0);
        mSchViewPager.addItemChangedListener(new ScheduleTabPageChangeListener(this));
        onTabSelected(mSchTabLayout.getTabAt(0));
    }

    /**
     * Shows the badge only when the title equals one of five resource strings and that panel's
     * count is non-zero. The titles checked are the same resources buildFragments passes when
     * creating those panels. For example, a requests tab with requestCount 4 shows a badge reading
     * 4, while a count of 0, or a title such as the coverage panel's that matches none, leaves the
     * badge row untouched.
     */
    private void setTabCount(String title, TableRow tableRow, TextView countView)
    {
        try
        {
            if (title.equals(getString(R.string.R_1000000000119)) && openShiftCount != 0)
            {
                tableRow.setVisibility(View.VISIBLE);
                countView.setText(String.valueOf(openShiftCount));

            }
            if (title.equals(getString(R.string.R_1000000000007)) && requestCount != 0)
            {
                tableRow.setVisibility(View.VISIBLE);
                countView.setText(String.valueOf(requestCount));
            }
            if (title.equals(getString(R.string.R_1000000000082)) && alertsCount != 0)
            {
                tableRow.setVisibility(View.VISIBLE);
                countView.setText(String.valueOf(alertsCount));
            }
            if (title.equals(getString(R.string.R_1000000000157)) && scheduleNotesCount != 0)
            {
                tableRow.setVisibility(View.VISIBLE);
                countView.setText(String.valueOf(scheduleNotesCount));
            }

            if (title.equals(getString(R.string.R_1000000000123)) && payAlertsCount != 0)
            {
                tableRow.setVisibility(View.VISIBLE);
                countView.setText(String.valueOf(payAlertsCount));
            }
        }
        catch (Exception e)
        {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void buildFragments()
    {
        try
        {
            // Both lookups pair a Type from a token object with a key. A missing or non-JSON
            // CONTEXT_AUTH_MAP string makes the JSONObject constructor throw before any panel is
            // added, so the catch below leaves the screen with no tabs.
            ScheduleTabStringMapTypeToken stringMapTypeToken = new ScheduleTabStringMapTypeToken(this);
            Type stringType = stringMapTypeToken.getType();
            Map<String, String> fnAuth = (Map<String, String>) RSMGlobalData.getInstance().get(stringType, "CONTEXT_AUTHORIZATION_FN_MAP");
            ScheduleTabStringTypeToken stringTypeToken = new ScheduleTabStringTypeToken(this);
            Type type = stringTypeToken.getType();
            String contextAuth = (String) RSMGlobalData.getInstance().get(type, "CONTEXT_AUTH_MAP");
            JSONObject authObj = new JSONObject(contextAuth);
            // Clearing first keeps a repeat call from duplicating panels in the list.
            fragments.clear();

            // Coverage, alerts and open shifts always come first, in that order.
            fragments.add(RSMCoverageFragmentNew.newInstance(getString(R.string.R_1000000000118), startDate, endDate, openShiftCount,
                    requestCount, scheduleNotesCount, payAlertsCount));
            fragments.add(RSMAlertsFragment.newInstance(getString(R.string.R_1000000000082), openShiftCount, requestCount,
                    scheduleNotesCount, payAlertsCount));
            fragments.add(RSMOpenShiftsFragment.newInstance(getString(R.string.R_1000000000119), startDate, endDate, openShiftCount, requestCount,
                    scheduleNotesCount, payAlertsCount, detailsEditable));
            // A missing authorization map throws here after the first three panels are already in
            // the list, and the tabs are never built. Without notes read permission the requests
            // panel moves up from index 4 to index 3.
            if ("Y".equals(fnAuth.get(getString(R.string.ALLOW_NOTES_READ))))
            {
                fragments.add(RSMScheduleNotesFragment.newInstance(getString(R.string.R_1000000000157), startDate, endDate,
                        openShiftCount, requestCount, scheduleNotesCount, payAlertsCount, detailsEditable));
            }
            fragments.add(RSMRequestsFragment.newInstance(getString(R.string.R_1000000000007), startDate, endDate, openShiftCount,
                    requestCount, scheduleNotesCount, payAlertsCount, detailsEditable));

            boolean isEventTab = RSMGlobalData.getInstance().getBoolean("IS_WEEKLY");
            if (isEventTab)
            {
                fragments.add(RSMStoreEventsFragment.newInstance(getString(R.string.R_1000000000151), startDate, endDate, openShiftCount,
                        requestCount, scheduleNotesCount, payAlertsCount, detailsEditable));
            }

            boolean isValmezaTA = RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION");
            // Pay alerts need RTA_INTEGRATION, both authorization entries present with a READ key,
            // at least one READ equal to "Y", and the show_timecard resource true. For example,
            // PROCESS_STORE_RELEASE READ "N" with EXCEPTION_MANAGEMENT READ "Y" adds the panel,
            // but if either entry or its READ key is absent the panel is skipped whatever the
            // other says.
            if (isValmezaTA && authObj.has("PROCESS_STORE_RELEASE") && authObj.getJSONObject("PROCESS_STORE_RELEASE").has("READ")
                    && authObj.has("EXCEPTION_MANAGEMENT") && authObj.getJSONObject("EXCEPTION_MANAGEMENT").has("READ"))
            {
                if (("Y".equals(authObj.getJSONObject("PROCESS_STORE_RELEASE").getString("READ"))
                        || "Y".equals(authObj.getJSONObject("EXCEPTION_MANAGEMENT").getString("READ")))
                        && getResources().getBoolean(R.bool.show_timecard))
                {
                    // Receives the week bounds from onCreate, which are null if the start date
                    // failed to parse.
                    fragments.add(RSMPayAlertsFragment.newInstance(getString(R.string.R_1000000000123), payStartDate,
                            weekStartDate, weekEndDate, openShiftCount, scheduleNotesCount, payAlertsCount, requestCount));
                }
            }

            addTabs(fragments);
            setupViewPager(fragments);

        }
        catch (Exception e)
        {
            ValmezaLogger.error(TAG, e);
        }
    }


}
