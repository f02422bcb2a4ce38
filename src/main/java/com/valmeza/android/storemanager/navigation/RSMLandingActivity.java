/*
 * Runs the store-manager landing screen. At creation it builds a navigation drawer from string and
 * icon arrays and filters the entries using the switch profile's authorization map, its role
 * mapping, global flags and product checks. onCreate loads shared state from RSMGlobalData, picks
 * the phone or tablet arrays, and calls setupPhoneNavigation or setupTabletNavigation. Those
 * methods turn each array slot into a numbered RSMNavDrawerItem and record its display index in
 * static position fields. CURRENT_TAG holds the text of the current screen. getPhoneFragment and
 * getTabletFragment map that text to a fragment once resolveRoleAccess has confirmed the profile's
 * role, and the class also queues the logout-time unregister and session calls.
 */
package com.valmeza.android.storemanager.navigation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.valmeza.android.R;
import com.valmeza.android.account.managers.accountlaunchers.RflxLaunchers;
import com.valmeza.android.account.managers.urls.UrlUtils;
import com.valmeza.android.storemanager.about.RSMAboutFragment;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.delegation.RSMDelegationFragment;
import com.valmeza.android.storemanager.forecast.RSMForecastFragment;
import com.valmeza.android.storemanager.help.RSMHelpFragment;
import com.valmeza.android.storemanager.login.model.RSMManagerWebViews;
import com.valmeza.android.storemanager.login.model.RSMRegisterPushNotificationData;
import com.valmeza.android.storemanager.logout.RSMLogOutDataService;
import com.valmeza.android.storemanager.model.RSMManagerMobileContext;
import com.valmeza.android.storemanager.model.RSMNavDrawerItem;
import com.valmeza.android.storemanager.mystore.RSMMyStorePhoneFragment;
import com.valmeza.android.storemanager.preplan.RSMPreplanFragment;
import com.valmeza.android.storemanager.reports.RSMReportsFragment;
import com.valmeza.android.storemanager.requestcalendar.RSMRequestCalendarFragment;
import com.valmeza.android.storemanager.requestcalendar.RSMRequestCalendar_Phone;
import com.valmeza.android.storemanager.roster.RSMAssociateRosterFragment;
import com.valmeza.android.storemanager.roster.RSMRosterListFragment;
import com.valmeza.android.storemanager.schedule.RSMScheduleFragment;
import com.valmeza.android.storemanager.schedule.abovestore.RSMAboveStoreSchFragmentTemp;
import com.valmeza.android.storemanager.schedule.weeklyschedule.RSMWeeklySchedulePhoneFragment;
import com.valmeza.android.storemanager.switchstore.RSMSwitchStoreFragment;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;
import com.valmeza.android.storemanager.switchstore.phone.RSMSwitchStoreFragmentPhone;
import com.valmeza.android.storemanager.timecard.RSMTimecardPayRollReleaseFragment;
import com.valmeza.android.storemanager.timecard.RSMTimecardSummaryFragment;
import com.valmeza.android.storemanager.timecard.phone.RSMProcesspayrollPhoneMainFragment;
import com.valmeza.android.storemanager.timecard.phone.RSMTimecardExceptionMgmtPhoneFragment;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workload.RSMWorkloadFragment;
import com.valmeza.android.storemanager.workpattern.template_calendar.RSMTemplateCalendarFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

/**
 * Several public members (logout, setDrawerEnabled, toggleDrawer) override the superclass or
 * RSMSliderInterface. Much of the navigation state below is static, so all instances share it and
 * it outlives a single activity instance within the same process.
 */
@SuppressWarnings("WeakerAccess")
public class RSMLandingActivity extends RSMSuperActivity implements RSMSliderInterface {
    /**
     * Log tag wrapped in dollar signs; every error logged in this class uses it, while timing
     * messages use their own tag.
     */
    static final String TAG = "$" + RSMLandingActivity.class.getSimpleName() + "$";

    /**
     * Nav text of the screen to show. Setup sets it to the first drawer item, the instance-state
     * methods save and restore it, and the fragment getters compare it against string resources.
     * Because it is static, every instance shares one value.
     */
    public static String CURRENT_TAG;
    /**
     * Adapter position of the selected drawer row. getView highlights the row at this position,
     * and onBackPressed treats 0 as the starting screen. It is reset to 0 only when the activity
     * starts without saved state.
     */
    public static int navItemIndex = 0;
    public static int INCOMING_POSITION = -1;
    /**
     * Each of these position fields holds the drawer display index of one item as written by
     * recordPosition; -1 means recordPosition has not assigned it.
     */
    public static int MY_STORE_POSITION_PHONE = -1;
    public static int SCHEDULE_POSITION = -1;
    public static int SCHEDULE_POSITION_PHONE = -1;
    public static int REQUESTS_POSITION = -1;
    public static int FORECAST_POSITION = -1;
    public static int WORKLOAD_POSITION = -1;
    public static int PREPLAN_POSITION = -1;
    public static int ROSTER_POSITION = -1;
    public static int NEW_HIRE_POSITION = -1;
    public static int TIMECARD_POSITION = -1;
    public static int DELEGATION_POSITION = -1;
    public static int WORK_PATTERN_POSITION = -1;
    public static int REPORTS_POSITION = -1;
    public static int CHANGE_UNIT_POSITION = -1;
    public static int SWITCH_STORE_POSITION = -1;
    public static int HELP_POSITION = -1;
    public static int ABOUT_POSITION = -1;
    public static int PROFILE_POSITION = -1;
    public static int LOGOUT_POSITION = -1;
    /**
     * Positions of the external-app items; launchAppForPosition compares a clicked index against
     * these to choose which product id to launch.
     */
    public static int MY_WORK_POSITION = -1;
    public static int Q_CHAT_POSITION = -1;
    public static int Q_NOTE_POSITION = -1;
    public static int Q_DOCS_POSITION = -1;
    public static int ESS_POSITION = -1;
    /**
     * Items currently in the drawer. Each setup method replaces it with a fresh list, and the
     * adapter is built around that same list object.
     */
    public static ArrayList<RSMNavDrawerItem> navDrawerList;
    DrawerLayout drawerLayout;
    CoordinatorLayout mainView;
    RSMApplication app;
    private NavigationView navView;
    private TextView userNameView, unitView, profileView, shortNameView;
    /**
     * Source slots for the drawer. The setup loops read only its length and take each item's text
     * from a fixed string resource chosen per slot.
     */
    private String[] navNames;
    private TypedArray navIcons;
    /**
     * Icon resource id per source slot, or -1 where the typed array has no resource. Setup indexes
     * it by slot j rather than display index, so an item keeps its slot's icon when earlier slots
     * are hidden.
     */
    private ArrayList<Integer> navIconResIds;
    private ListView sliderList;
    /**
     * Handler created in onCreate on the main thread; postCloseDrawers posts the fragment switch
     * through it.
     */
    private Handler handler;
    /**
     * Tablet and phone setup install different toggle subclasses here; setDrawerEnabled uses it to
     * show or hide the drawer indicator.
     */
    private ActionBarDrawerToggle drawerToggle;
    /**
     * True when the phone's default landing page is My Store, which tells setupPhoneNavigation
     * that onCreate swapped slots 0 and 2.
     */
    private boolean myStoreFirst;
    private SharedPreferences prefs;
    /**
     * contextAuthorization maps permission keys to values, and only the exact value "Y" grants
     * access; a missing key or any other value hides the gated item. userRoleMapping maps role
     * names to comma-separated profile ids.
     */
    private Map<String, String> contextAuthorization, userRoleMapping;
    private RSMManagerWebViews managerWebViews;
    /**
     * Id of the selected switch profile, read from USER_SWITCH_DETAILS and compared with the ids
     * in the role lists.
     */
    private String profileId;
    private JSONObject switchDetails;

    /**
     * Selects the above-store slot layout in setupTabletNavigation and the above-store schedule in
     * getTabletFragment. onCreate sets it for tablet district managers, and resolveRoleAccess
     * rewrites it for some roles.
     */
    boolean aboveStoreLogin = false;

    /**
     * Stays null if setup fails before the adapter is created; onResume and toggleDrawer check for
     * null before refreshing it.
     */
    NavDrawerAdapter navAdapter;

    /**
     * Queues the new-device unregister call with the user id, the manager type string, the device
     * kind and the push data; ProgressResponseCallback handles the reply asynchronously.
     */
    private void unregisterNewDevice() {
        try {
            String deviceType = RSMUtility.isTab(RSMLandingActivity.this)
                    ? getString(R.string.TABLET)
                    : getString(R.string.PHONE);
            RSMRegisterPushNotificationData pushData = new RSMRegisterPushNotificationData();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(RSMLandingActivity.this);
            // The stored registration id is attached only when it is non-empty; otherwise the push
            // data's id is left unset.
            if (!RSMUtility.isStringNullOrEmpty(sharedPreferences.getString("REGISTRATION_ID", ""))) {
                pushData.setREGISTRATION_ID(sharedPreferences.getString("REGISTRATION_ID", ""));
            }
            // The service is created for each call against the server URL returned at that moment
            // by RSMStringManager.
            RSMLogOutDataService logoutService = RSMNetworkManager.createStringService
                    (RSMLogOutDataService.class, RSMStringManager.getServerUrl(RSMLandingActivity.this), RSMLandingActivity.this);
            logoutService.unRegisterNewCall(RSMGlobalData.getInstance().getString("USER_ID"), getString(R.string.MGR),
                    deviceType, pushData).enqueue(new ProgressResponseCallback(RSMLandingActivity.this));
        } catch (Exception e) {
            // Building or queuing the call failed, so no response will arrive; the progress
            // indicator is stopped here instead.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Same request shape as unregisterNewDevice without the push data, but it calls the old-device
     * endpoint and passes the reply to ResponseCheckCallback. A failure is only logged.
     */
    final void unregisterOldDevice() {
        try {
            String deviceType = RSMUtility.isTab(RSMLandingActivity.this)
                    ? getString(R.string.TABLET)
                    : getString(R.string.PHONE);
            RSMLogOutDataService logoutService = RSMNetworkManager.createStringService
                    (RSMLogOutDataService.class, RSMStringManager.getServerUrl(RSMLandingActivity.this), RSMLandingActivity.this);
            logoutService.unRegisterOldCall(
                    RSMGlobalData.getInstance().getString("USER_ID"), getString(R.string.MGR), deviceType)
                    .enqueue(new ResponseCheckCallback(RSMLandingActivity.this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * Builds the tablet drawer. j walks every source slot of navNames and each case decides
     * whether that slot yields an item; i counts only the items actually added, so it becomes the
     * item's display index. aboveStoreLogin selects one of two slot layouts, which must match the
     * _dm or regular arrays loaded in onCreate.
     */
    private void setupTabletNavigation() {
        ValmezaLogger.info("Response Time", "Before Setup Navigation View Start Start : " + RSMGlobalMethods.getTime(new Date()));
        navDrawerList = new ArrayList<>();
        try {
            String navText;
            final int itemsArrayLen = navNames.length;
            // Example for the regular layout: slot 0 never adds an item. If schedule read is
            // granted and the org level is not 1, schedule gets index 0 and requests (if granted)
            // gets index 1; if schedule is hidden, requests gets index 0.
            for (int j = 0, i = 0; j < itemsArrayLen; j++) {
                RSMNavDrawerItem item = new RSMNavDrawerItem();
                // Above-store layout. The slot numbers must stay in step with the order of the _dm
                // arrays, because the icon comes from the same slot.
                if (aboveStoreLogin) {
                    switch (j) {
                        case 0:
                            navText = getString(R.string.R_1000000000005);
                            // Org level 1 hides the schedule item even when schedule read is
                            // granted; the same rule applies to timecard.
                            if (RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL") == 1) {
                                break;
                            }
                            if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_SCHEDULE_READ)))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;

                        case 1:
                            navText = getString(R.string.R_1000000000007);
                            if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_STAFF_REQ_CALR_READ)))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;
                        case 2:
                            navText = getString(R.string.R_1000000000012);
                            // Preplan is added with no permission check in either tablet layout.
                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;

                        case 3:
                            navText = getString(R.string.R_1000000000013);
                            if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_ROSTER_READ)))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;
                        case 4:
                            navText = getString(R.string.R_1000000000014);
                            if (RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL") == 1) {
                                break;
                            }
                            // Timecard needs the RTA integration flag plus either store-release
                            // read or exception-management read; either permission alone is
                            // enough.
                            if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && ("Y".equals(contextAuthorization
                                    .get(getString(R.string.ALLOW_PROCESS_STORE_RELEASE_READ)))
                                    || "Y".equals(contextAuthorization
                                    .get(getString(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ))))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;

                        case 5:
                            navText = getString(R.string.R_1000000000024);
                            // Delegation needs both the permission and the reporting-hierarchy
                            // flag.
                            if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_DELEGATION_READ)))
                                    && RSMGlobalData.getInstance().getBoolean("ENABLE_REPORTING_HIERARCHY")) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;

                        case 6:
                            navText = getString(R.string.R_1000000000016);
                            if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_RAR_VIEW_LIST)))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;
                        case 7:
                            // This slot only sets text and adds no item, so it never uses up an
                            // index.
                            navText = getString(R.string.R_1000000000017);
                            break;
                        case 8:
                            navText = getString(R.string.R_1000000000018);
                            boolean bool;
                            // With INTEGRATE_MYWORK set, hasIntegratedMyWork decides visibility
                            // and returns false, so the item is hidden; otherwise
                            // hasSwitchStoreAccess decides.
                            if (prefs.getBoolean("INTEGRATE_MYWORK", false)) {
                                bool = hasIntegratedMyWork();
                            } else {
                                bool = hasSwitchStoreAccess();
                            }
                            if (bool) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;

                        case 9:
                            // In this layout Help comes before About; the regular layout lists
                            // them in the reverse order.
                            navText = getString(R.string.R_1000000000019);
                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;
                        case 10:
                            navText = getString(R.string.R_1000000000020);
                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;

                        case 11:
                            // ESS only sets text on tablet; only the phone layout adds an ESS
                            // item.
                            navText = "ESS";
                            break;

                        case 12:
                            navText = "MyWork";

                            // MyWork needs both the product check for 512 and a version that
                            // passes isMyWorkSupported; the later product slots need only their
                            // own product check. These ids must match the ones used in
                            // launchAppForPosition.
                            if (!new UrlUtils(this).isProductExist(512) || !isMyWorkSupported()) {
                                break;
                            }

                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;
                        case 13:
                            navText = "QNote";

                            if (!new UrlUtils(this).isProductExist(1280)) {
                                break;
                            }

                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;
                        case 14:
                            navText = "QChat";

                            if (!new UrlUtils(this).isProductExist(1536)) {
                                break;
                            }

                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;
                        case 15:
                            navText = "QDoc";

                            if (!new UrlUtils(this).isProductExist(1024)) {
                                break;
                            }

                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;
                        case 16:
                            navText = getString(R.string.R_1000000000022);
                            // Logout is the last slot. i is not advanced after it because no later
                            // slot adds an item; higher slots reach the empty default.
                            item.setItemIndex(i);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;
                        default:
                            break;
                    }
                } else {
                    // Regular tablet layout. It has four more slots than the above-store one: a My
                    // Store placeholder, forecast, workload and work pattern.
                    switch (j) {
                        case 0:
                            // On tablet, the My Store slot only sets text, and no item is added.
                            navText = getString(R.string.R_1000000000023);
                            break;

                        case 1:
                            navText = getString(R.string.R_1000000000005);
                            if (RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL") == 1) {
                                break;
                            }
                            if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_SCHEDULE_READ)))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;

                        case 2:
                            navText = getString(R.string.R_1000000000007);
                            if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_STAFF_REQ_CALR_READ)))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;

                        case 3:
                            navText = getString(R.string.R_1000000000008);
                            // Forecast and workload each need their own read permission, and only
                            // this layout includes them.
                            if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_FORECAST_REVIEWFORECAST)))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;

                        case 4:
                            navText = getString(R.string.R_1000000000009);
                            if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_LABORFORECAST_READ)))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;

                        case 5:
                            navText = getString(R.string.R_1000000000012);
                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;

                        case 6:
                            navText = getString(R.string.R_1000000000013);
                            if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_ROSTER_READ)))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;
                        case 7:
                            navText = getString(R.string.R_1000000000014);
                            if (RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL") == 1) {
                                break;
                            }
                            if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && ("Y".equals(contextAuthorization
                                    .get(getString(R.string.ALLOW_PROCESS_STORE_RELEASE_READ)))
                                    || "Y".equals(contextAuthorization
                                    .get(getString(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ))))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;

                        case 8:
                            navText = getString(R.string.R_1000000000024);
                            if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_DELEGATION_READ)))
                                    && RSMGlobalData.getInstance().getBoolean("ENABLE_REPORTING_HIERARCHY")) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;

                        case 9:
                            navText = getString(R.string.R_1000000000015);
                            // Work pattern requires store-view read and a non-null
                            // MANAGER_WEBVIEWS entry whose isFixedShifts is true. The null check
                            // comes before the call, so a missing entry hides the item without
                            // throwing.
                            if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_STORE_VIEW_READ))) &&
                                    managerWebViews != null && managerWebViews.isFixedShifts()) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;

                        case 10:
                            navText = getString(R.string.R_1000000000016);
                            if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_RAR_VIEW_LIST)))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;
                        case 11:
                            navText = getString(R.string.R_1000000000017);
                            break;
                        case 12:
                            navText = getString(R.string.R_1000000000018);
                            boolean bool;
                            if (prefs.getBoolean("INTEGRATE_MYWORK", false)) {
                                bool = hasIntegratedMyWork();
                            } else {
                                bool = hasSwitchStoreAccess();
                            }
                            if (bool) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                            break;
                        case 13:
                            // About comes before Help here, the reverse of the above-store layout.
                            navText = getString(R.string.R_1000000000020);
                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;
                        case 14:
                            navText = getString(R.string.R_1000000000019);
                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;

                        case 15:
                            navText = "ESS";
                            break;
                        case 16:
                            navText = "MyWork";

                            if (!new UrlUtils(this).isProductExist(512) || !isMyWorkSupported()) {
                                break;
                            }

                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;

                        case 17:
                            navText = "QNote";

                            if (!new UrlUtils(this).isProductExist(1280)) {
                                break;
                            }

                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;

                        case 18:
                            navText = "QChat";

                            if (!new UrlUtils(this).isProductExist(1536)) {
                                break;
                            }

                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;

                        case 19:
                            navText = "QDoc";

                            if (!new UrlUtils(this).isProductExist(1024)) {
                                break;
                            }

                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;

                        case 20:
                            navText = getString(R.string.R_1000000000022);
                            // Logout takes the current index without advancing it; no later case
                            // exists in this switch.
                            item.setItemIndex(i);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                            break;
                    }
                }

            }
            // If no slot produced an item, get(0) throws. The catch logs it and the adapter is
            // never attached, but the click listener and toggle after the try are still installed.
            CURRENT_TAG = navDrawerList.get(0).getNavText();

            navAdapter = new NavDrawerAdapter(RSMLandingActivity.this,
                    R.layout.navigation_drawer_list_item, navDrawerList);
            // From here on the adapter reads navDrawerList directly, so the list must not be
            // replaced without building a new adapter.
            sliderList.setAdapter(navAdapter);
            ValmezaLogger.info("Response Time", "After Setup Navigation View Start : " + RSMGlobalMethods.getTime(new Date()));

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        // Tablet clicks go to NavItemClickListener; the phone path installs
        // NavigationItemClickListener instead.
        sliderList.setOnItemClickListener(new NavItemClickListener(RSMLandingActivity.this));

        // The toggle is registered as a drawer listener and then synced so that its indicator
        // matches whether the drawer is currently open.
        drawerToggle = new LandingDrawerToggle(RSMLandingActivity.this, RSMLandingActivity.this, drawerLayout, R.string.R_1000000000001, R.string.R_1000000002970);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }


    /**
     * Builds the phone drawer with the same slot-to-item scheme as the tablet path, using the
     * phone arrays. Slots 0 and 2 read myStoreFirst because onCreate may have swapped their names
     * and icons. Whichever text a slot produces, it takes the icon now stored at that slot.
     */
    private void setupPhoneNavigation() {
        //Set up Navigation View Items
        navDrawerList = new ArrayList<>();
        try {
            String navText;
            final int len = navNames.length;
            for (int j = 0, i = 0; j < len; j++) {
                RSMNavDrawerItem item = new RSMNavDrawerItem();
                // Example with schedule read and requests granted and org level 2: the default
                // order gives schedule 0, requests 1, My Store 2; with myStoreFirst it gives My
                // Store 0, requests 1, schedule 2.
                switch (j) {

                    case 0:
                        if (myStoreFirst) {
                            navText = getString(R.string.R_1000000000023);
                            // My Store needs only schedule read. The weekly schedule item also
                            // requires an org level other than 1.
                            if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_SCHEDULE_READ)))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                        } else {
                            navText = getString(R.string.R_1000000000006);
                            if (RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL") != 1
                                    && "Y".equals(contextAuthorization.get(getString(R.string.ALLOW_SCHEDULE_READ)))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                        }
                        break;

                    case 1:
                        navText = getString(R.string.R_1000000000007);
                        if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_STAFF_REQ_CALR_READ)))) {
                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                        }
                        break;

                    case 2:
                        if (myStoreFirst) {
                            navText = getString(R.string.R_1000000000006);
                            if (RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL") != 1
                                    && "Y".equals(contextAuthorization.get(getString(R.string.ALLOW_SCHEDULE_READ)))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                        } else {
                            navText = getString(R.string.R_1000000000023);
                            if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_SCHEDULE_READ)))) {
                                item.setItemIndex(i++);
                                item.setNavText(navText);
                                item.setIndicatorVisibility(false);
                                item.setDrawableRes(navIconResIds.get(j));
                                navDrawerList.add(item);
                                recordPosition(navText, item.getItemIndex());
                            }
                        }
                        break;

                    case 3:
                        navText = getString(R.string.R_1000000000008);
                        // Slots 3, 4, 5, 8, 10 and 13 only set text on phone and add no item. Slot
                        // 9 has no case and reaches the empty default.
                        break;

                    case 4:
                        navText = getString(R.string.R_1000000000009);
                        break;

                    case 5:
                        navText = getString(R.string.R_1000000000012);
                        break;

                    case 6:
                        navText = getString(R.string.R_1000000000013);
                        if ("Y".equals(contextAuthorization.get(getString(R.string.ALLOW_ROSTER_READ)))) {
                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                        }
                        break;

                    case 7:
                        navText = getString(R.string.R_1000000000014);
                        if (RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL") == 1) {
                            break;
                        }
                        // Same timecard rule as on tablet: RTA integration plus either timecard
                        // read permission.
                        if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && ("Y".equals(contextAuthorization
                                .get(getString(R.string.ALLOW_PROCESS_STORE_RELEASE_READ)))
                                || "Y".equals(contextAuthorization
                                .get(getString(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ))))) {

                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                        }
                        break;

                    case 8:
                        navText = getString(R.string.R_1000000000015);
                        break;

                    case 10:
                        navText = getString(R.string.R_1000000000017);
                        break;

                    case 11:
                        navText = getString(R.string.R_1000000000018);
                        boolean bool;

                        if (prefs.getBoolean("INTEGRATE_MYWORK", false)) {
                            bool = hasIntegratedMyWork();
                        } else {
                            bool = hasSwitchStoreAccess();
                        }

                        if (bool) {
                            item.setItemIndex(i++);
                            item.setNavText(navText);
                            item.setIndicatorVisibility(false);
                            item.setDrawableRes(navIconResIds.get(j));
                            navDrawerList.add(item);
                            recordPosition(navText, item.getItemIndex());
                        }
                        break;

                    case 12:
                        navText = getString(R.string.R_1000000000020);
                        // About is added with no permission check.
                        item.setItemIndex(i++);
                        item.setNavText(navText);
                        item.setIndicatorVisibility(false);
                        item.setDrawableRes(navIconResIds.get(j));
                        navDrawerList.add(item);
                        recordPosition(navText, item.getItemIndex());
                        break;

                    case 13:
                        navText = getString(R.string.R_1000000000019);
                        break;

                    case 14:
                        navText = "ESS";

                        // Unlike the tablet layouts, the phone adds ESS when the product check for
                        // 1792 passes.
                        if (!new UrlUtils(this).isProductExist(1792)) {
                            break;
                        }

                        item.setItemIndex(i++);
                        item.setNavText(navText);
                        item.setIndicatorVisibility(false);
                        item.setDrawableRes(navIconResIds.get(j));
                        navDrawerList.add(item);
                        recordPosition(navText, item.getItemIndex());
                        break;
                    case 15:
                        navText = "MyWork";

                        if (!new UrlUtils(this).isProductExist(512) || !isMyWorkSupported()) {
                            break;
                        }

                        item.setItemIndex(i++);
                        item.setNavText(navText);
                        item.setIndicatorVisibility(false);
                        item.setDrawableRes(navIconResIds.get(j));
                        navDrawerList.add(item);
                        recordPosition(navText, item.getItemIndex());
                        break;
                    case 16:
                        navText = "QNote";

                        if (!new UrlUtils(this).isProductExist(1280)) {
                            break;
                        }

                        item.setItemIndex(i++);
                        item.setNavText(navText);
                        item.setIndicatorVisibility(false);
                        item.setDrawableRes(navIconResIds.get(j));
                        navDrawerList.add(item);
                        recordPosition(navText, item.getItemIndex());
                        break;
                    case 17:
                        navText = "QChat";

                        if (!new UrlUtils(this).isProductExist(1536)) {
                            break;
                        }

                        item.setItemIndex(i++);
                        item.setNavText(navText);
                        item.setIndicatorVisibility(false);
                        item.setDrawableRes(navIconResIds.get(j));
                        navDrawerList.add(item);
                        recordPosition(navText, item.getItemIndex());
                        break;
                    case 18:
                        navText = "QDoc";

                        if (!new UrlUtils(this).isProductExist(1024)) {
                            break;
                        }

                        item.setItemIndex(i++);
                        item.setNavText(navText);
                        item.setIndicatorVisibility(false);
                        item.setDrawableRes(navIconResIds.get(j));
                        navDrawerList.add(item);
                        recordPosition(navText, item.getItemIndex());
                        break;
                    case 19:
                        navText = getString(R.string.R_1000000000022);
                        // Last slot, so the index is used without advancing it.
                        item.setItemIndex(i);
                        item.setNavText(navText);
                        item.setIndicatorVisibility(false);
                        item.setDrawableRes(navIconResIds.get(j));
                        navDrawerList.add(item);
                        recordPosition(navText, item.getItemIndex());
                        break;
                    default:
                }
            }
            // The first visible item becomes the starting screen; an empty list throws here, as on
            // tablet.
            CURRENT_TAG = navDrawerList.get(0).getNavText();

            navAdapter = new NavDrawerAdapter(RSMLandingActivity.this,
                    R.layout.navigation_drawer_list_item, navDrawerList);
            sliderList.setAdapter(navAdapter);

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        // The listener and toggle classes differ from the tablet path.
        sliderList.setOnItemClickListener(new NavigationItemClickListener(RSMLandingActivity.this));
        drawerToggle = new NavDrawerToggle(RSMLandingActivity.this, RSMLandingActivity.this, drawerLayout, R.string.R_1000000000001, R.string.R_1000000002970);
        // Here the toggle attachment has its own try, so a failure is logged and onCreate still
        // goes on to postCloseDrawers.
        try {
            drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Shows an error dialog with one positive button. The isTab boolean resource decides the form:
     * tablets get a platform AlertDialog with RetryDialogListener, phones an RSMCustomAlertDialog
     * with CustomDialogClickListener. The fragment getters call it when resolveRoleAccess finds no
     * matching role.
     */
    public void alertAndLogout(String title, String message) {
        if (getResources().getBoolean(R.bool.isTab)) {
            final AlertDialog alertDialog = new AlertDialog.Builder(RSMLandingActivity.this).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new RetryDialogListener(RSMLandingActivity.this));
            alertDialog.show();
        } else {
            RSMCustomAlertDialog alertDialog = new RSMCustomAlertDialog(RSMLandingActivity.this);
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new CustomDialogClickListener(RSMLandingActivity.this));
        }
    }

    /**
     * Asks for confirmation before logging out. The positive button hands off to
     * LogoutConfirmListener and the negative to DismissDialogListener; this method itself sends no
     * request.
     */
    @Override
    public void logout() {
        final AlertDialog alertDialog = new AlertDialog.Builder(RSMLandingActivity.this).create();
        alertDialog.setTitle(getString(R.string.R_1000000000022));
        alertDialog.setMessage(getString(R.string.R_1000000000688));
        alertDialog.setIcon(null);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new LogoutConfirmListener(RSMLandingActivity.this));

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new DismissDialogListener(RSMLandingActivity.this));
        alertDialog.show();
    }

    /**
     * Back first closes an open drawer. If the drawer is closed and the position is not 0,
     * toggleDrawer finds it closed and opens it. At position 0, back sends the user to the home
     * screen without finishing this activity.
     */
    @Override
    public void onBackPressed() {
        try {
            //Close the navigation drawer when back button is pressed
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawers();
            } else {
                //If application is not in initial state toggle the drawer, else go to the home screen
                if (navItemIndex != 0) {
                    toggleDrawer(mainView);
                } else {
                    // A home-category main intent, launched in a new task, brings up the device
                    // launcher.
                    Intent homeIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(homeIntent);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * The order matters. Views and the shared maps are loaded before the arrays are chosen, icons
     * are collected before the optional slot swap, and user details and the drawer are built last.
     * Any exception, such as a missing profileId, skips the rest of setup and is only logged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_main);
            handler = new Handler();
            // Cleared on every creation so that only the current mobile context can turn on the
            // swapped order.
            myStoreFirst = false;
            navIconResIds = new ArrayList<>();
            app = (RSMApplication) getApplicationContext();
            //Set up navigation view
            drawerLayout = findViewById(R.id.drawer_layout);
            navView = findViewById(R.id.nav_view);
            sliderList = findViewById(R.id.list_slider_menu);
            mainView = findViewById(R.id.main_view);
            userNameView = findViewById(R.id.name);
            unitView = findViewById(R.id.unit);
            profileView = findViewById(R.id.profile);
            shortNameView = findViewById(R.id.tv_short_name);

            prefs = PreferenceManager.getDefaultSharedPreferences(RSMLandingActivity.this);
            // Unchecked casts: RSMGlobalData returns whatever is stored under each key for the
            // given type token, and a null map here breaks the role checks below.
            userRoleMapping = (Map<String, String>) RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "USER_ROLE_MAPPING");
            //Set selected switch profile id info (It will be used further in the activity)
            switchDetails = (JSONObject) RSMGlobalData.getInstance().get(new JsonObjectTypeToken(this).getType(), "USER_SWITCH_DETAILS");
            //Context Authorization of the selected switch profile id (It will be used further in the activity)
            contextAuthorization = (Map<String, String>) RSMGlobalData.getInstance().get(new StringMapTypeTokenCopy(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // switchDetails must be non-null and must contain profileId; otherwise this throws and
            // the drawer is never built.
            profileId = switchDetails.getString("profileId");
            managerWebViews = (RSMManagerWebViews) RSMGlobalData.getInstance().get(new WebViewsTypeToken(this).getType(), "MANAGER_WEBVIEWS");

            // The arrays are chosen with RSMUtility.isTab, while the setup call below uses the
            // isTab boolean resource; the slot numbering matches only when both agree.
            if (RSMUtility.isTab(this)) {
                // A district manager on a tablet gets the _dm arrays, whose slot numbering matches
                // the above-store switch in setupTabletNavigation, which the flag selects.
                if (userRoleMapping.containsKey(getString(R.string.DistrictManager)) &&
                        isProfileInRole(getString(R.string.DistrictManager))) {
                    aboveStoreLogin = true;
                    navNames = getResources().getStringArray(R.array.nav_drawer_names_dm);
                    navIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons_dm);
                } else {
                    navNames = getResources().getStringArray(R.array.nav_drawer_names);
                    navIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
                }

                for (int i = 0; i < navNames.length; i++) {
                    // getResourceId returns -1 for an entry that is not a resource. getView later
                    // passes that id to getDrawable, which rejects it.
                    int index = navIcons.getResourceId(i, -1);
                    navIconResIds.add(index);
                }
            } else { // Phone
                if (userRoleMapping.containsKey(getString(R.string.DistrictManager)) &&
                        userRoleMapping.get(getString(R.string.DistrictManager)).contains(profileId)) {
                    navNames = getResources().getStringArray(R.array.nav_drawer_phone_names);
                    navIcons = getResources().obtainTypedArray(R.array.nav_drawer_phone_icons);
                } else {
                    navNames = getResources().getStringArray(R.array.nav_drawer_phone_names);
                    navIcons = getResources().obtainTypedArray(R.array.nav_drawer_phone_icons);
                }

                for (int i = 0; i < navNames.length; i++) {
                    int index = navIcons.getResourceId(i, -1);
                    navIconResIds.add(index);
                }
            }

            // Optional context that sets the weekly flag and the phone landing page.
            RSMManagerMobileContext mobileContext = (RSMManagerMobileContext) RSMGlobalData.getInstance().get(new MobileContextTypeToken(this).getType(),
                    "MANAGER_MOBILE_CONTEXT");

            // Without a mobile context, IS_WEEKLY keeps its previous value and the default slot
            // order is used.
            if (mobileContext != null) {
                // If schedule view selected is weekly, set IS_WEEKLY in RSMGlobalData
                RSMGlobalData.getInstance().setBoolean("IS_WEEKLY", !mobileContext.getShowDLSLandingForScheduleView());

                // A null landing-page value throws here and skips the rest of setup.
                if (!RSMUtility.isTab(this) && mobileContext.getDefaultLandingPageForPhoneApp().equals("myStore")) {
                    // Arrays.asList is a view over navNames, so the swap reorders the array
                    // itself. Names and icons swap at the same slots: slot 0 now carries the icon
                    // that was at slot 2, and setupPhoneNavigation, seeing myStoreFirst, gives
                    // slot 0 the My Store text to match.
                    Collections.swap(Arrays.asList(navNames), 0, 2);
                    Collections.swap(navIconResIds, 0, 2);
                    myStoreFirst = true;
                }
            }

            // With a transparent scrim, the content behind an open drawer is not dimmed.
            drawerLayout.setScrimColor(Color.TRANSPARENT);
            drawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.rsm_nav_drawer_color));

            showProgressBar();
            // The progress indicator is shown first; this method does not stop it.
            setUserDetails();
            ValmezaLogger.info("Response Time", "Landing Activity Start : " + RSMGlobalMethods.getTime(new Date()));

            // Runs after the arrays, icons and optional swap are in place, because both builders
            // index them by slot.
            if (!getResources().getBoolean(R.bool.isTab)) {
                setupPhoneNavigation();
            } else {
                setupTabletNavigation();
            }

            // Only a fresh start resets the selection and posts the first fragment switch. On
            // recreation, onRestoreInstanceState restores the saved CURRENT_TAG afterwards.
            if (savedInstanceState == null) {
                navItemIndex = 0;
                postCloseDrawers();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedState) {
        // Runs after onCreate, so it replaces the first-item tag set during setup with the saved
        // one; if the key is absent, the current value is kept.
        CURRENT_TAG = savedState.getString("CURRENT_TAG", CURRENT_TAG);
        super.onRestoreInstanceState(savedState);
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Rebinding picks up changes made while paused, such as IS_SWITCH_STORE_APPLIED, which
            // changes the switch-store label.
            if (navAdapter != null) {
                navAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the tag lets the restore step above return to the same screen after recreation.
        outState.putString("CURRENT_TAG", CURRENT_TAG);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setDrawerEnabled(boolean enabled) {
        // Disabling locks the drawer closed so swipes cannot open it and hides the toggle's
        // indicator; enabling reverses both. drawerToggle must already exist, which a setup method
        // ensures.
        int lockMode = enabled
                ? DrawerLayout.LOCK_MODE_UNLOCKED
                : DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
        drawerLayout.setDrawerLockMode(lockMode);
        drawerToggle.setDrawerIndicatorEnabled(enabled);
    }

    /**
     * Marks a row as selected by clearing its background and showing its indicator. The view's tag
     * must be the ViewAndDataHolder that getView sets.
     */
    public void setSelected(View selected) {
        try {
            ViewAndDataHolder viewHolder = ((ViewAndDataHolder) selected.getTag());
            selected.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            ((ViewAndDataHolder) selected.getTag()).indicator.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Rebinds the list before toggling so that selection and labels are current when the drawer
     * opens. The view argument is not read.
     */
    @Override
    public void toggleDrawer(View view) {
        try {
            //If drawer is open close the drawer else open the drawer
            if (navAdapter != null) {
                navAdapter.notifyDataSetChanged();
            }
            if (drawerLayout.isDrawerOpen(navView)) {
                drawerLayout.closeDrawer(navView);
            } else {
                drawerLayout.openDrawer(navView);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Checks roles in a fixed order and stops at the first whose id list contains profileId,
     * recording in IS_ABOVE_STORE_LOGIN whether the login counts as above store. It returns false
     * when no role matches or on error, which makes the fragment getters show the logout alert.
     * Example: a profile listed under both StoreManager and DistrictManager matches StoreManager
     * first.
     */
    private boolean resolveRoleAccess(boolean isPhone) {
        try {
            if (userRoleMapping.containsKey(getString(R.string.StoreManager)) &&
                    isProfileInRole(getString(R.string.StoreManager))) {
                RSMGlobalData.getInstance().setBoolean("IS_ABOVE_STORE_LOGIN", false);
                // Only this branch and the district-manager branch write aboveStoreLogin; the
                // other store roles keep whatever onCreate set.
                aboveStoreLogin = false;
            } else if (userRoleMapping.containsKey(getString(R.string.StoreDeptManager)) &&
                    isProfileInRole(getString(R.string.StoreDeptManager))) {
                RSMGlobalData.getInstance().setBoolean("IS_ABOVE_STORE_LOGIN", false);
            } else if (userRoleMapping.containsKey(getString(R.string.StoreManagerRWS_RTA_1)) &&
                    isProfileInRole(getString(R.string.StoreManagerRWS_RTA_1))) {
                RSMGlobalData.getInstance().setBoolean("IS_ABOVE_STORE_LOGIN", false);
            } else if (userRoleMapping.containsKey(getString(R.string.StoreManagerRWS_RTA_2)) &&
                    isProfileInRole(getString(R.string.StoreManagerRWS_RTA_2))) {
                RSMGlobalData.getInstance().setBoolean("IS_ABOVE_STORE_LOGIN", false);
            } else if (userRoleMapping.containsKey(getString(R.string.DistrictManager)) &&
                    isProfileInRole(getString(R.string.DistrictManager))) {
                RSMGlobalData.getInstance().setBoolean("IS_ABOVE_STORE_LOGIN", true);
                // On phone the field is cleared; neither phone builder nor getPhoneFragment reads
                // it.
                if (isPhone) {
                    aboveStoreLogin = false;
                } else {
                    aboveStoreLogin = true;
                }
            } else if (userRoleMapping.containsKey(getString(R.string.SystemAdmin)) &&
                    isProfileInRole(getString(R.string.SystemAdmin))) {
                RSMGlobalData.getInstance().setBoolean("IS_ABOVE_STORE_LOGIN", false);
            } else {
                // No listed role contains the profile, so the caller shows the alert instead of a
                // screen.
                return false;
            }

            return true;
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            return false;
        }
    }

    /**
     * Delegates to the new-device unregister call, which also stops the progress indicator if
     * queuing fails.
     */
    final void unregisterPushNotification() {
        unregisterNewDevice();
    }

    /**
     * Queues session invalidation with the stored AUTH_TOKEN, and LogoutCallback handles the
     * outcome. Errors while creating the call are only logged.
     */
    final void invalidateSession2() {
        try {
            RSMLogOutDataService logoutService = RSMNetworkManager.createStringService
                    (RSMLogOutDataService.class, RSMStringManager.getServerUrl(RSMLandingActivity.this), RSMLandingActivity.this);
            logoutService
                    .invalidateSession(RSMGlobalData.getInstance().getString("AUTH_TOKEN"))
                    .enqueue(new LogoutCallback(RSMLandingActivity.this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Returns the fragment for CURRENT_TAG. It returns a blank Fragment when the tag matches
     * nothing, the role check fails, or an exception occurs, for example a null CURRENT_TAG. The
     * role check runs first because it also sets aboveStoreLogin, which the schedule branch reads.
     */
    final Fragment getTabletFragment() {
        Fragment fragment = new Fragment();
        try {
            if (resolveRoleAccess(false)) {
                if (CURRENT_TAG.equals(getString(R.string.R_1000000000005))) {
                    if (aboveStoreLogin) {
                        fragment = new RSMAboveStoreSchFragmentTemp();
                    } else {
                        // The store schedule starts without any previously cached schedule
                        // context.
                        RSMGlobalData.getInstance().remove("SCHEDULE_CONTEXT_DATA");
                        fragment = new RSMScheduleFragment();
                    }
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000007))) {
                    fragment = new RSMRequestCalendarFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000008))) {
                    fragment = new RSMForecastFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000009))) {
                    fragment = new RSMWorkloadFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000010))) {
                    fragment = new RSMRosterListFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000012))) {
                    fragment = new RSMPreplanFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000013))) {
                    fragment = new RSMRosterListFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000014))) {
                    // Exception management wins when both timecard permissions are granted; with
                    // neither, the blank fragment is returned.
                    if (!RSMUtility.isEmpty(contextAuthorization) &&
                            "Y".equals(contextAuthorization.get(getString(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ)))) {
                        fragment = new RSMTimecardSummaryFragment();
                    } else if (!RSMUtility.isEmpty(contextAuthorization) &&
                            "Y".equals(contextAuthorization.get(getString(R.string.ALLOW_PROCESS_STORE_RELEASE_READ)))) {
                        //Go to Release timecard
                        fragment = new RSMTimecardPayRollReleaseFragment();
                    }
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000024))) {
                    fragment = new RSMDelegationFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000015))) {
                    fragment = new RSMTemplateCalendarFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000018))) {
                    // Tablet and phone use different switch-store fragments for the same text.
                    fragment = new RSMSwitchStoreFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000016))) {
                    fragment = new RSMReportsFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000017))) {
                    //Change Unit

                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000019))) {
                    fragment = new RSMHelpFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000020))) {
                    fragment = new RSMAboutFragment();
                }
            } else {
                // The same title and message are used on phone; the returned fragment stays blank.
                alertAndLogout(getString(R.string.R_1000000000114), getString(R.string.R_1000000001109));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        return fragment;
    }

    /**
     * Phone counterpart of getTabletFragment, with the same fallbacks. Calling
     * resolveRoleAccess(true) keeps aboveStoreLogin false. Both schedule texts lead to the weekly
     * schedule fragment.
     */
    final Fragment getPhoneFragment() {
        Fragment fragment = new Fragment();
        try {
            if (resolveRoleAccess(true)) {
                if (CURRENT_TAG.equals(getString(R.string.R_1000000000023))) {
                    // For Phone App
                    fragment = new RSMMyStorePhoneFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000007))) {
                    fragment = new RSMRequestCalendar_Phone();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000005)) ||
                        CURRENT_TAG.equals(getString(R.string.R_1000000000006))) {
                    // For Phone App
                    fragment = new RSMWeeklySchedulePhoneFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000013))) {
                    fragment = new RSMAssociateRosterFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000016))) {
                    fragment = new RSMReportsFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000014))) {
                    // Timecard screen
                    if (!RSMUtility.isEmpty(contextAuthorization) &&
                            "Y".equals(contextAuthorization.get(getString(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ)))) {
                        // Same precedence as on tablet: exception management is checked before
                        // payroll release.
                        fragment = new RSMTimecardExceptionMgmtPhoneFragment();
                    } else if (!RSMUtility.isEmpty(contextAuthorization) &&
                            "Y".equals(contextAuthorization.get(getString(R.string.ALLOW_PROCESS_STORE_RELEASE_READ)))) {
                        //Go to Release timecard
                        fragment = new RSMProcesspayrollPhoneMainFragment();
                    }
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000018))) {
                    fragment = new RSMSwitchStoreFragmentPhone();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000017))) {
                    //Change Unit

                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000020))) {
                    fragment = new RSMAboutFragment();
                } else if (CURRENT_TAG.equals(getString(R.string.R_1000000000022))) {
                    fragment = new RSMScheduleFragment();
                }
            } else {
                alertAndLogout(getString(R.string.R_1000000000114), getString(R.string.R_1000000001109));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        return fragment;
    }

    /**
     * Splits the role's id list on commas and requires an exact match with no trimming. Example:
     * "101,205" matches profile "205", while "1205" and "101, 205" do not. A missing or empty list
     * gives false.
     */
    private boolean isProfileInRole(String roleKey) {
        String ids = userRoleMapping.get(roleKey);
        if (RSMUtility.isStringNullOrEmpty(ids)) {
            return false;
        }
        return Arrays.asList(ids.split(",")).contains(profileId);
    }

    /**
     * Compares the code that RSMUtility.checkForVersionName derives from MY_WORK_VERSION with
     * 1610; exactly 1610 counts as supported.
     */
    private boolean isMyWorkSupported() {
        String myWorkPkgInfo = RSMGlobalData.getInstance().getString("MY_WORK_VERSION");
        long myWorkVersionCode = RSMUtility.checkForVersionName(myWorkPkgInfo);
        return myWorkVersionCode >= 1610;
    }

    /**
     * Once IS_SWITCH_STORE_APPLIED is set, access is granted outright. Otherwise the profile must
     * appear, by exact match in the comma-separated list, under DistrictManager or SystemAdmin.
     * Both lists are checked and a match in either is enough.
     */
    private boolean hasSwitchStoreAccess() {
        if (!RSMGlobalData.getInstance().getBoolean("IS_SWITCH_STORE_APPLIED")) {
            boolean hasAccess = false;
            //Check if user has district manager role
            if (userRoleMapping.containsKey(getString(R.string.DistrictManager))) {
                String strProfileIds = userRoleMapping.get(getString(R.string.DistrictManager));
                if (!RSMUtility.isStringNullOrEmpty(strProfileIds)) {
                    String[] arrProfileIds = strProfileIds.split(",");
                    for (String roleProfileId : arrProfileIds) {
                        if (roleProfileId.equals(profileId)) {
                            hasAccess = true;
                            break;
                        }
                    }
                }
            }

            //Check if user has system admin role
            if (userRoleMapping.containsKey(getString(R.string.SystemAdmin))) {
                String strProfileIds = userRoleMapping.get(getString(R.string.SystemAdmin));
                if (!RSMUtility.isStringNullOrEmpty(strProfileIds)) {
                    String[] arrProfileIds = strProfileIds.split(",");
                    for (String roleProfileId : arrProfileIds) {
                        if (roleProfileId.equals(profileId)) {
                            hasAccess = true;
                            break;
                        }
                    }
                }
            }

            // False when neither role lists this profile, including when neither role key exists.
            return hasAccess;
        }

        return true;
    }

    /**
     * Posts FragmentSwitchRunnable to the main handler so the switch runs after the current call
     * returns, then closes the drawers and rebuilds the options menu. In onCreate this delays the
     * first fragment switch until creation has finished.
     */
    final void postCloseDrawers() {
        try {
            Runnable mPendingRunnable = new FragmentSwitchRunnable(RSMLandingActivity.this);
            handler.post(mPendingRunnable);
            drawerLayout.closeDrawers();
            invalidateOptionsMenu();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Fills the drawer header with the user name, unit id, current profile name and initials.
     */
    private void setUserDetails() {
        try {
            userNameView.setText(RSMGlobalData.getInstance().getString("BASIC_DETAILS_USER_NAME"));
            unitView.setText(RSMGlobalData.getInstance().getString("BASIC_DETAILS_UNIT_ID"));
            Map<String, RSMUserRoleProfileMappingData> userProfileMap = (Map<String, RSMUserRoleProfileMappingData>) RSMGlobalData.getInstance().get
                    (new RoleProfileMapTypeToken(this).getType(), "USER_PROFILE_MAP");
            // A missing profile map or an unknown CURRENT_PROFILE_ID throws here, which also skips
            // the initials below.
            profileView.setText(userProfileMap.get(RSMGlobalData.getInstance().getString("CURRENT_PROFILE_ID")).getProfileName());

            String userName = RSMGlobalData.getInstance().getString("BASIC_DETAILS_USER_NAME");
            // Splitting on single spaces yields empty strings where spaces repeat, and those are
            // skipped. Example: "First  Middle Last" gives "FML".
            String[] nameArray = userName.split(" ");
            StringBuilder nameBuilder = new StringBuilder();
            for (String word : nameArray) {
                if (word.length() > 0) {
                    nameBuilder.append(word.charAt(0));
                }
            }
            shortNameView.setText(nameBuilder.toString());
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Per-row cache stored as the row view's tag, so recycled rows skip findViewById. navText
     * records the text of the item bound to the row.
     */
    public class ViewAndDataHolder {
        TextView title;
        ImageView icon;
        View indicator;
        String navText;
    }

    /**
     * Binds RSMNavDrawerItem rows into the drawer list. items is the same list passed to the
     * ArrayAdapter constructor, so both see the same entries.
     */
    class NavDrawerAdapter extends ArrayAdapter<RSMNavDrawerItem> {
        ArrayList<RSMNavDrawerItem> items;

        NavDrawerAdapter(Context context, int textViewResourceId, ArrayList<RSMNavDrawerItem> objects) {
            super(context, textViewResourceId, objects);
            items = objects;
        }


        /**
         * Reuses convertView when it is given, clears leftover state from a recycled row, binds
         * text and icon, and then reapplies the selection.
         */
        @Override
        @NonNull
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View itemView = convertView;
            LinearLayout.LayoutParams layoutParams;

            ViewAndDataHolder holder;
            if (itemView == null) {
                LayoutInflater inflater = getLayoutInflater();

                // Inflated with the parent for layout params but not attached, as a list adapter
                // requires.
                itemView = inflater.inflate(R.layout.navigation_drawer_list_item, parent, false);

                holder = new ViewAndDataHolder();
                holder.title = itemView.findViewById(R.id.tv_nav_list_hdr);
                holder.icon = itemView.findViewById(R.id.iv_nav_list_img);
                holder.indicator = itemView.findViewById(R.id.itemIndicator);

                itemView.setTag(holder);
            }

            holder = (ViewAndDataHolder) itemView.getTag();

            // A recycled view may still show another row's selection, so the background and
            // indicator are reset before binding.
            itemView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            holder.indicator.setVisibility(View.GONE);

            //Set item data
            RSMNavDrawerItem currentItem = items.get(position);

            holder.navText = currentItem.getNavText();

            // The switch-store row shows an alternate label once a switch has been applied; all
            // other rows show their item text.
            if (currentItem.getNavText().equals(getString(R.string.R_1000000000018))) {
                if (RSMGlobalData.getInstance().getBoolean("IS_SWITCH_STORE_APPLIED")) {
                    holder.title.setText(getString(R.string.R_1000000000676));
                } else {
                    holder.title.setText(currentItem.getNavText());
                }
            } else {
                holder.title.setText(currentItem.getNavText());
            }

            // The title's tag holds the row position.
            holder.title.setTag(position);

            // A -1 icon id from a missing array entry fails here.
            Drawable drawable = getResources().getDrawable(currentItem.getDrawableRes());

            holder.icon.setImageDrawable(drawable);
            layoutParams = (LinearLayout.LayoutParams) holder.indicator.getLayoutParams();
            // measure(0, 0) passes UNSPECIFIED specs, which gives the title's natural width; that
            // width is copied to the indicator so it spans the title.
            holder.title.measure(0, 0);
            layoutParams.width = holder.title.getMeasuredWidth();
            holder.indicator.setLayoutParams(layoutParams);

            // Row index 0 keeps the indicator hidden at this point. Other rows follow the item's
            // flag, which both builders set to false.
            if (currentItem.getItemIndex() > 0) {
                if (currentItem.isIndicatorVisibility()) {
                    holder.indicator.setVisibility(View.VISIBLE);
                } else {
                    holder.indicator.setVisibility(View.GONE);
                }
            }

            // Selection is matched by adapter position against navItemIndex and applied last, so
            // it overrides the reset above.
            if (navItemIndex == position) {
                setSelected(itemView);
            }

            return itemView;

        }
    }

    /**
     * Maps a drawer index to the product id used when that item was added, then builds and runs a
     * launch intent through RflxLaunchers. The checks run in order, so if two position fields hold
     * the same value the first match wins. An index that matches none passes -1.
     */
    final void launchAppForPosition(int itemIndex) {
        int productId = -1;
        if (itemIndex == MY_WORK_POSITION) {
            productId = 512;
        } else if (itemIndex == Q_CHAT_POSITION) {
            productId = 1536;
        } else if (itemIndex == Q_NOTE_POSITION) {
            productId = 1280;
        } else if (itemIndex == Q_DOCS_POSITION) {
            productId = 1024;
        } else if (itemIndex == ESS_POSITION) {
            productId = 1792;
        }

        Intent launchIntent = new RflxLaunchers(RSMLandingActivity.this).buildLaunchIntent(productId, false);
        new RflxLaunchers(RSMLandingActivity.this).launchAppIfExist(launchIntent, "", "", productId);

    }

    /**
     * Compares the item text with each resource in turn and stores the index in the first matching
     * field; text that matches nothing is ignored. My Store is recorded only when the isTab
     * resource is false.
     */
    private void recordPosition(String navText, int itemIndex) {
        try {
            if (navText.equals(getResources().getString(R.string.R_1000000000023)) && !getResources().getBoolean(R.bool.isTab)) {
                MY_STORE_POSITION_PHONE = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000005))) {
                SCHEDULE_POSITION = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000006))) {
                SCHEDULE_POSITION_PHONE = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000007))) {
                REQUESTS_POSITION = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000008))) {
                FORECAST_POSITION = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000009))) {
                WORKLOAD_POSITION = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000012))) {
                PREPLAN_POSITION = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000013))) {
                ROSTER_POSITION = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000014))) {
                TIMECARD_POSITION = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000024))) {
                DELEGATION_POSITION = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000015))) {
                WORK_PATTERN_POSITION = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000016))) {
                REPORTS_POSITION = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000017))) {
                CHANGE_UNIT_POSITION = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000018))) {
                SWITCH_STORE_POSITION = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000019))) {
                HELP_POSITION = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000020))) {
                ABOUT_POSITION = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000021))) {
                PROFILE_POSITION = itemIndex;
            } else if (navText.equals("ESS")) {
                ESS_POSITION = itemIndex;
            } else if (navText.equals("MyWork")) {
                MY_WORK_POSITION = itemIndex;
            } else if (navText.equals("QNote")) {
                Q_NOTE_POSITION = itemIndex;
            } else if (navText.equals("QChat")) {
                Q_CHAT_POSITION = itemIndex;
            } else if (navText.equals("QDoc")) {
                Q_DOCS_POSITION = itemIndex;
            } else if (navText.equals(getResources().getString(R.string.R_1000000000022))) {
                LOGOUT_POSITION = itemIndex;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Returns false on every path, so with INTEGRATE_MYWORK set the switch-store item is hidden.
     */
    private boolean hasIntegratedMyWork() {
        try {
            ArrayList<String> arrayList = new ArrayList<>();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return false;
    }
}
