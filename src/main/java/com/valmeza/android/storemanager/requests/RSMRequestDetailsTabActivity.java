/*
 * Shows one staff request as a floating window. A header holds the associate, the request type
 * colour and the shift time, and a tabbed pager of detail fragments sits below it. onCreate reads
 * shared maps and login context from RSMGlobalData and the request from intent extras. It then
 * styles the header and starts an asynchronous status-list call. The package-level methods build
 * the fragment list and tabs, and store conflict, other-request and leave-balance data back into
 * RSMGlobalData. setTabCount reads these counts when tabs are created, so they must be stored
 * before addTabs runs. EventBus delivers error and badge events to this activity only between
 * onResume and onPause.
 */
package com.valmeza.android.storemanager.requests;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMRequestDataServices;
import com.valmeza.android.storemanager.requestcalendar.RSMAdvShiftDetailsFragment;
import com.valmeza.android.storemanager.requestcalendar.RSMAssignAdvertiseShiftFragment;
import com.valmeza.android.storemanager.requestcalendar.RSMViewOpenShiftDetails;
import com.valmeza.android.storemanager.requestcalendar.addrequest.RSMReqCalAddReqFragment;
import com.valmeza.android.storemanager.requestcalendar.addrequest.RSMReqCalConflictsFragment;
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
import com.valmeza.android.storemanager.requestcalendar.model.RSMDisplayError;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReasonPostData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchAssociateRequestDetailsPostData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * This class represents the Activity showing the details of a request in tabs
 *
 */
public class RSMRequestDetailsTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Log tag, passed to every ValmezaLogger.error call in this class.
     */
    static final String TAG = "$" + RSMRequestDetailsTabActivity.class.getSimpleName() + "$";
    @Bind(R.id.reqCalViewPager)
    RSMCustomViewPager mSchViewPager;
    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.btnReqCalTabClose)
    ImageButton mReqCloseBtn;
    @Bind(R.id.requestDetailsView)
    View mRequestDetailsView;
    @Bind(R.id.req_details_img)
    ImageView mProfileImg;
    @Bind(R.id.req_associate_name)
    TextView mAssociateName;
    @Bind(R.id.req_staff_grp_id_tv)
    TextView mStaffGrpId;
    @Bind(R.id.emp_type_tv)
    TextView mEmpType;
    @Bind(R.id.tvShiftTime)
    TextView mShitTimeTV;
    @Bind(R.id.requestTypeTV)
    TextView mRequestTypeTV;
    @Bind(R.id.back_btn)
    android.widget.ImageButton back_btn;
    Map<String, String> requestStatusMap;
    RSMWeeklyRequestData requestData;
    RSMRequestCalendarData calendarData;
    /**
     * Parsed from loginContextData in loadStatusList. fetchAssociateDetails reads the manager user
     * id from it, so loadStatusList must run first.
     */
    private JSONObject loginJson;
    /**
     * Read from the extras and handed unchanged to the details fragment in loadFragments.
     */
    private int requestCount;
    /**
     * Starts as the extras value. loadShiftFragments overwrites it from the request's start date.
     */
    private boolean detailsEditable;
    private String loginContextData;
    /**
     * Keyed by person id. inflateDetails fills the associate header only when the request's person
     * id is a key here.
     */
    private Map<Integer, RSMSchActiveUsersData> associateMap;
    private Map<String, String> staffGroupMap;
    private Map<String, String> employeeTypeMap;
    /**
     * Set only by inflateDetails. fetchAssociateDetails reads its employee id, so that call
     * throws, and only logs, when the person was not found.
     */
    private RSMSchActiveUsersData selectedAssociate;

    private List<RSMOthersReqData> otherRequests;

    /**
     * One list feeds both addTabs and the pager adapter, so tab i and page i always come from the
     * same fragment.
     */
    ArrayList<PagerFragment> pagerFragments = new ArrayList<>(0);

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        WindowManager.LayoutParams params;
        try {
            // The inflated layout goes through initialiseZoomView before setContentView.
            // ButterKnife.bind must follow setContentView, because it finds the views by id in the
            // content.
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            setContentView(initialiseZoomView(inflater.inflate(R.layout.activity_request, null, false)));
            ButterKnife.bind(this);

            // Each shared value is fetched with a type token plus a string key. The result is cast
            // to the expected map or string type.
            Type staffGroupMapType = new RequestDetailsTabStringMapTypeTokenA(this).getType();
            staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(staffGroupMapType, "STAFF_GROUP_MAP");

            Type loginContextType = new RequestDetailsTabStringTypeToken(this).getType();
            loginContextData = (String) RSMGlobalData.getInstance().get(loginContextType,
                    "LOGIN_CONTEXT_DATA");

            // Places the window using the screen size. For a screen 2000 px tall, the window is
            // 1620 px high (81%) with y set to 1000. Touching outside the window finishes the
            // activity.
            DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
            int width = displaymetrics.widthPixels;
            int height = displaymetrics.heightPixels;

            params = getWindow().getAttributes();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            params.y = height / 2;

            params.height = (int) (height * 0.81);
            setFinishOnTouchOutside(true);

            intent = getIntent();
            otherRequests = new ArrayList<>();
            Type type = new RequestDetailsTabStringMapTypeTokenB(this).getType();
            // loadStatusList, called below, replaces this map with an empty HashMap.
            requestStatusMap = (Map<String, String>) RSMGlobalData.getInstance().get(type, "REQUEST_STATUS_MAP");

            // With no extras, requestData stays null. applyRequestTypeStyle then throws, and the
            // catch below only logs it, so the header is never filled.
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                requestData = (RSMWeeklyRequestData) bundle.getSerializable("REQUEST_DETAILS_DATA");
                requestCount = bundle.getInt("REQUEST_COUNT");
                detailsEditable = bundle.getBoolean("IS_DETAILS_EDITABLE");
            }

            Type associateMapType = new RequestDetailsTabActiveUsersMapType(this).getType();
            associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(associateMapType,
                    "ASSOCIATE_MAP");

            Type employeeTypeMapType = new RequestDetailsTabStringMapTypeTokenC(this).getType();
            employeeTypeMap = (Map<String, String>) RSMGlobalData.getInstance().get(employeeTypeMapType, "EMPLOYEE_TYPE_MAP");
            // Steps run in order: the status list call (which also parses loginJson), then the
            // type label and colour, then the associate header.
            loadStatusList();
            applyRequestTypeStyle(requestData.getRequestType());
            inflateDetails();

        } catch (Exception e) {
            // Any failure here is only logged. The activity stays open with whatever setup had
            // finished.
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Fills the header from requestData in one of three ways. A person id of 0 shows the shift
     * time and the request's own staff group. A known person shows associate details. An unknown
     * person leaves the header as the layout defines it.
     */
    private void inflateDetails() throws Exception {
        try {
            if (requestData != null) {
                if (requestData.getPersonId() == 0) {
                    // The integer yyyyMMdd key is parsed and shown as the short weekday and day of
                    // month, with the converted start–end time on a second line.
                    Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(requestData.getStartDateSkey()));
                    mShitTimeTV.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date) + "\n"
                            + RSMUtility.getConvertedTime(requestData.getStartTime(), requestData.getEndTime(), this));

                    if (!RSMStringManager.isStringNullOrEmpty(requestData.getStaffGrpId())) {
                        mStaffGrpId.setText(RSMUtility.convertFirstLetterToCaps(requestData.getStaffGrpId()));
                    }
                } else if (associateMap.containsKey(requestData.getPersonId())) {
                    selectedAssociate = associateMap.get(requestData.getPersonId());

                    // Advertise requests show the shift time instead of employee type and staff
                    // group.
                    if ("AD".equals(requestData.getRequestType())) {
                        mEmpType.setVisibility(View.GONE);
                        mStaffGrpId.setVisibility(View.GONE);
                        mShitTimeTV.setVisibility(View.VISIBLE);

                        if (!RSMStringManager.isStringNullOrEmpty(selectedAssociate.getDisplayName()))
                            mAssociateName.setText(selectedAssociate.getDisplayName());

                        Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(requestData.getStartDateSkey()));
                        mShitTimeTV.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date) + "\n"
                                + RSMUtility.getConvertedTime(requestData.getStartTime(), requestData.getEndTime(), this));

                    } else {
                        mShitTimeTV.setVisibility(View.GONE);
                        mEmpType.setVisibility(View.VISIBLE);
                        mStaffGrpId.setVisibility(View.VISIBLE);
                        if (!RSMStringManager.isStringNullOrEmpty(selectedAssociate.getDisplayName()))
                            mAssociateName.setText(selectedAssociate.getDisplayName());

                        // The staff group and employee type are resolved through the shared maps.
                        // A missing key yields null text, which leaves the TextView empty.
                        if (!RSMStringManager.isStringNullOrEmpty(selectedAssociate.getPrimaryStaffGroupId()))
                            mStaffGrpId.setText(staffGroupMap.get(String.valueOf(selectedAssociate.getPrimaryStaffGroupId())));

                        mEmpType.setText(employeeTypeMap.get(selectedAssociate.getEmpType()));
                    }

                    // Profile images appear only when the global SHOW_PROFILE_ICON flag is on;
                    // otherwise the image view is hidden.
                    if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {

                        if (!RSMStringManager.isStringNullOrEmpty(selectedAssociate.getProfileImageURL())) {
                            // replaceFirst drops the first '/' in the stored path, so "/img/a.png"
                            // becomes "img/a.png". The result is joined to the server URL.
                            GlideUrl url = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this), selectedAssociate.getProfileImageURL().replaceFirst("\\/", ""));
                            Glide.with(this)
                                    .load(url)
                                    .asBitmap()
                                    .centerCrop()
                                    .into(new ProfileImageTarget(this, mProfileImg));
                        } else {
                            // With no image URL, a default picture is chosen by gender code. "F"
                            // gets the female picture; "M" and any other code, including null, get
                            // the male one.
                            if ("F".equals(selectedAssociate.getGenderCd())) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                    mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
                                } else {
                                    mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
                                }
                            } else if ("M".equals(selectedAssociate.getGenderCd())) {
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
                        mProfileImg.setVisibility(View.GONE);
                    }
                }

            } else {
                // A null request hides the profile image and leaves every other header view
                // unchanged.
                mProfileImg.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Shows a badge only for the three tab titles matched against string resources. The response
     * count comes from requestData. The conflict and other-request counts are read from
     * RSMGlobalData at the moment the tab is built. Other titles keep the badge visibility set in
     * the layout.
     */
    private void setTabCount(String title, TableRow count, TextView countTV) throws Exception {
        try {
            if (requestData != null) {
                if (title.equals(getString(R.string.R_1000000000211))) {
                    count.setVisibility(View.VISIBLE);
                    countTV.setText(String.valueOf(requestData.getNumOfResponses()));
                } else if (title.equals(getString(R.string.R_1000000000128))) {
                    count.setVisibility(View.VISIBLE);
                    countTV.setText(String.valueOf(RSMGlobalData.getInstance().getInt("CONFLICT_COUNT")));
                } else if (title.equals(getString(R.string.R_1000000000129))) {
                    count.setVisibility(View.VISIBLE);
                    countTV.setText(String.valueOf(RSMGlobalData.getInstance().getInt("OTHERS_REQUEST_COUNT")));
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Runs on the main thread. It moves the pager to the conflicts tab and gives that fragment's
     * conflict list a red border.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AVPError(RSMDisplayError error) {
        try {
            // The conflicts page is looked up by type, falling back to page 1. If no conflicts
            // fragment is there, the cast throws and the error is only logged.
            int conflictsIndex = 1;
            for (int i = 0; i < pagerFragments.size(); i++) {
                if (pagerFragments.get(i) instanceof RSMReqCalConflictsFragment) {
                    conflictsIndex = i;
                    break;
                }
            }
            onTabSelected(mSchTabLayout.getTabAt(conflictsIndex));
            ((RSMReqCalConflictsFragment) pagerFragments.get(conflictsIndex)).avpconflicts_list.setBackground(getResources().getDrawable(R.drawable.border_red));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Both close paths reset the static edit flag before finishing. onDestroy resets it again, so
     * the flag is cleared on every exit path, including touch outside.
     */
    @OnClick(R.id.back_btn)
    void onBackBtnClick() {
        RSMRequestDetailsFragment.FROM_REQ_CALENDAR_EDIT = false;
        finish();
    }

    @OnClick(R.id.btnReqCalTabClose)
    void onCloseButtonClick() {
        RSMRequestDetailsFragment.FROM_REQ_CALENDAR_EDIT = false;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets both static flags on destroy so that they do not carry over after this activity
        // closes.
        RSMReqCalAddReqFragment.FROM_REQ_CALENDAR_ADD = false;
        RSMRequestDetailsFragment.FROM_REQ_CALENDAR_EDIT = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The isRegistered checks keep register and unregister balanced, since EventBus rejects a
        // second registration. Events posted while paused are not delivered here.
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
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab selection drives the pager. The pager-to-tab direction is handled by the listener
        // added in setupViewPager.
        mSchViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab arg0) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab arg0) {
    }

    /**
     * A position outside the tab range gives a null tab, and the event is ignored. Tabs made by
     * addTabs always have a custom view containing tv_count.
     */
    @Subscribe
    public void updateBadgeCount(BadgeEvent event) throws Exception {
        try {
            TabLayout.Tab tab = mSchTabLayout.getTabAt(event.getPosition());
            if (tab != null) {
                View customView = tab.getCustomView();
                TextView tv = customView.findViewById(R.id.tv_count);
                tv.setText(String.valueOf(event.getCount()));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds the day-off and time-off tabs. A details tab comes first. For DO with
     * SHOW_HOLIDAY_HRS, the holiday-hours fragment follows it and is also handed to the details
     * fragment. Conflicts, others, trend and leave balance come after. A DO with holiday hours
     * gives 6 tabs with conflicts at index 2, and a TO gives 5 with conflicts at index 1. That is
     * why AVPError searches for the conflicts tab by type.
     */
    final void loadFragments() throws Exception {
        pagerFragments.clear();

        if ("DO".equals(requestData.getRequestType())) {
            RSMSelectHolidayHoursFragment fragment = RSMSelectHolidayHoursFragment.newInstance(getString(R.string.R_1000000001282));
            if (RSMGlobalData.getInstance().getBoolean("SHOW_HOLIDAY_HRS")) {
                pagerFragments.add(new RSMRequestDetailsFragment().newInstance(getString(R.string.R_1000000000092), requestData, requestCount, fragment));
                pagerFragments.add(fragment);
            } else {
                pagerFragments.add(new RSMRequestDetailsFragment().newInstance(getString(R.string.R_1000000000092), requestData, requestCount, null));
            }
        } else if ("TO".equals(requestData.getRequestType())) {
            pagerFragments.add(new RSMRequestDetailsFragment().newInstance(getString(R.string.R_1000000000092), requestData, requestCount, null));
        }

        pagerFragments.add(new RSMReqCalConflictsFragment().newInstance(getString(R.string.R_1000000000128)));
        pagerFragments.add(new RSMOthersReqFragment().newInstance(getString(R.string.R_1000000000129), requestData));
        pagerFragments.add(new RSMTrendRequestFragment().newInstance(getString(R.string.R_1000000000130), requestData));
        pagerFragments.add(new RSMLeaveBalanceFragment().newInstance(getString(R.string.R_1000000000131), requestData));
        // Tabs are added before the pager is set up, so setupViewPager can select tab 0.
        addTabs(pagerFragments);
        setupViewPager(pagerFragments);
        stopProgressBar("");
    }

    /**
     * The adapter holds this same list object. Selecting tab 0 moves the pager to the first page.
     */
    private void setupViewPager(ArrayList<PagerFragment> fragments) throws Exception {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mSchViewPager.setOffscreenPageLimit(0);
        mSchViewPager.setAdapter(adapter);
        mSchViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        onTabSelected(mSchTabLayout.getTabAt(0));
    }

    /**
     * Requests the values for two code types in the user's locale. The locale comes from the login
     * JSON parsed here. The response goes to RequestStatusCallback. A parse or setup failure is
     * only logged.
     */
    private void loadStatusList() throws Exception {
        try {
            requestStatusMap = new HashMap<>();
            loginJson = new JSONObject(loginContextData);

            RSMReasonPostData postData = new RSMReasonPostData();
            ArrayList<Object> typeList = new ArrayList<>();
            typeList.add("RWS_REQ_TYPE_CD");
            typeList.add("RWS_REQ_STATUS");
            postData.setType(typeList);

            RSMRequestCalendarServices requestService =
                    RSMNetworkManager.createStringService(RSMRequestCalendarServices.class,
                            RSMStringManager.getServerUrl(this), this);

            requestService.getStatusList(loginJson.getString("locale"),
                    postData.getType()).enqueue(new RequestStatusCallback(this));

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds the shift tabs: details first, an open-shift tab only for AV, then the
     * assign/advertise tab. An AV request gives 3 tabs; any other type gives 2.
     */
    final void loadShiftFragments() throws Exception {
        try {
            pagerFragments.clear();
            Date startDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(requestData.getStartDateSkey()));
            // Today's date is formatted and re-parsed to drop the time of day. A request starting
            // today therefore compares equal (0) and stays editable, while one that started
            // yesterday is read-only.
            Date currDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));

            detailsEditable = (startDate.compareTo(currDate) >= 0);

            pagerFragments.add(new RSMAdvShiftDetailsFragment().newInstance(getString(R.string.R_1000000000092), requestData, null, detailsEditable, null, false));

            if ("AV".equals(requestData.getRequestType())) {
                pagerFragments.add(new RSMViewOpenShiftDetails().newInstance(getString(R.string.R_1000000001071), requestData, null, detailsEditable, null));
            }

            pagerFragments.add(new RSMAssignAdvertiseShiftFragment().newInstance(getString(R.string.R_1000000000211), requestData, detailsEditable));

            addTabs(pagerFragments);
            setupViewPager(pagerFragments);
        } catch (Exception e) {
            ValmezaLogger.error(this.TAG, e);
        }
    }

    /**
     * Sets the type label and picks a background colour per request code, with white for any
     * unknown code. A null code makes the String switch throw.
     */
    private void applyRequestTypeStyle(String requestType) throws Exception {
        mRequestTypeTV.setText(RSMUtility.getRequestType(requestType, this));
        switch (requestType) {
            case "TO":
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(this, R.color.rsm_reqCal_time_off_view));
                break;
            case "DO":
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(this, R.color.rsm_reqCal_day_off_view));
                break;
            case "AD":
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(this, R.color.rsm_reqCal_advertise_view));
                break;
            case "AB":
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(this, R.color.rsm_reqCal_availability_view));
                break;
            case "EW":
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(this, R.color.rsm_reqCal_extra_work_view));
                break;
            case "SW":
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(this, R.color.rsm_reqCal_swap_shift_view));
                break;
            case "AV":
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(this, R.color.rsm_reqCal_available_shift_view));
                break;
            default:
                mRequestDetailsView.setBackgroundColor(ContextCompat.getColor(this, R.color.rsm_white_color));
                break;
        }
    }

    /**
     * Sends a single detail request asking for conflicts, other requests, durations, special days,
     * balances, reason codes and trends. DO passes -1 for both times. TO passes the request's own
     * times. Any other type sets no dates or times and sends an empty category list. The response
     * goes to RequestDetailsTabCalendarCallback.
     */
    final void fetchAssociateDetails() throws Exception {
        try {
            showProgressBar();

            RSMFetchAssociateRequestDetailsPostData data = new RSMFetchAssociateRequestDetailsPostData();
            data.setUnitId(requestData.getUnitId());

            List<String> categoriesList = new ArrayList<>();

            if ("DO".equals(requestData.getRequestType())) {
                data.setEffDate(requestData.getStartDateSkey());
                data.setEndDate(requestData.getEndDateSkey());
                data.setStartTime(-1);
                data.setEndTime(-1);
                categoriesList.add("DO");

            } else if ("TO".equals(requestData.getRequestType())) {
                data.setEffDate(requestData.getStartDateSkey());
                data.setEndDate(requestData.getEndDateSkey());
                int startTime = requestData.getStartTime();
                int endTime = requestData.getEndTime();

                data.setStartTime(startTime);
                data.setEndTime(endTime);
                categoriesList.add("TO");

            }
            data.setFetchOtherRequests(true);
            data.setFetchConflicts(true);
            data.setFetchDuration(true);
            data.setFetchSpecialDays(true);
            data.setFetchAllBalances(true);
            data.setFetchAllReasonCodes(true);
            data.setFetchEligibleReasonCodes(true);
            data.setPersonId(requestData.getPersonId());
            data.setReasonCd(requestData.getReason());
            data.setRequestorEmpId(selectedAssociate.getEmployeeId());

            // This needs loginJson from loadStatusList and selectedAssociate from inflateDetails.
            // If either is null, the method throws into the catch below.
            data.setManagerUserId(loginJson.getJSONObject("userBasicDetails").getString("userId"));
            data.setRequestTypeCategories(categoriesList);
            data.setFetchRequestsTrends(true);
            data.setRequestNo(requestData.getRequestNo());

            // The reporting-hierarchy filter is read from shared data and sent as the lookup
            // filter.
            RSMFetchRequestCalendarFilterPostData postData = (RSMFetchRequestCalendarFilterPostData) RSMGlobalData.getInstance().get(
                    new CalendarFilterTypeToken(this).getType(),
                    "REQUEST_FILTER_DATA_FOR_REPORTING_HIERARCHY");

            data.setRequestsLookupFilter(postData);

            RSMRequestDataServices detailservice =
                    RSMNetworkManager.createStringService(RSMRequestDataServices.class,
                            RSMStringManager.getServerUrl(this), this);

            detailservice.getAssociateDetailsCode(data).enqueue(new RequestDetailsTabCalendarCallback(this));


        } catch (Exception e) {
            // If building or sending fails, the progress bar shown at the start is stopped here.
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * This Method sets up the Tab Layout
     */
    private void addTabs(ArrayList<PagerFragment> fragments) throws Exception {
        // Each fragment gets a fresh custom_tab view with its title and badge. The badge is filled
        // before the tab is added, so counts must already be in RSMGlobalData.
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = mSchTabLayout.newTab();
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View view = layoutInflater.inflate(R.layout.custom_tab, null);
            TextView textViewTitle = view.findViewById(R.id.tv_title);
            TextView countTV = view.findViewById(R.id.tv_count);
            TableRow count = view.findViewById(R.id.badgeCount);

            tab.setCustomView(view);
            textViewTitle.setText(fragments.get(i).getTitle());
            setTabCount(fragments.get(i).getTitle(), count, countTV);
            mSchTabLayout.addTab(tab);
        }

        // The indicator colour and the selection listener are set once, after all tabs exist.
        RSMStyle.getInstance().setTabInidicatorColor(this, mSchTabLayout);
        mSchTabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Resets the stored count to 0 first. Then it keeps only DO and TO requests from other people.
     * For example, a list holding the same person's request, another person's DO and another
     * person's EW gives a count of 1. An empty or null list leaves the count at 0, and the stored
     * OTHER_REQUEST_DATA list untouched.
     */
    final void updateOtherRequests(RSMRequestCalendarData calendarData) throws Exception {
        RSMGlobalData.getInstance().setInt("OTHERS_REQUEST_COUNT", 0);
        otherRequests = new ArrayList<>();
        List<RSMOthersReqData> otherReqList = calendarData.getOtherRequests();
        if (!RSMStringManager.isEmpty(otherReqList)) {
            for (int i = 0; i < otherReqList.size(); i++) {
                if (otherReqList.get(i).getPersonId() != requestData.getPersonId()) {
                    if (otherReqList.get(i).getRequestType().equals("DO") || otherReqList.get(i).getRequestType().equals("TO")) {
                        addOtherReqDataToList(otherReqList.get(i));
                    }
                }
            }
            RSMGlobalData.getInstance().setInt("OTHERS_REQUEST_COUNT", otherRequests.size());
            RSMGlobalData.getInstance().put(new RequestDetailsTabOthersReqListType(this).getType(),
                    "OTHER_REQUEST_DATA", otherRequests);

        }
    }

    /**
     * This Method adds the other requests data to the other requests list
     *
     * @param otherReqData the other request to copy into the list
     */
    public void addOtherReqDataToList(RSMOthersReqData otherReqData) throws Exception {
        // Repeats the person and type filter, so callers outside updateOtherRequests get the same
        // rules. Fields are copied into a new object, so the stored list does not share instances
        // with the response.
        if (requestData.getPersonId() != otherReqData.getPersonId()) {
            RSMOthersReqData data = new RSMOthersReqData();
            data.setPersonId(otherReqData.getPersonId());
            data.setUnitId(otherReqData.getUnitId());
            data.setEmployeeName(otherReqData.getEmployeeName());
            data.setEmployeeHomeDeptId(otherReqData.getEmployeeHomeDeptId());
            data.setRequestNo(otherReqData.getRequestNo());
            data.setRequestType(otherReqData.getRequestType());
            data.setRequestStatus(otherReqData.getRequestStatus());
            data.setRequestedBy(otherReqData.getRequestedBy());
            data.setStartDateSkey(otherReqData.getStartDateSkey());
            data.setEndDateSkey(otherReqData.getEndDateSkey());
            data.setStartTime(otherReqData.getStartTime());
            data.setEndTime(otherReqData.getEndTime());
            data.setDuration(otherReqData.getDuration());
            data.setNumOfResponses(otherReqData.getNumOfResponses());
            data.setPermTempInd(otherReqData.getPermTempInd());
            data.setPublicHoliday(otherReqData.getPublicHoliday());
            data.setRequestedDateTime(otherReqData.getRequestedDateTime());
            data.setApprovedDeclinedDateTime(otherReqData.getApprovedDeclinedDateTime());
            data.setComment(otherReqData.getComment());
            data.setReason(otherReqData.getReason());
            data.setApprovedDeclinedBy(otherReqData.getApprovedDeclinedBy());
            data.setShiftSeqNo(otherReqData.getShiftSeqNo());
            data.setUnitSkey(otherReqData.getUnitSkey());
            data.setWeekInd(otherReqData.getWeekInd());
            data.setIterationType(otherReqData.getIterationType());
            data.setStaffGrpId(otherReqData.getStaffGrpId());
            data.setDueDate(otherReqData.getDueDate());
            data.setGenShiftId(otherReqData.getGenShiftId());

            if (otherReqData.getRequestType().equals("DO") || otherReqData.getRequestType().equals("TO")) {
                otherRequests.add(data);
            }
        }
    }

    /**
     * The conflict count is the sum of the sizes of the shift, special-day and AVP lists. For
     * example, 2 shift conflicts, no special days and 1 AVP conflict give 3. In that case
     * EVENT_CONFLICT_DATA is removed. Each empty list removes its key, so stale data from an
     * earlier request does not remain.
     */
    final void updateConflictCounts(RSMRequestCalendarData calendarData) throws Exception {
        int count = 0;
        if (!RSMUtility.isEmpty(calendarData.getShiftConflicts())) {
            count = count + calendarData.getShiftConflicts().size();
            RSMGlobalData.getInstance().put(new RequestDetailsTabConflictsListType(this).getType(),
                    "SHIFT_CONFLICT_DATA", calendarData.getShiftConflicts());
        } else {
            RSMGlobalData.getInstance().remove("SHIFT_CONFLICT_DATA");
        }

        if (!RSMUtility.isEmpty(calendarData.getSpecialDays())) {
            count = count + calendarData.getSpecialDays().size();
            RSMGlobalData.getInstance().put(new RequestDetailsTabStoreDataListType(this).getType(),
                    "EVENT_CONFLICT_DATA", calendarData.getSpecialDays());
        } else {
            RSMGlobalData.getInstance().remove("EVENT_CONFLICT_DATA");
        }

        if (!RSMUtility.isEmpty(calendarData.getAvpConflicts())) {
            count = count + calendarData.getAvpConflicts().size();
            RSMGlobalData.getInstance().put(new RequestDetailsTabAvpConflictsListType(this).getType(),
                    "AVP_CONFLICT_DATA", calendarData.getAvpConflicts());
        } else {
            RSMGlobalData.getInstance().remove("AVP_CONFLICT_DATA");
        }

        RSMGlobalData.getInstance().setInt("CONFLICT_COUNT", count);
    }

    final void updateLeaveBalance(RSMRequestCalendarData calendarData) throws Exception {
        // Stores the balances when present and removes the key otherwise, the same pattern as
        // updateConflictCounts.
        if (!RSMUtility.isEmpty(calendarData.getEmployeeAccrualBalanceBO())) {
            RSMGlobalData.getInstance().put(new RequestDetailsTabLeaveBalanceListType(this).getType(),
                    "LEAVE_BALANCE_LIST", calendarData.getEmployeeAccrualBalanceBO());
        } else {
            RSMGlobalData.getInstance().remove("LEAVE_BALANCE_LIST");
        }
    }


    /**
     * Serves pages straight from the activity's pagerFragments list. getItem returns the stored
     * instance rather than creating a new one.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> pagerFragments;

        public TabPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
            super(fm);
            this.pagerFragments = fragments;
       }

        @Override
        public RSMSuperFragment getItem(int index) {
            return pagerFragments.get(index);
       }

        @Override
        public int getCount() {
            return pagerFragments.size();
       }
    }
}
