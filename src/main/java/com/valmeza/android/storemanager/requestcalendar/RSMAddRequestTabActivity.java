/*
 * Runs an activity that closes on an outside touch and shows a tabbed pager for adding a request.
 * It starts with an add-request page, plus a holiday-hours page when both the title and a global
 * flag allow it. When an associate is selected through the AddTabsListner callback, it appends
 * conflicts, other-request, trends and leave-balance pages and shows the associate's name, staff
 * group and picture. Tabs and the ViewPager are always rebuilt together from the shared pageList,
 * and selecting a tab moves the pager. Flags and counts come from RSMGlobalData. Badge and error
 * events arrive over EventBus, which is registered only between onResume and onPause.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.requestcalendar.addrequest.RSMReqCalAddReqFragment;
import com.valmeza.android.storemanager.requestcalendar.addrequest.RSMReqCalConflictsFragment;
import com.valmeza.android.storemanager.requestcalendar.addrequest.RSMReqCalLeaveBalanceFragment;
import com.valmeza.android.storemanager.requestcalendar.addrequest.RSMReqCalOtherReqFragment;
import com.valmeza.android.storemanager.requestcalendar.addrequest.RSMReqCalReqTrendsFragment;
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
import com.valmeza.android.storemanager.requestcalendar.model.RSMDisplayError;
import com.valmeza.android.storemanager.requests.RSMSelectHolidayHoursFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hold Add request fragment and other necessary details of selected associate
 *
 */
public class RSMAddRequestTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener, RSMReqCalAddReqFragment.AddTabsListner {

    private static final String TAG = "$" + RSMAddRequestTabActivity.class.getSimpleName() + "$";

    /**
     * The same list instance backs both the tab strip and the pager adapter, so tab i always
     * corresponds to page i. Changing the list changes what the adapter reports.
     */
    public ArrayList<PagerFragment> pageList;
    @Bind(R.id.reqCoordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.tcViewPager)
    ViewPager mSchViewPager;
    @Bind(R.id.req_details_img)
    ImageView mProfileImg;
    @Bind(R.id.availAssociateName)
    TextView availAssociateName;
    @Bind(R.id.availStaffGrpIdTV)
    TextView availStaffGrpIdTV;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Set to this activity in onCreate and handed to every add-request fragment, so that the
     * fragment can call onAssociateSelection back here.
     */
    private RSMReqCalAddReqFragment.AddTabsListner addTabsListener;
    /**
     * Static, so a value read from one launch's PAGE_TITLE extra stays in place for a later launch
     * whose intent has no extras.
     */
    private static String pageTitle;
    /**
     * Maps a primary staff group id, as a string, to the text shown under the associate's name.
     */
    private Map<String, String> staffGroupMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so that it can be passed through the inherited
        // initialiseZoomView before it becomes the content view.
        View view =  ( (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE) ).inflate( R.layout.add_request_tab , null, false);
        setContentView(initialiseZoomView(view));

        try{
            // Binding must happen before any @Bind field is touched. If anything in this block
            // fails, the error is logged and onCreate returns without loading pages.
            ButterKnife.bind(this);
            addTabsListener = this;
            pageList = new ArrayList<>(0);
            staffGroupMap = RSMGlobalData.getInstance().get(new AddRequestStringMapToken(this).getType(),"STAFF_GROUP_MAP");
            // Reset to 0 here. It is republished as pageList.size() whenever the associate
            // selection changes.
            RSMGlobalData.getInstance().setInt("TAB_LIST_SIZE", 0);
            //Set activity height and position
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // Example: with heightPixels of 2000, y becomes 1000 and height becomes 1620.
            attributes.y = height / 2;   // Y-Pos of top-left corner
            attributes.height = (int) (height * 0.81);

        }catch (Exception e){
            ValmezaLogger.error(TAG, e);
            return;
        }

        try {
            setFinishOnTouchOutside(true);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                pageTitle = extras.getString("PAGE_TITLE");
            }
            hideSoftKeyboard();
            loadPages();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds a custom tab with title and badge for each page
     *
     * @param list
     * @throws Exception
     */
    private void setupTabs(ArrayList<PagerFragment> list) throws Exception {
        mSchTabLayout.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = mSchTabLayout.newTab();
            View view =  ( (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE) ).inflate( R.layout.custom_tab , null, false);
            TextView count = view.findViewById(R.id.tv_count);
            TableRow badgeCount = view.findViewById(R.id.badgeCount);
            tab.setCustomView(view);
            ((TextView)tab.getCustomView().findViewById(R.id.tv_title)).setText(list.get(i).getTitle());
            setTabCount(list.get(i).getTitle(), badgeCount,count);
            mSchTabLayout.addTab(tab);
        }

        RSMStyle.getInstance().setTabInidicatorColor(this, mSchTabLayout);
        mSchTabLayout.addOnTabSelectedListener(this);
    }

    private void loadPages() throws Exception {
        pageList.clear();
        // One holiday-hours fragment is created up front, so the same instance can be passed to
        // the add-request fragment and also added as its own page.
        RSMSelectHolidayHoursFragment selectHolidayHoursFragment = RSMSelectHolidayHoursFragment.newInstance(getString(R.string.R_1000000001282));
        if(RSMGlobalData.getInstance().getBoolean("SHOW_HOLIDAY_HRS")) {
            pageList.add(new RSMReqCalAddReqFragment().newInstance(pageTitle, addTabsListener, selectHolidayHoursFragment));
        }
        else{
            pageList.add(new RSMReqCalAddReqFragment().newInstance(pageTitle, addTabsListener, null));
        }

        // The second page is added only when the title matches this string and the holiday-hours
        // flag is set, so pageList ends up with one or two entries.
        if(pageTitle.equals(getString(R.string.R_1000000000628)) && (RSMGlobalData.getInstance().getBoolean("SHOW_HOLIDAY_HRS")))
            pageList.add(selectHolidayHoursFragment);

        // Tabs are built before the pager because setupViewPager selects tab 0 via getTabAt, which
        // needs the tabs to exist.
        setupTabs(pageList);
        setupViewPager(pageList);
    }


    /**
     * RSMDisplayError verify event
     * @param error
     */
    @Subscribe(threadMode  = ThreadMode.MAIN)
    public void AVPError(RSMDisplayError error) {
        try {
            // The four associate pages are always appended last, which puts the conflicts page
            // fourth from the end. Example: with 5 pages the index is 1, and with 6 pages (holiday
            // page included) it is 2. With fewer than four pages the index is out of range, and
            // the resulting exception is caught and logged.
            int conflictsIndex = pageList.size() - 4;
            TabLayout.Tab tab = mSchTabLayout.getTabAt(conflictsIndex);
            onTabSelected(tab);
            RSMReqCalConflictsFragment fg=(RSMReqCalConflictsFragment) pageList.get(conflictsIndex);
            Drawable drawable=getResources().getDrawable(R.drawable.border_red);
            // Outlines the conflicts fragment's list with a red border to flag the reported error.
            fg.avpconflicts_list.setBackground(drawable);

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Called by the add-request fragment. false resets the screen to the base pages; true adds the
     * associate pages and fills the header.
     */
    @Override
    public void onAssociateSelection(boolean isSelected, RSMSchActiveUsersData data) {

        try {
            ArrayList<PagerFragment> tl;
            tl = new ArrayList<>(0);
            // The deselect branch clears the header and rebuilds exactly the pages that loadPages
            // builds.
            if(!isSelected){
                availAssociateName.setText("");
                availStaffGrpIdTV.setText("");
                mProfileImg.setVisibility(View.GONE);
                tl.clear();
                pageList.clear();
                RSMSelectHolidayHoursFragment selectHolidayHoursFragment = RSMSelectHolidayHoursFragment.newInstance(getString(R.string.R_1000000001282));
                boolean showHolidayHrs = RSMGlobalData.getInstance().getBoolean("SHOW_HOLIDAY_HRS");
                pageList.add(new RSMReqCalAddReqFragment().newInstance(pageTitle, addTabsListener, showHolidayHrs ? selectHolidayHoursFragment : null));
                if(pageTitle.equals(getString(R.string.R_1000000000628)) && showHolidayHrs)
                    pageList.add(selectHolidayHoursFragment);
                RSMGlobalData.getInstance().setInt("TAB_LIST_SIZE", pageList.size());
                setupTabs(pageList);
                setupViewPager(pageList);
            }
            else {
                tl.add(new RSMReqCalConflictsFragment().newInstance(getString(R.string.R_1000000000128)));
                tl.add(new RSMReqCalOtherReqFragment().newInstance(getString(R.string.R_1000000000129)));
                tl.add(new RSMReqCalReqTrendsFragment().newInstance(getString(R.string.R_1000000000130)));
                tl.add(new RSMReqCalLeaveBalanceFragment().newInstance(getString(R.string.R_1000000000131)));
                // This guard keeps the four pages from being appended twice. The first selection
                // takes 1 or 2 base pages to 5 or 6, so a later selection sees at least 5 and
                // skips the append.
                if (pageList.size()<5) {
                    pageList.addAll(tl);
                    // The adapter holds this same list, so it is told about the new pages before
                    // the tabs and pager are rebuilt below.
                    pagerAdapter.notifyDataSetChanged();
                }
                RSMGlobalData.getInstance().setInt("TAB_LIST_SIZE", pageList.size());
                setupTabs(pageList);
                setupViewPager(pageList);

                availAssociateName.setText((data.getDisplayName()));
                // The group id is turned into a string key for staffGroupMap. An id with no entry
                // yields null text.
                availStaffGrpIdTV.setText((staffGroupMap.get(String.valueOf(data.getPrimaryStaffGroupId()))));
                mProfileImg.setVisibility(View.VISIBLE);
                mProfileImg.setBackground(null);
                if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                    if (!RSMStringManager.isStringNullOrEmpty(data.getProfileImageURL())) {
                        String profileImageServerUrl = RSMStringManager.getServerUrl(this);
                        // The first slash in the stored image path is removed before it is joined
                        // to the server URL. Glide then loads the image as a center-cropped bitmap
                        // into the avatar target.
                        GlideUrl profileImageUrl = RSMNetworkManager.getProfileImageUrl(profileImageServerUrl, data.getProfileImageURL().replaceFirst("\\/", ""));
                        Glide.with(this).load(profileImageUrl)
                                .asBitmap()
                                .centerCrop()
                                .into(new ActivityAvatarTarget(this, mProfileImg));
                    } else {
                        // With no image URL, a default picture is chosen by gender code: "F" gets
                        // the female picture, and "M" or any other code gets the male picture.
                        if ("F".equals(data.getGenderCd())) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                mProfileImg.setImageDrawable(getResources().getDrawable(R
                                        .drawable.rsm_default_profile_pic_female));
                            } else {
                                mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
                            }
                        } else if ("M".equals(data.getGenderCd())) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                            } else {
                                mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                            }
                        } else {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                            } else {
                                mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                            }
                        }
                    }
                } else {
                    // When profile icons are switched off, the image view is hidden even though an
                    // associate is selected.
                    mProfileImg.setVisibility(View.GONE);
                }

            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
    /**
     * To close activity from add request screen
     */
    @OnClick(R.id.btn_emp_details_close)
    void onCloseButtonClick() {
        // finish only schedules the close, so the lines after it still run. They reset the static
        // flag and drop the page, adapter and listener references.
        finish();
        RSMReqCalAddReqFragment.FROM_REQ_CALENDAR_ADD = false;
        pagerAdapter = null;
        pageList = null;
        addTabsListener = null;
    }


    @Override
    protected void onDestroy() {
        // The static flag is also reset here, which covers closes that do not go through the
        // button, such as an outside touch.
        super.onDestroy();
        staffGroupMap = null;
        RSMReqCalAddReqFragment.FROM_REQ_CALENDAR_ADD = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Events are received only while the activity is in the foreground. The isRegistered
        // checks prevent a double register, which EventBus rejects, and an unregister of an object
        // that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Moves the pager to the tab's position. It is called by TabLayout and also directly by
     * AVPError and setupViewPager. Any exception, including from a null tab, is logged.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            mSchViewPager.setCurrentItem(tab.getPosition());

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The count text is always cleared first. The conflicts title shows CONFLICT_COUNT and the
     * other-requests title shows OTHERS_REQUEST_COUNT. Any other title, including the empty-branch
     * one, leaves the badge row as it was inflated.
     */
    public void setTabCount(String p, TableRow badgeCountRow,TextView tabCount) throws Exception {
        try {
            tabCount.setText("");
            if(p.equals(getString(R.string.R_1000000000211))) {
            }

            else if(p.equals(getString(R.string.R_1000000000128))){
                badgeCountRow.setVisibility(View.VISIBLE);
                tabCount.setText(String.valueOf(RSMGlobalData.getInstance().getInt("CONFLICT_COUNT")));
            }
            else if(p.equals(getString(R.string.R_1000000000129))){
                badgeCountRow.setVisibility(View.VISIBLE);
                tabCount.setText(String.valueOf(RSMGlobalData.getInstance().getInt("OTHERS_REQUEST_COUNT")));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Writes the event's count into the badge of the tab at the event's position. A position with
     * no tab gives null, and the event is ignored.
     */
    @Subscribe
    public void updateBadgeCount(BadgeEvent event) throws Exception {
        try {
         TabLayout.Tab tab = mSchTabLayout.getTabAt(event.getPosition()) ;
         if(tab!=null) {
             TextView txtBadge = ((TextView) tab.getCustomView().findViewById(R.id.tv_count));
             txtBadge.setText(String.valueOf(event.getCount()));
         }
        }
        catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Set view pager adapter and select the first tab
     *
     * @param tl
     * @throws Exception
     */
    private void setupViewPager(ArrayList<PagerFragment> tl) throws Exception {
        // A new adapter is built over the same list on every call. An offscreen limit of 1 keeps
        // one page on each side of the current one alive.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tl);
        mSchViewPager.setOffscreenPageLimit(1);
        mSchViewPager.setAdapter(pagerAdapter);
        mSchViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        onTabSelected(mSchTabLayout.getTabAt(0));
    }

    /**
     * Returns the stored fragment instances directly instead of creating new ones, so each page
     * keeps the references that the activity passed into it.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> pages;

        public TabPagerAdapter(FragmentManager fragmentManager, ArrayList<PagerFragment> data) {
            super(fragmentManager);
            pages = data;
        }

        @Override
        public RSMSuperFragment getItem(int i) {
            return pages.get(i);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
