/*
 * Shows a window-sized summary of the weekly timecard data as tabbed pages, with total hours and,
 * when permitted, total cost. onCreate sizes the window, binds the views, reads the week range,
 * summary map, start position and page selector from the intent extras, then calls loadSummary.
 * When SELECTED_PAGE is 1, the totals and three pager fragments are built at once from the summary
 * map passed in. Any other value requests weekly payroll statistics from the server and hands the
 * reply to SummaryStatsResponseCallback. Tabs and pages are both built from pagerFragments in the
 * same order, which lets a tab index pick the matching page.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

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
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RSMTimecardManagerSummaryStatsActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {
    static final String TAG = "$" + RSMTimecardManagerSummaryStatsActivity.class.getSimpleName() + "$";
    String weekStartDate;
    String weekEndDate;

    /**
     * Adds each summary entry's total amount to costList, then sums every value in that list. On a
     * first call, entries of 10.5 and 20.25 give 30.75 before RSMUtility.getFormatedCost turns it
     * into text. When RSMUtility.isEmpty reports the summary as empty, the sum stays 0.
     */
    public String getTotalCost() {
        double costSum = 0;
        if (!RSMUtility.isEmpty(timecardSummary)) {
            for (Map.Entry<Integer, RSMAssociateWeeklyPunchSummaryData> entry : timecardSummary.entrySet()) {
                double sum = entry.getValue().getTotalAmount();
                costList.add(sum);
            }
            for (int i = 0; i < costList.size(); i++) {
                costSum = costSum + costList.get(i);
            }
        }
        return RSMUtility.getFormatedCost(costSum);
    }

    /**
     * Collects each entry's decimal pay duration into hoursList, sums the list, and rounds to two
     * places by scaling: 7.256 becomes 725.6, Math.round gives 726, and 726.0 / 100 gives 7.26.
     * The cast to double matters, since a long divided by 100 would drop the decimals.
     */
    public double getTotalHours() {
        double hoursSum = 0;
        if (!RSMUtility.isEmpty(timecardSummary)) {
            for (Map.Entry<Integer, RSMAssociateWeeklyPunchSummaryData> entry : timecardSummary.entrySet()) {
                double duration = entry.getValue().getPayDurationDec();
                hoursList.add(duration);
            }
            for (int i = 0; i < hoursList.size(); i++) {
                hoursSum = hoursSum + hoursList.get(i);
            }
        }
        return (double) Math.round(hoursSum * 100) / 100;
    }


    @Bind(R.id.tabs)
    TabLayout mTcTabLayout;
    @Bind(R.id.btn_close)
    ImageButton mCloseBtn;
    /**
     * Ends the activity when the close button is clicked; the view binder wires up the click.
     */
    @OnClick(R.id.btn_close)
    void onCloseBtnClick() {
        finish();
    }
    Map<String, String> authorizationFunctionMap;
    @Bind(R.id.tcSummaryStatsViewPager)
    ViewPager tcSummaryStatsViewPager;
    @Bind(R.id.tv_ass_unit_name)
    TextView tv_ass_unit_name;
    @Bind(R.id.tv_hours)
    TextView tv_hours;
    @Bind(R.id.tv_cost)
    TextView tv_cost;
    /**
     * Fragments used as both pages and tabs, in the same index order; loadSummary clears the list
     * before refilling it.
     */
    ArrayList<PagerFragment> pagerFragments = new ArrayList<>(0);
    private Map<Integer, RSMAssociateWeeklyPunchSummaryData> timecardSummary;
    private int position;
    /**
     * Chooses where loadSummary gets its data; it stays 0 when there are no extras, which takes
     * the server path.
     */
    private int selectedPage = 0;
    private ArrayList<Double> hoursList = new ArrayList<Double>();
    private ArrayList<Double> costList = new ArrayList<Double>();
    Map<String, Double> amountsByKey = new HashMap<String, Double>();
    private String homeUnitId = "";
    String totalCostKey = "TC_TOTCOST";
    String totalHoursKey = "TC_TOTHRS";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Inflates the layout by hand so initialiseZoomView can wrap it before it becomes the
            // content view.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.manager_summary_stats_activity, null, false);
            view = initialiseZoomView(view);
            setContentView(view);
            // Must come after setContentView, because ButterKnife looks up the bound views in the
            // activity's content.
            ButterKnife.bind(this);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int deviceWidth = metrics.widthPixels;
            int deviceHeight = metrics.heightPixels;
            // On a 1920-pixel-high screen the y offset is 960, and the height is 0.83 × 1920 =
            // 1593.6, truncated to 1593.
            int positionY = deviceHeight / 2;
            WindowManager.LayoutParams buy_pop = getWindow().getAttributes();
            int flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            // Turns off dimming of whatever lies behind this window.
            getWindow().clearFlags(flags);
            buy_pop.y = positionY;
            double currentHeight = 0.83 * deviceHeight;
            buy_pop.height = (int) (currentHeight);
            // A touch outside the window closes the activity.
            setFinishOnTouchOutside(true);
            homeUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            // The type token supplies the generic Map<String, String> type that the global data
            // store needs to return the authorization map.
            Type beanIdType = new StringMapTypeToken(this).getType();
            authorizationFunctionMap = (Map<String, String>) RSMGlobalData.getInstance().get(beanIdType, "CONTEXT_AUTHORIZATION_FN_MAP");
            Bundle extras = getIntent().getExtras();
            if(extras != null) {
                weekStartDate = extras.getString("weekStartDate");
                weekEndDate = extras.getString("weekEndDate");
                timecardSummary = (Map<Integer, RSMAssociateWeeklyPunchSummaryData>) extras.getSerializable("timecardSummary");
                // getInt returns 0 for a missing key, so position and selectedPage then default to
                // the first page and to the server path.
                position = extras.getInt("position");
                selectedPage = extras.getInt("SELECTED_PAGE");
            }
            loadSummary();
            tcSummaryStatsViewPager.setCurrentItem(position);
        } catch (Exception exception) {
            ValmezaLogger.error(TAG, exception);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the chosen tab's index, which matches because tabs and pages come
        // from pagerFragments in the same order.
        tcSummaryStatsViewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Nothing to do here; only a new selection moves the pager.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void loadSummary() throws Exception {
        pagerFragments.clear();
        String homeUnitName = RSMGlobalData.getInstance().getString("HOME_UNIT_NAME");
        tv_ass_unit_name.setText(homeUnitName);
        // Page 1 has everything it needs in the summary map passed in. Any other value fetches
        // weekly payroll statistics for the home unit and the week end date asynchronously, and
        // SummaryStatsResponseCallback handles the reply.
        if(selectedPage == 1) {
            String gradeType = getResources().getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND);
            String grand_total_wage_permission = authorizationFunctionMap.get(gradeType);
            // "Y".equals also treats a missing (null) permission as denied, so in that case the
            // cost line is blank.
            if ("Y".equals(grand_total_wage_permission)) {
                tv_cost.setText(getString(R.string.R_1000000000635) +" "+ RSMGlobalVariables.currencySymbol + getTotalCost());
            } else {
                tv_cost.setText("");
            }
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            tv_hours.setText(getString(R.string.R_1000000000636) +" "+ String.format("%.2f", getTotalHours()));
            // The order of these adds sets both the tab order and the page order: the day, type
            // and pay-stats fragments.
            pagerFragments.add(new RSMTimecardSummaryByDayFragment().newInstance(getString(R.string.R_1000000000404), weekStartDate, weekEndDate, timecardSummary));
            pagerFragments.add(new RSMTimecardSummaryByTypeFragment().newInstance(getString(R.string.R_1000000000405), timecardSummary));
            pagerFragments.add(new RSMTimecardSummaryPayStats().newInstance(getString(R.string.R_1000000000407), timecardSummary));
            addTabs(pagerFragments);
            setupViewPager(pagerFragments);
        } else {
            RSMTimecardDataService service = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(this), this);
            service.getWeeklyPayrollStatistics(homeUnitId, weekEndDate).enqueue(new SummaryStatsResponseCallback(this));
        }
    }

    /**
     * Serves the listed fragment instances as pages, so getItem returns the same objects whose
     * titles label the tabs.
     */
    class StatsPagerAdapter extends FragmentPagerAdapter {

        ArrayList<PagerFragment> list;

        public StatsPagerAdapter(FragmentManager fragmentManager, ArrayList<PagerFragment> list) {
            super(fragmentManager);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public RSMSuperFragment getItem(int i) {
            return list.get(i);
        }
    }

    /**
     * Adds one tab per fragment, each with an inflated custom_tab view whose title comes from the
     * fragment. The selection listener is added only after all tabs exist, so the automatic
     * selection of the first added tab does not reach onTabSelected.
     */
    final void addTabs(ArrayList<PagerFragment> list) throws Exception {
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = mTcTabLayout.newTab();
            View v = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView title = (TextView) v.findViewById(R.id.tv_title);
            tab.setCustomView(v);
            title.setText(list.get(i).getTitle());
            mTcTabLayout.addTab(tab);
        }
        RSMStyle.getInstance().setTabInidicatorColor(this, mTcTabLayout);
        mTcTabLayout.addOnTabSelectedListener(this);
    }

    final void setupViewPager(ArrayList<PagerFragment> list) throws Exception {
        StatsPagerAdapter pageAdapter = new StatsPagerAdapter(getSupportFragmentManager(), list);
        // A limit of 11 pages on each side keeps all three summary pages alive once created,
        // instead of destroying off-screen ones.
        tcSummaryStatsViewPager.setOffscreenPageLimit(11);
        tcSummaryStatsViewPager.setAdapter(pageAdapter);
        tcSummaryStatsViewPager.addOnPageChangeListener(new SummaryPagerTabSyncListener(this));
    }
}
