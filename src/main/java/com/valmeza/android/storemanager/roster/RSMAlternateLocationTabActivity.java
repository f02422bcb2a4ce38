/*
 * Shows a partial-height window with a tab strip over a view pager holding one fragment that adds
 * alternate work locations for an associate. onCreate inflates the layout, binds views, sizes the
 * window and reads the associate from the intent extras. It then calls populateTabs, which fills
 * the shared fragments list and hands that list to setupTabs and then setupPager. Tab clicks move
 * the pager through onTabSelected, and the close button or a touch outside the window finishes the
 * activity.
 */
package com.valmeza.android.storemanager.roster;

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
import com.valmeza.android.storemanager.roster.tabFragments.RSMAddAlternateLocation;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMStyle;

import java.util.ArrayList;

public class RSMAlternateLocationTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {

    private static final String TAG="$"+RSMAlternateLocationTabActivity.class.getSimpleName()+"$";
    /**
     * Holds the pages; the pager adapter keeps this same list instance, so its size is the page
     * count.
     */
    ArrayList<PagerFragment> fragments;
    @Bind(R.id.tabs)
    TabLayout mTcTabLayout;

    @OnClick(R.id.btn_close)
    void onCloseButtonClick() {
        finish();
    }

    @Bind(R.id.btn_close)
    ImageButton mCloseBtn;

    @Bind(R.id.tcSummaryStatsViewPager)
    ViewPager tcSummaryStatsViewPager;
    private RSMSchActiveUsersData associateData;

    /**
     * The order matters: the view must be set as content before ButterKnife.bind can find the tab
     * layout and pager, and fragments must exist before populateTabs clears it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.alternate_worklocation_tab_activity, null, false);
        setContentView(initialiseZoomView(view));
        try {
            ButterKnife.bind(this);
            DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
            int width = displaymetrics.widthPixels;
            int height = displaymetrics.heightPixels;
            WindowManager.LayoutParams params = getWindow().getAttributes();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // With a 1920-pixel-high display this gives y = 960 and a height of (int)(1920 * 0.81)
            // = 1555 pixels.
            params.y = height / 2;
            try {
                params.height = (int) (height * 0.81);
                // A tap outside the shortened window closes the activity, like the close button.
                setFinishOnTouchOutside(true);
                fragments = new ArrayList<>(0);
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    // associateData stays null when the intent has no extras, and that null is
                    // passed on to the fragment.
                    associateData = (RSMSchActiveUsersData) bundle.getSerializable("associate");
                }
                populateTabs();
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Builds exactly one page, titled "Add Work Locations", then creates the tabs before the pager
     * adapter, so both follow the same list order.
     */
    private void populateTabs() {
        fragments.clear();
        RSMAddAlternateLocation fragmentGetMyAssociates = RSMAddAlternateLocation.getInstance("Add Work Locations",associateData);
        fragments.add(fragmentGetMyAssociates);
        setupTabs(fragments);
        setupPager(fragments);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions match page positions because setupTabs creates one tab per list entry, in
        // list order.
        tcSummaryStatsViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Each tab gets a custom view whose title comes from the fragment's getTitle.
     */
    private void setupTabs(ArrayList<PagerFragment> tabList) {
        for (int tabPosition = 0; tabPosition < tabList.size(); tabPosition++) {
            TabLayout.Tab tab = mTcTabLayout.newTab();
            View view = LayoutInflater.from(RSMAlternateLocationTabActivity.this).inflate(R.layout.custom_tab, null);
            TextView tabName = view.findViewById(R.id.tv_title);
            tab.setCustomView(view);
            tabName.setText(tabList.get(tabPosition).getTitle());
            mTcTabLayout.addTab(tab);
        }
        RSMStyle.getInstance().setTabInidicatorColor(RSMAlternateLocationTabActivity.this, mTcTabLayout);
        // The listener is added only after all tabs exist. Adding the first tab selects it, and at
        // that point the pager has no adapter yet, so no onTabSelected call is made then.
        mTcTabLayout.addOnTabSelectedListener(this);

    }

    private void setupPager(ArrayList<PagerFragment> list) {
        TabPagerAdapter tabsPageAdapter = new TabPagerAdapter(getSupportFragmentManager(), list);
        // Keeps up to 11 pages on each side of the current one alive; with a single page, that
        // page is never destroyed while paging.
        tcSummaryStatsViewPager.setOffscreenPageLimit(11);
        tcSummaryStatsViewPager.setAdapter(tabsPageAdapter);

        tcSummaryStatsViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    /**
     * Serves the stored fragment instances by position instead of creating new ones, so getItem
     * returns the objects built in populateTabs.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        ArrayList<PagerFragment> fragments;

        public TabPagerAdapter(FragmentManager fragmentManager, ArrayList<PagerFragment> list) {
            super(fragmentManager);
            fragments = list;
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
