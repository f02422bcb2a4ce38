/*
 * Hosts the appointment details as two swipeable pages with matching tabs. onCreate sets the
 * layout, binds the views, takes the appointment from the intent and picks the task whose start
 * time matches. setupPages then builds the details and customer pages, adds one custom tab per
 * page and attaches the pager. Selecting a tab moves the pager and shows an indicator in that
 * tab's view. Errors during setup are logged and leave the screen partly built.
 */
package com.valmeza.android.storemanager.appointments.appointment_details;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentListData;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentTaskListData;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;

public class RSMAppointmentDetailsTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {
    private static final String TAG = "$" + RSMAppointmentDetailsTabActivity.class.getSimpleName() + "$";

    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.tcViewPager)
    ViewPager mSchViewPager;
    @Bind(R.id.tv_title_request)
    TextView tv_title_request;

    private RSMAppointmentListData appointmentListData;
    private RSMAppointmentTaskListData selectedTask;

    /**
     * Holds the pages in tab order; the pager adapter keeps this same list object.
     */
    public ArrayList<PagerFragment> pageList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflated with a null root and wrapped by initialiseZoomView. ButterKnife.bind(this)
            // comes after setContentView because it finds the views in the activity's content.
            View view = initialiseZoomView(inflater.inflate(R.layout.rsm_appointmentdetails_tab_activity, null, false));
            setContentView(view);
            ButterKnife.bind(this);
            Bundle bundle = this.getIntent().getExtras();
            // Created before the bundle check, so setupPages can use it even when the intent has
            // no extras.
            pageList = new ArrayList<>(0);
            if (bundle != null) {
                appointmentListData = (RSMAppointmentListData) bundle.getSerializable("REQUEST_DETAILS_DATA");
                if (appointmentListData != null && !RfxCollectionUtils.isEmpty(appointmentListData.getTaskList())) {
                    // getInt gives 0 when the key is absent. The first task whose start time
                    // equals this value is chosen: with start times 800, 900, 900 and a value of
                    // 900, the second task is picked. With no match, selectedTask stays null and
                    // both pages get null as their task.
                    int startTime = bundle.getInt("TASK_START_TIME");
                    for (RSMAppointmentTaskListData task : appointmentListData.getTaskList()) {
                        // A task with a null start time throws here, which sends onCreate into its
                        // catch before any pages are built.
                        if (task.getStartTime().intValue() == startTime) {
                            selectedTask = task;
                            break;
                        }
                    }
                }
            }
            // create pages
            setupPages();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void setupPages() throws Exception {
        pageList.clear();
        // Page order here fixes tab order: details at position 0, customer information at position
        // 1.
        pageList.add(new RSMAppointmentDetailsFragment().newInstance(getString(R.string.R_1000000000092), appointmentListData, selectedTask));
        pageList.add(new RSMAppointmentCustomerInformationFragment().newInstance(getString(R.string.R_1000000002414), appointmentListData, selectedTask));
        // add tabs and setup view pager
        addTabs(pageList);
        // Tabs must exist before the pager is set up, since setupViewPager selects tab 0 through
        // getTabAt(0).
        setupViewPager(pageList);
    }

    /**
     * add tabs
     *
     * @param pageList list of pages
     */
    private void addTabs(ArrayList<PagerFragment> pageList) throws Exception {
        //add tabs with badge count
        for (int i = 0; i < pageList.size(); i++) {
            // Each tab gets a custom view from custom_tab_phone with a minimum width of 100 dp,
            // the page title in its title text and a hidden badge.
            TabLayout.Tab tab = mSchTabLayout.newTab();
            View view = LayoutInflater.from(this).inflate(R.layout.custom_tab_phone, null);
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setTypeface(Typeface.DEFAULT);
            TextView tv_count = view.findViewById(R.id.tv_count);
            TableRow trLayout = view.findViewById(R.id.badgeCount);
            view.setMinimumWidth(RSMUtility.dpToPx(100));
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            tab.setCustomView(view);
            tv_title.setText(pageList.get(i).getTitle());
            // The title is set on both the custom view and the tab itself; TabLayout displays the
            // custom view.
            tab.setText(pageList.get(i).getTitle());
            setTabCount(pageList.get(i).getTitle(), trLayout, tv_count);
            mSchTabLayout.addTab(tab);
        }
        // Registered only after all tabs are added. TabLayout selects the first tab it receives
        // while this listener is not yet attached, so setupViewPager calls onTabSelected by hand.
        mSchTabLayout.addOnTabSelectedListener(this);

    }

    /**
     * The title is not consulted; every tab gets an empty, hidden badge.
     */
    private void setTabCount(String title, TableRow trLayout, TextView tvCount) throws Exception {
        try {
            //clear and hide the tab count
            tvCount.setText("");
            trLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Bound to the back arrow as well as the system back key; both simply finish the activity.
     */
    @OnClick(R.id.ib_back_arrow)
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (null != view) {
            // Tabs without a custom view are skipped; otherwise their indicator becomes visible.
            view.findViewById(R.id.tabIndicatorView).setVisibility(View.VISIBLE);
        }
        // Moves the pager to the page whose index equals the tab's position.
        mSchViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (null != view) {
            // INVISIBLE rather than GONE, so the indicator keeps its space and the tab's size does
            // not change.
            view.findViewById(R.id.tabIndicatorView).setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Set up View Pager
     *
     * @param pageList List of pages
     */
    private void setupViewPager(ArrayList<PagerFragment> pageList) throws Exception {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), pageList);
        // The limit of 6 is above the page count of two, so both pages stay alive while swiping.
        mSchViewPager.setOffscreenPageLimit(6);
        mSchViewPager.setAdapter(adapter);
        mSchViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        // Selects tab 0 by hand so the indicator and the pager start on the first page.
        onTabSelected(mSchTabLayout.getTabAt(0));
    }

    /**
     * Serves the prebuilt fragments from the shared page list instead of creating new ones.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> pageList) {
            super(fm);
            fragments = pageList;
        }

        @Override
        public RSMSuperFragment getItem(int position) {
            // Returns the stored instance; FragmentStatePagerAdapter calls this when it needs a
            // page's fragment.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PagerFragment fragment = fragments.get(position);
            if (null != fragment) {
                return fragment.getTitle();
            } else {
                // For a null entry, falls back to the default PagerAdapter title.
                return super.getPageTitle(position);
            }
        }

    }
}
