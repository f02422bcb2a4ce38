/*
 * Popup-style activity that shows one shift template behind a row of tabs. onCreate binds the
 * layout, loads the staff-group and authorization maps from RSMGlobalData, and takes the template
 * from the intent extras. It also sets the global ALLOW_WORK_PATTERN_EDIT flag, which onDestroy
 * resets to true. It then fills the header, converts the template into an RSMTemplateShiftData,
 * and builds a details page, a shift page and, when authorized, a copy-to page, each shown as one
 * tab over the view pager.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMShiftData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMWTaskData;
import com.valmeza.android.storemanager.workpattern.criteria_template.details.RSMTemplateShiftFragment;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMShiftTemplateDetailsTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {

    private static final String TAG = "$" + RSMShiftTemplateDetailsTabActivity.class.getSimpleName() + "$";

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tvStaffGroup)
    TextView tvStaffGroup;
    @Bind(R.id.tvShiftTime)
    TextView tvShiftTime;
    @Bind(R.id.detailsLL)
    LinearLayout detailsLL;
    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.btn_close)
    ImageButton btnClose;

    View rootView;

    @Bind(R.id.tcViewPager)
    RSMCustomViewPager mSchViewPager;
    @Bind(R.id.alert_shift_list)
    RecyclerView alertShiftList;
    /**
     * Maps staff-group id to display name. It is loaded in onCreate and read by inflateDetails.
     */
    Map<String, String> staffGroupMap;
    private RSMShiftTemplateData shiftData;
    private RSMTemplateShiftData templateShiftData;
    private RSMApplication application;
    /**
     * Pages in tab order. setupTabs rebuilds this list, and the pager adapter reads the same list.
     */
    ArrayList<PagerFragment> fragments = new ArrayList<>(0);
    private Map<String, String> authorizationMap;


    /**
     * Converts the template's shift into the RSMTemplateShiftData that the shift page takes,
     * copying each field across. The template number comes from the template itself, and dedicated
     * is always false. This needs shiftData and must run before setupTabs, which passes
     * templateShiftData on.
     */
    private void buildTemplateShift() throws Exception {
        templateShiftData = new RSMTemplateShiftData();
        templateShiftData.setTemplateNo(shiftData.getTemplateNo());
        templateShiftData.setColumnNumber(shiftData.getShift().getColumnNumber());
        templateShiftData.setAssignedTo(shiftData.getShift().getAssignedTo());
        templateShiftData.setDayNo(shiftData.getShift().getDayNo());
        templateShiftData.setDedicated(false);
        templateShiftData.setDuration(shiftData.getShift().getDuration());
        templateShiftData.setEffectiveDuration(shiftData.getShift().getEffectiveDuration());
        templateShiftData.setEffectiveTaskId(shiftData.getShift().getEffectiveTaskId());
        templateShiftData.setEndEventCd(shiftData.getShift().getEndEventCd());
        templateShiftData.setEndTime(shiftData.getShift().getEndTime());
        templateShiftData.setCriteriaNo(shiftData.getShift().getCriteriaNo());
        templateShiftData.setEventCd(shiftData.getShift().getEventCd());
        templateShiftData.setEventCriteria(shiftData.getShift().getEventCriteria());
        templateShiftData.setMaxRotation(shiftData.getShift().getMaxRotation());
        templateShiftData.setRefererNo(shiftData.getShift().getRefererNo());
        templateShiftData.setShiftLock(shiftData.getShift().getShiftLock());
        templateShiftData.setShiftNo(shiftData.getShift().getShiftNo());
        templateShiftData.setRefererType(shiftData.getShift().getRefererType());
        templateShiftData.setShiftSource(shiftData.getShift().getShiftSource());
        templateShiftData.setStaffGroupId(shiftData.getShift().getStaffGroupId());
        templateShiftData.setStartTime(shiftData.getShift().getStartTime());
        templateShiftData.setUnitSkey(shiftData.getShift().getUnitSkey());
        templateShiftData.setWtasks(shiftData.getShift().getWtasks());
    }

    /**
     * Sizes the activity as a popup from the screen height: on a 2000-pixel screen, the
     * attributes' y becomes 1000 and height becomes 1800. It also stops dimming what lies behind
     * and finishes the activity on a touch outside it.
     */
    private void configureWindow() throws Exception {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        layoutParams.y = screenHeight / 2;
        layoutParams.height = (int) (screenHeight * 0.9);
        this.setFinishOnTouchOutside(true);
    }

    /**
     * Rebuilds the pages and tabs from scratch; clearing both first keeps a second call from
     * duplicating them. The add order fixes positions: details at 0, shift at 1, and copy-to at 2
     * when present. onTabSelected relies on the shift page being at 1.
     */
    private void setupTabs() throws Exception {
        fragments.clear();
        mSchTabLayout.removeAllTabs();


        PagerFragment detailsFragment = new RSMShiftTemplateBasicDetailsFragment().newInstance(getResources().getString(R.string.R_1000000000778), shiftData);
        fragments.add(detailsFragment);

        PagerFragment shiftFragment = new RSMTemplateShiftFragment().newInstance(getResources().getString(R.string.R_1000000000779), templateShiftData, true, null, shiftData);
        fragments.add(shiftFragment);

        // The copy-to page is added only when COPY_SHIFT_TEMPLATE maps to "Y". A missing entry
        // yields null, which leaves the page out.
        if ("Y".equals(authorizationMap.get(getString(R.string.COPY_SHIFT_TEMPLATE)))) {
            PagerFragment copyFragment = new RSMShiftTemplateCopyToFragment().newInstance(getResources().getString(R.string.R_1000000000973), shiftData);
            fragments.add(copyFragment);
        }
        mSchViewPager.setPagingEnabled(false);
        addTabs(fragments);
        setupViewPager(fragments);
    }

    /**
     * Fills the header from shiftData: the template name, the staff-group name looked up by id (a
     * missing entry shows empty text), and either the shift-time view or a per-task time list.
     */
    private void inflateDetails() throws Exception {

        tvName.setText(shiftData.getTemplateName());
        tvStaffGroup.setText(staffGroupMap.get(shiftData.getStaffGroupId()));

        // Time data counts as present when either the start or the end event code is non-empty, so
        // an end code alone is enough.
        boolean isTimeDataAvailabel = (!RSMStringManager.isStringNullOrEmpty(shiftData.getShift().getEventCd())) || (!RSMStringManager.isStringNullOrEmpty(shiftData.getShift().getEndEventCd()));

        if (isTimeDataAvailabel) {
            tvShiftTime.setVisibility(View.VISIBLE);
        } else {
            // Without event codes, each work task becomes one row. Its start time and duration
            // fill both the plain fields and the shift fields of RSMShiftData.
            List<RSMShiftData> associateTimeList = new ArrayList<RSMShiftData>();
            for (RSMWTaskData rsmwTaskData : shiftData.getShift().getWtasks()) {
                RSMShiftData associateShiftData = new RSMShiftData();
                associateShiftData.setActivityType(rsmwTaskData.getActivityType());
                associateShiftData.setStartTime(rsmwTaskData.getStartTime());
                associateShiftData.setShiftStartTime(rsmwTaskData.getStartTime());
                associateShiftData.setDuration(rsmwTaskData.getDuration());
                associateShiftData.setShiftDuration(rsmwTaskData.getDuration());
                associateTimeList.add(associateShiftData);
            }
            // With no tasks, the list gets no adapter and tvShiftTime keeps its current
            // visibility. Otherwise the list takes the place of the time view.
            if (!RSMStringManager.isEmpty(associateTimeList)) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                alertShiftList.setLayoutManager(linearLayoutManager);
                RSMShiftDetailsAdapter rsmShiftDetailsAdapter = new RSMShiftDetailsAdapter(this, associateTimeList);
                alertShiftList.setAdapter(rsmShiftDetailsAdapter);

                tvShiftTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The steps depend on order. Views are bound before any field is used, and the maps are loaded
     * before inflateDetails and setupTabs read them. shiftData is read before inflateDetails,
     * buildTemplateShift and setupTabs. Any exception, including a null shiftData when the intent
     * has no extras, is logged and skips the remaining steps.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rootView = inflater.inflate(R.layout.shift_template_details_tab_activity, null, false);
            rootView = initialiseZoomView(rootView);
            setContentView(rootView);
            ButterKnife.bind(this);

            // Both maps come from process-wide data under fixed keys, each fetched with a type
            // token describing the map type.
            staffGroupMap = (Map) RSMGlobalData.getInstance().get(new TabActivityMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
            configureWindow();
            application = (RSMApplication) getApplicationContext();

            Map<String, String> fnMap = (Map) RSMGlobalData.getInstance().get(new TabActivityLookupTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            authorizationMap = fnMap;

            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {

                shiftData = (RSMShiftTemplateData) bundle.getSerializable("shiftData");

                // Editing is disallowed when the template's unit id equals a string resource and
                // EDIT_SHIFT_TEMPLATE maps to "Y"; every other case allows it.
                if (shiftData.getUnitId().equals(getString(R.string.R_1000000002951)) && "Y".equals(authorizationMap.get(getString(R.string.EDIT_SHIFT_TEMPLATE)))) {
                    RSMGlobalData.getInstance().setBoolean("ALLOW_WORK_PATTERN_EDIT", false);
                } else {
                    RSMGlobalData.getInstance().setBoolean("ALLOW_WORK_PATTERN_EDIT", true);
                }
            }
            inflateDetails();
            buildTemplateShift();
            setupTabs();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Resets ALLOW_WORK_PATTERN_EDIT to true when the activity is destroyed, whatever onCreate
     * set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RSMGlobalData.getInstance().setBoolean("ALLOW_WORK_PATTERN_EDIT", true);
    }

    /**
     * The tab index equals the page index because tabs and pages are built from the same list.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        mSchViewPager.setCurrentItem(tab.getPosition());
        // Position 1 is the shift page. The header is set to GONE there so the page gets its
        // space, and it stays visible for every other tab.
        if (tab.getPosition() == 1) {
            detailsLL.setVisibility(View.GONE);
        } else {
            detailsLL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        finish();
    }

    /**
     * Adds one tab per page, with a custom view whose tv_title shows the page title; the same
     * title is also set as the tab's own text. The indicator colour is styled once all tabs exist.
     * The activity registers as selection listener only at the end, so adding the tabs triggers no
     * onTabSelected call.
     */
    private void addTabs(ArrayList<PagerFragment> fragments) throws Exception {
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = mSchTabLayout.newTab();
            tab.setText(fragments.get(i).getTitle());
            View v = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView tv = (TextView) v.findViewById(R.id.tv_title);
            tab.setCustomView(v);
            tv.setText(fragments.get(i).getTitle());
            mSchTabLayout.addTab(tab);
        }
        RSMStyle.getInstance().setTabInidicatorColor(this, mSchTabLayout);
        mSchTabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Attaches an adapter over the page list and a TabPageChangeListener, keeping one page on each
     * side of the current one in memory.
     */
    private void setupViewPager(ArrayList<PagerFragment> fragment) throws Exception {
        TabPagerAdapter mSchPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragment);
        mSchViewPager.setOffscreenPageLimit(1);
        mSchViewPager.setAdapter(mSchPagerAdapter);
        mSchViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        // No selection event reached the handler for the first tab, so it is called directly to
        // show page 0 with the header visible.
        onTabSelected(mSchTabLayout.getTabAt(0));
    }

    /**
     * Serves the prebuilt pages by position, with the count equal to the list size.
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
}
