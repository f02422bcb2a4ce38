/*
 * Runs a three-page tabbed screen for adding a request: a request form page, a conflicts page and
 * an other-requests page. onCreate clears the cached request entries in RSMGlobalData, then
 * loadPages builds the fragments, wires them to a ViewPager through RequestPagerAdapter and
 * rebuilds the TabLayout with custom tab views whose badges read counts from RSMGlobalData.
 * EventBus delivery is active only between onResume and onPause. During that time a BadgeEvent
 * rebuilds the tabs, and an RSMDisplayError shows a snack bar, moves to the conflicts page and
 * outlines its list in red. Submit is forwarded to the first page through RSMSubmitRequestListner,
 * and Cancel finishes the activity.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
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
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
import com.valmeza.android.storemanager.requestcalendar.model.RSMDisplayError;
import com.valmeza.android.storemanager.requestcalendar.model.RSMSubmitRequestListner;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RSMAddRequestsActivityPhone extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {

    /**
     * The order of this list is fixed by loadPages: index 0 is the request form (also
     * submitListener), index 1 is the conflicts page that AVPError casts, and index 2 is the
     * other-requests page.
     */
    public ArrayList<PagerFragment> pageList;
    @Bind(R.id.reqCoordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    private FragmentStatePagerAdapter pagerAdapter;
    private RSMSubmitRequestListner submitListener;
    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.tcViewPager)
    ViewPager mSchViewPager;
    @Bind(R.id.btnCancel)
    TextView btnCancel;
    @Bind(R.id.btnSubmit)
    TextView btnSubmit;


    private static final String TAG = "$" + RSMAddRequestsActivityPhone.class.getSimpleName() + "$";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.add_request_tab_activity_phone, null, false);
        setContentView(initialiseZoomView(rootView));
        // The list must exist before loadPages fills it; the pager adapter and refreshTabs then
        // share this same instance.
        pageList = new ArrayList<>(0);
        // Binding must follow setContentView so the views it looks up are already in the
        // hierarchy.
        ButterKnife.bind(this);
        Bundle arg = getIntent().getExtras();
        String titleText = "";
        // Bundle.getString returns null when the extras lack PAGE_TITLE, so titleText is empty
        // only when there are no extras at all.
        if (arg != null) titleText = arg.getString("PAGE_TITLE");
        // The cached conflict and request entries are removed before any tab is built, so the
        // badge counts read in setTabCount do not come from stale data.
        removeGlobalData();
        Bundle bundle = new Bundle();
        bundle.putString("PAGE_TITLE", titleText);
        loadPages(titleText);
    }


    @OnClick(R.id.btnCancel)
    void onCancelClick() {
        this.finish();
    }


    /**
     * The Submit button is also hidden on every tab except position 0, so this check guards the
     * case where the tab position and button state disagree.
     */
    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        if (mSchTabLayout.getSelectedTabPosition() == 0) {
            if (submitListener != null)
                submitListener.submitButtonClicked(true);
        }
    }

    private void loadPages(String title) {
        pageList.clear();
        // The request form fragment is kept as the submit listener and is also cast back to a
        // PagerFragment for the list.
        submitListener = new RSMAddRequestFragmentPhone().newInstance(title);
        pageList.add((RSMAddRequestFragmentPhone) submitListener);
        // These two titles come from the same string resources that setTabCount compares against,
        // which is how the badges find their counts.
        pageList.add(new RSMAddRConflictsFragmentPhone().newInstance(getString(R.string.R_1000000000128)));
        pageList.add(new RSMAddROtherRequestsFragmentPhone().newInstance(getString(R.string.R_1000000000129)));

        // setupWithViewPager fills the TabLayout from the adapter's page titles and replaces
        // existing tabs, so refreshTabs runs again afterwards to restore the custom tab views and
        // badges.
        refreshTabs(pageList);
        setupPager(pageList);
        refreshTabs(pageList);
    }

    /**
     * The tabs that setupWithViewPager creates have no custom view, so the closing onTabSelected
     * call only shows Submit and moves the pager to page 0.
     */
    private void setupPager(ArrayList<PagerFragment> pageList) {
        pagerAdapter = new RequestPagerAdapter(getSupportFragmentManager(), pageList);
        mSchViewPager.setAdapter(pagerAdapter);
        mSchTabLayout.setupWithViewPager(mSchViewPager);
        mSchViewPager.addOnPageChangeListener(new ActivityPageChangeListener(this));
        onTabSelected(mSchTabLayout.getTabAt(0));
    }

    /**
     * The adapter keeps a reference to the activity's list, so getCount and getItem reflect that
     * list as it stands.
     */
    class RequestPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> fragments;

        public RequestPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PagerFragment pagerFrag = fragments.get(position);
            if (pagerFrag != null)
                return pagerFrag.getTitle();
            // A null entry falls back to the base PagerAdapter title.
            return super.getPageTitle(position);
        }

        @Override
        public RSMSuperFragment getItem(int position) {
            return fragments.get(position);
        }
    }


    /**
     * Fills one tab's badge by matching its title against the two page titles: the conflicts title
     * shows CONFLICT_COUNT and the other-requests title shows OTHERS_REQUEST_COUNT. For example, a
     * conflicts count of 3 shows "3". The request-form title matches neither, so its count text
     * stays blank and its badge keeps the layout's visibility. Any exception, such as a null
     * title, stops the progress bar and is logged.
     */
    private void setTabCount(String title, TableRow mBadgeCount, TextView textViewCount) {
        try {
            textViewCount.setText("");
            if (title.equals(getString(R.string.R_1000000000128))) {
                mBadgeCount.setVisibility(View.VISIBLE);
                textViewCount.setText(String.valueOf(RSMGlobalData.getInstance().getInt("CONFLICT_COUNT")));
            } else if (title.equals(getString(R.string.R_1000000000129))) {
                mBadgeCount.setVisibility(View.VISIBLE);
                textViewCount.setText(String.valueOf(RSMGlobalData.getInstance().getInt("OTHERS_REQUEST_COUNT")));
            }
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Runs on the main thread. Calling onTabSelected directly moves the pager to index 1 and hides
     * Submit. The cast relies on index 1 holding the conflicts fragment, and any failure,
     * including the fragment's list view not yet existing, is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AVPError(RSMDisplayError event) {
        try {
            showSnackBar(event.getErrorMsg(), mCoordinatorLayout, R.color.rsm_banner_failure, false);
            onTabSelected(mSchTabLayout.getTabAt(1));
            RSMAddRConflictsFragmentPhone conflictFragment = (RSMAddRConflictsFragmentPhone) pageList.get(1);
            conflictFragment.avpconflicts_list.setBackground(getResources().getDrawable(R.drawable.border_red));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * EventBus rejects a second registration of the same subscriber, so isRegistered guards it.
     * Non-sticky events posted while the activity is paused are not delivered here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * FROM_REQ_CALENDAR_ADD is static, so it outlives this activity and is reset here to false for
     * the next screen that reads it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        pageList = null;
        pagerAdapter = null;
        submitListener = null;
        RSMAddRequestFragmentPhone.FROM_REQ_CALENDAR_ADD = false;
    }

    /**
     * Called by the TabLayout listener and directly from setupPager and AVPError. It shows the
     * tab's indicator when the tab has a custom view, shows Submit only at position 0, then syncs
     * the pager to the tab.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        if (tabView != null) {
            tabView.findViewById(R.id.tabIndicatorView).setVisibility(View.VISIBLE);
        }
        if (tab.getPosition() == 0) {
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            btnSubmit.setVisibility(View.GONE);
        }
        mSchViewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * INVISIBLE hides the indicator but keeps its space, so the tab's width does not change
     * between states.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        if (tabView != null) {
            tabView.findViewById(R.id.tabIndicatorView).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Clears six shared entries in the RSMGlobalData singleton, including the two counts that
     * setTabCount reads.
     */
    public void removeGlobalData() {
        RSMGlobalData.getInstance().remove("SHIFT_CONFLICT_DATA");
        RSMGlobalData.getInstance().remove("EVENT_CONFLICT_DATA");
        RSMGlobalData.getInstance().remove("OTHER_REQUEST_DATA");
        RSMGlobalData.getInstance().remove("CONFLICT_COUNT");
        RSMGlobalData.getInstance().remove("OTHERS_REQUEST_COUNT");
        RSMGlobalData.getInstance().remove("AVP_CONFLICT_DATA");
    }

    /**
     * Rebuilding every tab is how the badges re-read their counts from RSMGlobalData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBadgeCount(BadgeEvent event) {
        try {
            refreshTabs(pageList);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Removes all tabs and adds one custom tab per page in list order, so calling it repeatedly
     * does not pile up duplicate tabs.
     */
    private void refreshTabs(ArrayList<PagerFragment> pageList) {
        mSchTabLayout.removeAllTabs();
        for (int i = 0; i < pageList.size(); i++) {
            TabLayout.Tab tab = mSchTabLayout.newTab();
            // The tab view is inflated without a parent, so its layout params are set by hand
            // below: wrap-content width, full height and a 100 dp minimum width.
            View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_phone, null);
            TextView tabTitle = (TextView) tabView.findViewById(R.id.tv_title);
            tabTitle.setTypeface(Typeface.DEFAULT);
            TextView count = (TextView) tabView.findViewById(R.id.tv_count);
            TableRow mBadgeCount = (TableRow) tabView.findViewById(R.id.badgeCount);

            tabView.requestLayout();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            tabView.setLayoutParams(layoutParams);
            tabView.setMinimumWidth(RSMUtility.dpToPx(100));  /* Set MinWidth */
            tab.setCustomView(tabView);
            tabTitle.setText(pageList.get(i).getTitle());
            // The plain tab text is set alongside the custom title view, so the tab also carries
            // its title text.
            tab.setText(pageList.get(i).getTitle());
            setTabCount(pageList.get(i).getTitle(), mBadgeCount, count);
            mSchTabLayout.addTab(tab);
        }

        mSchTabLayout.addOnTabSelectedListener(this);

    }


}
