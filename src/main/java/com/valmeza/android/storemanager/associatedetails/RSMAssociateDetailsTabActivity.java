/*
 * Shows one associate's details screen. It reads the schedule context and the associate from the
 * shared RSMGlobalData store and fills the header views. It then requests the associate's notes or
 * alerts from the server, depending on a function-authorization map. setupFragments builds the
 * list of pages, one tab per page, and the view pager; selecting a tab moves the pager and toggles
 * the schedule section. The email, SMS and print actions call the associate data service or
 * download a PDF report.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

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
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateAlertsData;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateNotesData;
import com.valmeza.android.storemanager.commons.DownloadTask;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMAssociateDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMReleaseUnitsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleCoreData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAssociateDetailsTabActivity extends RSMSuperActivity implements
        TabLayout.OnTabSelectedListener {

    /**
     * Used as the tag for every error logged from this activity.
     */
    static final String TAG = "$" + RSMAssociateDetailsTabActivity.class
            .getSimpleName() + "$";

    @Bind(R.id.ass_profile_img)
    ImageView mAssProfileImg;

    @Bind(R.id.tv_ass_associate_name)
    TextView mAssNameTV;

    @Bind(R.id.tv_ass_employee_id)
    TextView mAssEmpId;

    @Bind(R.id.tv_emp_staff_grp)
    TextView mEmpStaffGrpTV;

    @Bind(R.id.tv_emp_type)
    TextView mEmpType;

    @Bind(R.id.tv_worked_hrs)
    TextView mWorkedHrs;

    @Bind(R.id.tv_ass_hrs)
    TextView mAssHours;

    @Bind(R.id.tv_scheduled_hrs)
    TextView mScheduledHrs;

    @Bind(R.id.email_ll)
    LinearLayout emailLL;

    @Bind(R.id.print_ll)
    LinearLayout printLL;

    @Bind(R.id.sms_ll)
    LinearLayout smsLL;

    @Bind(R.id.associateSchLL)
    LinearLayout mAssociateSchLL;

    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;

    @Bind(R.id.tcViewPager)
    ViewPager mSchViewPager;

    @Bind(R.id.btn_emp_details_close)
    ImageButton mReqCloseBtn;

    @Bind(R.id.tv_released)
    TextView mReleased;

    /**
     * Read from the global store in onCreate before inflateDetails runs; every request and page
     * built here uses its person id.
     */
    private RSMSchActiveUsersData associate;

    /**
     * Read only by updateTabBadge, so the notes badge shows only if this list is filled before
     * setupTabs runs.
     */
    List<RSMAssociateNotesData> notes;

    /**
     * Taken from the launching intent; it is passed to the notes and open-shifts pages and is also
     * needed for the daily open-shifts tab.
     */
    private boolean detailsEditable;

    int selPos;

    /**
     * Forwarded unchanged to the notes page.
     */
    private int selectedPos;

    /**
     * Holds the pages in tab order; the pager adapter receives this same list, and the tab indexes
     * tested in onTabSelected refer to it.
     */
    ArrayList<PagerFragment> fragments;

    /**
     * When true, setupFragments builds only the profile and certifications pages.
     */
    private boolean workPattern = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so that initialiseZoomView can wrap it; the view it
        // returns is the one set as content.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.associate_details_tab, null, false);
        v = initialiseZoomView(v);
        setContentView(v);
        try {
            // This must run after setContentView, because the bound ids are looked up in the views
            // already in place.
            ButterKnife.bind(this);
            RSMUtility.setWindowDimens(this);
            fragments = new ArrayList <PagerFragment>(0);
            // If no schedule context is stored, the next line throws, and the catch only logs the
            // error.
            RSMScheduleContextData schData = (RSMScheduleContextData) RSMGlobalData.getInstance().get(
                    new ScheduleContextTypeToken(this).getType(), "SCHEDULE_CONTEXT_DATA");
            RSMScheduleCoreData schBasicDetails = schData.getSchBasicDetails();
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            // Without extras, these fields keep their defaults of 0 and false.
            if (extras != null) {
                selPos = extras.getInt("SEL_POS");
                detailsEditable = extras.getBoolean("IS_DETAILS_EDITABLE");
                selectedPos = extras.getInt("SELECTED_POS");
                workPattern = extras.getBoolean("WORKPATTERN");
            }
            associate = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(
                    new ActiveUsersTypeToken(this).getType(), "ASSOCIATE_DATA");
            // This runs before the network request, so the header is filled even if notes or
            // alerts never load.
            inflateDetails(schBasicDetails);
            Map<String, String> funcAuthorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AssociateDetailsFieldsTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // If notes may be read, the notes request is made; otherwise the alerts request is
            // made. An empty or missing map takes the alerts path.
            if(!(RSMUtility.isEmpty(funcAuthorizationMap)) && "Y".equals(funcAuthorizationMap.get(getString(R.string.ALLOW_NOTES_READ)))){
                showProgressBar();
                getAssociateNotes(funcAuthorizationMap);
            } else {
                showProgressBar();
                getAssociateAlerts(funcAuthorizationMap);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    protected void onRestart() {
        try {
            super.onRestart();
            TabLayout.Tab tab = mSchTabLayout.getTabAt(0);
            // Throws if no pages have been built yet; the catch then finishes the activity.
            PagerFragment fragment = fragments.get(0);
            if (tab != null && fragment != null) {
                // Selecting tab 0 returns the screen to the first page when the activity comes
                // back to the foreground.
                tab.select();
            }
        } catch (Exception e) {
            finish();
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.email_ll)
    void OnEmailClick() {
        sendEmail();
    }
    @OnClick(R.id.print_ll)
    void OnPrintClick() {
        // The report parameters go to the server as a query string, together with the selected
        // date and the auth token from the global store.
        Map<String, String> urlParams = new HashMap <String, String>();
        urlParams.put("fromESS", "N");
        urlParams.put("isFromStore", "true");
        urlParams.put("personId", String.valueOf(associate.getPersonId()));
        urlParams.put("showDetailedView", "N");
        urlParams.put("scheduleDate", RSMGlobalData.getInstance().getString("SELECTED_DATE"));
        urlParams.put("pageSize", "A4");
        urlParams.put("__g1476082976981__", "vOqKY3OaRh7U4yirR7BAKg");
        urlParams.put("authToken", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
        String urlParamStr = RSMUtility.getUrlParamStr(urlParams);
        String url = RSMStringManager.getServerUrl(this) + "ess/ess_schedule_report_pdf.jsp?" + urlParamStr;
        // The download is given the report name and the selected date together with the URL built
        // above.
        DownloadTask downloadTask = new DownloadTask(this, "ess_schedule_report", RSMGlobalData.getInstance().getString("SELECTED_DATE"));
        downloadTask.execute(url);
    }
    @OnClick(R.id.sms_ll)
    void OnSmsClick() {
        sendSms();
    }

    /**
     * This uses the same service and identifiers as sendEmail but a different callback,
     * DetailsSaveCallback.
     */
    private void sendSms(){
        try {
            showProgressBar();
            RSMAssociateDataServices service = RSMNetworkManager.createStringService(
                    RSMAssociateDataServices.class, RSMStringManager.getServerUrl(this), this);
            service.sendAssociateSms(RSMGlobalData.getInstance().getString(
                            "HOME_UNIT_ID"), RSMGlobalData.getInstance().getString(
                            "GEN_SHIFT_ID"), String.valueOf(associate.getPersonId()))
                    .enqueue(new DetailsSaveCallback(this));
        }catch (Exception e){
            // If building or enqueuing the call throws, no callback will ever run, so the progress
            // bar shown above is stopped here.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    private void sendEmail(){
        try {
            showProgressBar();
            RSMAssociateDataServices service = RSMNetworkManager.createStringService(
                    RSMAssociateDataServices.class, RSMStringManager.getServerUrl(this), this);
            service.sendAssociateEmail(RSMGlobalData.getInstance().getString(
                            "HOME_UNIT_ID"), RSMGlobalData.getInstance().getString(
                            "GEN_SHIFT_ID"), String.valueOf(associate.getPersonId()))
                    .enqueue(new DetailsResponseCallback(this));
        }catch (Exception e){
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_emp_details_close)
    void onCloseClick() {
        finish();
    }

    /**
     * Fills the header views from associate and the schedule's shifts, then loads the profile
     * image and sets the released-units text. Any exception is logged, which leaves the remaining
     * views untouched.
     */
    public void inflateDetails(RSMScheduleCoreData schBasicDetails) {
        try {
            Map<String, String> staffGrpMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AssociateDetailsParamsTypeToken(this).getType(), "STAFF_GROUP_MAP");
            // Sums the effective duration of each shift assigned to this associate; for example,
            // shifts of 240 and 180 give 420, which is converted for display.
            int workHrs = 0;
            for (RSMScheduleShiftsData shift : schBasicDetails.getmShiftsData()) {
                if (shift.getAssignedTo() == associate.getPersonId()) {
                    workHrs += shift.getEffectiveDuration();
                }
            }
            mScheduledHrs.setText(RSMUtility.getConvertedTimeForSchedule(workHrs));
            if (!RSMUtility.isStringNullOrEmpty(associate.getDisplayName())) {
                mAssNameTV.setText(associate.getDisplayName());
            }
            if (!RSMUtility.isStringNullOrEmpty(associate.getEmployeeId())) {
                mAssEmpId.setText(associate.getEmployeeId());
            }
            if (!RSMUtility.isStringNullOrEmpty(associate.getEmpType())) {
                mEmpType.setText(associate.getEmpType());
            }
            if (!RSMUtility.isStringNullOrEmpty(associate.getPrimaryStaffGroupId())) {
                // The primary staff group id is shown as its mapped name from STAFF_GROUP_MAP, not
                // as the raw id.
                mEmpStaffGrpTV.setText(staffGrpMap.get(String.valueOf(associate.getPrimaryStaffGroupId())));
            }
            // released units are collected across all days
            String units = "";
            // A productivity of zero leaves the view's text as it is in the layout.
            if (associate.getProductivity() != 0) {
                mAssHours.setText("" + associate.getProductivity());
            }
            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                if (!RSMUtility.isStringNullOrEmpty(associate.getProfileImageURL())) {
                    
                    // replaceFirst removes the first slash, so /img/a.png becomes img/a.png before
                    // it is joined to the server URL.
                    GlideUrl imageUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this), associate.getProfileImageURL().replaceFirst("\\/",""));
                    
                    Glide.with(this).load(imageUrl).asBitmap().centerCrop()
                            .into(new ProfileImageTarget(this, mAssProfileImg));
                } else {
                    if ("F".equals(associate.getGenderCd())) {
                        // setBackground was added in Jelly Bean, so older devices use
                        // setBackgroundDrawable instead.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            mAssProfileImg.setBackgroundDrawable(getResources().getDrawable(
                                    R.drawable.rsm_default_profile_pic_female));
                        } else {
                            mAssProfileImg.setBackground(getResources().getDrawable(
                                    R.drawable.rsm_default_profile_pic_female));
                        }
                    } else if ("M".equals(associate.getGenderCd())) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            mAssProfileImg.setBackgroundDrawable(getResources().getDrawable(
                                    R.drawable.rsm_default_profile_pic_male));
                        } else {
                            mAssProfileImg.setBackground(getResources().getDrawable(
                                    R.drawable.rsm_default_profile_pic_male));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            mAssProfileImg.setBackgroundDrawable(getResources().getDrawable(
                                    R.drawable.rsm_default_profile_pic_male));
                        } else {
                            mAssProfileImg.setBackground(getResources().getDrawable(
                                    R.drawable.rsm_default_profile_pic_male));
                        }
                    }
                }
            } else {
                mAssProfileImg.setVisibility(View.GONE);
            }
            Map<String, RSMDayInfoData> dayInfoDataMap = associate.getContextinfo().getDayInfoData();
            for (String day: dayInfoDataMap.keySet()){
                RSMDayInfoData dayInfoData = dayInfoDataMap.get(day);
                List<RSMReleaseUnitsData> releaseUnitsData =  dayInfoData.getReleaseUnits();
                if(!(RSMUtility.isListNullOrEmpty(releaseUnitsData)) && !"RELEASED_FROM".equals(dayInfoData.getEmployeeStatus())){
                    // A comma is needed before the first new unit of a day only if earlier days
                    // have already added units.
                    boolean showComma = !units.isEmpty();
                    for(RSMReleaseUnitsData releaseUnits : releaseUnitsData){
                        // Units already in the string are not added again; for example, days with
                        // units A,B and then B,C give "A, B, C".
                        if(!(units.contains(releaseUnits.getUnitId()))){
                            if(showComma)
                                units = units  + ", ";
                            units = units + releaseUnits.getUnitId();
                            showComma = true;
                        }
                    }
                    // The text is rewritten after each qualifying day and always holds the
                    // cumulative list.
                    mReleased.setText(getString(R.string.R_1000000000172) +" " +units);
                }else if(!(RSMUtility.isListNullOrEmpty(releaseUnitsData)) && "RELEASED_FROM".equals(dayInfoData.getEmployeeStatus())){
                    mReleased.setText(getString(R.string.R_1000000000173) + " " + associate.getHomeUnitId());
                    return;
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The request uses the home unit from RSMScheduleContextCommons and the GEN_SHIFT_ID from the
     * store. The authorization map is passed to the callback so that it is available when the
     * pages are built.
     */
    public void getAssociateNotes(final Map<String, String> funcAuthorizationMap) {
        try {
            RSMAssociateDataServices service = RSMNetworkManager.createStringService(
                    RSMAssociateDataServices.class, RSMStringManager.getServerUrl(this), this);
            service.getNotesForAssociate(RSMScheduleContextCommons.getHomeUnitIdFroAssociateTab(associate), RSMGlobalData.getInstance().getString(
                            "GEN_SHIFT_ID"), String.valueOf(associate.getPersonId()))
                    .enqueue(new NotesResponseCallback(this, funcAuthorizationMap));
        }catch (Exception e){
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Same request shape as getAssociateNotes, but it fetches alerts and uses
     * AlertsResponseCallback.
     */
    public void getAssociateAlerts(final Map<String, String> funcAuthorizationMap) {
        try {
            RSMAssociateDataServices service = RSMNetworkManager.createStringService(
                    RSMAssociateDataServices.class, RSMStringManager.getServerUrl(this), this);
            service.getAlertsForAssociate(RSMScheduleContextCommons.getHomeUnitIdFroAssociateTab(associate), RSMGlobalData.getInstance().getString(
                            "GEN_SHIFT_ID"), String.valueOf(associate.getPersonId()))
                    .enqueue(new AlertsResponseCallback(this, funcAuthorizationMap));
        }catch (Exception e){
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds the page list from workPattern, the authorization flags and the selected date, then
     * creates the tabs and the pager. Clearing the list first keeps a second call from adding the
     * same pages twice.
     */
    void setupFragments(Map<String, String> funcAuthorizationMap, List <RSMAssociateAlertsData> alerts) {
        try {
            fragments.clear();
            if (workPattern) {
                fragments.add(new RSMProfileFragment().newInstance(getString(R.string.R_1000000000021)));
                fragments.add(new RSMCertificationsFragment().newInstance(getString(R.string.R_1000000000081)));
            } else {
                fragments.add(new RSMProfileFragment().newInstance(getString(R.string.R_1000000000021)));
                fragments.add(new RSMCertificationsFragment().newInstance(getString(R.string.R_1000000000081)));
                fragments.add(new RSMAlertsFragment().newInstance(getString(R.string.R_1000000000082), associate, alerts));
                fragments.add(new RSMAssociateNotesFragment().newInstance(getString(R.string.R_1000000000095), associate, detailsEditable, selectedPos));
                // When authorized, the schedule page lands at index 4, after profile,
                // certifications, alerts and notes; onTabSelected relies on that position.
                if(!(RSMUtility.isEmpty(funcAuthorizationMap)) && "Y".equals(funcAuthorizationMap.get(getString(R.string.ALLOW_SCHEDULE_IND_READ)))) {
                    fragments.add(new RSMAssociateSchFragment().newInstance(getString(R.string.R_1000000000005), associate));
                }
                if(!(RSMUtility.isEmpty(funcAuthorizationMap)) && "Y".equals(funcAuthorizationMap.get(getString(R.string.ALLOW_EMP_AVLBLTY_EDIT)))) {
                    fragments.add(new RSMAssociateAvailFragment().newInstance(getString(R.string.R_1000000000051)));
                }
                // In weekly mode, open shifts are offered when the selected date's week starts no
                // earlier than the current week; detailsEditable is not checked in this branch.
                if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    Date selectedDate = sdf.parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
                    Date wkStart = RSMGlobalMethods.getWkStartDate(selectedDate);
                    // Both week starts are formatted as yyyyMMdd and parsed as integers. Because
                    // the digits run from year down to day, comparing the numbers orders them the
                    // same way as the dates.
                    int weekStartDateinput = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(wkStart));
                    Date curentDate = new Date();
                    Date curentwkStart = RSMGlobalMethods.getWkStartDate(curentDate);
                    int weekStartDatecurrent = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(curentwkStart));
                    if (weekStartDateinput >= weekStartDatecurrent) {
                        fragments.add(new RSMAssociateOpenShiftsFragment().newInstance(getString(R.string.R_1000000000119), String.valueOf(associate.getPersonId()), detailsEditable));
                    }
                } else {
                    SimpleDateFormat simpleDateFormatyyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    Date date = simpleDateFormatyyyyMMdd.parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
                    int selDateyyyyMMdd = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date));
                    Date currentDate = new Date();
                    int currentDateyyyyMMdd = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(currentDate));
                    // In daily mode, the selected date must be today or later, and the details
                    // must be editable.
                    if (selDateyyyyMMdd >= currentDateyyyyMMdd && detailsEditable) {
                        fragments.add(new RSMAssociateOpenShiftsFragment().newInstance(getString(R.string.R_1000000000119), String.valueOf(associate.getPersonId()), detailsEditable));
                    }
                }
                // The timecard page needs a non-empty map, the RTA_INTEGRATION flag, store-release
                // or exception-management read rights, and the show_timecard resource flag all at
                // once.
                if (!(RSMUtility.isEmpty(funcAuthorizationMap)) && RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && ("Y".equals(funcAuthorizationMap.get(getString(R.string.ALLOW_PROCESS_STORE_RELEASE_READ))) || "Y".equals(funcAuthorizationMap.get(getString(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ)))) && getResources().getBoolean(R.bool.show_timecard)) {
                    fragments.add(new RSMAssociateTimecardFragment().newInstance(getString(R.string.R_1000000000014)));
                }
            }
            // The tabs must exist before setupViewPager, because it selects tab 0 through
            // onTabSelected.
            setupTabs(fragments, alerts);
            setupViewPager(fragments);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    // Adds a tab for each fragment
    private void setupTabs(ArrayList<PagerFragment> fragments, List <RSMAssociateAlertsData> alerts) throws Exception {
        for (int iIndex = 0; iIndex < fragments.size(); iIndex++) {
            TabLayout.Tab tab = mSchTabLayout.newTab();

            // Each tab gets its own custom view with a title, a count and a badge row that stays
            // hidden unless updateTabBadge shows it.
            View view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView txttitle = (TextView) view.findViewById(R.id.tv_title);
            final TextView txtnotesCount = (TextView) view.findViewById(R.id.tv_count);
            final TableRow txtBadgeCount = (TableRow) view.findViewById(R.id.badgeCount);
            tab.setCustomView(view);
            txttitle.setText(fragments.get(iIndex).getTitle());

            // The badge is chosen by comparing the page title with the alerts and notes titles.
            updateTabBadge(fragments.get(iIndex).getTitle(), txtBadgeCount, txtnotesCount, alerts);
            mSchTabLayout.addTab(tab);

        }
        RSMStyle.getInstance().setTabInidicatorColor(this,mSchTabLayout);
        // The listener is added only after all tabs exist, so the automatic selection of the first
        // added tab does not reach onTabSelected before the pager has an adapter.
        mSchTabLayout.addOnTabSelectedListener(this);
    }

    private void updateTabBadge(String title, TableRow txtBadgeCount, TextView txtnotesCount, List<RSMAssociateAlertsData> alerts) {
        try {
            //for alerts
            if (title
                    .equals(getString(R.string.R_1000000000082))) {
                // The badge appears only for a non-empty alerts list; for example, three alerts
                // show "3".
                if (!RSMUtility.isEmpty(alerts) && alerts.size() != 0) {
                    txtBadgeCount.setVisibility(View.VISIBLE);
                    txtnotesCount.setText("" + alerts.size());
                }
            }
            //for notes
            if (title
                    .equals(getString(R.string.R_1000000000095))) {
                if (!RSMUtility.isEmpty(notes) && notes.size() != 0) {
                    txtBadgeCount.setVisibility(View.VISIBLE);
                    txtnotesCount.setText("" + notes.size());
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    // Adds the pages to the viewPager
    private void setupViewPager(ArrayList<PagerFragment> fragments) {
        // The adapter receives the activity's own list object, so pages are served in the same
        // order as the tabs.
        final TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(
                getSupportFragmentManager(), fragments);
        // Keeps one page on each side of the current page alive.
        mSchViewPager
                .setOffscreenPageLimit(1);
        mSchViewPager
                .setAdapter(tabPagerAdapter);
        mSchViewPager
                .addOnPageChangeListener(new TabPageChangeListener(this));
        // Called by hand because the listener was registered after the first tab was selected, so
        // it never saw that selection.
        onTabSelected(mSchTabLayout.getTabAt(0));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The last position sets the timecard flag; for any other position, the schedule section
        // is shown only at index 4 and the flag is cleared.
        if (tab.getPosition() == fragments.size() - 1) {
            RSMAssociateTimecardFragment.isTimecardSelected = true;
        } else {
            if(tab.getPosition() == 4) {
                mAssociateSchLL.setVisibility(View.VISIBLE);
            } else {
                mAssociateSchLL.setVisibility(View.GONE);
            }
            RSMAssociateTimecardFragment.isTimecardSelected = false;
        }
        // Moves the pager to the page with the same index as the tab.
        mSchViewPager
                .setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Serves pages from the prebuilt list instead of creating them in getItem.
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

        /**
         * Returns the instance already in the list at that position.
         */
        @Override
        public RSMSuperFragment getItem(int position) {
            return fragments.get(position);
        }

    }
}
