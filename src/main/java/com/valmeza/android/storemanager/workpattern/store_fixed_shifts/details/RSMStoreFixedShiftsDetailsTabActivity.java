/*
 * Shows one store fixed shift's header details and a set of tab pages for it inside a window sized
 * to 90% of the screen height. onCreate reads the shift and the full shift list from the intent
 * extras and pulls staff group names, login context and authorisation functions from
 * RSMGlobalData. It then sets the shared ALLOW_WORK_PATTERN_EDIT flag and calls inflateDetails and
 * loadTabs. Tabs and pages come from the same pagerFragments list, so tab i shows page i. The
 * map-to fragment reports back through setBadgeCount, which stores the patterns and redraws the
 * tab badges through setTabCount.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.app.Activity;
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
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.details.RSMAssociateTemplateLockFragment;
import com.valmeza.android.storemanager.workpattern.associate_template.details.RSMAssociateTemplateMapToFragment;
import com.valmeza.android.storemanager.workpattern.associate_template.details.RSMAssociateTemplateShiftsFragment;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMStoreFixedShiftData;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Initializes the Basic Details of the Fixed Shifts and adds all the tabs in the Activity
 */
public class RSMStoreFixedShiftsDetailsTabActivity extends RSMSuperActivity implements RSMAssociateTemplateMapToFragment.SetBadgeCountListner, TabLayout.OnTabSelectedListener {
    /**
     * Log tag wrapped in dollar signs, e.g. "$RSMStoreFixedShiftsDetailsTabActivity$", used for
     * every error logged here.
     */
    private static final String TAG = "$" + RSMStoreFixedShiftsDetailsTabActivity.class.getSimpleName() + "$";

    /**
     * Built in setupViewPager over pagerFragments.
     */
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Maps a staff group id to its display name; read in onCreate and used by inflateDetails for
     * the header.
     */
    private Map<String, String> staffGroupMap;
    /**
     * Raw login context string; onCreate derives the unit org level and the logical staff group
     * names from it.
     */
    private String loginContext;
    private View rootView;
    /**
     * The shift being shown, from the "StoreFixedShiftData" extra. The header and every tab read
     * it, so it must be set before inflateDetails and loadTabs run.
     */
    private RSMStoreFixedShiftData storeFixedShiftData;
    /**
     * All shifts from the "StoreFixedShiftList" extra; only the copy-from page receives them.
     */
    private List<RSMStoreFixedShiftData> storeFixedShiftList;
    /**
     * Maps a staff group id to a second map from job code to logical staff group name.
     */
    private Map<String, Map<String, String>> logicalStaffGroupMap;
    @Bind(R.id.tabs)
    public TabLayout mSchTabLayout;
    @Bind(R.id.tcViewPager)
    RSMCustomViewPager mSchViewPager;
    @Bind(R.id.detailsLL)
    LinearLayout detailsLL;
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
    @Bind(R.id.tvLogicalStaffgroup)
    TextView tvLogicalStaffgroup;
    /**
     * Pages in tab order. loadTabs rebuilds this list, the adapter reads it by position, and
     * setBadgeCount matches tabs to titles through it.
     */
    ArrayList<PagerFragment> pagerFragments = new ArrayList<>(0);
    /**
     * Patterns last passed to setBadgeCount. While this is empty, the Map To badge falls back to
     * the shift's own pattern list.
     */
    private List<RSMPatternsData> patternsData = new ArrayList<>();
    /**
     * Org level taken from the login context; a shift whose unit key is below it cannot be edited.
     */
    private int unitOrgLevel = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            // The layout is inflated by hand so it can go through initialiseZoomView, and the
            // returned view becomes the content. bind must come after setContentView because it
            // looks up the required ids in the window.
            final LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.associate_template_details_tab_activity, null, false);
            rootView = initialiseZoomView(view);
            setContentView(rootView);
            ButterKnife.bind(this);
            // Each TypeToken subclass supplies the generic Type that RSMGlobalData.get takes
            // together with its key.
            Type staffGroupDataType = new StaffGroupMapTypeToken(this).getType();
            staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(staffGroupDataType, "STAFF_GROUP_MAP");
            Type logicDataType = new LoginContextTypeToken(this).getType();
            loginContext = (String) RSMGlobalData.getInstance().get(logicDataType, "LOGIN_CONTEXT_DATA");
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            // The dim behind the window is cleared. y is set to half the screen height and height
            // to 90% of it, truncated: a 1999 px screen gives y = 999 and height = (int) 1799.1 =
            // 1799.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            params.y = height / 2;

            double screenHeight = height;
            int dislogH = (int) (screenHeight * .90);
            params.height = dislogH;

            // A touch outside the window finishes the activity.
            setFinishOnTouchOutside(true);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                storeFixedShiftData = (RSMStoreFixedShiftData) bundle.getSerializable("StoreFixedShiftData");
                storeFixedShiftList = (List<RSMStoreFixedShiftData>) bundle.getSerializable("StoreFixedShiftList");
            }
            // Both values derive from the login context read above, so it must be loaded first.
            unitOrgLevel = RSMScheduleContextCommons.getUnitOrgLevel(loginContext);
            logicalStaffGroupMap = RSMScheduleContextCommons.getLogicalStaffGroupNameMap(loginContext);

            // Job codes are a comma-separated list. Each code is turned into its logical name
            // under the shift's staff group, and the final comma is trimmed, so codes "A,B"
            // mapping to "Cashier" and "Stock" show "Cashier,Stock". If the staff group is not in
            // the map, nothing is appended and the label is empty but visible.
            if (!RSMUtility.isStringNullOrEmpty(storeFixedShiftData.getJobCodes())) {
                StringBuilder jobCodes = new StringBuilder();
                if (logicalStaffGroupMap.containsKey(storeFixedShiftData.getStaffGroupId())) {
                    for (String jobCode : storeFixedShiftData.getJobCodes().split(",")) {
                        jobCodes.append(logicalStaffGroupMap.get(storeFixedShiftData.getStaffGroupId()).get(jobCode)).append(",");
                    }
                }
                tvLogicalStaffgroup.setVisibility(View.VISIBLE);
                tvLogicalStaffgroup.setText(jobCodes.length() > 0 ? jobCodes.toString().substring(0, jobCodes.toString().length() - 1) : "");
            } else {
                tvLogicalStaffgroup.setVisibility(View.GONE);
            }
            // The authorisation function map decides, together with the unit level, whether
            // pattern edits are allowed.
            Type dataType = new TabActivityStringMapTypeToken(this).getType();
            Map<String, String> contextFunctions = (Map<String, String>)RSMGlobalData.getInstance().get(dataType, "CONTEXT_AUTHORIZATION_FN_MAP");

            // Edit is allowed only when the unit key is at or above unitOrgLevel and
            // EDIT_GENERIC_TEMPLATE maps to "Y". For example, unit key 3 with level 4 gives false
            // whatever the function says. A unit key that is not numeric makes Integer.valueOf
            // throw, and the catch below handles it.
            RSMGlobalData.getInstance().setBoolean("ALLOW_WORK_PATTERN_EDIT", !(Integer.valueOf(storeFixedShiftData.getUnitSkey()) < unitOrgLevel || !"Y".equals(contextFunctions.get(getString(R.string.EDIT_GENERIC_TEMPLATE)))));

            // The header details row appears only in landscape.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                detailsLL.setVisibility(View.VISIBLE);
            } else {
                detailsLL.setVisibility(View.GONE);
            }


            // Header first, then tabs; both read storeFixedShiftData and staffGroupMap.
            inflateDetails();
            loadTabs();


        } catch (Exception e) {
            // Any exception above ends onCreate with only the steps before it applied.
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds every page and tab from scratch. Clearing first keeps a repeated call from adding
     * duplicate tabs.
     */
    private void loadTabs() throws Exception {
        pagerFragments.clear();
        mSchTabLayout.removeAllTabs();
        // The order of these adds is the tab order. The assignment page is inserted third only
        // when getGenCluster() is true, which pushes every later page back by one position.
        pagerFragments.add(new RSMStoreFixedShiftsBasicDetailsFragment().newInstance(getString(R.string.R_1000000000778), null, storeFixedShiftData));
        // Add Shifts pagerFragment
        pagerFragments.add(new RSMAssociateTemplateShiftsFragment().newInstance(getString(R.string.R_1000000000779), null, null, storeFixedShiftData));

        if (storeFixedShiftData.getGenCluster()) {
            pagerFragments.add(new RSMStoreFixedShiftsAssignmentFragment().newInstance(getString(R.string.R_1000000000781), storeFixedShiftData, null));
        }

        pagerFragments.add(new RSMStoreFixedShiftsCopyToFragment().newInstance(getString(R.string.R_1000000000782), storeFixedShiftData));
        pagerFragments.add(new RSMStoreFixedShiftsCopyFromFragment().newInstance(getString(R.string.R_1000000000783), storeFixedShiftData, storeFixedShiftList));

        // getTemplateNo() is unboxed here, so it must be non-null.
        pagerFragments.add(new RSMAssociateTemplateMapToFragment().newInstance(getString(R.string.R_1000000000780), storeFixedShiftData.getTemplateNo().intValue()));
        // Add Lock pagerFragment
        pagerFragments.add(new RSMAssociateTemplateLockFragment().newInstance(getString(R.string.R_1000000000773), null, storeFixedShiftData, null));
        pagerFragments.add(new RSMStoreFixedShiftsAssignToAssociateFragment().newInstance(getResources().getString(R.string.R_1000000001301), null, storeFixedShiftData));
        // Paging is turned off on the custom pager; page changes come through onTabSelected.
        mSchViewPager.setPagingEnabled(false);
        // Tabs exist before the adapter is set, so setupViewPager can select tab 0 at the end.
        addTabs(pagerFragments);
        setupViewPager(pagerFragments);
    }

    /**
     * Moves the pager to the page at the tab's index. addTabs registers this listener only after
     * all tabs are added, and setupViewPager calls it once directly for tab 0.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mSchViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Only the tab titled exactly "Map To" gets a badge. While patternsData is empty, the badge
     * shows the shift's pattern count, and the row is shown only if that count is non-zero. The
     * shift's list is then cleared, so with 3 patterns the first pass shows "3" and any later pass
     * writes "0". With patterns from setBadgeCount, the row is shown with their count. Errors are
     * logged, not thrown.
     */
    private void setTabCount(String title, TableRow tr, TextView textView) throws Exception {
        try {
            if (title.equals("Map To")) {
                if(RSMStringManager.isListNullOrEmpty(patternsData)){
                    if(!RSMStringManager.isListNullOrEmpty(storeFixedShiftData.getPatterns())){
                        tr.setVisibility(View.VISIBLE);
                    }
                    textView.setText("" + storeFixedShiftData.getPatterns().size());
                    storeFixedShiftData.getPatterns().clear();
                }else if(!RSMStringManager.isListNullOrEmpty(patternsData)){
                    tr.setVisibility(View.VISIBLE);
                    textView.setText("" + patternsData.size());
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * Fills the header text. Each field is set only when its source is non-empty, and the user
     * image is always hidden. Any parse error is logged and leaves the remaining fields as they
     * were.
     */
    public void inflateDetails() throws Exception {
        try{
            tvUserImage.setVisibility(View.GONE);
            if (!RSMStringManager.isStringNullOrEmpty(storeFixedShiftData.getTemplateName())) {
                tv_name.setText(storeFixedShiftData.getTemplateName());
            }
            if (!RSMStringManager.isStringNullOrEmpty(storeFixedShiftData.getStaffGroupId())) {
                tvStaffgroup.setText(staffGroupMap.get(storeFixedShiftData.getStaffGroupId()));
            }
            if (!RSMStringManager.isStringNullOrEmpty(String.valueOf(storeFixedShiftData.getRotationValue()))) {
                tvRotaion.setText(getString(R.string.R_1000000000770)+" " + storeFixedShiftData.getRotationValue());
            }

            if (!RSMStringManager.isStringNullOrEmpty(String.valueOf(storeFixedShiftData.getEffDateSkey())) && !RSMStringManager.isStringNullOrEmpty(String.valueOf(storeFixedShiftData.getEndDateSkey()))) {

                // Both date keys are parsed as yyyyMMdd digits and reformatted with
                // RSMGlobalVariables.dateOfHireSDF. The two results are joined as "start - end".
                Date mEffDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(storeFixedShiftData.getEffDateSkey()));
                String formattedEffDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(mEffDate);

                Date endEffDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(storeFixedShiftData.getEndDateSkey()));
                String formattedDate1 = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(endEffDate);


                tvDate.setText(formattedEffDate+" - "+formattedDate1);
            }

        }catch (Exception e) {
            ValmezaLogger.error(TAG,e);
        }
    }


    /**
     * Each tab gets its own custom_tab view holding the title, badge count and badge row, and
     * setTabCount fills the badge before the tab is added. The indicator colour and this activity
     * as selection listener are applied once, after the loop.
     */
    private void addTabs(ArrayList<PagerFragment> pagerFragments) throws Exception {
        for (int i = 0; i < pagerFragments.size(); i++) {
            TabLayout.Tab tab = mSchTabLayout.newTab();
            View customView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView title = (TextView) customView.findViewById(R.id.tv_title);
            TextView badgeCount = (TextView) customView.findViewById(R.id.tv_count);
            TableRow badgeCountTableRow = (TableRow) customView.findViewById(R.id.badgeCount);
            tab.setCustomView(customView);
            title.setText(pagerFragments.get(i).getTitle());
            setTabCount(pagerFragments.get(i).getTitle(), badgeCountTableRow, badgeCount);
            mSchTabLayout.addTab(tab);
        }
        RSMStyle.getInstance().setTabInidicatorColor(this, mSchTabLayout);
        mSchTabLayout.addOnTabSelectedListener(this);

    }

    /**
     * The adapter holds the same pagerFragments list, so what it returns follows the contents of
     * that list. An offscreen limit of 1 keeps one page on each side of the current page alive.
     */
    private void setupViewPager(ArrayList<PagerFragment> pagerFragments) throws Exception {
        FragmentManager retrievedFragmentMgr = this.getSupportFragmentManager();
        pagerAdapter = (new PagerFragmentAdapter(retrievedFragmentMgr, pagerFragments));
        mSchViewPager.setOffscreenPageLimit(1);
        mSchViewPager.setAdapter(pagerAdapter);
        mSchViewPager.addOnPageChangeListener(new TabActivityPageChangeListener(this));
        // TabLayout selects its first tab when it is added, before the listener exists, so page 0
        // is set here explicitly.
        onTabSelected(mSchTabLayout.getTabAt(0));
    }

    @OnClick(R.id.btn_close)
    void onClickClose() {
        // return a cancelled result and close
        Intent intent = new Intent();
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Called back with the mapped patterns. It refreshes the existing tab badges in place so the
     * "Map To" badge shows their count.
     */
    @Override
    public void setBadgeCount(List<RSMPatternsData> patterns) {
        try{
            this.patternsData=patterns;
            // Bounded by both counts, so a tab without a page, or a page without a tab, is
            // skipped. Tabs with no custom view are skipped as well.
            for (int i = 0; i < mSchTabLayout.getTabCount() && i < pagerFragments.size(); i++) {
                TabLayout.Tab tab = mSchTabLayout.getTabAt(i);
                View customView = tab == null ? null : tab.getCustomView();
                if (customView != null) {
                    setTabCount(pagerFragments.get(i).getTitle(), (TableRow) customView.findViewById(R.id.badgeCount),
                            (TextView) customView.findViewById(R.id.tv_count));
                }
            }
        }catch(Exception e){
            ValmezaLogger.error(TAG,e);
        }

    }

    /**
     * Serves pages straight from the shared list by position; getItem returns the stored instance
     * rather than a new one.
     */
    class PagerFragmentAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> pagerFragments;

        public PagerFragmentAdapter(FragmentManager fm, ArrayList<PagerFragment> pagerFragments) {
            super(fm);
            this.pagerFragments = pagerFragments;
        }

        @Override
        public int getCount() {
            return pagerFragments.size();
        }

        @Override
        public RSMSuperFragment getItem(int position) {
            return pagerFragments.get(position);
        }

    }
}
