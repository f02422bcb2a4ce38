/*
 * Lets a tablet user split one scheduled shift in two at a chosen time and choose, for each half,
 * to assign an associate, leave it open or trim it away. onCreateView reads the shift and the
 * associates from shared global data, fills the time labels and sets the slider to the midpoint of
 * the shift in quarter-hour steps. The radio handlers enable or disable the associate fields. On
 * save, validateSelections builds two codes into splitSelections, and when a reason code may be
 * needed, a predictability dialog runs first and calls back into onReasonCodeSelected.
 * submitSplitShift then sends the codes, the reason and splitTime to the server.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMAssociateDropDown;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.customviews.MultiSlider;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSplitShiftPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class RSMShiftDetailsSplitFragment extends PagerFragment implements RSMPredictabilityFragment.ReasonCodeListener{


    /**
     * Logging tag, the simple class name wrapped in dollar signs.
     */
    static final String TAG = "$" + RSMShiftDetailsSplitFragment.class.getSimpleName() + "$";
    @Bind(R.id.splitFirstShitTime)
    TextView mFirstShiftTimeTV;
    @Bind(R.id.splitSecShitTime)
    TextView mSecShiftTimeTV;

    @Bind(R.id.tvShiftSplitAt)
    EditText mSplitShiftTimeTV;
    @Bind(R.id.et_left_assign)
    EditText mLeftAssign;
    @Bind(R.id.rb_left_assign)
    RadioButton mLeftAssignRB;
    @Bind(R.id.et_right_assign)
    EditText mRightAssign;
    @Bind(R.id.rb_right_assign)
    RadioButton mRightAssignRB;

    @Bind(R.id.rbCreateOpenShiftLeft)
    RadioButton mLeftCreateOpenShiftRB;
    @Bind(R.id.rbCreateOpenShiftRight)
    RadioButton mRightCreateOpenShiftRB;
    @Bind(R.id.rbTrimShiftLeft)
    RadioButton mLeftTrimShiftRB;
    @Bind(R.id.rbTrimShiftRight)
    RadioButton mRightTrimShiftRB;

    @Bind(R.id.split_shift_btn_save)
    Button mSplitShiftSaveBtn;
    @Bind(R.id.split_shift_btn_cancel)
    Button mSplitShiftCancelBtn;
    @Bind(R.id.progressText)
    TextView progressText;
    @Bind(R.id.seekBar)
    MultiSlider seekBar;
    @Bind(R.id.startTimeText)
    TextView startTimeText;
    @Bind(R.id.endTimeText)
    TextView endTimeText;

    /**
     * validateSelections treats 0 in either id as no associate picked for that half.
     */
    int leftAssignId = 0;
    int rightAssignId = 0;

    /**
     * Associates keyed by id, read from global data; only those in the shift's staff group are
     * copied into associates.
     */
    Map<Integer,RSMSchActiveUsersData> associateMap;
    RSMScheduleShiftsData shiftData;
    /**
     * Choices for both associate drop-downs; it stays null when the shift data or the associate
     * map is missing.
     */
    private List<RSMSchActiveUsersData> associates;
    /**
     * Holds the two per-half codes in left-then-right order: an associate id, 0 for an open shift
     * or -1 for a trim.
     */
    private ArrayList<String> splitSelections = new ArrayList<String>();
    /**
     * Split point in minutes from midnight that is sent with the request.
     */
    int  splitTime = 0;
    /**
     * Turns a slider step into hours, four steps per hour; for example, step 38 gives 9.5.
     */
    public double getConvertedValue(int value)
    {
        return (value ) * .25f;

    }




    /**
     * The empty Bundle gives the fragment an arguments object even though no values are put into
     * it.
     */
    public static RSMShiftDetailsSplitFragment newInstance(String title) {
        RSMShiftDetailsSplitFragment fragment = new RSMShiftDetailsSplitFragment();
        fragment.setTitle(title);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Views are bound on rootView, while the view returned by initialiseZoomView is what the
        // method returns.
        View rootView = inflater.inflate(R.layout.sch_details_split_fragment, container, false);
        View view = initialiseZoomView(rootView);
        try {
            ButterKnife.bind(this, rootView);
            // Each lookup passes a type token so that the stored value comes back as the right
            // type.
            shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new SplitShiftsTypeToken(this).getType(), "SHIFT_DATA");

            RSMSchActiveUsersData tempAssociate = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new SplitActiveUsersTypeToken(this).getType(), "ASSOCIATE_DATA");
            associateMap = (Map<Integer,RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new SplitActiveUsersMapTypeToken(this).getType(), "ASSOCIATE_MAP");
            // The filter runs only with shift data and a non-empty map, and keeps associates whose
            // primary staff group matches the shift's.
            if(null != shiftData && !RSMUtility.isEmpty(associateMap)) {
                associates = new ArrayList<RSMSchActiveUsersData>();
                for(Integer userId : associateMap.keySet())
                {
                    RSMSchActiveUsersData schActiveUsersData = associateMap.get(userId);
                    if(shiftData.getStaffGroupId().equals(schActiveUsersData.getPrimaryStaffGroupId()))
                    {
                        associates.add(schActiveUsersData);
                        associates.remove(tempAssociate.getDisplayName());
                    }
                }
            }
            // This sets mSplitShiftTimeTV to the midpoint time, which is parsed into splitTime at
            // the end of this method.
            showShiftTimes(shiftData);
            // Example: a shift starting at 540 with duration 480 ends at 1020, giving steps 36 and
            // 68.
            int shiftEndTime = toSliderStep(shiftData.getStartTime() + shiftData.getDuration());
            int shiftStartTime = toSliderStep(shiftData.getStartTime());
            // An end of exactly 1440 wraps to midnight in toSliderStep and would give step 0, so
            // it is pinned to 96, the step count of a full day.
            if(shiftData.getStartTime() + shiftData.getDuration() == 1440)
                shiftEndTime = 96;
            seekBar.setMin(shiftStartTime);
            seekBar.setMax(shiftEndTime);
            seekBar.setStep(1);
            // Continuing the example: (68 - 36) / 2 = 16, so the thumb goes to step 52 and the
            // label shows 13.0 hours.
            int difference = shiftEndTime-shiftStartTime;
            difference=difference/2;
            double diffValue = getConvertedValue(difference+shiftStartTime);
            seekBar.setThumbValue(seekBar.getThumb(0), difference+shiftStartTime, true);
            progressText.setText(RSMUtility.getActualTime(diffValue, getActivity()));
            startTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime(),getActivity()));
            endTimeText.setText(RSMUtility.getConvertedTime(shiftData.getStartTime() + shiftData.getDuration(), getActivity()));
            // When the midpoint falls on step 96, splitTime is set to 1440 directly instead of
            // being parsed from the label text.
            if(shiftStartTime+difference==96)
            splitTime = 1440;
            else
            splitTime = RSMUtility.getConvertedTimeinMinutes(mSplitShiftTimeTV.getText().toString(),getActivity());
        } catch (Exception e) {
            // Any failure during setup is only logged, and the view is still returned with
            // whatever was filled in before the failure.
            ValmezaLogger.error(TAG,e);
        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ValmezaLogger.debug("onDetach", "onDetach Called [Split]");
    }
    @OnClick(R.id.et_left_assign)
    void onEtLeftAssignClick(View v)
    {
        // The drop-down writes into mLeftAssign and reports back through the callback; the list
        // may be null if setup did not build it.
        new RSMAssociateDropDown(getActivity(),mLeftAssign,associates, new LeftAssignCallback(this));
    }

    @OnClick(R.id.et_right_assign)
    void onEtRightAssignClick(View v)
    {
        new RSMAssociateDropDown(getActivity(),mRightAssign,associates, new RightAssignCallback(this));
    }


    /**
     * Checking assign on a side makes that side's associate field usable again.
     */
    @OnCheckedChanged(R.id.rb_left_assign)
    void  onLeftAssignRadioBtnClick()
    {
        mLeftAssign.setEnabled(true);
        mLeftAssign.setClickable(true);
    }

    @OnCheckedChanged(R.id.rb_right_assign)
    void  onRightAssignRadioBtnClick()
    {
        mRightAssign.setEnabled(true);
        mRightAssign.setClickable(true);
    }

    /**
     * The checked-change handlers only disable the field; clearing its text happens in
     * onRadioButtonClick.
     */
    @OnCheckedChanged(R.id.rbCreateOpenShiftLeft)
    void onCreateOpenShiftClickLeft()
    {
        mLeftAssign.setEnabled(false);
        mLeftAssign.setClickable(false);
    }

    @OnCheckedChanged(R.id.rbCreateOpenShiftRight)
    void onCreateOpenShiftClickRight()
    {
        mRightAssign.setEnabled(false);
        mRightAssign.setClickable(false);
    }

    @OnCheckedChanged(R.id.rbTrimShiftLeft)
    void onTrimShiftLeftClick()
    {
        mLeftAssign.setEnabled(false);
        mLeftAssign.setClickable(false);
    }

    @OnCheckedChanged(R.id.rbTrimShiftRight)
    void onTrimShiftRightClick()
    {
        mRightAssign.setEnabled(false);
        mRightAssign.setClickable(false);
    }

    /**
     * Runs on a tap, in addition to the checked-change handler for the same button, and it also
     * clears the text for the open-shift and trim choices.
     */
    @OnClick({R.id.rb_left_assign, R.id.rb_right_assign,R.id.rbCreateOpenShiftLeft,R.id.rbCreateOpenShiftRight,R.id.rbTrimShiftLeft,R.id.rbTrimShiftRight})
    void onRadioButtonClick(RadioButton btn)
    {
        boolean checked = btn.isChecked();
        switch (btn.getId()) {
            case R.id.rb_left_assign:
                mLeftAssign.setEnabled(true);
                mLeftAssign.setClickable(true);
                break;
            case R.id.rb_right_assign:
                mRightAssign.setEnabled(true);
                mRightAssign.setClickable(true);
                break;

            case R.id.rbCreateOpenShiftLeft:
                mLeftAssign.setEnabled(false);
                mLeftAssign.setClickable(false);
                mLeftAssign.setText("");
                break;

            case R.id.rbCreateOpenShiftRight:
                mRightAssign.setEnabled(false);
                mRightAssign.setClickable(false);
                mRightAssign.setText("");
                break;

            case R.id.rbTrimShiftLeft:
                mLeftAssign.setEnabled(false);
                mLeftAssign.setClickable(false);
                mLeftAssign.setText("");
                break;

            case R.id.rbTrimShiftRight:
                mRightAssign.setEnabled(false);
                mRightAssign.setClickable(false);
                mRightAssign.setText("");
                break;
        }
    }


    @OnClick(R.id.split_shift_btn_cancel)
    void onCancelClick() {
        getActivity().finish();
    }

    @OnClick(R.id.split_shift_btn_save)
    void onSaveClick() {
        saveSplitShift();
    }

    @OnClick(R.id.tvShiftSplitAt)
    void onSplitAtClick() {
        try {
            // One-element array, so the final holder handed to the picker callback can be mutated.
            final int[] splitAtTime = {0};
            // The global DATE_TIME_FORMAT flag chooses between the 24-hour and the 12-hour picker;
            // both write into the split-time field.
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                new RSMTimePicker24HoursFormat_Tablet(getActivity(), mSplitShiftTimeTV, 0, new SplitTimePicker24HoursCallback(this, splitAtTime));
            }
            else {
                new RSMTimePicker12HoursFormat_Tablet(getActivity(), mSplitShiftTimeTV, 0, new SplitTimePicker12HoursCallback(this, splitAtTime));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void saveSplitShift() {
        try {
            // Cleared first so that repeated saves never add more than two codes.
            splitSelections.clear();
            boolean validate = validateSelections();
            if(validate) {
                showProgressBar();
                List predictDropDownModels = (List) RSMGlobalData.getInstance().get(new SplitDropDownListTypeToken(this).getType(), "PREDICT_PAY_DROP_DOWN_MODELS");
                // A reason code is requested only when RTA_INTEGRATION and
                // ALLOW_PREDICTABILITY_PAY are both set and reason models exist; otherwise the
                // request goes out with an empty reason.
                if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") && !RSMUtility.isEmpty(predictDropDownModels)) {
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    RSMPredictabilityFragment rsmPredictabilityFragment = new RSMPredictabilityFragment(predictDropDownModels, this, "", "");
                    rsmPredictabilityFragment.show(fragmentTransaction, "predictabilityFragment");
                    // The progress bar is stopped while the dialog waits; onReasonCodeSelected
                    // starts it again before submitting.
                    stopProgressBar("");
                }
                else
                    submitSplitShift("");
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onReasonCodeSelected(String reasonCode, String reasonDescription) {
        showProgressBar();
        submitSplitShift(reasonCode);
    }

    @Override
    public void alert(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        // The positive button carries SplitAlertOkListener, bound to this fragment.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new SplitAlertOkListener(this));
        alertDialog.show();
    }

    /**
     * Returns true only when exactly two codes were collected. The right side is checked only
     * after the left side passes, and each failed side shows its own alert.
     */
    private boolean validateSelections() throws Exception {
        // flag1 is assigned on every path of the left-side check before it is read.
        boolean flag1, flag2 = false;
        if(mLeftAssignRB.isChecked()) {
            if(leftAssignId == 0) {
                alert(getString(R.string.R_1000000000533), getString(R.string.R_1000000000534));
                flag1 = false;
            }
            else {
                splitSelections.add(String.valueOf(leftAssignId));
                // The left side counts as valid here only because an associate id has been picked.
                flag1 = true;
            }
        } else if(mLeftCreateOpenShiftRB.isChecked())
        {
            splitSelections.add(String.valueOf(0));
            flag1 = true;
        } else if(mLeftTrimShiftRB.isChecked()) {

            splitSelections.add(String.valueOf(-1));
            flag1 = true;
        } else {
            alert(getString(R.string.R_1000000000533), getString(R.string.R_1000000000534));
            flag1 = false;
        }
        if(flag1) {
            if(mRightAssignRB.isChecked()) {
                if(rightAssignId == 0) {
                    alert(getString(R.string.R_1000000000533), getString(R.string.R_1000000000536));

                }
                else {
                    splitSelections.add(String.valueOf(rightAssignId));
                }
            }else if(mRightCreateOpenShiftRB.isChecked())
            {
                splitSelections.add(String.valueOf(0));
            }
            else if(mRightTrimShiftRB.isChecked()) {
                splitSelections.add(String.valueOf(-1));
            }else {
                alert(getString(R.string.R_1000000000533), getString(R.string.R_1000000000536));
            }
        }
        if(splitSelections.size() == 2) {
            flag2 = true;
        }
        return flag2;
    }

    // Converts a time in minutes into a quarter-hour step of the slider
    private int toSliderStep(int value)throws Exception {

        int hours24 = 0;
        int hours12 = 0;
        int minutes = 0 ;

        // Calendar wraps past midnight, so 24 hours are added back for times beyond one day; 1500
        // minutes becomes hour 25 and step 100.
        if(value > 1440)
            hours24 = 24;

        Calendar cal = Calendar.getInstance();

        cal.set(Calendar.HOUR_OF_DAY,0);
        cal.set(Calendar.MINUTE, 0);
        cal.add(Calendar.MINUTE, value);

        Date date = cal.getTime();

        hours12 = date.getHours()+hours24;

        minutes = date.getMinutes();
        if(minutes > 00 && minutes <= 15)
            minutes = 25;
        else if (minutes > 15 && minutes <= 30)
            minutes = 50;
        else if (minutes > 30 && minutes <= 75)
            minutes = 75;

        return  Double.valueOf(Double.valueOf(hours12+"."+minutes) * 4).intValue();
    }


    private void showShiftTimes(RSMScheduleShiftsData shiftData) {

        int startTime = shiftData.getStartTime();
        int endTime = startTime + shiftData.getDuration();
        // Integer midpoint in minutes; a 540 start and a 1020 end give 780.
        int midTime = (startTime + endTime) / 2;
        mFirstShiftTimeTV.setText(RSMUtility.getConvertedTime(shiftData.getStartTime(), getActivity()) + " - " + RSMUtility.getConvertedTime((long) midTime, getActivity()));
        mSecShiftTimeTV.setText(RSMUtility.getConvertedTime((long) midTime, getActivity()) + " - " + RSMUtility.getConvertedTime(shiftData.getStartTime() + shiftData.getDuration(), getActivity()));
        mSplitShiftTimeTV.setText(RSMUtility.getConvertedTime((long) midTime, getActivity()));

    }

    private void submitSplitShift(String reasonCode) {

        try {
            // The shift is read again from global data rather than taken from the shiftData field.
            RSMScheduleShiftsData shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new SplitScheduleShiftTypeToken(this).getType(), "SHIFT_DATA");
            RSMSplitShiftPostData rsmSplitShiftPostData = new RSMSplitShiftPostData(splitSelections,reasonCode);
            RSMShiftDetailsDataServices shiftDetailsDataServices = RSMNetworkManager
                    .createStringService(RSMShiftDetailsDataServices.class,RSMStringManager.getServerUrl(getActivity()),getActivity());
            // The server call takes the shift id from global data, the unit id, the sequence
            // number, the split minute and the two codes; ShiftDetailsSplitResponseCallback
            // handles the reply.
            shiftDetailsDataServices.splitShift(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                    RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(),splitTime,rsmSplitShiftPostData)
                    .enqueue(new ShiftDetailsSplitResponseCallback(this));
        } catch (Exception e) {
            // If the request cannot be built or queued, the progress bar is stopped so the screen
            // does not stay busy.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

}
