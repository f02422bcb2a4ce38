/*
 * Shows tabs for one week's template calendar in a popup window that does not dim what is behind
 * it. onCreate reads the login context and intent extras, then requests the home unit's week-wise
 * templates for the year. getTemlapteMap merges templateMap into templateValues and calls
 * getWeekList, which sends a fiscal-week request and builds the tabs at once. The tabs are a
 * single edit tab, or assign, copy-from and delete tabs when the ActionClick extra is set. Each
 * tab build clears the shared fragments list, then runs setupTabs and setupViewPager on it in that
 * order.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMFiscalWeekMappingForFiscalYearData;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMTemplateCalendardata;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONObject;

public class RSMTemplateCalendarBottomTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener{

    /**
     * Log tag, e.g. "$RSMTemplateCalendarBottomTabActivity$".
     */
    static final String TAG = "$" + RSMTemplateCalendarBottomTabActivity.class.getSimpleName() + "$";
    @Bind(R.id.tabs) TabLayout mSchTabLayout;
    @Bind(R.id.tcViewPager)
    RSMCustomViewPager mSchViewPager;
    /**
     * Pages currently shown; showEditTabs and showAssignTabs clear and refill it, and
     * TabPagerAdapter holds this same list object.
     */
    ArrayList<PagerFragment> fragments = new ArrayList<>(0);
    private FragmentStatePagerAdapter pagerAdapter;
    private RSMApplication app;
    private String loginContextData;
    JSONObject loginJson;
    private boolean isActionClick;
    private RSMTemplateCalendardata mobileWeekData;
    /**
     * Year sent with requests: taken from the "year" extra, then replaced in getweekWiseData by
     * the calendar year of the week's start date when week data is present.
     */
    int year;
    /**
     * Tab index to open first, from the "Position" extra; stays 0 when no extras are passed.
     */
    int position;
    HashMap<String, List<RSMCurrentUnitData>> childUnitData;
    List<RSMFiscalWeekMappingForFiscalYearData> fiscalWeeks;
    /**
     * Week key, a number in string form, mapped to that week's template values; read by
     * getTemlapteMap.
     */
    HashMap<String,HashMap<String,String>> templateMap = new HashMap<>();
    /**
     * Merged template values handed to the edit or assign fragment.
     */
    HashMap<String,String> templateValues = new HashMap<>();
    List<RSMDropDownModel> dropDownModels = new ArrayList<>();
    Set<Integer> yearSet = new TreeSet<>();
    List<Integer> yearList = new ArrayList<>();

    View rootView;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);

            LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            //inflate your layout and pass null as parent view. This view doesn't have parent
            View view = layoutInflater.inflate(R.layout.template_calendar_botom_tab, null, false);
            rootView =initialiseZoomView(view);
            setContentView(rootView);
            // Must follow setContentView so the tab layout and pager can be found; ButterKnife
            // throws if a required view is missing.
            ButterKnife.bind(this);
            app=((RSMApplication) getApplicationContext());
            Type getStringType = new BottomTabTypeToken(this).getType();
            loginContextData = (String) RSMGlobalData.getInstance().get(getStringType,"LOGIN_CONTEXT_DATA");
            // A null or malformed login context throws here and skips the rest of onCreate, so no
            // extras are read and no request is sent.
            loginJson = new JSONObject(loginContextData);

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            WindowManager.LayoutParams params = getWindow().getAttributes();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Offsets come from the screen height: with 2000 px, y becomes 1000 and height 1620
            // (81%).
            params.y=height/2;
            params.height = (int) (height *0.81);
            setFinishOnTouchOutside(true);

            Bundle bundle = getIntent().getExtras();
            if(bundle!=null){
                year = bundle.getInt("year");
                // Passed on unchanged to the copy-from tab.
                yearList = (List<Integer>) bundle.getSerializable("YearList");
                // Chooses between the edit tab and the assign/copy/delete tab set.
                isActionClick = bundle.getBoolean("ActionClick");
                mobileWeekData =  (RSMTemplateCalendardata)bundle.getSerializable("MobileWeekData");
                position =  bundle.getInt("Position");
                childUnitData = ( HashMap<String, List<RSMCurrentUnitData>>) bundle.getSerializable("ChildUnitData");

            }

            // getWeekList stops this progress bar after building tabs, and getweekWiseData's catch
            // stops it when the request cannot be sent.
            showProgressBar();
            getweekWiseData();

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    private void showEditTabs() throws Exception {
        try {
            fragments.clear();
            mSchTabLayout.removeAllTabs();
            fragments.add(new RSMTemplateCalendarEditFragment().newInstance(getString(R.string.R_1000000000096),mobileWeekData,templateValues,0));
            // With paging off, the pager follows tab selection through onTabSelected.
            mSchViewPager.setPagingEnabled(false);
            setupTabs(fragments);
            setupViewPager(fragments);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    public void getTemlapteMap() throws Exception {
        try {

            for (Map.Entry<String,HashMap<String,String>> entry : templateMap.entrySet()) {
                String weekdate = entry.getKey();
                // Both branches copy every inner pair into templateValues, so all weeks are
                // merged; where two weeks share a key, the week iterated last wins, and HashMap
                // order is not defined. With week data present, a non-numeric week key makes
                // Integer.valueOf throw, and the catch skips getWeekList.
                if(mobileWeekData!=null && mobileWeekData.getFiscalWeek()==Integer.valueOf(weekdate) && !isActionClick) {
                    for (Map.Entry<String, String> t : entry.getValue().entrySet()) {
                        templateValues.put(t.getKey(),t.getValue());
                    }
                }else {
                    for (Map.Entry<String, String> t : entry.getValue().entrySet()) {
                        templateValues.put(t.getKey(),t.getValue());
                    }
                }
            }
            getWeekList();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    public void getWeekList() throws Exception {
        try {
            dropDownModels.clear();
            // Inner try lets the tabs still be built when the fiscal-week request cannot be
            // created or sent.
            try {
                Date endDate = RSMGlobalMethods.getWkEndDate(new Date());
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                // The week-end date of today as an int, e.g. 20240107.
                int todayDate = Integer.valueOf(dateFormat.format(endDate));
                RSMWorkPatternServices service = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(this), this);
                service.getFiscalWeekListForFiscalYear(year).enqueue(new FiscalWeekCallback(this,todayDate));
            }catch (Exception e){
                ValmezaLogger.error(TAG, e);
            }

            // Runs straight after enqueue, without waiting for FiscalWeekCallback.
            if(isActionClick) {
                showAssignTabs();
                stopProgressBar();
                }else {
                showEditTabs();
                stopProgressBar();
                }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    public void getweekWiseData() throws Exception {
        try {
            if(mobileWeekData!=null){

                // The week start date is an int in yyyyMMdd form; e.g. 20231230 parses to a date
                // whose year, 2023, becomes year. A parse failure jumps to the catch, so no
                // request is sent.
                int fiscalWeek = mobileWeekData.getWeekStartDate();

                SimpleDateFormat scheduleDateFormatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                Date date = scheduleDateFormatter.parse(String.valueOf(fiscalWeek));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
                String currentWeekYear = sdf.format(date);

                year =Integer.parseInt(currentWeekYear); ;
            }

            RSMWorkPatternServices service = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(this), this);
            // The response is handled by TemplateMapCallback.
            service.getWeekWiseTemplate(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), year).enqueue(new TemplateMapCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_close)
    void onClickButton(){
        try {
            this.finish();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void showAssignTabs() throws Exception {
        try {
            fragments.clear();
            mSchTabLayout.removeAllTabs();
            // Page order fixes tab indices: 0 assign, 1 copy-from, 2 delete; position selects
            // among them.
            fragments.add(new RSMTemplateCalendarAssignFragment().newInstance(getString(R.string.R_1000000000116),templateValues,dropDownModels,year));
            fragments.add(new RSMTemplateCalendarCopyFromFragment().newInstance(getString(R.string.R_1000000000675),yearList,childUnitData));
            fragments.add(new RSMTemplateCalendarDeleteFragment().newInstance(getString(R.string.R_1000000000084),mobileWeekData,year));
            mSchViewPager.setPagingEnabled(false);
            setupTabs(fragments);
            setupViewPager(fragments);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void setupTabs(ArrayList<PagerFragment> fragments) throws Exception {
        try {

            // Each tab gets the custom_tab layout with its title taken from the matching fragment.
            for (int i = 0; i < fragments.size(); i++) {
                TabLayout.Tab tabSchedule = mSchTabLayout.newTab();
                View customView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                TextView tv = customView.findViewById(R.id.tv_title);
                TextView tvCount = customView.findViewById(R.id.tv_count);
                TableRow tr = customView.findViewById(R.id.badgeCount);
                tabSchedule.setCustomView(customView);
                tv.setText(fragments.get(i).getTitle());
                mSchTabLayout.addTab(tabSchedule);
            }

            // setupViewPager applies position again through onTabSelected once the adapter is set.
            mSchViewPager.setCurrentItem(position);
            mSchTabLayout.addOnTabSelectedListener(this);

            RSMStyle style = RSMStyle.getInstance();
            style.setTabInidicatorColor(this, mSchTabLayout);

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void setupViewPager(ArrayList<PagerFragment> fragments) throws Exception {
        try {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
            // Keeps one page on each side of the current page alive.
            this.mSchViewPager.setOffscreenPageLimit(1);
            mSchViewPager.setAdapter(pagerAdapter);
            mSchViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
            // If position is not below the tab count, getTabAt returns null, onTabSelected throws,
            // and the catch logs it.
            onTabSelected(mSchTabLayout.getTabAt(position));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Serves pages straight from the activity's fragments list, so it reflects whatever that list
     * holds when the pager asks.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
            super(fm);
            try {
                this.fragments = fragments;
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }

        @Override
        public int getCount() {
            try {
                return fragments.size();
            } catch (Exception e) {
                // Returns 0 when the list is null.
                return 0;
            }
        }

        @Override
        public RSMSuperFragment getItem(int position) {

            // No range check; an index outside the list throws.
            return fragments.get(position);

        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the selected tab's page.
        mSchViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
