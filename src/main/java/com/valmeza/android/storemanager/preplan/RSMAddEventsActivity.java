/*
 * Runs a dialog-sized screen that adds a new market event or edits an existing one through a
 * tabbed view pager. The TYPE_OF_REQUEST extra decides the pages: ADD_EVENT starts with the
 * details page alone, and any other value loads the chosen event from the intent and adds a
 * copy-to page after details. Form values pass between this activity and the details fragment
 * through the static RSMAddEventsDetailsFragment.displayInfo, which onCreate prepares before
 * building pages and onDestroy clears. A driver impact page is inserted or removed at index 1 as
 * the details fragment reports radio changes, and save, copy-to and delete go through
 * RSMUpcomingDataService.
 */
package com.valmeza.android.storemanager.preplan;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMUpcomingDataService;
import com.valmeza.android.storemanager.preplan.model.RSMAddEventDetailsTabDisplayInfo;
import com.valmeza.android.storemanager.preplan.model.RSMApplicableEventsImpactModel;
import com.valmeza.android.storemanager.preplan.model.RSMApplicableMarketEventsModel;
import com.valmeza.android.storemanager.preplan.model.RSMUpcomingListAdapterModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMFiscalWeekMappingForFiscalYearData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAddEventsActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener, RSMAddEventsDetailsFragment.ActionPerformedOnFragment, RSMUpcomingCopyToFragment.CopyToInterface {
    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.tcViewPager)
    RSMCustomViewPager mSchViewPager;
    /**
     * Ordered pager pages. Each page's stored position must equal its index here, because the
     * adapter's getItemPosition returns that stored value after inserts and removals.
     */
    ArrayList<PagerFragment> pages = new ArrayList<PagerFragment>(0);
    static final String TAG = "$" + RSMAddEventsActivity.class.getSimpleName() + "$";
    /**
     * Tab to show when the pager is set up. It is read from the saved bundle in onCreate and
     * updated on every tab selection.
     */
    private int selectedTabIndex = 0;
    private FragmentPagerAdapter pagerAdapter;
    private String requestType;
    /**
     * Converts between Date and the yyyyMMdd strings whose integer form the event model keeps as
     * its start and end keys.
     */
    private SimpleDateFormat skeyDateFormat;
    /**
     * Pattern for the dates shown in and read back from the details tab's display info.
     */
    private SimpleDateFormat displayDateFormat;
    private RSMApplication application;
    private String loginContextData;
    int unitsKey;
    RSMUpcomingDataService upcomingDataService;
    /**
     * Fiscal week data keyed by the yyyyMMdd start date of a week, read from the application
     * object. It supplies the fiscal year sent with each add or update.
     */
    private Map<String, RSMFiscalWeekMappingForFiscalYearData> fiscalWeekMap;
    private RSMUpcomingListAdapterModel listAdapterModel;
    private Map<Integer, String> metricSkeyNameMap;
    /**
     * Event being edited, taken from the intent's data extra; the ADD_EVENT branch never sets it.
     * onCopyToClick changes it in place.
     */
    RSMApplicableMarketEventsModel marketEventsModel;
    private String currentWeekStartDate;
    /**
     * Read from the intent only for ADD_EVENT, so in edit mode the details page receives null
     * here.
     */
    private String specificDate;
    View rootView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.rsm_upcoming_add_event_layout, null, false);
        // Whatever view initialiseZoomView returns becomes the content, not the raw inflated
        // layout.
        rootView = initialiseZoomView(rootView);
        setContentView(rootView);
        // ButterKnife.bind comes after setContentView so the binder can find tabs, tcViewPager and
        // close_ib among the activity's views.
        ButterKnife.bind(this);

        setupDialogWindow();

        Intent intent = getIntent();
        requestType = intent.getStringExtra("TYPE_OF_REQUEST");
        currentWeekStartDate = intent.getStringExtra("CURRENT_WEEK_START_DATE");
        skeyDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        displayDateFormat = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
        application = (RSMApplication) getApplicationContext().getApplicationContext();
        loginContextData = (String) RSMGlobalData.getInstance().get(new TypeToken<String>() {
        }.getType(), "LOGIN_CONTEXT_DATA");
        // The unit key from the login context becomes the store list and unit key of every request
        // built here.
        unitsKey = RSMScheduleContextCommons.getUnitskey(loginContextData);
        upcomingDataService = RSMNetworkManager.createStringService(RSMUpcomingDataService.class, RSMStringManager.getServerUrl(getApplicationContext()), getApplicationContext());
        fiscalWeekMap = (Map<String, RSMFiscalWeekMappingForFiscalYearData>) application.get("FISCAL_WEEK_CALENDAR_M_APPLICATION_KEY");

        if (null != savedInstanceState) {
            selectedTabIndex = savedInstanceState.getInt("selectedTabIndex");
        }


        if (requestType.equals("ADD_EVENT")) {
            // A new event starts with no shared display info, while the edit branch creates one
            // and fills it from the loaded event.
            RSMAddEventsDetailsFragment.displayInfo = null;
            specificDate = intent.getStringExtra("SPECIFIC_DATE_ADD");
            pages.add(RSMAddEventsDetailsFragment.newInstance(getString(R.string.R_1000000000965), this, requestType, currentWeekStartDate, specificDate));
        } else {
            metricSkeyNameMap = RSMScheduleContextCommons.getMetricSkeyVsNameMap(application);

            RSMAddEventsDetailsFragment.displayInfo = new RSMAddEventDetailsTabDisplayInfo();
            listAdapterModel = (RSMUpcomingListAdapterModel) intent.getSerializableExtra("data");
            // columnIndex picks an entry by the iteration order of the data map's keys. For
            // example, index 2 selects the value under the third key, or the first key when the
            // extra is missing.
            int columnIndex = intent.getIntExtra("columnIndex", 0);
            List<String> dateList = new ArrayList<>(listAdapterModel.getListDataMap().keySet());
            marketEventsModel = (RSMApplicableMarketEventsModel) listAdapterModel.getListDataMap().get(dateList.get(columnIndex));
            // populateDisplayInfo reads marketEventsModel, so it must run after the line above has
            // set it.
            populateDisplayInfo();

            // A single impact row with metric key 0 stands for one weight applied to all drivers,
            // and its day weight, for example 15.0, becomes the text "15.0" used as the impact
            // percentage. Any other shape keeps per-driver rows and gets display names looked up
            // by metric key.
            if (marketEventsModel.getApplicableEventsImpact().size() == 1 && marketEventsModel.getApplicableEventsImpact().get(0).getMetricSkey() == 0) {
                RSMAddEventsDetailsFragment.displayInfo.setAllDriverImpact(true);
                RSMAddEventsDetailsFragment.displayInfo.setImpactPercentage(marketEventsModel.getApplicableEventsImpact().get(0).getDayWeight().toString());
            } else {
                RSMAddEventsDetailsFragment.displayInfo.setAllDriverImpact(false);
                applyDriverNames();
            }
            pages.add(RSMAddEventsDetailsFragment.newInstance(getString(R.string.R_1000000000965), this, requestType, currentWeekStartDate, specificDate));
            // The copy-to page starts from the loaded event's start and end keys as strings.
            pages.add(RSMUpcomingCopyToFragment.newInstance(getString(R.string.R_1000000000973), marketEventsModel.getEffStartDateSkey().toString(), marketEventsModel.getEffEndDateSkey().toString(), this));
        }

        // Tabs are built before the pager because setupViewPager selects the tab at
        // selectedTabIndex from the tab layout.
        setupTabs(pages);
        setupViewPager(pages);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static display info outlives this activity, so it is reset here and not left for the
        // next screen.
        RSMAddEventsDetailsFragment.displayInfo = null;
    }

    /**
     * Inserts or removes the driver impact page at index 1, in both the page list and the tab
     * layout, so the two stay in the same order. Positions are renumbered before the adapter is
     * notified, because getItemPosition returns the stored position.
     */
    @Override
    public void onRadioButtonSelectionChange(boolean isAllDriverImpact) {
        switch (requestType) {
            case "ADD_EVENT":
                if (isAllDriverImpact) {
                    // For a new event the impact page receives no existing rows. The edit branch
                    // below passes the loaded event's impact list.
                    pages.add(1, RSMAddEventDriverImpactTabFragment.newInstance(getString(R.string.R_1000000000967), null, this, requestType));
                    for (int i = 0; i < pages.size(); i++) {
                        pages.get(i).setPosition(i);
                    }
                    pagerAdapter.notifyDataSetChanged();
                    TabLayout.Tab tab = mSchTabLayout.newTab();
                    View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                    TextView tv_title = (TextView) tabView.findViewById(R.id.tv_title);
                    tab.setCustomView(tabView);
                    tv_title.setText(pages.get(1).getTitle());
                    mSchTabLayout.addTab(tab, 1);
                    ((RSMAddEventsDetailsFragment) pages.get(0)).setImpactTabOn(true);
                } else {
                    // Removal needs a page at index 1. With only the details page, nothing
                    // changes.
                    if (pages.size() >= 2) {
                        mSchTabLayout.removeTabAt(1);
                        pages.remove(1);
                        for (int i = 0; i < pages.size(); i++) {
                            pages.get(i).setPosition(i);
                        }
                        pagerAdapter.notifyDataSetChanged();
                        ((RSMAddEventsDetailsFragment) pages.get(0)).setImpactTabOn(false);
                    }
                }
                break;
            case "EDIT_EVENTS":
                if (isAllDriverImpact) {
                    // An edit starts with two pages, so three means the impact page is already in.
                    if (pages.size() != 3) {
                        pages.add(1, RSMAddEventDriverImpactTabFragment.newInstance(getString(R.string.R_1000000000967), marketEventsModel.getApplicableEventsImpact(), this, requestType));
                        for (int i = 0; i < pages.size(); i++) {
                            pages.get(i).setPosition(i);
                        }
                        pagerAdapter.notifyDataSetChanged();
                        TabLayout.Tab tab = mSchTabLayout.newTab();
                        View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                        TextView tv_title = (TextView) tabView.findViewById(R.id.tv_title);
                        tab.setCustomView(tabView);
                        tv_title.setText(pages.get(1).getTitle());
                        mSchTabLayout.addTab(tab, 1);
                        ((RSMAddEventsDetailsFragment) pages.get(0)).setImpactTabOn(true);
                    }
                } else {
                    if (pages.size() >= 2) {
                        // In edit mode index 1 may hold the copy-to page, so only an impact page
                        // is removed.
                        if (pages.get(1) instanceof RSMAddEventDriverImpactTabFragment) {
                            mSchTabLayout.removeTabAt(1);
                            pages.remove(1);
                            for (int i = 0; i < pages.size(); i++) {
                                pages.get(i).setPosition(i);
                            }
                            ((RSMAddEventsDetailsFragment) pages.get(0)).setImpactTabOn(false);
                            // Here the adapter is rebuilt through setupViewPager instead of being
                            // notified. That also renumbers the pages and reselects the tab at
                            // selectedTabIndex.
                            setupViewPager(pages);
                        }
                    }
                }
            default:
                break;
        }
    }


    @Override
    public void nextButtonFromDetailsTabClicked(boolean isImpactTabOn) {
        // Moves to page 1 whatever it holds: the impact page when inserted, otherwise the copy-to
        // page in edit mode.
        mSchViewPager.setCurrentItem(1);
    }

    @Override
    public void onClearButtonClicked() {
        // Refills the shared display info from the loaded event, restoring its values. It reads
        // marketEventsModel, which only the edit branch sets.
        populateDisplayInfo();
    }

    @Override
    public void saveButtonClick(List<RSMApplicableEventsImpactModel> listData) {

        // Builds a new event model from the shared display info and the rows passed in, then sends
        // it as an add or an update. When the display info is null, nothing is sent after the
        // progress bar is shown.
        showProgressBar();

        RSMAddEventDetailsTabDisplayInfo displayInfo = RSMAddEventsDetailsFragment.displayInfo;
        String effStartDate = null;
        String effEndDate = null;
        int fiscalYear = 0;
        // This local model shadows the field. For updates, the field supplies only the event key,
        // run-at value and unit level.
        RSMApplicableMarketEventsModel marketEventsModel = new RSMApplicableMarketEventsModel();
        List<RSMApplicableEventsImpactModel> appEventsImpactList = new ArrayList<>();

        if (null != displayInfo) {
            try {
                // Each display date is parsed, reformatted as yyyyMMdd and stored as an integer,
                // so any date becomes an 8-digit key. A parse failure is logged and skips the rest
                // of this block.
                Date effDate = displayDateFormat.parse(displayInfo.getDisplayEffDate());
                effStartDate = skeyDateFormat.format(effDate);
                Date endDate = displayDateFormat.parse(displayInfo.getDisplayEndDate());
                effEndDate = skeyDateFormat.format(endDate);
                marketEventsModel.setEffStartDateSkey(Integer.parseInt(effStartDate));
                marketEventsModel.setEffEndDateSkey(Integer.parseInt(effEndDate));
                marketEventsModel.setMktEvntDesc(displayInfo.getEventDesc());
                marketEventsModel.setMktEvntType(displayInfo.getEventCd());
                marketEventsModel.setStoreList(String.valueOf(unitsKey));
                // A new event carries key 0 and a null unit level. The edit branch below
                // overwrites both with the loaded event's values.
                marketEventsModel.setMktEvntSkey(0);
                marketEventsModel.setUnitLevel(null);

                // The fiscal year comes from the week that contains the effective start date. A
                // week missing from the map leaves fiscalYear at 0.
                String weekStartDate = skeyDateFormat.format(RSMGlobalMethods.getWkStartDate(effDate));
                RSMFiscalWeekMappingForFiscalYearData fiscalData = fiscalWeekMap.get(weekStartDate);


                if (fiscalData != null) {
                    fiscalYear = fiscalData.getFiscalYear();
                }
            } catch (ParseException e) {
                ValmezaLogger.error(TAG, e);
            }

            // All-driver impact becomes one row with metric and department keys 0 and zero lifts.
            // Its day weight is parsed from the percentage text, so "12.5" gives 12.5.
            if (displayInfo.isAllDriverImpact()) {
                RSMApplicableEventsImpactModel appEventsImpactItem = new RSMApplicableEventsImpactModel();
                appEventsImpactItem.setDayWeight(Double.parseDouble(displayInfo.getImpactPercentage()));
                appEventsImpactItem.setUnitSkey(unitsKey);
                appEventsImpactItem.setDeptSkey(0);
                appEventsImpactItem.setMetricSkey(0);
                appEventsImpactItem.setEffStartDate(Integer.parseInt(effStartDate));
                appEventsImpactItem.setEffEndDate(Integer.parseInt(effEndDate));
                appEventsImpactItem.setVal1Lift(0.0);
                appEventsImpactItem.setVal1LiftOverride(0.0);
                appEventsImpactList.add(appEventsImpactItem);
                marketEventsModel.setApplicableEventsImpact(appEventsImpactList);
            } else {
                // Rows from the impact page get the new dates and a cleared driver name, the field
                // applyDriverNames fills. A null or empty list leaves the impact list unset by
                // this method.
                if (!RSMStringManager.isEmpty(listData)) {
                    for (RSMApplicableEventsImpactModel item : listData) {
                        item.setEffStartDate(Integer.parseInt(effStartDate));
                        item.setEffEndDate(Integer.parseInt(effEndDate));
                        item.setDriverName(null);
                        appEventsImpactList.add(item);
                    }
                    marketEventsModel.setApplicableEventsImpact(appEventsImpactList);
                }
            }

            if (requestType.equals("ADD_EVENT")) {
                addEventsRemote(displayInfo.isAllDriverImpact(), marketEventsModel, fiscalYear);
            } else {
                marketEventsModel.setMktEvntSkey(this.marketEventsModel.getMktEvntSkey());
                marketEventsModel.setEventRunAt(this.marketEventsModel.getEventRunAt());
                marketEventsModel.setUnitLevel(this.marketEventsModel.getUnitLevel());
                updateEventRemote(displayInfo.isAllDriverImpact(), marketEventsModel, fiscalYear);
            }
        }
    }

    @Override
    public void deleteButtonClicked() {
        // Asks for confirmation first. The positive button is handled by an
        // EventDeleteConfirmListener bound to this activity, and the negative one by an
        // EventDialogDismissListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.R_1000000000084) + "?");
        builder.setMessage(R.string.R_1000000001079);
        builder.setPositiveButton(getString(R.string.R_1000000000139), new EventDeleteConfirmListener(this));
        builder.setNegativeButton(getString(R.string.R_1000000000107), new EventDialogDismissListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    // The screen is closed rather than restored after a state save
    @Override
    public void onSaveInstanceState(Bundle outState) {
        finish();
    }

    @Override
    public void onCopyToClick(String effStartDateSkey, String effEndDateSkey) {
        try {
            showProgressBar();
            marketEventsModel.setEffStartDateSkey(Integer.parseInt(effStartDateSkey));
            marketEventsModel.setEffEndDateSkey(Integer.parseInt(effEndDateSkey));
            // Description text and driver names are cleared before sending, as in saveButtonClick.
            marketEventsModel.setDisplayDescriptionText(null);
            for (RSMApplicableEventsImpactModel appEventsModel : marketEventsModel.getApplicableEventsImpact()) {
                appEventsModel.setEffStartDate(Integer.parseInt(effStartDateSkey));
                appEventsModel.setEffEndDate(Integer.parseInt(effEndDateSkey));
                appEventsModel.setDriverName(null);
            }
            // This is the same all-driver rule that onCreate applies to a loaded event.
            boolean isAllDriverImpact = marketEventsModel.getApplicableEventsImpact().size() == 1 && marketEventsModel.getApplicableEventsImpact().get(0).getMetricSkey() == 0;
            int fiscalYear = 0;
            // The fiscal year is looked up from the week containing the new start date, and stays
            // 0 when that week is missing from the map.
            Date specificWeekStartDate = RSMGlobalMethods.getWkStartDate(skeyDateFormat.parse(effStartDateSkey));
            String weekStartDate = skeyDateFormat.format(specificWeekStartDate);
            RSMFiscalWeekMappingForFiscalYearData data = fiscalWeekMap.get(weekStartDate);
            if (data != null) {
                fiscalYear = data.getFiscalYear();
            }
            updateEventRemote(isAllDriverImpact, marketEventsModel, fiscalYear);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.close_ib)
    void onCloseIconClick() {
        finish();
    }

    /**
     * Sizes the window to 82% of screen height and sets its y offset to half the height, so a
     * 2000-pixel-tall screen gives height 1640 and y 1000. It also turns off dimming behind the
     * window and lets a touch outside finish the activity.
     */
    private void setupDialogWindow() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        WindowManager.LayoutParams layParams = getWindow().getAttributes();
        layParams.y = height / 2;
        layParams.height = (int) (height * .82);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setFinishOnTouchOutside(true);

    }

    /**
     * Names come from metricSkeyNameMap by metric key. Rows whose key has no entry or an empty
     * name keep their current driver name.
     */
    private void applyDriverNames() {
        for (RSMApplicableEventsImpactModel appEventsModel : marketEventsModel.getApplicableEventsImpact()) {
            String driverName = metricSkeyNameMap.get(appEventsModel.getMetricSkey());
            if (!RSMStringManager.isStringNullOrEmpty(driverName)) {
                appEventsModel.setDriverName(driverName);
            }
        }
    }

    /**
     * Turns the event's integer keys back into display strings via yyyyMMdd and copies type,
     * description text and description into the shared display info. A parse failure is logged and
     * leaves the rest unset.
     */
    private void populateDisplayInfo() {
        try {
            String effStartDate = displayDateFormat.format(skeyDateFormat.parse(marketEventsModel.getEffStartDateSkey().toString()));
            String effEndDate = displayDateFormat.format(skeyDateFormat.parse(marketEventsModel.getEffEndDateSkey().toString()));
            RSMAddEventsDetailsFragment.displayInfo.setDisplayEffDate(effStartDate);
            RSMAddEventsDetailsFragment.displayInfo.setDisplayEndDate(effEndDate);
            RSMAddEventsDetailsFragment.displayInfo.setEventCd(marketEventsModel.getMktEvntType());
            RSMAddEventsDetailsFragment.displayInfo.setEventCdValue(marketEventsModel.getDisplayDescriptionText());
            RSMAddEventsDetailsFragment.displayInfo.setEventDesc(marketEventsModel.getMktEvntDesc());
            // A percentage is shown only when there is exactly one impact row, for example a
            // weight of 20.0 shown as "20.0".
            if (marketEventsModel.getApplicableEventsImpact().size() == 1) {
                RSMAddEventsDetailsFragment.displayInfo.setImpactPercentage(String.valueOf(marketEventsModel.getApplicableEventsImpact().get(0).getDayWeight()));
            }
        } catch (ParseException e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Each page gets a tab with the custom_tab view titled from that page, added in page order.
     * Selecting a tab then drives the pager through onTabSelected.
     */
    private void setupTabs(ArrayList<PagerFragment> pages) {

        for (int i = 0; i < pages.size(); i++) {
            TabLayout.Tab tab = mSchTabLayout.newTab();
            View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView tv_title = (TextView) tabView.findViewById(R.id.tv_title);

            tab.setCustomView(tabView);
            tv_title.setText(pages.get(i).getTitle());
            mSchTabLayout.addTab(tab);
        }

        RSMStyle.getInstance().setTabInidicatorColor(this, mSchTabLayout);

        mSchTabLayout.addOnTabSelectedListener(this);
    }

    private void setupViewPager(ArrayList<PagerFragment> pages) {

        try {
            // Each call creates a new adapter, and its constructor renumbers every page by its
            // index.
            pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), pages);
            // A limit of 1 keeps the pages next to the current one alive while swiping.
            mSchViewPager.setOffscreenPageLimit(1);
            mSchViewPager.setAdapter(pagerAdapter);
            mSchViewPager.addOnPageChangeListener(new AddEventsPageListener(this));
            // Shows the remembered tab's page so the pager and the tab layout start on the same
            // index.
            onTabSelected(mSchTabLayout.getTabAt(selectedTabIndex));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void addEventsRemote(boolean isAllDriverImpact, RSMApplicableMarketEventsModel marketEventsModel, int fiscalYear) {
        // The third argument is true when rows are per driver. The response goes to an
        // EventDeleteCallback bound to this activity.
        upcomingDataService.addEvents(unitsKey, fiscalYear, !isAllDriverImpact, marketEventsModel).enqueue(new EventDeleteCallback(this));
    }

    private void updateEventRemote(boolean isAllDriverImpact, RSMApplicableMarketEventsModel marketEventsModel, int fiscalYear) {
        // Same arguments as an add, but the response goes to an AddEventsResponseCallback.
        upcomingDataService.updateEvent(unitsKey, fiscalYear, !isAllDriverImpact, marketEventsModel).enqueue(new AddEventsResponseCallback(this));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The index is remembered so that a rebuilt pager in setupViewPager reopens this page.
        this.selectedTabIndex = tab.getPosition();
        mSchViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Serves the pages from the page list and reports their stored positions so that pages can be
     * inserted or removed at index 1 without a full rebuild.
     */
    class PagerFragmentAdapter extends FragmentPagerAdapter {

        public PagerFragmentAdapter(FragmentManager fm, ArrayList<PagerFragment> pages) {
            super(fm);
            // Replaces the activity's page list with the given list and numbers each page by its
            // index.
            RSMAddEventsActivity.this.pages = pages;
            for (int i = 0; i < RSMAddEventsActivity.this.pages.size(); i++) {
                RSMAddEventsActivity.this.pages.get(i).setPosition(i);
            }
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning the stored position lets notifyDataSetChanged keep existing fragments and
            // move them to their new index. Any object that is not a PagerFragment is reported as
            // gone.
            if (object instanceof PagerFragment)
                return ((PagerFragment) object).getPosition();
            else return POSITION_NONE;
        }

        @Override
        public long getItemId(int position) {
            // The id follows the page instance, not its index. FragmentPagerAdapter tags its
            // fragments by id, so a page newly inserted at index 1 does not get the fragment
            // cached under the old index 1.
            return pages.get(position).hashCode();
        }


    }

}
