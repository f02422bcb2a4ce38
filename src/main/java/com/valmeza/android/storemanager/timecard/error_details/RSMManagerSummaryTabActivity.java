/*
 * Shows one associate's timecard errors or payroll warnings for a week, split by day. onCreate
 * binds the views and reads the associate, the week bounds, and either a ready error list or a
 * payroll check from the intent. It fills the header and builds the weekday labels and list
 * layouts. It then either sorts the list into day buckets and attaches adapters at once, or
 * fetches the list over the network and does the same in the callback. Tablets get one list per
 * day and phones one merged list, and row taps return through the two adapter click interfaces.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.adapter.RSMSummaryAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMChecks;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDailyActualsData;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMErrorDetailsAdapterPhone;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity passes itself to the adapters as their click listener, so row actions from both the
 * tablet and the phone lists end up in onErrorClicked, onFixItClicked or the summary adapter
 * callbacks.
 */
public class RSMManagerSummaryTabActivity extends RSMSuperActivity implements
        RSMErrorDetailsAdapterPhone.RSMErrorDetailsClickPhone,RSMSummaryAdapter.RSMTimecardClickInterface {
    /**
     * Log tag: the simple class name wrapped in dollar signs, used for every logged exception in
     * this class.
     */
    static final String TAG = "$"+RSMManagerSummaryTabActivity.class.getSimpleName()+"$";
    @Bind(R.id.week_dates_ll)
    LinearLayout mWeekDatesLL;
    /**
     * Week bounds as yyyyMMdd strings from the intent; they are parsed as dates for the labels and
     * passed through Integer.parseInt to the service calls, so they must be eight digits.
     */
    private String weekEndDate, weekStartDate;
    /**
     * Per-day buckets that distributeErrorsByDay fills, Sunday first. They start empty so adapters
     * always get a non-null list, and entries are only ever appended.
     */
    private List<RSMExceptionsBasicDTOData> sundayErrors = new ArrayList<>(), mondayErrors = new ArrayList<>(), tuesdayErrors = new ArrayList<>(),
            wednesdayErrors = new ArrayList<>(), thursdayErrors = new ArrayList<>(), fridayErrors = new ArrayList<>(), saturdayErrors = new ArrayList<>();
    @Bind(R.id.associateName)
    TextView mAssociateName;
    @Bind(R.id.tvAssociateName)
    @Nullable
    TextView tvAssociateName;
    @Bind(R.id.ass_profile_img)
    ImageView mAssProfileImg;
    @Bind(R.id.btnTimecardTabClose)
    ImageButton mCloseBtn;
    @Bind(R.id.btn_review_timecard)
    TextView mReviewTimecardBtn;
    @Bind(R.id.tv_error_type)
    TextView mAssociateErrorType;
    @Bind(R.id.tv_ass_dept_name)
    TextView mAssociateDeptName;
    @Bind(R.id.tv_ass_staffGrp_name)
    TextView mAssociateStaffGrpName;
    @Bind(R.id.lv_summary_sunday)
    RecyclerView mSunSummaryList;
    @Bind(R.id.lv_summary_monday)
    RecyclerView mMonSummaryList;
    @Bind(R.id.lv_summary_tuesday)
    RecyclerView mTueSummaryList;
    @Bind(R.id.lv_summary_wednesday)
    RecyclerView mWedSummaryList;
    @Bind(R.id.lv_summary_thursday)
    RecyclerView mThuSummaryList;
    @Bind(R.id.lv_summary_friday)
    RecyclerView mFriSummaryList;
    @Bind(R.id.lv_summary_saturday)
    RecyclerView mSatSummaryList;
    @Bind(R.id.summaryLL)
    LinearLayout summaryLL;
    @Bind(R.id.tabletLL)
    LinearLayout tabletLL;
    @Bind(R.id.phoneLL)
    LinearLayout phoneLL;
    @Bind(R.id.lv_summary_phone)
    RecyclerView mPhoneSummaryList;
    /**
     * clickSummary holds the raw error list, either from the intent or replaced by the body of a
     * payroll warning response.
     */
    List<RSMExceptionsBasicDTOData> clickSummary,pendingErrors;
    /**
     * The standard check id of this object decides which payroll warning request
     * fetchPayRollWarnings sends.
     */
    RSMChecks payRollSummary;
    @Bind(R.id.tv_week_name)
    TextView mWeekName;
    @Bind(R.id.tv_unit_name)
    TextView mUnitName;
    /**
     * Created in onCreate before any fetch; fetchPayRollWarnings depends on it being set.
     */
    private RSMTimecardDataService timecardService;
    /**
     * Day strings in yyyyMMdd form produced by addWeekDateLabels; a day's index in this list
     * selects its bucket, so the labels must be built before errors are distributed.
     */
    private List<String> weekDays;

    @Bind(R.id.errorMsgTV)
    TextView errorMsgTV;
    private RSMSchActiveUsersData associateDetails;
    private String associateHeader;
    /**
     * 0 until onCreate picks a path: 1 for an error list passed in, 2 for a payroll check. The
     * value is handed to every tablet adapter when setupSummaryAdapters runs.
     */
    private int summaryType=0;
    List<String> regionCodes = new ArrayList<>();
    /**
     * Request code for the fix-it screen; onActivityResult checks for it to decide whether to
     * close this screen.
     */
    public static final int REQUEST_CODE_FIX_IT=4372;
    /**
     * <p>this method is called activity is created along with the saved data</p>
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and passed through the superclass's
        // initialiseZoomView before it becomes the content view; binding has to follow, so that
        // the ids resolve against this view tree.
        setContentView(initialiseZoomView(Objects.requireNonNull((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.timecard_man_summary_details, null, false)));
        ButterKnife.bind(this);
        Map<String,String> staffGroupMap=null;
        // Any exception from here on ends the setup early and is only logged, so later steps such
        // as the labels or the adapters are then skipped.
        try{
            // The staff group map is read from global data under STAFF_GROUP_MAP; the TypeToken
            // supplies the generic map type for deserialising it, and the map is used below to
            // turn the primary staff group id into a name.
            staffGroupMap=(Map<String,String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String,String>>() {}.getType(),"STAFF_GROUP_MAP");

            // Tablet only: computes window geometry from the screen size, with y at half the
            // screen height and a height of 81% in landscape or 79% in portrait. For example, a
            // 1000-pixel-high landscape screen gives y 500 and height 810.
            if(getResources().getBoolean(R.bool.isTab)){
                DisplayMetrics dm = getResources().getDisplayMetrics();
                int width = dm.widthPixels;
                int height = dm.heightPixels;
                WindowManager.LayoutParams params = getWindow().getAttributes();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                params.y = height / 2;
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    params.height = (int) ((height) * 0.81);
                } else {
                    params.height = (int) ((height) * 0.79);
                }
                // On tablets, a touch outside the window finishes this activity.
                setFinishOnTouchOutside(true);
            }
            regionCodes.add("USW");
            regionCodes.add("NHL");
            regionCodes.add("USA");
            regionCodes.add("GEN");
            timecardService = RSMNetworkManager.createStringService(RSMTimecardDataService.class,
                    RSMStringManager.getServerUrl(this), this);
            // Without extras every field below stays null, so the header code that follows throws
            // and lands in the catch.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                clickSummary = (List<RSMExceptionsBasicDTOData>) bundle.getSerializable("clickSummary");
                payRollSummary=(RSMChecks) bundle.getSerializable("payRollSummary");
                weekStartDate = bundle.getString("weekStartDate");
                weekEndDate = bundle.getString("weekEndDate");
                associateDetails = (RSMSchActiveUsersData) bundle.getSerializable("AssociateDetails");
                associateHeader = bundle.getString("Header");
            }

            // The same Header extra is shown both as the name label and as the error type label.
            mAssociateName.setText(associateHeader);
            tvAssociateName.setText(associateDetails.getDisplayName());
            mAssociateErrorType.setText(associateHeader);
            mAssociateDeptName.setText(RSMScheduleContextCommons.getDepartmentName(associateDetails.getHomeDeptId()));
            mAssociateStaffGrpName.setText(staffGroupMap.get(associateDetails.getPrimaryStaffGroupId()));
            // Unit label built as "<home unit id>-<home unit name>" from global data.
            mUnitName.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_ID")+"-"+RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
            // weekStartDate is parsed from yyyyMMdd and reformatted with the app's timecard
            // calendar pattern, prefixed by the string R_1000000000217 and a space.
            SimpleDateFormat targetSdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date date = targetSdf.parse(weekStartDate);
            SimpleDateFormat format = new SimpleDateFormat(RSMGlobalVariables.timecardCalSDF, Locale.getDefault());
            mWeekName.setText(getString(R.string.R_1000000000217)+ " "+format.format(date));
            // With profile icons enabled, a non-empty image URL is loaded through Glide into a
            // circular avatar target; otherwise a default drawable is chosen by gender code: "F"
            // gets the female picture, while "M" and any other code get the male one.
            if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
                if (!RSMStringManager.isStringNullOrEmpty(associateDetails.getProfileImageURL())) {
                    // replaceFirst drops only the first slash in the path, so "/img/a.png" becomes
                    // "img/a.png" before it is joined to the server URL.
                    GlideUrl url = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(RSMManagerSummaryTabActivity.this), associateDetails.getProfileImageURL().replaceFirst("\\/", ""));
                    Glide.with(this).load(url).asBitmap().centerCrop().into(new CircularAvatarImageTarget(this, mAssProfileImg));
                } else {
                    if ("F".equals(associateDetails.getGenderCd())) {
                        // setBackground exists only from API 16 (Jelly Bean), so older devices use
                        // the deprecated setBackgroundDrawable.
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            mAssProfileImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
                        } else {
                            mAssProfileImg.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_female));
                        }
                    } else if ("M".equals(associateDetails.getGenderCd())) {
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            mAssProfileImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        } else {
                            mAssProfileImg.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        }
                    } else {
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            mAssProfileImg.setBackgroundDrawable(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        } else {
                            mAssProfileImg.setBackground(getResources().getDrawable(R.drawable.rsm_default_profile_pic_male));
                        }
                    }
                }
            } else {
                // With profile icons disabled, the image is removed from the layout entirely
                // rather than left as blank space.
                mAssProfileImg.setVisibility(View.GONE);
            }

            // Order matters: addWeekDateLabels fills weekDays, which distributeErrorsByDay needs,
            // and setupSummaryLayouts gives each list a layout manager before any adapter is set.
            addWeekDateLabels();
            setupSummaryLayouts();
            // An error list passed in is shown at once; otherwise a payroll check triggers a
            // network fetch; with neither, the lists are left without adapters.
            if(clickSummary!=null) {
                distributeErrorsByDay();
                setupSummaryAdapters();
                // Assigned after setupSummaryAdapters has run, so the adapters built on this path
                // receive the earlier value of summaryType.
                summaryType=1;
            }
            else if(payRollSummary!=null){
                fetchPayRollWarnings();
                // Set right after the request is queued; Retrofit delivers the response later on
                // the main thread, so adapters built in the callback see 2.
                summaryType=2;
            }
        }
        catch(Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8888 is the request code used when opening the timecard review, and any result from it
        // closes this screen; from the fix-it screen, only RESULT_OK closes it.
        if(requestCode==8888)
            finish();
        else if(requestCode==REQUEST_CODE_FIX_IT){
            if(resultCode== Activity.RESULT_OK){
                finish();
            }
        }
    }

    @Override
    public void onErrorClicked(RSMExceptionsBasicDTOData data) {
        // A null row is ignored; otherwise the date part of the error's yyyyMMddHHmmss timestamp
        // is kept as yyyyMMdd and used for the day request.
        if(data!=null){
            try {
                String entryDate = RSMUtility.getTimecardFormattedDate(String.valueOf(data.getErrorTime()), "yyyyMMddHHmmss", "yyyyMMdd");
                 fetchAssociateScheduleForDay(entryDate);

            }catch(Exception e){
                ValmezaLogger.error(TAG,e);
            }

        }

    }

    @Override
    public void onFixItClicked(RSMExceptionsBasicDTOData data) {
        // The tapped error is passed under "ErrorData", and REQUEST_CODE_FIX_IT lets
        // onActivityResult close this screen when the fix succeeds.
        Intent intent=new Intent(this, RSMSelectActionActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("ErrorData",data);
        intent.putExtras(bundle);
        startActivityForResult(intent,REQUEST_CODE_FIX_IT);
    }


    @OnClick(R.id.btnTimecardTabClose)
    void onCloseBtnClick(){
        // Bound to the close button through the ViewBinder's debounced listener.
        finish();
    }

    @OnClick(R.id.btn_review_timecard)
    void onReviewTimecardBtnClick(){
        try{
            // Opens the associate's timecard details for the same week with selectedPage 1; the
            // 8888 request code makes this screen finish when that one returns.
            Intent intent = new Intent(getApplicationContext(), RSMTimecardAssociateDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("AssociateDetails", associateDetails);
            bundle.putString("weekStartDate", weekStartDate);
            bundle.putString("weekEndDate", weekEndDate);
            bundle.putInt("selectedPage", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent,8888);
        }
        catch(Exception e){
            ValmezaLogger.error(TAG,e);
        }

    }

    /**
     * Builds one label per day returned by RSMGlobalMethods for the week range derived from the
     * week bounds. Each label has width 0 and weight 1, so n labels share the row equally, and
     * each shows the short day name and two-digit day of the month.
     */
    private void addWeekDateLabels() {
        try{
            Date weekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(this.weekStartDate);
            Date weekEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(this.weekEndDate);
            Date wkStartDate = RSMGlobalMethods.getWkStartDate(weekStartDate);
            Date wkEndDate = RSMGlobalMethods.getWkEndDate(weekEndDate);
            // weekDays is set here and nowhere else, so a parse failure leaves it null and
            // distribution cannot run.
            weekDays = RSMGlobalMethods.getDaysBetweenDates(wkStartDate, wkEndDate);
            for (int i = 0; i < weekDays.size(); i++) {
                TextView text = new TextView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,1.0f
                );
                Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDays.get(i));
                String dW = new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date);
                text.setText(dW);
                text.setTextSize(15f);
                text.setTextColor(getResources().getColor(R.color.rsm_black_color));
                text.setGravity(Gravity.CENTER);
                text.setLayoutParams(params);
                mWeekDatesLL.addView(text);
            }}
        catch(Exception e){
            ValmezaLogger.error(TAG,e);
        }


    }

    /**
     * Each RecyclerView gets its own new LinearLayoutManager because a layout manager can be
     * attached to only one RecyclerView at a time; all eight lists are vertical with divider
     * decorations.
     */
    private void setupSummaryLayouts() {
        try{    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            mSunSummaryList.setLayoutManager(layoutManager);
            mSunSummaryList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
            layoutManager = new LinearLayoutManager(this);
            mMonSummaryList.setLayoutManager(layoutManager);
            mMonSummaryList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
            layoutManager = new LinearLayoutManager(this);
            mTueSummaryList.setLayoutManager(layoutManager);
            mTueSummaryList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
            layoutManager = new LinearLayoutManager(this);
            mWedSummaryList.setLayoutManager(layoutManager);
            mWedSummaryList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
            layoutManager = new LinearLayoutManager(this);
            mThuSummaryList.setLayoutManager(layoutManager);
            mThuSummaryList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
            layoutManager = new LinearLayoutManager(this);
            mFriSummaryList.setLayoutManager(layoutManager);
            mFriSummaryList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
            layoutManager = new LinearLayoutManager(this);
            mSatSummaryList.setLayoutManager(layoutManager);
            mSatSummaryList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
            layoutManager = new LinearLayoutManager(this);
            mPhoneSummaryList.setLayoutManager(layoutManager);
            mPhoneSummaryList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));}
        catch(Exception e){
            ValmezaLogger.error(TAG,e);
        }


    }

    /**
     * On tablets, each day's list gets its own adapter class, all built with the same arguments:
     * the activity as context and listener, that day's bucket, the header text, the associate, the
     * week bounds and summaryType. On phones, the buckets are merged into one list.
     */
    final void  setupSummaryAdapters() {
        try{ if(getResources().getBoolean(R.bool.isTab)){
            RSMSummaryAdapter sunSumAdapter = new ManagerSummaryAdapterOne(RSMManagerSummaryTabActivity.this, RSMManagerSummaryTabActivity.this,
                    sundayErrors, RSMManagerSummaryTabActivity.this, mAssociateName.getText().toString(), associateDetails, weekStartDate, weekEndDate,summaryType);
            mSunSummaryList.setAdapter(sunSumAdapter);
            RSMSummaryAdapter monSumAdapter = new ManagerSummaryAdapterTwo(RSMManagerSummaryTabActivity.this, RSMManagerSummaryTabActivity.this,
                    mondayErrors, RSMManagerSummaryTabActivity.this, mAssociateName.getText().toString(), associateDetails, weekStartDate, weekEndDate,summaryType);
            mMonSummaryList.setAdapter(monSumAdapter);
            RSMSummaryAdapter tueSumAdapter = new ManagerSummaryAdapterThree(RSMManagerSummaryTabActivity.this, RSMManagerSummaryTabActivity.this,
                    tuesdayErrors, RSMManagerSummaryTabActivity.this, mAssociateName.getText().toString(), associateDetails, weekStartDate, weekEndDate,summaryType);
            mTueSummaryList.setAdapter(tueSumAdapter);
            RSMSummaryAdapter wedSumAdapter = new ManagerSummaryAdapterFour(RSMManagerSummaryTabActivity.this, RSMManagerSummaryTabActivity.this,
                    wednesdayErrors, RSMManagerSummaryTabActivity.this, mAssociateName.getText().toString(), associateDetails, weekStartDate, weekEndDate,summaryType);
            mWedSummaryList.setAdapter(wedSumAdapter);
            RSMSummaryAdapter thuSumAdapter = new ManagerSummaryAdapterFive(RSMManagerSummaryTabActivity.this, RSMManagerSummaryTabActivity.this,
                    thursdayErrors, RSMManagerSummaryTabActivity.this, mAssociateName.getText().toString(), associateDetails, weekStartDate, weekEndDate,summaryType);
            mThuSummaryList.setAdapter(thuSumAdapter);
            RSMSummaryAdapter friSumAdapter = new TabSummaryAdapter(RSMManagerSummaryTabActivity.this, RSMManagerSummaryTabActivity.this,
                    fridayErrors, RSMManagerSummaryTabActivity.this, mAssociateName.getText().toString(), associateDetails, weekStartDate, weekEndDate,summaryType);
            mFriSummaryList.setAdapter(friSumAdapter);
            RSMSummaryAdapter satSumAdapter = new SummaryActivityRequestAdapter(RSMManagerSummaryTabActivity.this, RSMManagerSummaryTabActivity.this,
                    saturdayErrors, RSMManagerSummaryTabActivity.this, mAssociateName.getText().toString(), associateDetails, weekStartDate, weekEndDate,summaryType);
            mSatSummaryList.setAdapter(satSumAdapter);
        }
        else{
            // The merged list keeps the Sunday-to-Saturday order. For example, two Sunday errors
            // and one Tuesday error fill positions 0 and 1 with Sunday and position 2 with
            // Tuesday.
            List<RSMExceptionsBasicDTOData> phoneSummary=new ArrayList<>();
            if(!RSMUtility.isEmpty(sundayErrors)){
                phoneSummary.addAll(sundayErrors);
            }
            if(!RSMUtility.isEmpty(mondayErrors)){
                phoneSummary.addAll(mondayErrors);
            }
            if(!RSMUtility.isEmpty(tuesdayErrors)){
                phoneSummary.addAll(tuesdayErrors);
            }
            if(!RSMUtility.isEmpty(wednesdayErrors)){
                phoneSummary.addAll(wednesdayErrors);
            }
            if(!RSMUtility.isEmpty(thursdayErrors)){
                phoneSummary.addAll(thursdayErrors);
            }
            if(!RSMUtility.isEmpty(fridayErrors)){
                phoneSummary.addAll(fridayErrors);
            }
            if(!RSMUtility.isEmpty(saturdayErrors)){
                phoneSummary.addAll(saturdayErrors);
            }
            RSMErrorDetailsAdapterPhone errorAdapter=new RSMErrorDetailsAdapterPhone(phoneSummary,this);
            mPhoneSummaryList.setAdapter(errorAdapter);
        }
        } catch(Exception e){
            ValmezaLogger.error(TAG,e);
        }


    }



    /**
     * For each error, its yyyyMMdd date is compared with every entry of weekDays, and a match at
     * index j sends it to bucket j, with 0 meaning Sunday. Errors dated outside the week are
     * dropped, indexes past 6 fall to the default case, and a duplicate error is added once per
     * occurrence. A null or empty list shows only errorMsgTV.
     */
    final void distributeErrorsByDay() {
        if (clickSummary != null && clickSummary.size() > 0) {
            try{for (int i = 0; i < clickSummary.size(); i++) {
                String entryDate = RSMUtility.getTimecardFormattedDate(String.valueOf(clickSummary.get(i).getErrorTime()), "yyyyMMddHHmmss", "yyyyMMdd");

                // index of the matching day within the week, starting with Sunday
                for (int j = 0; j < weekDays.size(); j++) {
                    if (entryDate.equals(weekDays.get(j))) {
                        switch (j) {
                            case 0:
                                sundayErrors.add(clickSummary.get(i));
                                break;
                            case 1:
                                mondayErrors.add(clickSummary.get(i));
                                break;
                            case 2:
                                tuesdayErrors.add(clickSummary.get(i));
                                break;
                            case 3:
                                wednesdayErrors.add(clickSummary.get(i));
                                break;
                            case 4:
                                thursdayErrors.add(clickSummary.get(i));
                                break;
                            case 5:
                                fridayErrors.add(clickSummary.get(i));
                                break;
                            case 6:
                                saturdayErrors.add(clickSummary.get(i));
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
                // With at least one error, the message is hidden and only the container for the
                // current device type is shown.
                errorMsgTV.setVisibility(View.GONE);
                if(getResources().getBoolean(R.bool.isTab)){
                    summaryLL.setVisibility(View.VISIBLE);
                }
                else{
                    phoneLL.setVisibility(View.VISIBLE);
                }
            } catch(Exception e){
                ValmezaLogger.error(TAG,e);
            }
        } else {
            // Both containers are hidden so the message is the only content, whatever the device
            // type.
            phoneLL.setVisibility(View.GONE);
            summaryLL.setVisibility(View.GONE);
            errorMsgTV.setVisibility(View.VISIBLE);
        }
    }

    private void fetchPayRollWarnings(){
        // A check id of 1007 selects the request that sends both week bounds; any other id selects
        // the request that sends only the start date. Both callbacks then follow the same path as
        // onCreate.
        if(payRollSummary.getStdCheckId().intValue()==1007){
            try{
                Call<List<RSMExceptionsBasicDTOData>> call=timecardService.getPayRollWarningList(associateDetails.getPersonId(),Integer.parseInt(weekStartDate),Integer.parseInt(weekEndDate));
                call.enqueue(new Callback<List<RSMExceptionsBasicDTOData>>() {
                    @Override
                    public void onResponse(Call<List<RSMExceptionsBasicDTOData>> call, Response<List<RSMExceptionsBasicDTOData>> response) {
                        // The progress bar is stopped before the body is checked, so it also stops
                        // for a response without a body, which leaves the screen unchanged.
                        stopProgressBar("");
                        if(response!=null&&response.body()!=null){
                            // The response replaces clickSummary, and the buckets and adapters are
                            // then built just as for a list passed in through the intent.
                            clickSummary=response.body();
                                distributeErrorsByDay();
                            setupSummaryAdapters();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<RSMExceptionsBasicDTOData>> call, Throwable t) {
                        stopProgressBar("");
                    }
                });

            } catch (Exception e) {
                ValmezaLogger.error(TAG,e);
            }

        }
        else{
            try{
                // Same handling as the 1007 branch, but this request takes only the week start as
                // an integer.
                Call<List<RSMExceptionsBasicDTOData>> call=timecardService.getPayRollWarningMissedList(associateDetails.getPersonId(),Integer.parseInt(weekStartDate));
                call.enqueue(new Callback<List<RSMExceptionsBasicDTOData>>() {
                    @Override
                    public void onResponse(Call<List<RSMExceptionsBasicDTOData>> call, Response<List<RSMExceptionsBasicDTOData>> response) {
                        stopProgressBar("");
                        if(response!=null&&response.body()!=null){
                            clickSummary=response.body();
                            distributeErrorsByDay();
                            setupSummaryAdapters();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<RSMExceptionsBasicDTOData>> call, Throwable t) {
                        stopProgressBar("");
                    }
                });

            } catch (Exception e) {
                // Here an exception while building or queuing the request also stops the progress
                // bar before it is logged.
                stopProgressBar("");
                ValmezaLogger.error(TAG,e);
            }
        }
    }

    /**
     * Builds its own service instance and requests the associate's actual and scheduled data for
     * one day, passing the yyyyMMdd date as an integer.
     */
    private void fetchAssociateScheduleForDay(String date) {
        try{
            RSMTimecardDataService timecardDataService = RSMNetworkManager.createStringService(RSMTimecardDataService.class,
                    RSMStringManager.getServerUrl(this), this);

            Call<String>listCall=timecardDataService.getAssociateActualAndScheduleForDay(associateDetails.getPersonId(),Integer.parseInt(date));
            listCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        } catch(Exception e){
            ValmezaLogger.error(TAG,e);
        }
    }
}
