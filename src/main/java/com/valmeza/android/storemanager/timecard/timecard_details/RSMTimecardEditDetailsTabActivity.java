/*
 * Edits one timecard punch on a tabbed screen. The first page is always the edit page; when all
 * tabs are requested, audit and warnings pages follow, and tablets also get a delete page.
 * onCreate binds the layout, sets the window attributes on tablets, and reads the punch, timecard,
 * associate, week start and unit map from the extras. initFragments then builds the fragment list,
 * which setupTabs turns into tabs and setupViewPager hands to the adapter. The warnings tab
 * carries a badge with the count of unreviewed matching warnings, and the save button forwards to
 * the edit page at position 0.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardWarningsData;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RSMTimecardEditDetailsTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {

    private static final String TAG = "$" + RSMTimecardEditDetailsTabActivity.class.getSimpleName() + "$";
    @Bind(R.id.tabs)
    TabLayout mTcTabLayout;

    @Bind(R.id.tcErrorDetailsViewPager)
    ViewPager mTcViewPager;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.btn_save)
    TextView btnSave;

    private RSMTimecardPunchData punchData;
    private RSMTimecardDetailsData timecardDetails;
    private RSMSchActiveUsersData associate;
    /**
     * Read with a default of true, so an intent that omits the flag gets the full set of tabs.
     */
    private boolean showAllTabs;
    private String weekStartDate = "";
    ArrayList<PagerFragment> pagerFragments = new ArrayList<>(0);
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Maps unit id to unit name and is passed to the edit page. onCreate fills it from the
     * "UNIT_ID_MAP" extra, or from the home unit in global data when that extra is absent or
     * empty.
     */
    private Map<String, String> unitIdMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = (LayoutInflater) getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.timecard_notes_detail_fragment, null, false);
            setContentView(initialiseZoomView(view));
            ButterKnife.bind(this);
            if (getResources().getBoolean(R.bool.isTab)) {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                WindowManager.LayoutParams params7 = getWindow().getAttributes();
                // Tablet only: y becomes half the screen height and height becomes 81% of it. For
                // example, 2000 px gives y = 1000 and height = 1620. Touching outside the window
                // finishes the activity.
                params7.y = height / 2;
                double heightDouble = height;
                int heightInt = (int) (heightDouble * 0.810);
                params7.height = heightInt;
                setFinishOnTouchOutside(true);
            }
            Bundle b = getIntent().getExtras();
            if (b != null) {
                punchData = (RSMTimecardPunchData) b.getSerializable("PunchData");
                timecardDetails = (RSMTimecardDetailsData) b.getSerializable("TimecardDetails");
                associate = (RSMSchActiveUsersData) b.getSerializable("AssociateDetails");
                showAllTabs = b.getBoolean("ARG_PARAM_SHOW_ALL_TABS", true);
                weekStartDate = b.getString("weekStartDate");
                String unitIds = b.getString("UNIT_ID_MAP");
                // With no map string, the home unit becomes the only entry.
                if (RSMUtility.isStringNullOrEmpty(unitIds)) {
                    String id = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
                    unitIdMap.put(id, RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
                } else {
                    // Strip the surrounding braces of the serialized map
                    unitIds = unitIds.substring(1, unitIds.length() - 1);
                    // A map string of "{}" strips to empty and leaves the map empty.
                    if (!RSMUtility.isStringNullOrEmpty(unitIds)) {
                        // Entries are split only where a key and "=" follow, so a name holding
                        // ", " stays whole.
                        for (String unitEntry : unitIds.split(", (?=[^,=]*=)")) {
                            // Example: "12=North, 7=South, East" splits into "12=North" and
                            // "7=South, East", because the second ", " is not followed by a key
                            // and "=". The limit of 2 keeps any later "=" inside the name. An
                            // entry with no "=" throws at index 1, and the catch below logs it, so
                            // initFragments is skipped.
                            String[] unitIdsArray = unitEntry.split("=", 2);
                            unitIdMap.put(unitIdsArray[0].trim(), unitIdsArray[1].trim());
                        }
                    }
                }
                // Fragments are built only when extras are present.
                initFragments();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void initFragments() throws Exception {
        pagerFragments.clear();
        // The edit page goes in first after the clear. onSaveBtnClick and setupViewPager rely on
        // position 0 holding it.
        pagerFragments.add(new RSMTimecardEditPunchFragment().newInstance(getString(R.string.R_1000000000096), punchData, timecardDetails, associate, weekStartDate, unitIdMap));

        // The full set gives tablets four pages (edit, delete, audit, warnings) and phones three,
        // since phones drop delete. Without showAllTabs, only the edit page exists.
        if (showAllTabs) {
            if (getResources().getBoolean(R.bool.isTab)) {
                pagerFragments.add(new RSMTimecardDeletePunchFragment().newInstance(getString(R.string.R_1000000000084), punchData, timecardDetails, associate, weekStartDate));
            }
            pagerFragments.add(new RSMTimecardPunchAuditFragment().newInstance(getString(R.string.R_1000000000164), punchData, timecardDetails, associate));
            pagerFragments.add(new RSMTimecardPunchWarningFragment().newInstance(getString(R.string.R_1000000000162), punchData, timecardDetails, associate, weekStartDate));
        }
        setupTabs(pagerFragments);
        setupViewPager(pagerFragments);
    }

    /**
     * Fills the badge only for the warnings tab, and only when the punch lists warnings. For each
     * punch warning code, it counts timecard warnings with a matching shift date, that code as a
     * string, and review status "N". For example, codes [5, 9] against warnings (5,N), (5,Y),
     * (9,N) on that date give 2. A code listed twice counts its matches twice. Other tabs keep the
     * badge as inflated.
     */
    private void setTabCount(String title, TableRow badge, TextView tvWarningCount) {
        try {
            // With no "PunchData" extra there is nothing to count.
            if (punchData == null) {
                return;
            }
            if (title.equals(getString(R.string.R_1000000000162)) && punchData.getWarnings() != null && punchData.getWarnings().size() > 0) {
                int count = 0;
                badge.setVisibility(View.VISIBLE);
                for (Integer errorCode : punchData.getWarnings()) {
                    for (RSMTimecardWarningsData warning : timecardDetails.getWarnings()) {
                        if (punchData.getShiftDate() == warning.getErrorDate() && (String.valueOf(errorCode)).equals(warning.getErrorCode())) {
                            if (warning.getReviewStatus().equals("N")) {
                                count++;
                            }
                        }
                    }
                }
                tvWarningCount.setText(count + "");
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Cancel button click event handler
     * Finishes the activity
     */
    @OnClick(R.id.btn_back)
    void onCancelBtnClick() {
        finish();
    }

    /**
     * Save button click event handler
     * Propogate save event to its immediate child
     */
    @OnClick(R.id.btn_save)
    void onSaveBtnClick() {
        try {
            // pagerAdapter is set only by setupViewPager, so a click before the fragments are
            // built does nothing. getItem(0) returns the attached edit page because
            // instantiateItem keeps the list current.
            if (pagerAdapter != null && mTcTabLayout != null) {
                ((RSMTimecardEditPunchFragment) pagerAdapter.getItem(0)).onSaveBtnClick();
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            if (!getResources().getBoolean(R.bool.isTab)) {
                // Only phone tabs get their indicator shown here. A failed Resources lookup is
                // logged and the pager still moves.
                Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tabIndicatorView).setVisibility(View.VISIBLE);
            }
        } catch (Resources.NotFoundException e) {
            ValmezaLogger.error(TAG, e);
        }
        mTcViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        try {
            if (!getResources().getBoolean(R.bool.isTab)) {
                Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.tabIndicatorView).setVisibility(View.INVISIBLE);
            }
        } catch (Resources.NotFoundException e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Adds one custom-view tab per fragment in list order, using the tablet or phone tab layout.
     * It titles each tab and lets setTabCount fill the warning badge.
     */
    private void setupTabs(ArrayList<PagerFragment> pFragments) throws Exception {
        for (int i = 0; i < pFragments.size(); i++) {
            TabLayout.Tab tab = mTcTabLayout.newTab();
            View view;
            if (getResources().getBoolean(R.bool.isTab)) {
                view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            } else {
                view = LayoutInflater.from(this).inflate(R.layout.custom_tab_phone, null);
            }
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvWarningCount = view.findViewById(R.id.tv_count);
            TableRow badge = view.findViewById(R.id.badgeCount);
            tab.setCustomView(view);
            tvTitle.setText(pFragments.get(i).getTitle());
            setTabCount(pFragments.get(i).getTitle(), badge, tvWarningCount);
            if (!getResources().getBoolean(R.bool.isTab)) {
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            mTcTabLayout.addTab(tab);
        }
        // TabLayout auto-selects the first added tab while no listener is attached, so its
        // indicator is shown by this direct call. The listener is attached last, so adding tabs
        // triggers no callbacks.
        onTabSelected(mTcTabLayout.getTabAt(0));
        RSMStyle.getInstance().setTabInidicatorColor(this, mTcTabLayout);

        mTcTabLayout.addOnTabSelectedListener(this);
    }

    private void setupViewPager(ArrayList<PagerFragment> pFragments) throws Exception {
        pagerAdapter = new EditTabPagerAdapter(getSupportFragmentManager(), pFragments);
        mTcViewPager.setAdapter(pagerAdapter);
        // The save button is revealed only when page 0 is the edit page, which initFragments puts
        // there.
        if (pFragments.get(0) instanceof RSMTimecardEditPunchFragment) {
            btnSave.setVisibility(View.VISIBLE);
        }
        mTcViewPager.addOnPageChangeListener(new EditDetailsPageChangeListener(this));
    }

    /**
     * Adapter over the shared fragment list. getItem returns the stored fragment, and
     * instantiateItem writes back the attached one, so the list and the save handler see the same
     * instance.
     */
    class EditTabPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> fragments;

        public EditTabPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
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

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // Keep the list pointing at the attached instance, which may be a restored one.
            fragments.set(position, (PagerFragment) item);
            return item;
        }
    }


}
