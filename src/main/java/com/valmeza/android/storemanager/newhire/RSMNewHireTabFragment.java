/*
 * Drives the new-hire tabs screen. onCreateView binds views on the zoom wrapper, hides mainLL,
 * turns the current week into two yyyyMMdd strings, requests the child units of HOME_UNIT_ID and
 * registers for EventBus events. setupTabs builds three pages, adds one custom tab per page and
 * attaches the adapter; only then is mainLL shown. onTabUnselected validates the page being left
 * and publishes the result as ALLOWED_TO_SAVE, while isValidate swaps in a page's payload and
 * moves to the tab it names.
 */
package com.valmeza.android.storemanager.newhire;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.newhire.listener.RSMNewHireListener;
import com.valmeza.android.storemanager.newhire.model.RSMPostAssociateData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the new-hire flow as tabs: basic details, contract information and attributes. The tabs
 * share one RSMPostAssociateData, filled in when a tab loses focus or reports a valid form.
 */
public class RSMNewHireTabFragment extends RSMSuperFragment implements TabLayout.OnTabSelectedListener, RSMNewHireListener {
    /**
     * ValmezaLogger tag: the simple class name wrapped in dollar signs, giving
     * "$RSMNewHireTabFragment$".
     */
    static final String logTag = "$" + RSMNewHireTabFragment.class.getSimpleName() + "$";
    @Bind(R.id.tabs)
    TabLayout mTcTabLayout;
    @Bind(R.id.btn_close)
    ImageButton mCloseBtn;
    @Bind(R.id.tcViewPager)
    ViewPager tcViewPager;
    @Bind(R.id.btn_backArrow)
    ImageButton btn_backArrow;
    @Bind(R.id.mainLL)
    LinearLayout mainLL;
    @Bind(R.id.ib_nav_lines)
    ImageButton ibNavLines;
    @Bind(R.id.coordinator_layout)
    CoordinatorLayout mRosterListCordinatorLayout;

    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Tab positions index this list directly, so its order must match the tabs added in
     * addTabsToLayout and the pages served by ViewPagerAdapter.
     */
    private ArrayList<PagerFragment> pagerFragments = new ArrayList<>(0);
    /**
     * Emptied at the start of fetchNewHireContext and passed to the basic and contract pages in
     * setupTabs.
     */
    Map<String, Object> contextMap = new TreeMap<>();
    String weekStartDate = "";
    String weekEndDate = "";
    List<String> selectedNames = new ArrayList<>();
    private boolean isFromNavigation = false;
    private boolean isBusy = false;
    private int selectedTab = 0;
    /**
     * Last validation result from onTabUnselected; leaving a page of any other type keeps the
     * previous value, which is then written to ALLOWED_TO_SAVE again.
     */
    private boolean fieldsValid = false;
    TreeMap<String, List<RSMCurrentUnitData>> unitDetailsMap;
    /**
     * Created in onCreateView and replaced by isValidate; setupTabs hands the current instance to
     * the contract and attribute pages.
     */
    private RSMPostAssociateData postAssociateData;

    /**
     * onCreateView reads the stored flag to show the drawer button (true) or the back arrow
     * (false).
     */
    public static RSMNewHireTabFragment newInstance(boolean isfromNavigation) {
        RSMNewHireTabFragment fragment = new RSMNewHireTabFragment();
        Bundle args = new Bundle();
        args.putBoolean("IS_FROM_NAVIGATION_WINDOW", isfromNavigation);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btn_backArrow)
    void onClickBack() {
        // Removes the fragment tagged FRAG_TAG_NEW_HIRE from the activity's fragment manager; the
        // close button below does the same for the tag FRAG_TAG.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("FRAG_TAG_NEW_HIRE");
        ft.remove(prev);
        ft.commit();
    }

    @OnClick(R.id.btn_close)
    void onCloseBtnClick() {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("FRAG_TAG");
        ft.remove(prev);
        ft.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.new_hire_tabs_activity, container, false);
        // Binding and the returned view both use the wrapper from initialiseZoomView rather than
        // the raw inflated layout.
        View zoomView = initialiseZoomView(v);
        try {
            showProgressBar();
            ButterKnife.bind(this, zoomView);
            mainLL.setVisibility(View.INVISIBLE);
            postAssociateData = new RSMPostAssociateData();
            Bundle args = getArguments();
            // Without arguments isFromNavigation stays false, so the back arrow is shown and the
            // drawer button is hidden.
            if (args != null) {
                isFromNavigation = args.getBoolean("IS_FROM_NAVIGATION_WINDOW");
            }
            if (isFromNavigation) {
                ibNavLines.setVisibility(View.VISIBLE);
                btn_backArrow.setVisibility(View.GONE);
            } else {
                ibNavLines.setVisibility(View.GONE);
                btn_backArrow.setVisibility(View.VISIBLE);
            }
            // Both bounds come from RSMGlobalMethods for today's date and are formatted, in the
            // default locale, as a four-digit year, two-digit month and two-digit day with no
            // separators.
            weekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date()));
            weekEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(new Date()));
            // getChildUnitDetails shows the progress bar again and answers asynchronously through
            // UnitListCallback, which is given this fragment.
            getChildUnitDetails(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), weekStartDate, weekEndDate);
            // Registration comes last, so an exception in any earlier step skips it and
            // updateAssociateList then receives nothing.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            // Failures are only logged; the view is still returned with whatever setup finished.
            ValmezaLogger.error(logTag, e);
        }

        return zoomView;


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check is needed because onCreateView may not have reached registration.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * This method is used to listen the click on Navigation button
     *
     * @param view: navigation button belongs to the class
     */
    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View view) {
        ((RSMSliderInterface) getActivity()).toggleDrawer(view);
    }

    public void getChildUnitDetails(String UnitId, String startDate, String endDate) {
        RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class,
                RSMStringManager.getServerUrl(getActivity()), getActivity());
        showProgressBar();
        service.getChildUnitDetails(UnitId).enqueue(new UnitListCallback(this));


    }

    /**
     * When the tab bar calls this, the tab is already selected, so tab.select() only reaches the
     * empty onTabReselected. When isValidate calls it with a different tab, select() makes
     * TabLayout report the old tab to onTabUnselected, running its validation, and then call this
     * method again.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tcViewPager.setCurrentItem(tab.getPosition());
        tab.select();
    }

    /**
     * Positions line up with pagerFragments because addTabsToLayout adds one tab per entry, in
     * order.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        PagerFragment fragment = pagerFragments.get(tab.getPosition());
        if (fragment instanceof RSMNewHireFragment) {

            RSMNewHireFragment rsmNewHireFragment = ((RSMNewHireFragment) fragment);
            fieldsValid = rsmNewHireFragment.validatefields();
            // Only a page whose fields validate gets setRefreshedData with the shared payload.
            if (fieldsValid) {
                rsmNewHireFragment.setRefreshedData(postAssociateData);
            }
        } else if (fragment instanceof RSMNewHireContractInfoFragment) {

            RSMNewHireContractInfoFragment rsmNewHireContractInfoFragment = ((RSMNewHireContractInfoFragment) fragment);
            fieldsValid = rsmNewHireContractInfoFragment.validateFields();
            if (fieldsValid) {
                rsmNewHireContractInfoFragment.setRefreshedData(postAssociateData);
            }
        }

        // Written on every tab change, including when leaving the attributes page, which is not
        // validated here.
        RSMGlobalData.getInstance().setBoolean("ALLOWED_TO_SAVE", fieldsValid);
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /*
     * Shows the message of a posted schedule update as a snack bar
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAssociateList(RSMUpdateSchedule rsmUpdateSchedule) {
        try {
            if (rsmUpdateSchedule.isUpdateSchedule()) {
                if (!RSMStringManager.isStringNullOrEmpty(rsmUpdateSchedule.getSuccessMessage())) {
                    if (rsmUpdateSchedule.isInnerSuccessMessage()) {
                        showSnackBar(rsmUpdateSchedule.getSuccessMessage(), mRosterListCordinatorLayout, R.color.rsm_banner_success, true);
                    } else {
                        showSnackBar(rsmUpdateSchedule.getSuccessMessage(), mRosterListCordinatorLayout, R.color.rsm_banner_success, true);
                    }
                }
            } else {
                showSnackBar(rsmUpdateSchedule.getSuccessMessage(), mRosterListCordinatorLayout, R.color.rsm_banner_failure, false);
            }

        } catch (Exception exception) {
            ValmezaLogger.error(logTag, exception);
        }
    }

    /**
     * This method is used to setup initial tabs for tab fragment
     */
    final void setupTabs() {
        try {
            Map authMap = (Map) RSMGlobalData.getInstance().get(new TabStringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // Cleared first so a repeated call rebuilds three pages instead of appending three
            // more.
            pagerFragments.clear();
            // The basic page gets its own new RSMPostAssociateData; the next two get the
            // fragment's current postAssociateData.
            pagerFragments.add(new RSMNewHireFragment().newInstance("Basic Details", contextMap, selectedNames, new RSMPostAssociateData()));
            pagerFragments.add(new RSMNewHireContractInfoFragment().newInstance("Contract Information", contextMap, postAssociateData));
            // Position 2, opened by the contract page's next button, is the attribute page.
            pagerFragments.add(new RSMNewHireAttributeFragment().newInstance("Attributes", postAssociateData));

            // Tabs are added before the adapter is set; both walk the same list, so tab i maps to
            // page i.
            addTabsToLayout(pagerFragments);
            setupViewPager(pagerFragments);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * In this method we are adding tabs to layout
     *
     * @param pagerFragments: these are fragments to navigate
     */
    private void addTabsToLayout(ArrayList<PagerFragment> pagerFragments) {
        // Clears the tabs from an earlier call so titles are not duplicated.
        mTcTabLayout.removeAllTabs();
        for (int i = 0; i < pagerFragments.size(); i++) {
            TabLayout.Tab tab = mTcTabLayout.newTab();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
            TextView title = (TextView) view.findViewById(R.id.tv_title);
            tab.setCustomView(view);
            // Each title comes from its page, e.g. "Basic Details" for the first page set up in
            // setupTabs.
            title.setText(pagerFragments.get(i).getTitle());
            mTcTabLayout.addTab(tab);
        }

        RSMStyle.getInstance().setTabInidicatorColor(getActivity(), mTcTabLayout);
        // Registered after the tabs exist. TabLayout selects the first added tab automatically,
        // and that selection would otherwise reach onTabSelected and move a pager that has no
        // adapter yet.
        mTcTabLayout.addOnTabSelectedListener(this);

    }

    /**
     * In this method we are setting the pager adapter to view pager
     *
     * @param pagerFragments: these are fragments to navigate
     */
    private void setupViewPager(ArrayList<PagerFragment> pagerFragments) {
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), pagerFragments);
        // A limit of 1 keeps the pages next to the current one alive, so the page being left
        // still has its fields for validation.
        tcViewPager.setOffscreenPageLimit(1);
        tcViewPager.setAdapter(pagerAdapter);
        mainLL.setVisibility(View.VISIBLE);
    }

    /**
     * This method is used to create an API call to fetch context data
     *
     * @param weekStartDate: start date of the week for which we want to fetch data
     * @param weekEndDate:   end date of the week for which we want to fetch data
     */
    final void fetchNewHireContext(String weekStartDate, String weekEndDate) {
        // Emptied before the service is built, whether or not the request later succeeds.
        contextMap.clear();
        try {
            RSMRosterDataServices service = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());

            service.getNewHireContextData(weekStartDate, weekEndDate).enqueue(new TabDataCallback(this));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            // The progress bar is stopped here only when creating or enqueuing the call throws.
            stopProgressBar();
        }
    }

    /**
     * Called with a page's validation result and a tab position. When isVald is true, the page's
     * payload replaces postAssociateData, the page at pos gets it through setRefreshedData, and
     * the tab at pos is selected; when false, nothing changes, not even ALLOWED_TO_SAVE. For
     * example, pos 2 refreshes the attribute page and moves the pager to page 2, then select()
     * runs onTabUnselected for the tab being left.
     */
    @Override
    public void isValidate(boolean isVald, int pos, RSMPostAssociateData newHirePostAssociateData) {
        if (isVald) {
            postAssociateData = newHirePostAssociateData;
            // pos must be a valid index into pagerFragments, which means 0 to 2 after setupTabs.
            PagerFragment fragment = pagerFragments.get(pos);
            if (fragment instanceof RSMNewHireFragment) {
                ((RSMNewHireFragment) fragment).setRefreshedData(postAssociateData);
            } else if (fragment instanceof RSMNewHireContractInfoFragment) {
                ((RSMNewHireContractInfoFragment) fragment).setRefreshedData(postAssociateData);
            } else if (fragment instanceof RSMNewHireAttributeFragment) {
                ((RSMNewHireAttributeFragment) fragment).setRefreshedData(postAssociateData);
            }

            onTabSelected(mTcTabLayout.getTabAt(pos));
        }
    }

    /**
     * Serves pages straight from the given list: getItem returns the stored instance for a
     * position instead of creating a new fragment, and getCount follows the list size.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> pages;

        public ViewPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> pages) {
            super(fm);
            this.pages = pages;
        }

        public ArrayList<PagerFragment> getPageList() {
            return pages;
        }

        @Override
        public RSMSuperFragment getItem(final int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }

}
