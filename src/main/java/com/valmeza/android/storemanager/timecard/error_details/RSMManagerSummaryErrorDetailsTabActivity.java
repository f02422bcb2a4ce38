/*
 * Shows one timecard error for an associate in a window sized to most of the screen. onCreate
 * reads the error, the list of related errors and the associate from the intent extras. It fills
 * the header views using lookup maps from global data, lists the other errors, then asks the
 * server for the error details. buildTabs creates a details page, plus an actions page for some
 * unreviewed errors, and connects tabs and ViewPager so that selecting a tab moves the pager.
 * refresh passes new timecard details to the first page. The review button opens the associate's
 * timecard, and this screen finishes when that screen returns.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.adapter.RSMOtherErrorListAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMManagerSummaryErrorDetailsTabActivity extends RSMSuperActivity
        implements TabLayout.OnTabSelectedListener, RSMOtherErrorListAdapter.refreshData {

    /**
     * The simple class name is wrapped in dollar signs, giving
     * "$RSMManagerSummaryErrorDetailsTabActivity$", and is used to tag every logged exception.
     */
    static final String TAG = "$" + RSMManagerSummaryErrorDetailsTabActivity.class.getSimpleName() + "$";
    /**
     * The bound view fields are set by ButterKnife.bind in onCreate, and the generated binder's
     * unbind sets them back to null.
     */
    @Bind(R.id.tv_header)
    TextView mHeaderTv;
    @Bind(R.id.btn_close)
    TextView mCloseBtn;
    @Bind(R.id.tabs)
    TabLayout mTcTabLayout;
    @Bind(R.id.tcErrorDetailsViewPager)
    ViewPager mTcViewPager;
    @Bind(R.id.tv_error_type)
    TextView mErrorTypeTv;
    @Bind(R.id.tv_ass_date)
    TextView mErrorDateTv;
    @Bind(R.id.tv_ass_unit_name)
    TextView mUnitNameTv;
    @Bind(R.id.tv_ass_error_status)
    TextView merrorStatusTv;
    @Bind(R.id.btn_review_timecard)
    TextView mReviewTimecardBtn;
    @Bind(R.id.associateNameText)
    TextView associateNameText;
    @Bind(R.id.tv_ass_dept_name)
    TextView mAssociateDeptName;
    @Bind(R.id.tv_ass_staffGrp_name)
    TextView mAssociateStaffGrpName;
    @Bind(R.id.ass_profile_img)
    ImageView ass_profile_img;
    @Bind(R.id.btnTimecardTabClose)
    ImageButton btnTimecardTabClose;
    @Bind(R.id.otherErrorLL)
    LinearLayout otherErrorLL;
    @Bind(R.id.otherErrorTV)
    TextView otherErrorTV;
    @Bind(R.id.errorViewList)
    RecyclerView errorViewList;

    /**
     * buildTabs hands the current value to both pages, so it must hold the loaded details before
     * tabs are built.
     */
    RSMTimecardDetailsData timecardDetails;
    private RSMExceptionsBasicDTOData errorData;
    private List<RSMExceptionsBasicDTOData> errorList;

    private RSMSchActiveUsersData associateData;
    private String weekEndDate, weekStartDate;
    /**
     * Forwarded to the actions page. It stays 0 when the extra is missing, because getInt returns
     * 0 by default.
     */
    private int selectedPage = 0;
    private RSMTimecardDataService timecardService;
    /**
     * Filled by buildTabs and shared by reference with the pager adapter. refresh reads index 0
     * from it.
     */
    ArrayList<PagerFragment> pagerFragments = new ArrayList<>(0);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is logged rather than rethrown, so the screen can stay open
        // with only part of its views filled.
        try {
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rootView = inflater.inflate(R.layout.timecard_error_details_fragment, null, false);
            setContentView(initialiseZoomView(rootView));
            // Binding has to follow setContentView, because the views are looked up in the content
            // that was just set.
            ButterKnife.bind(this);

            showProgressBar();
            // The staff group map is loaded at the start and used later to turn the associate's
            // primary staff group id into a display name.
            Map<String,String> staffGroupMap = RSMGlobalData.getInstance().get(new SummaryMapTypeToken(this).getType(), "STAFF_GROUP_MAP");

            // This service is only used by fetchErrorDetails.
            timecardService = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(RSMManagerSummaryErrorDetailsTabActivity.this), RSMManagerSummaryErrorDetailsTabActivity.this);
            errorViewList.setLayoutManager(new LinearLayoutManager(this));
            errorViewList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_LIST));

            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;

            // Position the dialog-style window and size it to most of the screen height
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // The window attributes are edited in place. With a screen height of 2000 px, y
            // becomes 1000 and the height becomes 1620, because 2000 × 0.81 = 1620.
            params.y = height / 2;
            params.height = (int) (height * 0.81);

            // Touching outside the window finishes the activity, much like dismissing a dialog.
            setFinishOnTouchOutside(true);

            // Without extras, the error, list and associate fields stay null and selectedPage
            // stays 0.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                errorList = (List<RSMExceptionsBasicDTOData>) extras.getSerializable("ErrorList");
                errorData = (RSMExceptionsBasicDTOData) extras.getSerializable("ErrorData");
                associateData = (RSMSchActiveUsersData) extras.getSerializable("AssociateData");
                weekStartDate = extras.getString("weekStartDate");
                weekEndDate = extras.getString("weekEndDate");
                weekEndDate = extras.getString("weekEndDate");
                selectedPage = extras.getInt("selectedPage");
            }

            // When the global flag is off, the profile image is hidden. When it is on, the remote
            // image is loaded if a URL exists, and otherwise a default picture is chosen by gender
            // code.
            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                if (!RSMStringManager.isStringNullOrEmpty(associateData.getProfileImageURL())) {
                    // replaceFirst removes the first '/' in the path, so "/img/p.png" becomes
                    // "img/p.png" before it is joined to the server URL.
                    String imageurl = associateData.getProfileImageURL().replaceFirst("\\/", "");
                    GlideUrl url = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(RSMManagerSummaryErrorDetailsTabActivity.this), imageurl);
                    Glide.with(this).load(url).asBitmap().centerCrop()
                            .into(new CircularProfileImageTarget(this, ass_profile_img));

                } else {
                    // "F" selects the female default picture. "M" and any other code, including
                    // null, select the male picture. Below Jelly Bean the older
                    // setBackgroundDrawable is used, since setBackground only exists from that API
                    // level on.
                    if ("F".equals(associateData.getGenderCd())) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            ass_profile_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
                        } else {
                            ass_profile_img.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
                        }
                    } else if ("M".equals(associateData.getGenderCd())) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            ass_profile_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        } else {
                            ass_profile_img.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            ass_profile_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        } else {
                            ass_profile_img.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        }

                    }
                }
            } else
                ass_profile_img.setVisibility(View.GONE);


            // The header, associate views, error list and server request are only set up when an
            // error was passed in.
            if (errorData != null) {
                try {
                    // The error time is read as a 14-digit number in yyyyMMddHHmmss form and is
                    // shown again using the app's alert date pattern.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                    Map<String, String> err_map = RSMGlobalData.getInstance().get(new ConfigMapTypeToken(this).getType(), "ERROR_CODE_DESC");
                    // The error code is translated through the ERROR_CODE_DESC map. A code with no
                    // entry gives null, and the same text fills both the header and the error type
                    // views.
                    String error = err_map.get(errorData.getErrorCode());
                    mHeaderTv.setText(error);
                    mErrorTypeTv.setText(error);

                    Date date = inputFormat.parse(String.valueOf(errorData.getErrorTime()));
                    mErrorDateTv.setText(new SimpleDateFormat(RSMGlobalVariables.schPayAlertsSDF, Locale.getDefault()).format(date));
                    String unitCode = errorData.getUnitId();
                    // When the error has no unit, the associate's home unit is used instead. The
                    // label reads "unit - " followed by the global HOME_UNIT_NAME.
                    if (RSMStringManager.isStringNullOrEmpty(unitCode)) {
                        unitCode = associateData.getHomeUnitId();
                    }
                    mUnitNameTv.setText(unitCode + " - " + RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
                    Map<String, String> warn_map = RSMGlobalData.getInstance().get(new ExtrasMapTypeToken(this).getType(), "TIMECARD_WARNING_REVIEW_STATUS_DESC_MAP");
                    // The review status code is shown as its description from the warning status
                    // map.
                    merrorStatusTv.setText(warn_map.get(errorData.getReviewStatus()));

                    associateNameText.setText(associateData.getDisplayName());
                    mAssociateDeptName.setText(RSMScheduleContextCommons.getDepartmentName(associateData.getHomeDeptId()));
                    mAssociateStaffGrpName.setText(staffGroupMap.get(associateData.getPrimaryStaffGroupId()));


                    // The loop does not stop early, so pos ends at the last list entry whose code
                    // matches the current error, or 0 if none matches. For example, codes [1001,
                    // 1003, 1001] with current code 1001 give pos 2.
                    if(errorList!=null && errorList.size()>0) {
                        otherErrorLL.setVisibility(View.VISIBLE);
                        int pos = 0;
                        for (int i = 0; i < errorList.size(); i++) {
                            if (errorList.get(i).getErrorCode().equals(errorData.getErrorCode())) {
                                pos = i;
                            }
                        }

                        RSMOtherErrorListAdapter adp = new RSMOtherErrorListAdapter(this, errorList, associateData, pos);
                        errorViewList.setAdapter(adp);
                    }else {
                        otherErrorLL.setVisibility(View.GONE);
                    }

                    // The request is sent only after the views are filled. A ParseException on the
                    // error time skips both the date text and this request.
                    fetchErrorDetails();
                } catch (ParseException e) {
                    ValmezaLogger.error(TAG, e);
                }
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);

        }

    }

    @OnClick(R.id.btn_close)
    void onCloseBtnClick() {
        finish();
    }

    @OnClick(R.id.btn_review_timecard)
    void onReviewTimecardBtnClick() {
        try {
            // Opens the associate's timecard details at page index 2 for the same week range.
            Intent intent = new Intent(getApplicationContext(), RSMTimecardAssociateDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("AssociateDetails", associateData);
            bundle.putString("weekStartDate", String.valueOf(weekStartDate));
            bundle.putString("weekEndDate", String.valueOf(weekEndDate));
            bundle.putInt("selectedPage", 2);

            intent.putExtras(bundle);
            // The request code 8888 is matched in onActivityResult.
            startActivityForResult(intent, 8888);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for 8888 closes this screen, whatever the result code is, so returning from
        // the timecard skips past these error details.
        if (requestCode == 8888) {
            finish();
        }
    }

    @OnClick(R.id.btnTimecardTabClose)
    void onCloseClick() {
        finish();
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs are added in the same order as the pager fragments, so a tab's position is also its
        // page index.
        mTcViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void refresh(RSMTimecardDetailsData timecardDetails, String fromScreen) {
        // Only the first page is updated, and only when it is the details fragment. Any failure
        // while setting the data is logged.
        PagerFragment fragment = pagerFragments.get(0);
        if (fragment != null) {
            if (fragment instanceof RSMManagerSummaryErrorDetailsFragment) {
                try {
                    RSMManagerSummaryErrorDetailsFragment frg = ((RSMManagerSummaryErrorDetailsFragment) fragment);
                    frg.setErrorData(timecardDetails);
                } catch (Exception e) {
                    ValmezaLogger.error(TAG, e);
                }
            }
        }
    }


    /**
     * Serves pages straight from the list it was given. It keeps that reference, so the list's
     * size and order decide the page count and order.
     */
    class ErrorDetailsPagerAdapter extends FragmentPagerAdapter {

        ArrayList<PagerFragment> fragments;

        public ErrorDetailsPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> pagerFragments) {
            super(fm);
            this.fragments = pagerFragments;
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

    /**
     * Clears any earlier pages and always adds the details page first, so tab 0 is always details.
     * For example, error code "1013" with review status "N" gives two tabs, while status "R" gives
     * one. A non-numeric error code makes Integer.valueOf throw, and buildTabs passes that
     * exception on. addTabs runs before setupViewPager so that tab 0 exists when setupViewPager
     * selects it.
     */
    final void buildTabs() throws Exception {
        pagerFragments.clear();
        pagerFragments.add(RSMManagerSummaryErrorDetailsFragment.newInstance(getString(R.string.R_1000000000092), timecardDetails, associateData, weekStartDate));
        // The actions tab is only offered for these error codes while the error is not yet reviewed
        if ((Integer.valueOf(errorData.getErrorCode()) == 1001 ||
                Integer.valueOf(errorData.getErrorCode()) == 1002 ||
                Integer.valueOf(errorData.getErrorCode()) == 1003 ||
                Integer.valueOf(errorData.getErrorCode()) == 1004 ||
                Integer.valueOf(errorData.getErrorCode()) == 1013 ||
                Integer.valueOf(errorData.getErrorCode()) == 1015) && !errorData.getReviewStatus().equals("R")) {
            pagerFragments.add(RSMManagerSummaryErrorDetailsActionsFragment.newInstance(getString(R.string.R_1000000000166), timecardDetails, errorData, associateData, selectedPage));
        }
        addTabs(pagerFragments);
        setupViewPager(pagerFragments);

    }

    /**
     * Takes the first eight digits (yyyyMMdd) of the error time as an integer and sends it with
     * the associate's person id. The reply goes to a callback built around this activity. Failures
     * in parsing or sending are logged.
     */
    private void fetchErrorDetails() {
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            Date date = inputFormat.parse(String.valueOf(errorData.getErrorTime()));
            int weekDate = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date));
            timecardService.getTimecardErrorDetials(associateData.getPersonId(), weekDate).enqueue(new TabTimecardDetailsCallback(this));

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Each tab gets a custom view inflated from custom_tab and titled from its fragment. The
     * selection listener is added after the loop, so the automatic selection of the first added
     * tab does not reach onTabSelected before the pager has an adapter.
     */
    private void addTabs(ArrayList<PagerFragment> fragments) throws Exception {

        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = mTcTabLayout.newTab();
            View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView text1 = tabView.findViewById(R.id.tv_title);
            tab.setCustomView(tabView);
            text1.setText(fragments.get(i).getTitle());
            mTcTabLayout.addTab(tab);
        }
        RSMStyle.getInstance().setTabInidicatorColor(this, mTcTabLayout);
        mTcTabLayout.addOnTabSelectedListener(this);
    }

    /**
     * An offscreen limit of 1 keeps the neighbouring page alive, so with at most two pages both
     * stay created. Page swipes are reported to a listener built around this activity. The final
     * call explicitly shows page 0 and relies on addTabs having created tab 0.
     */
    private void setupViewPager(ArrayList<PagerFragment> pagerFragments) throws Exception {
        ErrorDetailsPagerAdapter mAdapter = new ErrorDetailsPagerAdapter(getSupportFragmentManager(), pagerFragments);
        mTcViewPager.setOffscreenPageLimit(1);
        mTcViewPager.setAdapter(mAdapter);
        mTcViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        onTabSelected(mTcTabLayout.getTabAt(0));
    }

}
