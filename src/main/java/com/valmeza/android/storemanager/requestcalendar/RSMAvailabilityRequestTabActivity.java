/*
 * Hosts a two-page tab pager for an availability request: a details page at index 0 and an hours
 * page at index 1, with a header that shows the associate, staff group, type, week and status.
 * onCreate inflates and binds the layout, loads the staff-group and status lookup maps from global
 * data, restores saved state, reads the request and add flag from the intent extras, and then
 * builds the tabs unless hour selection was showing. The details fragment reports back through
 * onNextButtonClicked, onNextButtonClickedFail and onAssociateSelection, and leaving a tab on a
 * new request runs validateDetails. detailsData, hoursData, nonWorkingDaysMap and the three shown
 * flags are shared between these paths and survive recreation through onSaveInstanceState.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.requestcalendar.addavail.RSMAddAvailDetailsFragment;
import com.valmeza.android.storemanager.requestcalendar.addavail.RSMAddAvailHoursFragment;
import com.valmeza.android.storemanager.requestcalendar.addavail.RSMAddAvailSelectHoursFragment;
import com.valmeza.android.storemanager.requestcalendar.addavail.interfaces.RSMAddRequestInterface;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Add Request - Availability Calendar
 */


public class RSMAvailabilityRequestTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener,
        RSMAddRequestInterface, RSMAddAvailDetailsFragment.AssociateSelectListner {

    /**
     * Built from the simple name of RSMAddRequestTabActivity, not this class, and wrapped in
     * dollar signs, so log entries from this activity carry that name.
     */
    private static final String TAG = "$" + RSMAddRequestTabActivity.class.getSimpleName() + "$";

    /**
     * These fields are assigned by the generated binder during ButterKnife.bind(this) and must
     * stay non-private for it to reach them.
     */
    @Bind(R.id.availStatus)
    TextView mAvailStatus;
    @Bind(R.id.availWeek)
    TextView mAvailWeek;
    @Bind(R.id.availType)
    TextView mAvailType;
    @Bind(R.id.req_details_img)
    ImageView mProfileImg;
    @Bind(R.id.availStaffGrpIdTV)
    TextView mAvailStaffGrp;
    @Bind(R.id.availAssociateName)
    TextView mAvailAssociateName;
    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.tcViewPager)
    ViewPager mSchViewPager;
    /**
     * Keyed by staff group id as a string, so int ids must go through String.valueOf before
     * lookup.
     */
    private Map<String, String> staffGroupMap;
    /**
     * Maps a request status code to the text shown in the status view.
     */
    private Map<String, String> statusMap;
    private String hoursTitle;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * The same list instance is handed to TabPagerAdapter, so the pager always reflects its
     * contents; index 0 must stay the details fragment because validateDetails casts it.
     */
    ArrayList<PagerFragment> pagerFragments;
    /**
     * When true, setupViewPager selects no tab and onTabSelected takes its select-hours branch;
     * onNextButtonClicked resets it to false.
     */
    private boolean selectHoursMode = false;
    private HashMap<Integer, Boolean> nonWorkingDaysMap;
    /**
     * Read from the ADD_AVAIL extra and passed to both fragments when they are created.
     */
    private boolean addAvail = false;
    /**
     * Starts as an empty array in onCreate and is saved as JSON text, so it is rebuilt by parsing
     * on recreation.
     */
    JSONArray hoursData;
    private RSMAvailDetailsDisplayData detailsData;
    /**
     * Non-null only when the intent carries REQUEST_DETAILS_DATA; it then fills the header, opens
     * the pager on the hours tab and turns off validation when a tab is left.
     */
    private RSMWeeklyRequestData requestData;
    /**
     * selectHoursShown makes onBackPressed ask for confirmation and makes onCreate skip building
     * the tabs.
     */
    private boolean detailsShown = true, hoursShown = false, selectHoursShown = false;

    /**
     * addTabs must run before setupViewPager, because setupViewPager passes
     * mSchTabLayout.getTabAt(…) to onTabSelected, and that tab exists only once the tabs have been
     * added.
     */
    private void setupTabs() throws Exception {

        // Clearing first keeps repeated calls from appending a second details and hours pair to
        // the shared list.
        pagerFragments.clear();
        pagerFragments.add(RSMAddAvailDetailsFragment.newInstance(getString(R.string.R_1000000000181), addAvail, null));
        pagerFragments.add(RSMAddAvailHoursFragment.newInstance(getString(R.string.R_1000000000408), addAvail));

        addTabs(pagerFragments);
        setupViewPager(pagerFragments);
    }

    /**
     * Stops at the first failing check and shows its alert, in this order: associate name, add
     * permission, type, week start, week end, then date order. A null detailsData returns false
     * without any alert.
     */
    private boolean validateDetails() throws Exception {

        String title = getResources().getString(R.string.R_1000000000114);
        if (detailsData != null) {
            if (RSMUtility.isStringNullOrEmpty(detailsData.getAssocName())) {
                alert(title, getResources().getString(R.string.R_1000000000204));
                return false;
            }
            // Rejects only the case where the details fragment is adding availability and the user
            // is not allowed to add.
            if (!((RSMAddAvailDetailsFragment) pagerFragments.get(0)).isAddAllowedToUser
                    && ((RSMAddAvailDetailsFragment) pagerFragments.get(0)).isAvailabilityAdd) {
                alert(title, getResources().getString(R.string.R_1000000001164));
                return false;
            }
            if (RSMUtility.isStringNullOrEmpty(detailsData.getType())) {
                alert(title, getResources().getString(R.string.R_1000000000205));
                return false;
            }
            if (RSMUtility.isStringNullOrEmpty(detailsData.getWeekStartDate())){
                alert(title, getResources().getString(R.string.R_1000000000202));
                return false;
            }
            if (RSMUtility.isStringNullOrEmpty(detailsData.getWeekEndDate())){
                alert(title, getResources().getString(R.string.R_1000000000203));
                return false;
            }
            if (!RSMUtility.isStringNullOrEmpty(detailsData.getWeekStartDate())
                    && !RSMStringManager.isStringNullOrEmpty(detailsData.getWeekEndDate())) {
                try {
                    // The start date is parsed as yyyyMMdd and the end date with the pattern in
                    // RSMGlobalVariables.dateOfHireSDF; a parse failure on either goes to the
                    // catch and shows the generic alert.
                    Date startDate = new SimpleDateFormat("yyyyMMdd").parse(detailsData.getWeekStartDate());
                    Date endDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF).parse(detailsData.getWeekEndDate());

                    // Only an end strictly before the start is rejected; equal dates pass.
                    if (endDate.before(startDate)){
                        alert(title, getResources().getString(R.string.R_1000000000206));
                        return false;
                    }
                } catch (Exception e) {
                    ValmezaLogger.error(TAG, e);
                    alert(title, getResources().getString(R.string.R_1000000000201));
                    return false;
                }
            }

            return true;
        } else return false;
    }

    /**
     * Fills the header for an existing request. The associate is looked up in the global
     * ASSOCIATE_MAP by person id, and when that id is absent the first call on associate throws,
     * the exception is logged, and the header views after it stay unfilled.
     */
    private void inflateDetails() {
        mProfileImg.setVisibility(View.VISIBLE);

        try {
            if (requestData != null) {
                Map<Integer, RSMSchActiveUsersData> asociateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ActiveUsersMapTypeToken3(this).getType(), "ASSOCIATE_MAP");
                RSMSchActiveUsersData associate = asociateMap.get(requestData.getPersonId());
                // When the global SHOW_PROFILE_ICON flag is false the image is hidden, but the
                // text fields below are still filled.
                if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                    if (!RSMStringManager.isStringNullOrEmpty(associate.getProfileImageURL())) {
                        String imageUrl = RSMStringManager.getServerUrl(this);
                        // The first slash in the stored image path is removed before it is
                        // combined with the server URL, so a path such as /a/b.png becomes
                        // a/b.png.
                        GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(imageUrl, associate.getProfileImageURL().replaceFirst("\\/", ""));
                        Glide.with(this).load(glideUrl).asBitmap().centerCrop().into(new RoundedAvatarImageTarget(this, mProfileImg));
                    } else if ("F".equals(associate.getGenderCd())) {
                        if (Build.VERSION.SDK_INT < 16) {
                            mProfileImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
                        } else {
                            mProfileImg.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
                        }
                    } else if ("M".equals(associate.getGenderCd())) {
                        if (Build.VERSION.SDK_INT < 16) {
                            mProfileImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        } else {
                            mProfileImg.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT < 16) {
                            mProfileImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        } else {
                            mProfileImg.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        }
                    }
                }else{
                    mProfileImg.setVisibility(View.GONE);
                }
                mAvailStaffGrp.setText(staffGroupMap.get(String.valueOf(associate.getPrimaryStaffGroupId())));
                mAvailAssociateName.setText(requestData.getAssociateName());
                mAvailType.setText(RSMUtility.getAvailType(requestData.getPermTempInd(), this));
                // The start and end keys are numeric dates in yyyyMMdd form; both are reformatted
                // with reqDetDateSDF and joined with " - ".
                Date sDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(requestData.getStartDateSkey()));
                Date eDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(requestData.getEndDateSkey()));
                mAvailWeek.setText(new SimpleDateFormat(RSMGlobalVariables.reqDetDateSDF, Locale.getDefault()).format(sDate) + " - " + new SimpleDateFormat(RSMGlobalVariables.reqDetDateSDF, Locale.getDefault()).format(eDate));
                mAvailStatus.setText(statusMap.get(requestData.getRequestStatus()));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Callback from the details fragment. An id of 0 only makes the image visible and leaves the
     * header text as it was. Unlike inflateDetails, the default pictures here are set as the image
     * content rather than the background, and both API branches make the same call.
     */
    @Override
    public void onAssociateSelection(int assocId) {
        try {
            mProfileImg.setVisibility(View.VISIBLE);
            if (assocId != 0) {
                Map<Integer, RSMSchActiveUsersData> asociateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new AvailabilityActiveUsersMapTypeToken(this).getType(), "ASSOCIATE_MAP");
                RSMSchActiveUsersData associate = asociateMap.get(assocId);
                if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                    if (!RSMStringManager.isStringNullOrEmpty(associate.getProfileImageURL())) {
                        String imageUrl = RSMStringManager.getServerUrl(this);
                        GlideUrl glideUrl = RSMNetworkManager.getProfileImageUrl(imageUrl, associate.getProfileImageURL().replaceFirst("\\/", ""));
                        Glide.with(this).load(glideUrl).asBitmap().centerCrop().into(new AvailabilityProfileImageTarget(this, mProfileImg));
                    } else if ("F".equals(associate.getGenderCd())) {
                        if (Build.VERSION.SDK_INT < 16) {
                            mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
                        } else {
                            mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
                        }
                    } else if ("M".equals(associate.getGenderCd())) {
                        if (Build.VERSION.SDK_INT < 16) {
                            mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        } else {
                            mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT < 16) {
                            mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        } else {
                            mProfileImg.setImageDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        }
                    }
                }else{
                    mProfileImg.setVisibility(View.GONE);
                }
                mAvailStaffGrp.setText(staffGroupMap.get(String.valueOf(associate.getPrimaryStaffGroupId())));
                // Uses the associate's display name from the map, whereas inflateDetails uses the
                // name stored on the request.
                mAvailAssociateName.setText(associate.getDisplayName());
                mAvailType.setText(staffGroupMap.get(associate.getPrimaryStaffGroupId()));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Goes through onBackPressed so the back button gets the same confirmation as the system back
     * key.
     */
    @OnClick(R.id.btn_back)
    void onBackButtonClick() {
        onBackPressed();
    }

    /**
     * super.onBackPressed() is never called; the activity either finishes directly or stays open
     * behind the dialog.
     */
    @Override
    public void onBackPressed() {
        try {
            if (selectHoursShown) {// Ask for confirmation while the hour selection is shown

                // What each button does is left to AvailabilityDismissListener and
                // AvailabilityClearListener; this method only shows the dialog.
                AlertDialog confirmDialog = new AlertDialog.Builder(this).create();
                confirmDialog.setTitle(getString(R.string.R_1000000000051));
                confirmDialog.setMessage(getString(R.string.R_1000000000207));
                confirmDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521), new AvailabilityDismissListener(this));
                confirmDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718), new AvailabilityClearListener(this));
                confirmDialog.show();

            } else
                finish();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * finish() returns at once, so the references below are still cleared in this call, before the
     * activity is destroyed.
     */
    @OnClick(R.id.btn_emp_details_close)
    void onCloseButtonClick() {
        hoursData = new JSONArray();
        detailsData = new RSMAvailDetailsDisplayData();
        finish();
        pagerAdapter = null;
        pagerFragments = null;
        nonWorkingDaysMap = null;
        hoursData = null;
        detailsData = null;
        requestData = null;
        hoursTitle = null;

        statusMap = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.request_avail_tab_activity, null, false);
        // The content must be set before ButterKnife.bind(this), which looks up every bound view
        // in it.
        setContentView(initialiseZoomView(layout));
        try {
           
            
            ButterKnife.bind(this);
            pagerFragments = new ArrayList<>(0);
            nonWorkingDaysMap = new HashMap<>();
            staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new ActivityStringMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
            statusMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AvailabilityStringMapTypeToken(this).getType(), "REQUEST_STATUS_MAP");
            // The window offset and height come from the screen height: for 1920 pixels, y is 960
            // and height is (int)(0.81 × 1920) = 1555.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
           WindowManager.LayoutParams params = this.getWindow().getAttributes();

            params.y = height / 2;
            params.height = (int) (0.81 * height);

            // A touch outside the window bounds finishes the activity.
            this.setFinishOnTouchOutside(true);
            // Defaults to an empty array so onSaveInstanceState can always serialise it, even when
            // nothing is restored.
            hoursData = new JSONArray();
            
            if (savedInstanceState != null) {
                detailsData = (RSMAvailDetailsDisplayData) savedInstanceState.getSerializable("AVAIL_DISPLAY_DETAILS_DATA");
                try {
                    // nonWorkingDaysMap is restored inside the same try, so a JSON parse failure
                    // leaves it as the empty map created above.
                    hoursData = new JSONArray(savedInstanceState.getString("AVAIL_HOURS_DATA"));
                    nonWorkingDaysMap = (HashMap) savedInstanceState.getSerializable("nonWorkingDaysMap");
                } catch (JSONException e) {
                    ValmezaLogger.error(TAG, e);
                }
                detailsShown = savedInstanceState.getBoolean("DETAILS_SHOWN");
                hoursShown = savedInstanceState.getBoolean("HOURS_SHOWN");
                selectHoursShown = savedInstanceState.getBoolean("SELECT_HOURS_SHOWN");
            }
            // The extras are read after the saved state, so requestData and addAvail always come
            // from the intent.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                requestData = (RSMWeeklyRequestData) bundle.getSerializable("REQUEST_DETAILS_DATA");
                addAvail = bundle.getBoolean("ADD_AVAIL");
                inflateDetails();
            }
            hideSoftKeyboard();
            // When hour selection was showing, onCreate returns before setupTabs, so in this pass
            // the tabs and pager are not built.
            if (selectHoursShown) {
                return;
            }
            setupTabs();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Stores the details from the fragment and switches to the hours tab. When tab 1 is already
     * selected, select() reaches onTabReselected, which does nothing, so the direct onTabSelected
     * call is what moves the pager; a missing tab makes that call throw, and the exception is
     * caught and logged.
     */
    @Override
    public void onNextButtonClicked(RSMAvailDetailsDisplayData detailsData) {
        this.detailsData = detailsData;
        selectHoursMode = false;
       if (mSchTabLayout.getTabAt(1) != null) {
            mSchTabLayout.getTabAt(1).select();
        }
        onTabSelected(mSchTabLayout.getTabAt(1));
    }

    /**
     * Sends the user back to the details tab after the fragment's own check fails.
     */
    @Override
    public void onNextButtonClickedFail() {
       if (mSchTabLayout.getTabAt(0) != null) {
            mSchTabLayout.getTabAt(0).select();
        }
    }

    /**
     * The keys match those read in onCreate. Any exception here, such as from a null hoursData
     * after a close, skips the keys that would have been written after it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            outState.putSerializable("AVAIL_DISPLAY_DETAILS_DATA", detailsData);
            outState.putString("AVAIL_HOURS_DATA", hoursData.toString());
            outState.putBoolean("DETAILS_SHOWN", detailsShown);
            outState.putBoolean("HOURS_SHOWN", hoursShown);
            outState.putBoolean("SELECT_HOURS_SHOWN", selectHoursShown);
            outState.putSerializable("nonWorkingDaysMap", nonWorkingDaysMap);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Moves the pager to the tab's position and marks the tab selected, keeping the tab strip and
     * the pages in step.
     */
    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        try {
            mSchViewPager.setCurrentItem(tab.getPosition());
            tab.select();
            if (selectHoursMode) {
                switch (tab.getPosition()) {
                    case 0: {
                        RSMAddAvailSelectHoursFragment.newInstance(getString(R.string.R_1000000000182),  hoursData, hoursTitle, nonWorkingDaysMap);
                        break;
                    }
                }
            } else
                switch (tab.getPosition()) {
                    case 0: {
                        RSMAddAvailDetailsFragment.newInstance(getString(R.string.R_1000000000181), addAvail, null);
                        break;
                    }
                    case 1: {
                        RSMAddAvailHoursFragment.newInstance(getString(R.string.R_1000000000408), addAvail);
                        break;
                    }
                }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
        try {
            // Leaving a tab triggers validation only for new requests. Leaving the details tab
            // with invalid data builds the tabs again and rebuilds the pager, which reselects tab
            // 0.
            if (requestData == null) {
                // The check runs whichever tab is being left, so invalid details raise an alert
                // even when the hours tab is left, but only leaving tab 0 rebuilds.
                if (!validateDetails()) {
                    if (tab.getPosition() == 0) {
                        addTabs(pagerFragments);
                        setupViewPager(pagerFragments);
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }


    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {

    }

    /**
     * Each call removes the tabs first, then adds one tab per fragment; the listener is registered
     * only once.
     */
    private void addTabs(ArrayList<PagerFragment> pagerFragments) throws Exception {
        mSchTabLayout.removeAllTabs();
        for (int i = 0; i < pagerFragments.size(); i++) {
            TabLayout.Tab schTab = mSchTabLayout.newTab();
            // Each tab uses its own inflated custom_tab view, and its title comes from the
            // fragment at the same index.
            View v = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView titleTv = (TextView) v.findViewById(R.id.tv_title);
            schTab.setCustomView(v);
            titleTv.setText(pagerFragments.get(i).getTitle());
            mSchTabLayout.addTab(schTab);
        }
        // The indicator colour is applied after the loop, once every tab is in place.
        RSMStyle.getInstance().setTabInidicatorColor(this, mSchTabLayout);
        mSchTabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Creates a new adapter over the shared list on each call. An offscreen limit of 1 keeps the
     * neighbouring page alive, so with two pages both stay loaded.
     */
    private void setupViewPager(ArrayList<PagerFragment> pagerFragments) throws Exception {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), pagerFragments);
        mSchViewPager.setOffscreenPageLimit(1);
        mSchViewPager.setAdapter(pagerAdapter);
        mSchViewPager.addOnPageChangeListener(new AvailabilityTabPageChangeListener(this));
        // Chooses the starting tab: an existing request opens the hours tab and sets hoursShown
        // with the other two flags false, a new request opens the details tab, and select-hours
        // mode selects none.
        if (requestData != null && !selectHoursMode) {
            hoursShown = true;
            detailsShown = selectHoursShown = false;
            onTabSelected(mSchTabLayout.getTabAt(1));
        } else if (!selectHoursMode) {
            onTabSelected(mSchTabLayout.getTabAt(0));
        }

    }


    /**
     * Holds the activity's list by reference, so its count and pages follow any change to that
     * list.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        ArrayList<PagerFragment> fragments;

        public TabPagerAdapter(FragmentManager fragmentManager, ArrayList<PagerFragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * The adapter asks for a fragment only for a position that its FragmentManager does not
         * already hold.
         */
        @Override
        public RSMSuperFragment getItem(int position) {
            return fragments.get(position);
        }

    }

}
