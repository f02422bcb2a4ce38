/*
 * Shows one associate's day-off or time-off request to a manager as three tabbed pages: request
 * details, conflicts and other requests. onCreate reads the request from intent extras and shared
 * state in the RSMGlobalData singleton, fills the header, and sends an asynchronous details
 * request whose reply goes to ReasonCodesCallback. handleCalendarData, updateOtherRequests and
 * initPages are not called in this class, so the reply handler must call them to fill the conflict
 * data, other-request data, balances and pages. Counts and lists are kept in RSMGlobalData under
 * string keys, and the tab badges read them back from there. The first page also receives edit
 * toggles and reason changes, and EventBus events rebuild the badges or jump to the conflicts page
 * while the activity is resumed.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.valmeza.android.storemanager.dataservices.RSMRequestDataServices;
import com.valmeza.android.storemanager.requestcalendar.model.BadgeEvent;
import com.valmeza.android.storemanager.requestcalendar.model.ChangeReasonListner;
import com.valmeza.android.storemanager.requestcalendar.model.EditButtonClickListner;
import com.valmeza.android.storemanager.requestcalendar.model.RSMDisplayError;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReasonData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestType;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchAssociateRequestDetailsPostData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RSMRequestDetailsTabActivityPhone extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {
    static final String TAG = "$" + RSMRequestDetailsTabActivityPhone.class.getSimpleName() + "$";
    /**
     * Extra key that onActivityResult reads the updated request from.
     */
    public static final String REQUEST_DATA = "RequestData";
    /**
     * Static, so every instance shares it and it outlives the activity; onCreate replaces it only
     * when the launching intent has extras.
     */
    public static RSMWeeklyRequestData requestData;
    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.tcViewPager)
    ViewPager mSchViewPager;
    /**
     * Order is fixed by initPages: index 0 is the details page, index 1 conflicts and index 2
     * other requests. onSavepressed and AVPError cast by index.
     */
    public ArrayList<PagerFragment> pageList;
    @Bind(R.id.btn_edit)
    TextView btn_edit;
    @Bind(R.id.btn_save)
    TextView btn_save;
    @Bind(R.id.ib_edit_button)
    ImageButton ib_edit_button;
    /**
     * Toggled by onEditpressed; onTabSelected uses it to decide whether the edit icon shows.
     */
    private boolean editMode = false;
    private RSMSchActiveUsersData associateData;
    @Bind(R.id.img_associate)
    ImageView img_associate;
    @Bind(R.id.tv_associate_name)
    TextView tv_associate_name;
    @Bind(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    private JSONObject userDetailsJson;
    /**
     * Both listeners are set to the details page in initPages and stay null until it runs.
     */
    private ChangeReasonListner reasonListener;
    private EditButtonClickListner editListener;
    @Bind(R.id.llRequestReason)
    LinearLayout llRequestReason;
    @Bind(R.id.tv_reason_name)
    TextView tv_reason_name;
    @Bind(R.id.tv_title_request)
    TextView tv_title_request;

    /**
     * Set from the server reply in handleCalendarData; it is null until then and is passed as-is
     * to the balance screen.
     */
    private List<RSMLeaveBalanceData> leaveBalanceList;
    private List<RSMOthersReqData> othersRequestList;
    /**
     * Static and not assigned in this class; buildReasonList iterates it, so it must be set before
     * reason codes are loaded.
     */
    public static List<RSMRequestType> allReasonCodes;
    private ArrayList<RSMReasonData> reasonDataList;
    private List<String> reasonDescriptions;
    /**
     * Maps a reason code to its description, built from rwsReasonCodes.
     */
    private HashMap<String, String> reasonCodeMap;
    private List<String> rtaReasonCodes;
    private List<RSMRequestType> rwsReasonCodes;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            // The inflated layout is wrapped by initialiseZoomView before it becomes the content
            // view, and ButterKnife.bind must come after setContentView so the views can be found.
            View root = initialiseZoomView(inflater.inflate(R.layout.request_details_tab_phone, null, false));
            setContentView(root);
            ButterKnife.bind(this);
            // The reason row stays hidden unless buildReasonList finds the request's reason among
            // the codes for its category.
            llRequestReason.setVisibility(View.GONE);
            reasonDataList = new ArrayList<>();
            reasonDescriptions = new ArrayList<>();
            reasonCodeMap = new HashMap<>();
            Bundle extras = getIntent().getExtras();
            // Clears conflict and other-request data left by an earlier details screen, then both
            // counts are reset to 0 so badges start empty until the reply arrives.
            removeGlobalData();
            othersRequestList = new ArrayList<>();
            showProgressBar();
            RSMGlobalData.getInstance().setInt("CONFLICT_COUNT", 0);
            RSMGlobalData.getInstance().setInt("OTHERS_REQUEST_COUNT", 0);
            pageList = new ArrayList<PagerFragment>(0);
            // The login context is a JSON string whose userBasicDetails object later supplies
            // unitId and userId; a parse failure jumps to the catch and skips the fetch.
            String loginContext = ((String) RSMGlobalData.getInstance().get(new StringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA"));
            userDetailsJson = new JSONObject(loginContext);
            if (extras != null) {
                requestData = (RSMWeeklyRequestData) extras.getSerializable("REQUEST_DETAILS_DATA");
                // The reason code starts out equal to the reason field.
                requestData.setReasonCode(requestData.getReason());
            }
            // Only "DO" gets the day-off title; any other type is shown and stored in REQUEST_TYPE
            // as "TO".
            if ("DO".equals(requestData.getRequestType())) {
                tv_title_request.setText(this.getResources().getString(R.string.R_1000000000052) + " " + getResources().getString(R.string.R_1000000000092));
                RSMGlobalData.getInstance().setString("REQUEST_TYPE", "DO");
            } else {
                tv_title_request.setText(this.getResources().getString(R.string.R_1000000000050) + " " + getResources().getString(R.string.R_1000000000092));
                RSMGlobalData.getInstance().setString("REQUEST_TYPE", "TO");
            }
            Map<Integer, RSMSchActiveUsersData> associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new UserMapTypeToken(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
            // The associate is looked up by the request's personId; the image, name and the post
            // data's employee id below all come from it.
            associateData = associateMap.get(requestData.getPersonId());
            if (requestData.isEditAllowedToCurrentUser()) {
                ib_edit_button.setVisibility(View.VISIBLE);
            } else {
                ib_edit_button.setVisibility(View.GONE);
            }
            // When the profile icon is off, the image view is hidden; otherwise the server image
            // is loaded, or a placeholder is used when there is no URL.
            boolean showProfile = RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON");
            if (showProfile) {
                if (!(RSMStringManager.isStringNullOrEmpty(associateData.getProfileImageURL()))) {
                    // replaceFirst removes the first slash, so "/img/a.png" becomes "img/a.png"
                    // before it is joined to the server URL.
                    GlideUrl imageUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(this), associateData.getProfileImageURL().replaceFirst("\\/", ""));
                    Glide.with(this).load(imageUrl).asBitmap().centerCrop().into(new AssociateImageTarget(this, img_associate));
                } else {
                    // "F" gets the female placeholder; "M" and every other value, null included,
                    // get the male one.
                    if ("F".equals(associateData.getGenderCd())) {
                        img_associate.setImageResource(R.drawable.rsm_default_profile_pic_female);
                    } else if ("M".equals(associateData.getGenderCd())) {
                        img_associate.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    } else {
                        img_associate.setImageResource(R.drawable.rsm_default_profile_pic_male);
                    }
                }
            } else {
                img_associate.setVisibility(View.GONE);
            }
            if (!RSMStringManager.isStringNullOrEmpty(associateData.getDisplayName())) {
                tv_associate_name.setText(associateData.getDisplayName());
            }

            // Runs last because it needs userDetailsJson, requestData and associateData from the
            // steps above.
            fetchAssociateRequestDetails();

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    //region API Call
    private void fetchAssociateRequestDetails() throws Exception {
        try {
            RSMFetchAssociateRequestDetailsPostData postData = new RSMFetchAssociateRequestDetailsPostData();
            String unitId = userDetailsJson.getJSONObject("userBasicDetails").getString("unitId");
            postData.setUnitId(unitId);
            List tmOffReasonCodeList = (List) RSMGlobalData.getInstance().get(new StringListTypeToken(this).getType(), "CATEGORY_ID_LIST");

            // For "DO" both times are sent as -1; for "TO" the request's own times are sent. Any
            // other type leaves dates and times unset.
            if ("DO".equals(requestData.getRequestType())) {
                postData.setEffDate(requestData.getStartDateSkey());
                postData.setEndDate(requestData.getEndDateSkey());
                postData.setStartTime(-1);
                postData.setEndTime(-1);

            } else if ("TO".equals(requestData.getRequestType())) {
                postData.setEffDate(requestData.getStartDateSkey());
                postData.setEndDate(requestData.getEndDateSkey());
                int startTime = requestData.getStartTime();
                int endTime = requestData.getEndTime();
                postData.setStartTime(startTime);
                postData.setEndTime(endTime);
            }
            // These flags ask for every related section in one reply: other requests, conflicts,
            // duration, special days, balances, reason codes and trends.
            postData.setFetchOtherRequests(true);
            postData.setFetchConflicts(true);
            postData.setFetchDuration(true);
            postData.setFetchSpecialDays(true);
            postData.setFetchAllBalances(true);
            postData.setFetchAllReasonCodes(true);
            postData.setFetchEligibleReasonCodes(true);
            postData.setReasonCd(requestData.getReason());
            postData.setPersonId(requestData.getPersonId());
            postData.setRequestorEmpId(associateData.getEmployeeId());
            postData.setManagerUserId(userDetailsJson.getJSONObject("userBasicDetails").getString("userId"));
            postData.setRequestTypeCategories(tmOffReasonCodeList);
            postData.setFetchRequestsTrends(true);
            postData.setFetchAllBalances(true);
            postData.setRequestNo(requestData.getRequestNo());

            // The filter saved by the reporting-hierarchy screen is sent along with the lookup.
            RSMFetchRequestCalendarFilterPostData savedFilters = (RSMFetchRequestCalendarFilterPostData) RSMGlobalData.getInstance().get(new RequestFilterPostDataTypeToken(this).getType(), "REQUEST_FILTER_DATA_FOR_REPORTING_HIERARCHY");
            postData.setRequestsLookupFilter(savedFilters);
            // The call is queued asynchronously, so this method returns before any data arrives
            // and the progress bar keeps running until the reply is handled.
            RSMNetworkManager.createStringService(RSMRequestDataServices.class,
                    RSMStringManager.getServerUrl(this), this).getAssociateDetailsCode(postData).enqueue(new ReasonCodesCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            // On a failure while building the request, the progress bar is stopped with an empty
            // message so the screen does not stay busy.
            stopProgressBar("");
        }
    }
    //endregion


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 123 together with resultCode 101 is handled; every other result is
        // ignored.
        if (requestCode == 123 && resultCode == 101) {
            try {
                Bundle extras = data.getExtras();
                requestData = (RSMWeeklyRequestData) extras.getSerializable(REQUEST_DATA);
                if (requestData != null) {
                    requestData.setReason(requestData.getReason());
                    requestData.setReasonCode(requestData.getReasonCode());
                    // Passes the returned balance and reason to the details page, which needs
                    // initPages to have set reasonListener.
                    reasonListener.onChangeReason(requestData.getBalance(), requestData.getReason());
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }

    }

    @OnClick(R.id.ib_back_arrow)
    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.btn_edit, R.id.ib_edit_button})
    public void onEditpressed() {
        try {
            // Leaving edit mode restores the pencil icon and shows it again; entering edit mode
            // hides it. Either way the details page then makes its fields editable or read-only to
            // match.
            if (editMode) {
                editMode = false;
                ib_edit_button.setImageDrawable(this.getResources().getDrawable(R.drawable.rsm_edit_white));
                ib_edit_button.setVisibility(View.VISIBLE);
            } else {
                editMode = true;
                ib_edit_button.setVisibility(View.GONE);
            }
            if (editListener != null) {
                editListener.SetFieldsEdiatable(editMode);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.btn_save})
    public void onSavepressed() {
        try {
            // Saving is delegated to the details page, which initPages always puts at index 0;
            // before initPages the list is empty and the lookup fails into the catch.
            RSMRequestDetailsFragmentPhone requestDetailsFragmentPhone = (RSMRequestDetailsFragmentPhone)pageList.get(0);
            requestDetailsFragmentPhone.saveEditRequest();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.llRequestReason)
    public void onLayoutPressed() {
        try {
            // Opens the leave-balance screen with the current balances and request;
            // onAccrualBalanceClicked opens the same screen with the same extras.
            Intent intent = new Intent(this, RSMLeaveBalanceActivityPhone.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("LEAVE_BAlANCE_DATA", (Serializable) leaveBalanceList);
            bundle.putSerializable("REQUEST_DETAILS_DATA", requestData);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    //region  Events
    @OnClick(R.id.reasonIV)
    public void onAccrualBalanceClicked() {
        try {
            Intent intent = new Intent(this, RSMLeaveBalanceActivityPhone.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("LEAVE_BAlANCE_DATA", (Serializable) leaveBalanceList);
            bundle.putSerializable("REQUEST_DETAILS_DATA", requestData);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers only when not already registered, since EventBus rejects a second
        // registration; together with onPause, events reach this activity only between onResume
        // and onPause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Shows the custom tab's indicator and moves the pager to the same position.
        View tabView = tab.getCustomView();
        if (tabView != null) {
            tabView.findViewById(R.id.tabIndicatorView).setVisibility(View.VISIBLE);
        }
        mSchViewPager.setCurrentItem(tab.getPosition());
        // The edit icon can show only on the details tab, found by its title text, only when the
        // user may edit, and only while edit mode is off; every other tab hides it.
        if (requestData.isEditAllowedToCurrentUser() && tab.getText().equals(this.getString(R.string.R_1000000000092))) {
            if (!editMode) {
                ib_edit_button.setVisibility(View.VISIBLE);
            } else {
                ib_edit_button.setVisibility(View.GONE);
            }
        } else {
            ib_edit_button.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            // INVISIBLE hides the indicator but keeps its space, so the tab's layout does not
            // shift.
            customView.findViewById(R.id.tabIndicatorView).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
    //endregion
    public void removeGlobalData() {
        // Removes the six shared keys that handleCalendarData and updateOtherRequests fill for one
        // request.
        RSMGlobalData.getInstance().remove("SHIFT_CONFLICT_DATA");
        RSMGlobalData.getInstance().remove("EVENT_CONFLICT_DATA");
        RSMGlobalData.getInstance().remove("OTHER_REQUEST_DATA");
        RSMGlobalData.getInstance().remove("CONFLICT_COUNT");
        RSMGlobalData.getInstance().remove("OTHERS_REQUEST_COUNT");
        RSMGlobalData.getInstance().remove("AVP_CONFLICT_DATA");
    }

    //region init pager View
    final void initPages() throws Exception {
        // Clearing first keeps a repeat call from adding a second set of pages. The details page
        // also becomes both listeners, and tabs are built before the pager because setupViewPager
        // selects tab 0.
        pageList.clear();
        //region prepare TimeOff/DayOff Request
        RSMRequestDetailsFragmentPhone timeOffRequest = new RSMRequestDetailsFragmentPhone().newInstance(getString(com.valmeza.android.R.string.R_1000000000092), requestData, associateData);
        reasonListener = timeOffRequest;
        editListener = timeOffRequest;
        pageList.add(timeOffRequest);
        //endregion
        //region prepare TimeOff Conflicts
        RSMConflictsFragmentPhone conflictsRequest = new RSMConflictsFragmentPhone().newInstance(getString(com.valmeza.android.R.string.R_1000000000128), requestData);
        pageList.add(conflictsRequest);
        //endregion
        //region prepare Other Request
        RSMOthersReqFragmentPhone othRequest = new RSMOthersReqFragmentPhone().newInstance(getString(com.valmeza.android.R.string.R_1000000000129), requestData);
        pageList.add(othRequest);
        //endregion
        setupTabs(pageList);
        setupViewPager(pageList);
    }

    /**
     * Serves pages straight from the list it is given, so its count, titles and items follow
     * pageList.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> pages;

        public TabPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> pages) {
            super(fm);
            this.pages = pages;
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PagerFragment page = pages.get(position);
            if (page != null) {
                return page.getTitle();
            }
            // A null page falls back to the default title.
            return super.getPageTitle(position);
        }

        // Returns the fragment to display for that page
        @Override
        public RSMSuperFragment getItem(int position) {
            return pages.get(position);
        }
    }

    private void setupViewPager(ArrayList<PagerFragment> pageList) throws Exception {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), pageList);
        // A limit of 6 is more than the three pages, so all pages stay created when off screen.
        mSchViewPager.setOffscreenPageLimit(6);
        mSchViewPager.setAdapter(adapter);
        mSchViewPager.addOnPageChangeListener(new PageChangeListener(this));
        // The listener is added after the tabs, so the first tab's automatic selection never
        // reached onTabSelected; calling it here shows that tab's indicator and sets the edit
        // icon.
        onTabSelected(mSchTabLayout.getTabAt(0));
    }

    private void setTabCount(String s, TableRow tbRow, TextView badgeCount) throws Exception {
        try {
            // The badge is cleared first. Tabs are matched by title: the conflicts tab shows
            // CONFLICT_COUNT, the other-requests tab shows OTHERS_REQUEST_COUNT, and any other
            // title keeps an empty badge and the row's visibility as inflated.
            badgeCount.setText("");
            if (s.equals(getString(R.string.R_1000000000211))) {

            } else if (s.equals(getString(R.string.R_1000000000128))) {
                tbRow.setVisibility(View.VISIBLE);
                int shift = RSMGlobalData.getInstance().getInt("CONFLICT_COUNT");
                badgeCount.setText(String.valueOf(shift));
            } else if (s.equals(getString(R.string.R_1000000000129))) {
                tbRow.setVisibility(View.VISIBLE);
                int othCount = RSMGlobalData.getInstance().getInt("OTHERS_REQUEST_COUNT");
                badgeCount.setText(String.valueOf(othCount));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void setupTabs(ArrayList<PagerFragment> pageList) throws Exception {
        // Builds one custom tab for each page. The same title goes on the tab itself so
        // onTabSelected can compare it.
        for (int i = 0; i < pageList.size(); i++) {
            //adding the tab
            TabLayout.Tab tabItem = mSchTabLayout.newTab();
            View root = LayoutInflater.from(this).inflate(R.layout.custom_tab_phone, null);
            TextView textview = (TextView) root.findViewById(R.id.tv_title);
            textview.setTypeface(Typeface.DEFAULT);
            TextView badgeCount = (TextView) root.findViewById(R.id.tv_count);
            TableRow tbRow = (TableRow) root.findViewById(R.id.badgeCount);
            root.setMinimumWidth(RSMUtility.dpToPx(100));
            root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            tabItem.setCustomView(root);
            textview.setText(pageList.get(i).getTitle());
            tabItem.setText(pageList.get(i).getTitle());
            setTabCount(pageList.get(i).getTitle(), tbRow, badgeCount);
            mSchTabLayout.addTab(tabItem);
        }
        // Added after the loop, so adding the tabs does not call onTabSelected.
        mSchTabLayout.addOnTabSelectedListener(this);

    }
    //endregion

    //region Event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AVPError(RSMDisplayError avpMessage) {
        // Runs on the main thread. It shows the error, switches to the conflicts page at index 1
        // by calling the tab handlers directly, and outlines that page's list in red.
        try {
            showSnackBar(avpMessage.getErrorMsg(), mCoordinatorLayout, R.color.rsm_banner_failure, false);
            onTabUnselected(mSchTabLayout.getTabAt(0));
            onTabSelected(mSchTabLayout.getTabAt(1));
            RSMConflictsFragmentPhone fragment = (RSMConflictsFragmentPhone) pageList.get(1);
            Drawable drawable = getResources().getDrawable(R.drawable.border_red);
            fragment.avpconflicts_list.setBackground(drawable);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Subscribe
    public void updateBadgeCount(BadgeEvent event) throws Exception {
        try {
            // Rebuilds every tab so setTabCount reads the latest counts from RSMGlobalData. With
            // no thread mode, it runs on the thread that posted the event.
            mSchTabLayout.removeAllTabs();
            setupTabs(pageList);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
    //endregion

    final void handleCalendarData(RSMRequestCalendarData contentBO) throws Exception {
        // Stores the balances under LEAVE_BALANCE_LIST, or removes the key when the list is empty.
        // Reason codes load last because buildReasonList matches them against these balances.
        leaveBalanceList = (List) contentBO.getEmployeeAccrualBalanceBO();
        if (!RSMUtility.isEmpty(leaveBalanceList)) {
            RSMGlobalData.getInstance().put((new LeaveBalanceListTypeToken(this)).getType(), "LEAVE_BALANCE_LIST", leaveBalanceList);

        } else {
            RSMGlobalData.getInstance().remove("LEAVE_BALANCE_LIST");
        }
        updateConflictCounts(contentBO);
        loadReasonCodes(contentBO);
    }

    //region Calculating Conflicts Count
    final void updateOtherRequests(RSMRequestCalendarData contentBO) throws Exception {
        // Clearing the list and the count first stops repeated calls from piling up entries.
        othersRequestList.clear();
        RSMGlobalData.getInstance().setInt("OTHERS_REQUEST_COUNT", 0);
        List<RSMOthersReqData> otherRequestsList = contentBO.getOtherRequests();
        if (!(RSMStringManager.isListNullOrEmpty(otherRequestsList))) {
            for (int k = 0; k < otherRequestsList.size(); k++) {
                // The request's own person is skipped. Another request counts only if it is "DO"
                // or "TO" and its start and end fall inside this request's range.
                if (otherRequestsList.get(k).getPersonId() == requestData.getPersonId()) {
                    continue;
                } else if ((String.valueOf(otherRequestsList.get(k).getStartDateSkey()).compareTo(String.valueOf(requestData.getStartDateSkey()))) >= 0 &&
                        (String.valueOf(otherRequestsList.get(k).getEndDateSkey()).compareTo(String.valueOf(requestData.getEndDateSkey()))) <= 0
                        && (otherRequestsList.get(k).getRequestType().equals("DO") || otherRequestsList.get(k).getRequestType().equals("TO"))) {
                    addOtherReqDataToList(otherRequestsList.get(k));
                }
            }
        }

        // The count and list go to shared state for the other-requests page. The badge event is
        // posted only when something subscribes to it, such as this activity while resumed.
        RSMGlobalData.getInstance().setInt("OTHERS_REQUEST_COUNT", othersRequestList.size());
        RSMGlobalData.getInstance().put((new OthersReqDataListToken(this)).getType(), "OTHER_REQUEST_DATA", othersRequestList);
        if (EventBus.getDefault().hasSubscriberForEvent(BadgeEvent.class)) {
            EventBus.getDefault().post(new BadgeEvent(2, othersRequestList.size()));
        }

    }

    public void addOtherReqDataToList(RSMOthersReqData item) throws Exception {
        // Repeats the person check, so entries for the request's own person are never added, even
        // when called directly. Each kept entry is copied field by field into a new object before
        // it is added.
        if (requestData.getPersonId() != item.getPersonId()) {
            RSMOthersReqData otherRequestBOItem = new RSMOthersReqData();
            otherRequestBOItem.setPersonId(item.getPersonId());
            otherRequestBOItem.setUnitId(item.getUnitId());
            otherRequestBOItem.setEmployeeName(item.getEmployeeName());
            otherRequestBOItem.setEmployeeHomeDeptId(item.getEmployeeHomeDeptId());
            otherRequestBOItem.setRequestNo(item.getRequestNo());
            otherRequestBOItem.setRequestType(item.getRequestType());
            otherRequestBOItem.setRequestStatus(item.getRequestStatus());
            otherRequestBOItem.setRequestedBy(item.getRequestedBy());
            otherRequestBOItem.setStartDateSkey(item.getStartDateSkey());
            otherRequestBOItem.setEndDateSkey(item.getEndDateSkey());
            otherRequestBOItem.setStartTime(item.getStartTime());
            otherRequestBOItem.setEndTime(item.getEndTime());
            otherRequestBOItem.setDuration(item.getDuration());
            otherRequestBOItem.setNumOfResponses(item.getNumOfResponses());
            otherRequestBOItem.setPermTempInd(item.getPermTempInd());
            otherRequestBOItem.setPublicHoliday(item.getPublicHoliday());
            otherRequestBOItem.setRequestedDateTime(item.getRequestedDateTime());
            otherRequestBOItem.setApprovedDeclinedDateTime(item.getApprovedDeclinedDateTime());
            otherRequestBOItem.setComment(item.getComment());
            otherRequestBOItem.setReason(item.getReason());
            otherRequestBOItem.setApprovedDeclinedBy(item.getApprovedDeclinedBy());
            otherRequestBOItem.setShiftSeqNo(item.getShiftSeqNo());
            otherRequestBOItem.setUnitSkey(item.getUnitSkey());
            otherRequestBOItem.setWeekInd(item.getWeekInd());
            otherRequestBOItem.setIterationType(item.getIterationType());
            otherRequestBOItem.setStaffGrpId(item.getStaffGrpId());
            otherRequestBOItem.setDueDate(item.getDueDate());
            otherRequestBOItem.setGenShiftId(item.getGenShiftId());
            othersRequestList.add(otherRequestBOItem);

        }
    }

    private void updateConflictCounts(RSMRequestCalendarData contentBO) throws Exception {
        // The conflict count is the sum of the three list sizes: 2 shift conflicts, 1 special day
        // and 0 AVP conflicts give 3. Each empty list removes its key so stale data from an
        // earlier call does not remain.
        int count = 0;

        if (!RSMUtility.isEmpty(contentBO.getShiftConflicts())) {
            count += contentBO.getShiftConflicts().size();
            RSMGlobalData.getInstance().put((new ConflictsRequestListToken(this)).getType(), "SHIFT_CONFLICT_DATA", contentBO.getShiftConflicts());

        } else {
            RSMGlobalData.getInstance().remove("SHIFT_CONFLICT_DATA");
        }
        if (!RSMUtility.isEmpty(contentBO.getSpecialDays())) {
            count += contentBO.getSpecialDays().size();
            RSMGlobalData.getInstance().put((new StoreListTypeToken(this)).getType(), "EVENT_CONFLICT_DATA", contentBO.getSpecialDays());

        } else {
            RSMGlobalData.getInstance().remove("EVENT_CONFLICT_DATA");
        }
        if (!RSMUtility.isEmpty(contentBO.getAvpConflicts())) {
            count += contentBO.getAvpConflicts().size();
            RSMGlobalData.getInstance().put((new AvpConflictsListTypeToken(this)).getType(), "AVP_CONFLICT_DATA", contentBO.getAvpConflicts());

        } else {
            RSMGlobalData.getInstance().remove("AVP_CONFLICT_DATA");
        }
        RSMGlobalData.getInstance().setInt("CONFLICT_COUNT", count);

    }
    //endregion

    //region LoadReasonList
    private void buildReasonList() throws Exception {
        try {
            // The reason row becomes visible when any code in the request's category equals the
            // request's reason.
            for (RSMRequestType reasonType : allReasonCodes) {
                if (reasonType.getRequestTypeCategory().equals(requestData.getRequestType())) {
                    if (reasonType.getRequestTypeCode().equals(requestData.getReason())) {
                        requestData.setReasonCode(requestData.getReason());
                        llRequestReason.setVisibility(View.VISIBLE);
                    }
                }
            }
            // A code that appears twice keeps the description from its last entry.
            reasonCodeMap.clear();
            if (!(RSMStringManager.isEmpty(rwsReasonCodes))) {
                for (int k = 0; k < rwsReasonCodes.size(); k++) {
                    reasonCodeMap.put(rwsReasonCodes.get(k).getRequestTypeCode(), rwsReasonCodes.get(k).getRequestTypeDescription());
                }
            }
            reasonDescriptions.clear();
            // With RTA integration on, a description is kept only if its code is also among the
            // RTA codes, so an empty RTA list keeps none. With it off, all descriptions are kept.
            // Either way the order follows HashMap iteration.
            if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION")) {
                for (Map.Entry<String, String> entry : reasonCodeMap.entrySet()) {
                    if (!(RSMStringManager.isListNullOrEmpty(rtaReasonCodes))) {
                        for (int l = 0; l < rtaReasonCodes.size(); l++) {
                            if (rtaReasonCodes.get(l).equals(entry.getKey())) {
                                reasonDescriptions.add(entry.getValue());
                            }
                        }
                    }
                }
            } else {
                for (Map.Entry<String, String> entry : reasonCodeMap.entrySet()) {
                    reasonDescriptions.add(entry.getValue());
                }
            }
            reasonDataList.clear();
            // Each description is mapped back to the first code found with that description. The
            // first balance whose tmoffCd equals that code or the description then supplies
            // balance, unit usage and the reason code. With no match, only the description is set.
            for (int k = 0; k < reasonDescriptions.size(); k++) {
                if (reasonCodeMap != null) {
                    RSMReasonData data = new RSMReasonData();
                    String reasonCode = null;
                    for (Map.Entry<String, String> entry : reasonCodeMap.entrySet()) {
                        if (reasonDescriptions.get(k).equals(entry.getValue())) {
                            reasonCode = entry.getKey();
                            data.setDesc(reasonDescriptions.get(k));
                            if (!RSMUtility.isEmpty(leaveBalanceList)) {
                                for (int d = 0; d < leaveBalanceList.size(); d++) {
                                    if (leaveBalanceList.get(d).getTmoffCd().equals(reasonCode) || leaveBalanceList.get(d).getTmoffCd().equals(reasonDescriptions.get(k))) {
                                        data.setBalance(leaveBalanceList.get(d).getBalance());
                                        data.setUnitUsage(leaveBalanceList.get(d).getUnitUsage());
                                        data.setValidateBalance(true);
                                        data.setReasonCode(reasonCode);
                                        break;
                                    }
                                }

                            }
                            break;
                        }
                    }
                    reasonDataList.add(data);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        // Outside the try, so the progress bar is dismissed even when building the list fails.
        stopProgressBar("");
    }

    void loadReasonCodes(RSMRequestCalendarData contentBO) throws Exception {
        try {
            // Both lists are stored before buildReasonList, which reads them from the fields.
            rwsReasonCodes = (List) contentBO.getRwsLeaveReasonCodes();
            rtaReasonCodes = (List) contentBO.getRtaLeaveReasonCodes();
            buildReasonList();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }
    //endregion

}
