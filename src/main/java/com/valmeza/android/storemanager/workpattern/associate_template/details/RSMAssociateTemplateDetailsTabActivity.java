/*
 * Shows one associate's work pattern template in a header and a row of tabs. The header holds the
 * photo, name, staff group, rotation and date range. Each tab holds a page fragment in a custom
 * pager. onCreate reads the template, the associate and the full template list from intent extras,
 * fills the header with inflateDetails, and builds the tabs with loadTabs. Tab titles and
 * fragments live together in tabFragments, which the pager adapter reads directly. When patterns
 * arrive through setBadgeCount, the whole tab set is rebuilt so the map-to tab's badge reflects
 * them, and the page at the previous index is selected again.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Listens to its own tab bar and implements the badge callback interface declared in
 * RSMAssociateTemplateMapToFragment.
 */
public class RSMAssociateTemplateDetailsTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener, RSMAssociateTemplateMapToFragment.SetBadgeCountListner {
    private static final String TAG = "$" + RSMAssociateTemplateDetailsTabActivity.class.getSimpleName() + "$";
    @Bind(R.id.detailsLL)
    LinearLayout detailsLL;
    private RSMApplication app;
    JSONObject loginContext;
    private String loginContextData;
    private FragmentStatePagerAdapter pagerAdapter;
    View rootView;
    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.tcViewPager)
    RSMCustomViewPager mSchViewPager;
    RSMAssociateTemplateData templateData;
    RSMSchActiveUsersData activeUser;
    private Map<String, String> staffGroupMap;
    private List<RSMAssociateTemplateData> associateTemplateDatas;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.tvRotaion)
    TextView tvRotaion;
    @Bind(R.id.tvStaffgroup)
    TextView tvStaffgroup;
    @Bind(R.id.tvUserImage)
    ImageView tvUserImage;
    @Bind(R.id.tv_name)
    TextView tv_name;

    /**
     * Shared with the adapter by reference: loadTabs clears and refills this same list, and the
     * adapter's getItem and getCount read from it.
     */
    ArrayList<com.valmeza.android.storemanager.commons.PagerFragment> tabFragments = new ArrayList(0);
    /**
     * Only stored here and handed out through getCheckList and setCheckList; no other code in this
     * class reads it.
     */
    private List<RSMPatternsData> checkList = new ArrayList<>();
    /**
     * Empty until setBadgeCount replaces it. While it is empty, setTabCount counts the template's
     * own patterns instead.
     */
    private List<RSMPatternsData> badgePatterns = new ArrayList<>();

    /**
     * getItem casts each entry to RSMSuperFragment, so every page placed in the list must be one,
     * or the cast fails when the pager asks for it.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> fragments;

        public TabPagerAdapter(FragmentManager fragmentManager, ArrayList<PagerFragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        public RSMSuperFragment getItem(int position) {
            return (RSMSuperFragment) this.fragments.get(position);
        }

        public int getCount() {
            return this.fragments.size();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            this.rootView = initialiseZoomView(((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.associate_template_details_tab_activity, null, false));
            setContentView(this.rootView);
            // Binding runs after setContentView so the annotated ids are found in the content
            // view.
            ButterKnife.bind(this);
            // Maps staff group ids to the display text that inflateDetails puts in the header.
            this.staffGroupMap = (Map) RSMGlobalData.getInstance().get(new DetailsMapTypeToken(this).getType(),
                    "STAFF_GROUP_MAP");
            this.app = (RSMApplication) getApplicationContext();
            this.loginContextData = (String) RSMGlobalData.getInstance().get(new DetailsStringTypeToken(this).getType(),
                    "LOGIN_CONTEXT_DATA");
            // A missing or malformed login context throws here, and the catch below ends onCreate
            // before any extras or tabs are loaded.
            this.loginContext = new JSONObject(this.loginContextData);

            DisplayMetrics dm = getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            WindowManager.LayoutParams params = getWindow().getAttributes();

            getWindow().clearFlags(2);
            // Window placement example: with a display 2000 pixels tall, y becomes 1000 and the
            // height becomes 1800, which is 90 percent.
            params.y = height / 2;

            double d = (double) height;
            Double.isNaN(d);
            params.height = (int) (d *0.9d);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            return;
        }
        try {
            // Touching outside the window finishes the activity.
            setFinishOnTouchOutside(true);
            Bundle bundle = getIntent().getExtras();
            // Without extras, templateData and activeUser stay null. inflateDetails then logs its
            // own error, and the error from loadTabs is caught below.
            if (bundle != null) {
                this.templateData = (RSMAssociateTemplateData) bundle.getSerializable("TemplateData");
                this.activeUser = (RSMSchActiveUsersData) bundle.getSerializable("ActiveUserData");
                this.associateTemplateDatas = (List) bundle.getSerializable("associateTemplateDatas");
            }
            // The details panel shows only in landscape.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this.detailsLL.setVisibility(View.VISIBLE);
            } else {
                this.detailsLL.setVisibility(View.GONE);
            }
            // inflateDetails catches its own errors, so the tabs still load even if the header
            // fails.
            inflateDetails();
            loadTabs();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Rebuilds every tab and page from scratch with new fragment instances, both in onCreate and
     * after setBadgeCount. Clearing first keeps the list and the tab bar from growing.
     */
    private void loadTabs() throws Exception {
        this.tabFragments.clear();
        this.mSchTabLayout.removeAllTabs();
        // newInstance is called on a throwaway instance of each fragment class, and that call
        // returns the real page.
        this.tabFragments.add(new RSMAssociateTemplateBasicDetailsFragment().newInstance(getString(R.string
                .R_1000000000778), this.templateData));

        this.tabFragments.add(new RSMAssociateTemplateShiftsFragment().newInstance(getString(R.string.R_1000000000779),
                this.templateData, this.activeUser, null));
        this.tabFragments.add(new RSMAssociateTemplateCopyToFragment().newInstance(getString(R.string.R_1000000000782),
                this.templateData, this.activeUser));
        this.tabFragments.add(new RSMAssociateTemplateCopyFromFragment().newInstance(getString(R.string.R_1000000000783),
                this.templateData, this.activeUser, this.associateTemplateDatas));
        // Both dates become yyyyMMdd integers, the same form as the template's date keys. Because
        // year, month and day sit at fixed widths, comparing the integers orders them as calendar
        // days.
        int weekStartDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date()))).intValue();
        int weekEndDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(new Date()))).intValue();
        // The unassign tab is left out only when the template ends before this week's end and
        // takes effect on or before this week's start. So there are six or seven tabs, and every
        // later tab's position shifts with this one.
        if (this.templateData.getEndDateSkey() >= weekEndDate || this.templateData.getEffDateSkey() > weekStartDate) {
            this.tabFragments.add(new RSMAssociateTemplateUnassignFragment().newInstance(
                    getResources().getString(R.string.R_1000000001298),
                    this.templateData,
                    this.activeUser));
        }
        this.tabFragments.add(new RSMAssociateTemplateMapToFragment().newInstance(
                getString(R.string.R_1000000000780),
                this.templateData.getTemplateNo()));
        this.tabFragments.add(new RSMAssociateTemplateLockFragment().newInstance(getString(R.string.R_1000000000773),
                this.templateData, null, null));
        this.mSchViewPager.setPagingEnabled(false);
        // Tabs are added before the pager is set up, because setupViewPager selects tab 0 and that
        // tab must already exist.
        addTabs(this.tabFragments);
        setupViewPager(this.tabFragments);
    }

    /**
     * Each tab gets the custom_tab layout with its fragment's title. Only the tab whose title
     * matches the map-to string gets its badge filled in.
     */
    private void addTabs(ArrayList<PagerFragment> tabFragments) throws Exception {
        for (int i = 0; i < tabFragments.size(); i++) {
            TabLayout.Tab newTab = this.mSchTabLayout.newTab();
            View v = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
            TextView tv_count = (TextView) v.findViewById(R.id.tv_count);
            TableRow badgeCount = (TableRow) v.findViewById(R.id.badgeCount);
            newTab.setCustomView(v);
            tv_title.setText((tabFragments).get(i).getTitle());
            setTabCount((tabFragments).get(i).getTitle(), badgeCount, tv_count);
            this.mSchTabLayout.addTab(newTab);
        }
        RSMStyle.getInstance().setTabInidicatorColor(this, this.mSchTabLayout);
        this.mSchTabLayout.addOnTabSelectedListener(this);
    }

    private void setupViewPager(ArrayList<PagerFragment> tabFragments) throws Exception {
        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabFragments);
        // Keeps one page on each side of the current page alive.
        this.mSchViewPager.setOffscreenPageLimit(1);
        this.mSchViewPager.setAdapter(this.pagerAdapter);
        this.mSchViewPager.addOnPageChangeListener(new DetailsPageChangeListener(this));
        // Moves the pager to the first page explicitly rather than waiting for a selection event.
        onTabSelected(this.mSchTabLayout.getTabAt(0));
    }

    /**
     * The map-to tab is recognised by its title text. Patterns reported through setBadgeCount take
     * priority; otherwise the template's own patterns are counted. For example, with none reported
     * and three on the template, the badge shows and reads 3. The count text is set even when the
     * template's list is empty, while the badge stays hidden; a null template list throws at
     * size() and the error is only logged.
     */
    private void setTabCount(String title, TableRow badgeCount, TextView tv_count) throws Exception {
        try {
            if (title.equals(getString(R.string.R_1000000000780))) {
                if (RSMStringManager.isListNullOrEmpty(this.badgePatterns)) {
                    if (!RSMStringManager.isListNullOrEmpty(this.templateData.getPatterns()))
                        badgeCount.setVisibility(View.VISIBLE);
                    tv_count.setText(this.templateData.getPatterns().size() + "");
                } else if (!RSMStringManager.isListNullOrEmpty(this.badgePatterns)) {
                    badgeCount.setVisibility(View.VISIBLE);
                    tv_count.setText(this.badgePatterns.size() + "");
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * setupViewPager and setBadgeCount also call this directly to move the pager to the tab's
     * position.
     */
    public void onTabSelected(TabLayout.Tab tab) {
        this.mSchViewPager.setCurrentItem(tab.getPosition());
    }

    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public void onTabReselected(TabLayout.Tab tab) {
    }

    public List<RSMPatternsData> getCheckList() {
        return this.checkList;
    }

    public void setCheckList(List<RSMPatternsData> checkList) {
        this.checkList = checkList;
    }

    /**
     * Fills the header from activeUser and templateData. Any failure, such as a null activeUser or
     * an unparsable date key, is logged and leaves the rest of the header unfilled.
     */
    public void inflateDetails() throws Exception {
        int profilePicRes;
        try {
            // With profile icons enabled, a non-empty image URL is loaded through Glide. Otherwise
            // a default picture is chosen by gender code: female for "F", and male for "M" or any
            // other code.
            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                String femaleGenderCd = "F";
                if (!RSMStringManager.isStringNullOrEmpty(this.activeUser.getProfileImageURL())) {
                    GlideUrl profileImageUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager
                                    .getServerUrl(this),
                            this.activeUser.getProfileImageURL().replaceFirst("\\/", ""));
                    Glide.with(this).load(profileImageUrl).asBitmap()
                            .centerCrop().into(new DetailsUserImageTarget(this, this.tvUserImage));
                } else if (femaleGenderCd.equals(this.activeUser.getGenderCd())) {
                    // setBackground exists only from Jelly Bean on, so older versions use
                    // setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        profilePicRes = R.drawable.rsm_default_profile_pic_female;
                        this.tvUserImage.setBackgroundDrawable(getResources().getDrawable(profilePicRes));
                    } else {
                        this.tvUserImage.setBackground(getResources().getDrawable(R.drawable
                                .rsm_default_profile_pic_female));
                    }
                } else if ("M".equals(this.activeUser.getGenderCd())) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        profilePicRes = R.drawable.rsm_default_profile_pic_male;
                        this.tvUserImage.setBackgroundDrawable(getResources().getDrawable(profilePicRes));
                    } else {
                        this.tvUserImage.setBackground(getResources().getDrawable(R.drawable
                                .rsm_default_profile_pic_male));
                    }
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    profilePicRes = R.drawable.rsm_default_profile_pic_male;
                    this.tvUserImage.setBackgroundDrawable(getResources().getDrawable(profilePicRes));
                } else {
                    this.tvUserImage.setBackground(getResources().getDrawable(R.drawable
                            .rsm_default_profile_pic_male));
                }
            } else {
                this.tvUserImage.setVisibility(View.GONE);
            }
            if (!RSMStringManager.isStringNullOrEmpty(this.activeUser.getDisplayName())) {
                this.tv_name.setText(this.activeUser.getDisplayName());
            }
            if (!RSMStringManager.isStringNullOrEmpty(this.activeUser.getPrimaryStaffGroupId())) {
                // The staff group id is looked up in staffGroupMap. An id with no entry yields
                // null, which TextView shows as empty text.
                this.tvStaffgroup.setText((CharSequence) this.staffGroupMap.get(this.activeUser.getPrimaryStaffGroupId()));
            }
            if (!RSMStringManager.isStringNullOrEmpty(String.valueOf(this.templateData.getRotationValue()))) {
                TextView textView = this.tvRotaion;
                StringBuilder sb = new StringBuilder();
                sb.append(getString(R.string.R_1000000000770));
                sb.append(" ");
                sb.append(String.valueOf(this.templateData.getRotationValue()));
                textView.setText(sb.toString());
            }
            // Both date keys are parsed as yyyyMMdd and reformatted with the dateOfHireSDF
            // pattern, then shown as "start - end". A key that does not parse throws
            // ParseException, which the outer catch logs.
            if (!RSMStringManager.isStringNullOrEmpty(String.valueOf(this.templateData.getEffDateSkey())) && !RSMStringManager.isStringNullOrEmpty(String.valueOf(this.templateData.getEndDateSkey()))) {
                Locale locale = Locale.getDefault();
                SimpleDateFormat displayFormat = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, locale);
                SimpleDateFormat skeyFormat = new SimpleDateFormat("yyyyMMdd", locale);
                String effDate = displayFormat.format(skeyFormat.parse(String.valueOf(this.templateData.getEffDateSkey())));
                String endDate = displayFormat.format(skeyFormat.parse(String.valueOf(this.templateData.getEndDateSkey())));
                TextView textView2 = this.tvDate;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(effDate);
                sb2.append(" - ");
                sb2.append(endDate);
                textView2.setText(sb2.toString());
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void setBadgeCount(List<RSMPatternsData> patternses) {
        try {
            this.badgePatterns = patternses;
            // The index is captured before loadTabs resets the tab bar and the pager.
            int currentItem = this.mSchViewPager.getCurrentItem();
            loadTabs();
            // getTabAt returns null for an index past the last tab, and in that case no page is
            // selected again.
            TabLayout.Tab currentTab = this.mSchTabLayout.getTabAt(currentItem);
            if (currentTab != null) {
                currentTab.select();
                // Also called directly, because select() on an already-selected tab goes to
                // onTabReselected, which does nothing.
                onTabSelected(currentTab);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.btn_close})
    void onClickClose() {
        // Closing reports RESULT_CANCELED with an empty intent to the caller before finishing.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
