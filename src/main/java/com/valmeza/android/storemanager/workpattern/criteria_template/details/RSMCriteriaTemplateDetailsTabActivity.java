/*
 * Shows one criteria template, taken from the launching intent's "TemplateData" extra, in a tall
 * window with a header and a row of tabs. onCreate inflates and binds the layout, reads the
 * staff-group map and login context from the global data store, and fills the header through
 * inflateDetails. It then builds the tabs and pager through setupTabs, addTabs and setupViewPager,
 * in that order. Swiping is turned off, so pages change only when a tab is selected. Every method
 * catches and logs its exceptions, so a failure leaves the screen partly built rather than
 * crashing.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.workpattern.associate_template.details.RSMAssociateTemplateLockFragment;
import com.valmeza.android.storemanager.workpattern.associate_template.details.RSMAssociateTemplateMapToFragment;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMCriteriaTemplateData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details.RSMStoreFixedShiftsAssignmentFragment;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Dialog-style activity that shows one criteria template in five tabs. It also listens for badge
 * counts from the map-to tab and refreshes the tab badges whenever a new count arrives.
 */
public class RSMCriteriaTemplateDetailsTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener, RSMAssociateTemplateMapToFragment.SetBadgeCountListner {

    /**
     * A char plus a String concatenates, so the tag reads
     * "$RSMCriteriaTemplateDetailsTabActivity$".
     */
    private static final String TAG = '$' + RSMCriteriaTemplateDetailsTabActivity.class.getSimpleName() + '$';
    /**
     * The view binder fills these fields during ButterKnife.bind in onCreate and clears them in
     * its unbind, so they are null outside that span.
     */
    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.tcViewPager)
    RSMCustomViewPager mSchViewPager;
    @Bind(R.id.tvUserImage)
    ImageView tvUserImage;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tvStaffgroup)
    TextView tvStaffgroup;
    @Bind(R.id.tvRotaion)
    TextView tvRotaion;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.detailsLL)
    LinearLayout detailsLL;
    View rootView;
    /**
     * Holds the pages in tab order. setBadgeCount relies on index i here matching tab i, and the
     * same list instance is handed to the pager adapter.
     */
    ArrayList<PagerFragment> pagerFragments = new ArrayList<PagerFragment>(0);
    RSMCriteriaTemplateData templateData;
    private List<RSMPatternsData> checkList = new ArrayList<>();
    /**
     * Holds the latest list from setBadgeCount. While it is empty, setTabCount falls back to the
     * template's own pattern list.
     */
    List<RSMPatternsData> badgeList = new ArrayList<>();
    /**
     * Maps a staff group id to the display name shown in the header.
     */
    Map<String, String> staffGroupMap;
    private FragmentStatePagerAdapter pagerAdapter;
    JSONObject loginContextJson;
    private RSMApplication application;
    private String loginContextData;

    /**
     * This builds the tabs from scratch each time it runs. The fragment list and the
     * tabs are cleared first so each rebuild starts from empty instead of appending a second set.
     */
    private void setupTabs() throws Exception {
        pagerFragments.clear();
        this.mSchTabLayout.removeAllTabs();
        // Each title comes from a string resource. setTabCount finds the map-to tab by comparing
        // against the same R_1000000000780 string, so the two must stay in step.
        pagerFragments.add(new RSMCriteriaTemplateBasicDetailsFragment().newInstance(getString(R.string.R_1000000000778), templateData));
        pagerFragments.add(new RSMTemplateShiftFragment().newInstance(getString(R.string.R_1000000000779),
                templateData.getShift(), true, templateData, null));
        pagerFragments.add(new RSMStoreFixedShiftsAssignmentFragment().newInstance(getString(R.string.R_1000000000781),
               null, templateData));
        // This tab receives only the template number rather than the whole template.
        pagerFragments.add(new RSMAssociateTemplateMapToFragment().newInstance(getString(R.string.R_1000000000780), templateData.getTemplateNo()));
        pagerFragments.add(new RSMAssociateTemplateLockFragment().newInstance(getString(R.string.R_1000000000773),
                 null, null, templateData));
        // With swiping disabled, onTabSelected is the only way the page changes.
        this.mSchViewPager.setPagingEnabled(false);
        // Tabs must exist before setupViewPager runs, because it looks up tab 0 in the tab layout.
        addTabs(pagerFragments);
        setupViewPager(pagerFragments);
    }

    /**
     * Sets a badge only on the tab whose title equals the map-to string. Other tabs keep the badge
     * row as the layout defines it. With no badge list yet, the count is the template's pattern
     * count, and those patterns are then cleared, so a later call with an empty badge list writes
     * "0". Once badgeList has entries, the row is shown with its size, so three entries give "3".
     */
    private void setTabCount(String title, TableRow row, TextView countTv) throws Exception {
        try {
            if (title.equals(getString(R.string.R_1000000000780))) {
                if (RSMStringManager.isListNullOrEmpty(badgeList)) {
                    if (!RSMStringManager.isListNullOrEmpty(templateData.getPatterns()))
                        row.setVisibility(View.VISIBLE);
                    countTv.setText("" + templateData.getPatterns().size());
                    templateData.getPatterns().clear();
                }else if (!RSMStringManager.isListNullOrEmpty(badgeList)) {
                    row.setVisibility(View.VISIBLE);
                    countTv.setText("" + badgeList.size());
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    public List<RSMPatternsData> getCheckList() {
        return checkList;
    }

    /**
     * Fills the header. The user image is always hidden; the name and staff-group name are set
     * only when present, and the date range only when both dates are. Each date is turned into
     * text with String.valueOf, parsed as yyyyMMdd and reformatted with dateOfHireSDF. The two
     * results are joined by " - ".
     */
    public void inflateDetails() throws Exception {
        try {
            tvUserImage.setVisibility(View.GONE);
            if(!RSMStringManager.isStringNullOrEmpty(templateData.getTemplateName())){
                tv_name.setText(templateData.getTemplateName());
            }
            if(!RSMStringManager.isStringNullOrEmpty(templateData.getStaffGroupId())){
                // A group id absent from staffGroupMap makes get return null, which the TextView
                // shows as empty text.
                tvStaffgroup.setText(staffGroupMap.get(templateData.getStaffGroupId()));
            }
            if(!RSMStringManager.isStringNullOrEmpty(String.valueOf(templateData.getEffDate())) &&
                    !RSMStringManager.isStringNullOrEmpty(String.valueOf(templateData.getEndDate()))){
                // A value that does not parse as yyyyMMdd throws ParseException, which is caught
                // below and leaves the date text unchanged.
                tvDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())
                        .format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(templateData.getEffDate())))
                        + " - " + new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault())
                        .format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(templateData.getEndDate()))));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Finishes with RESULT_CANCELED and an empty intent, so the caller sees the close as a cancel.
     */
    @OnClick(R.id.btn_close)
    void onClickClose() {
        try {
            Intent myIntent = new Intent();
            setResult(RESULT_CANCELED, myIntent);
            this.finish();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rootView = layoutInflater.inflate(R.layout.associate_template_details_tab_activity, null, false);
            // The view returned by initialiseZoomView, not the raw inflated one, becomes the
            // content view.
            rootView = this.initialiseZoomView(rootView);
            this.setContentView(rootView);
            // Binding has to follow setContentView, because the binder looks the views up in the
            // activity's content.
            ButterKnife.bind(this);
            Type stringMapType = new TypeToken<Map<String, String>>(){}.getType();
            staffGroupMap = RSMGlobalData.getInstance().get(stringMapType, "STAFF_GROUP_MAP");
            application = (RSMApplication) getApplicationContext();
            loginContextData = RSMGlobalData.getInstance().get(new TypeToken<String>(){}.getType(), "LOGIN_CONTEXT_DATA");
            // A malformed login context string throws here. The outer catch then skips reading the
            // template, the header and the tabs.
            loginContextJson = new JSONObject(loginContextData);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

            int scrrenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // On a screen 2000 pixels tall, y becomes 1000 and height becomes (int) 1800.0, which
            // is 1800.
            lp.y = screenHeight / 2;
            lp.height = (int) (screenHeight * .90);
            // A touch outside the window finishes the activity.
            this.setFinishOnTouchOutside(true);
            Bundle bundle = getIntent().getExtras();
            // Without extras templateData stays null. inflateDetails and setupTabs then throw, and
            // those exceptions are logged.
            if (bundle != null) {
                templateData = (RSMCriteriaTemplateData) bundle.getSerializable("TemplateData");
            }
            // The header details row is shown only in landscape.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                detailsLL.setVisibility(View.VISIBLE);
            } else {
                detailsLL.setVisibility(View.GONE);
            }
            inflateDetails();
            setupTabs();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position i maps to pagerFragments index i, which is also the adapter's page i.
        this.mSchViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void setBadgeCount(List<RSMPatternsData> badgeList) {
        try {
            // The new list replaces the old one, and the existing tab badges are refreshed in place
            // to show it.
            this.badgeList = badgeList ;
            // Both bounds are checked, so a different number of tabs and fragments cannot index
            // past either list. Tabs without a custom view are skipped.
            for (int i = 0; i < mSchTabLayout.getTabCount() && i < pagerFragments.size(); i++) {
                TabLayout.Tab tab = mSchTabLayout.getTabAt(i);
                View customTabView = tab == null ? null : tab.getCustomView();
                if (customTabView != null) {
                    setTabCount(pagerFragments.get(i).getTitle(),
                            (TableRow) customTabView.findViewById(R.id.badgeCount),
                            (TextView) customTabView.findViewById(R.id.tv_count));
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Serves pages straight from the list it was given, so its count follows later changes to that
     * list.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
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

    /**
     * Each tab gets a custom_tab view with its title set and its badge row prepared by setTabCount
     * before the tab is added. The selection listener is registered only after all tabs are added.
     * This way the automatic selection of the first added tab does not reach onTabSelected before
     * the pager has an adapter.
     */
    private void addTabs(ArrayList<PagerFragment> fragmentsList) throws Exception {
        for (int i = 0; i < fragmentsList.size(); i++) {
            TabLayout.Tab tab = mSchTabLayout.newTab();
            View customTabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView tabTv = (TextView) customTabView.findViewById(R.id.tv_title);
            TextView countTv = (TextView) customTabView.findViewById(R.id.tv_count);
            TableRow badgeCount = (TableRow) customTabView.findViewById(R.id.badgeCount);
            tab.setCustomView(customTabView);
            tabTv.setText(fragmentsList.get(i).getTitle());
            setTabCount(fragmentsList.get(i).getTitle(), badgeCount, countTv);
            mSchTabLayout.addTab(tab);
        }
        // The indicator color is applied once, after every tab exists.
        RSMStyle.getInstance().setTabInidicatorColor(this, mSchTabLayout);
        this.mSchTabLayout.addOnTabSelectedListener(this);
    }

    private void setupViewPager(ArrayList<PagerFragment> fragmentsList) throws Exception {
        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentsList);
        // Keeps one page on each side of the current page alive.
        this.mSchViewPager.setOffscreenPageLimit(1);
        this.mSchViewPager.setAdapter(pagerAdapter);
        // Page changes are passed to TabPageChangeListener together with this activity.
        this.mSchViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        // Shows page 0 explicitly, because the first tab was selected before this activity was
        // listening.
        onTabSelected(mSchTabLayout.getTabAt(0));
    }

    public void setCheckList(List<RSMPatternsData> checkList) {
        this.checkList = checkList;
    }
}
