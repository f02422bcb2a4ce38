/*
 * Screen for moving a shift to an associate on chosen days of the shift's week. onCreateView binds
 * the views and loadSharedData reads the shift, the current associate and the associate map from
 * RSMGlobalData; bindWeekDays then labels the seven day buttons and disables days before today.
 * Choosing an associate resets the day buttons and requests that associate's shifts, and
 * markAvailableDates can enable days without a shift and disable the rest. Day clicks toggle date
 * keys in copyShiftDates using each button's tag, and save either checks predictability pay
 * eligibility first or calls submitMove directly; onReasonCodeSelected feeds the chosen codes back
 * into submitMove.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateDetailsScheduleData;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMAssociateDropDown;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMCopyShiftPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMShiftDetailsMoveFragment extends PagerFragment implements RSMAssociateDropDown.RSMDropDownCallback, RSMPredictabilityFragment.ReasonCodeListener {

    /**
     * Wraps the simple class name in dollar signs, giving $RSMShiftDetailsMoveFragment$.
     */
    static final String LOG_TAG = "$" + RSMShiftDetailsMoveFragment.class.getSimpleName() + "$";

    @Bind(R.id.btn_save)
    Button mCopySaveBtn;
    @Bind(R.id.btn_cancel)
    Button mCopyCancelBtn;
    @Bind(R.id.copy_emp_ll)
    LinearLayout mCopyEmpLL;
    @Bind(R.id.et_select_emp)
    EditText mSelectEmp;
    @Bind(R.id.btn_copy_sun)
    TextView mCopySunBtn;
    @Bind(R.id.btn_copy_mon)
    TextView mCopyMonBtn;
    @Bind(R.id.btn_copy_tue)
    TextView mCopyTueBtn;
    @Bind(R.id.btn_copy_wed)
    TextView mCopyWedBtn;
    @Bind(R.id.btn_copy_thu)
    TextView mCopyThuBtn;
    @Bind(R.id.btn_copy_fri)
    TextView mCopyFriBtn;
    @Bind(R.id.btn_copy_sat)
    TextView mCopySatBtn;
    /**
     * The week's date keys in yyyyMMdd form: index 0 feeds the Sun button, and so on through index
     * 6 for the Sat button. Stays null until bindWeekDays succeeds.
     */
    private List<String> weekDates;
    /**
     * Date keys picked for the move, appended in click order and removed on a second click;
     * cleared whenever an associate is applied.
     */
    private ArrayList<String> copyShiftDates = new ArrayList<>();
    RSMScheduleShiftsData shiftData;
    RSMSchActiveUsersData associateData;
    /**
     * Associates keyed by person id, read from RSMGlobalData; both the picker list and
     * onAssociateCallback look associates up here.
     */
    private Map<Integer, RSMSchActiveUsersData> associateMap;
    /**
     * Today's key in yyyyMMdd form; because the keys are fixed-width digits, plain string
     * comparison matches calendar order.
     */
    private String todayDateKey;
    /**
     * The associate whose day info drives markAvailableDates; null until an associate is applied.
     */
    private RSMSchActiveUsersData selectedAssociate;
    /**
     * Person id of selectedAssociate; both are set together in onAssociateCallback, and personId
     * goes out with the shift, eligibility and move requests.
     */
    private int personId;
    /**
     * Rebuilt from copyShiftDates on each eligibility check and on each submit.
     */
    private RSMCopyShiftPostData copyShiftPostData;

    /**
     * Creates the page and sets its title through PagerFragment; no arguments bundle is used.
     */
    public static RSMShiftDetailsMoveFragment newInstance(String title) {
        RSMShiftDetailsMoveFragment rsmShiftDetailsCopyFragment = new RSMShiftDetailsMoveFragment();
        rsmShiftDetailsCopyFragment.setTitle(title);
        return rsmShiftDetailsCopyFragment;
    }

    /**
     * Applies an associate delivered through the dropdown callback or preselected in
     * loadSharedData. Ids not in associateMap are ignored, and a null map throws and is only
     * logged. The date selection is emptied; once weekDates exists, every day button is painted
     * white and bindWeekDays restores labels, tags and past-day disabling, so no selection from
     * the previous associate survives. The progress bar is then shown and the associate's shifts
     * are requested.
     */
    @Override
    public void onAssociateCallback(int empId) {
        try {
            if (associateMap.containsKey(empId)) {
                RSMSchActiveUsersData activeUsersData = associateMap.get(empId);
                mSelectEmp.setText(activeUsersData.getDisplayName());
                copyShiftDates.clear();
                if (weekDates != null) {
                    for (TextView dayBtn : new TextView[]{mCopySunBtn, mCopyMonBtn, mCopyTueBtn, mCopyWedBtn, mCopyThuBtn, mCopyFriBtn, mCopySatBtn}) {
                        dayBtn.setBackgroundColor(Color.WHITE);
                    }
                    bindWeekDays(shiftData);
                }
                personId = activeUsersData.getPersonId();
                selectedAssociate = activeUsersData;
                showProgressBar();
                fetchAssociateShifts();
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Ends the whole host activity, not just this page, and discards any selection.
     */
    @OnClick(R.id.btn_cancel)
    void onCopyCancelBtnClick() {
        getActivity().finish();
    }


    /**
     * Toggles Friday, weekDates index 5. A tag of Y means not yet chosen: the button takes the
     * rsm_avail_base background with white text, the date key is added and the tag flips to N. Any
     * other tag reverses this, giving a white background, black text and the key removed. The
     * label is rewritten from the parsed key in both branches, and a null weekDates or a parse
     * failure is only logged.
     */
    @OnClick(R.id.btn_copy_fri)
    void onCopyFriClick() {
        try {
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(5));
            if ("Y".equals(mCopyFriBtn.getTag())) {
                mCopyFriBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyFriBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyFriBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                copyShiftDates.add(weekDates.get(5));
                mCopyFriBtn.setTag("N");
            } else {
                mCopyFriBtn.setBackgroundColor(Color.WHITE);
                mCopyFriBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyFriBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                // With a String argument this is remove(Object), so the first equal key is
                // dropped; a key that was never added leaves the list unchanged.
                copyShiftDates.remove(weekDates.get(5));
                mCopyFriBtn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }


    /**
     * Same toggle as Friday, for weekDates index 1 and the Mon button.
     */
    @OnClick(R.id.btn_copy_mon)
    void onCopyMonClick() {
        try {
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(1));
            if ("Y".equals(mCopyMonBtn.getTag())) {
                mCopyMonBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyMonBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyMonBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                copyShiftDates.add(weekDates.get(1));
                mCopyMonBtn.setTag("N");
            } else {
                mCopyMonBtn.setBackgroundColor(Color.WHITE);
                mCopyMonBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyMonBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                copyShiftDates.remove(weekDates.get(1));
                mCopyMonBtn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Same toggle, for index 6 and the Sat button.
     */
    @OnClick(R.id.btn_copy_sat)
    void onCopySatClick() {
        try {
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(6));
            if ("Y".equals(mCopySatBtn.getTag())) {
                mCopySatBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopySatBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopySatBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                copyShiftDates.add(weekDates.get(6));
                mCopySatBtn.setTag("N");
            } else {
                mCopySatBtn.setBackgroundColor(Color.WHITE);
                mCopySatBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopySatBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                copyShiftDates.remove(weekDates.get(6));
                mCopySatBtn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Validates, then starts the move. An empty employee field or an empty date selection shows an
     * alert and sends nothing. Otherwise the progress bar appears. The eligibility request runs
     * only when RTA_INTEGRATION and ALLOW_PREDICTABILITY_PAY are both true and the stored reason
     * code list is non-empty. In every other case submitMove runs at once with empty reason codes.
     */
    @OnClick(R.id.btn_save)
    void onCopySaveBtnClick() {
        if (TextUtils.isEmpty(mSelectEmp.getText().toString())) {
            alert(getString(R.string.R_1000000000652), getString(R.string.R_1000000000653));
        } else if (RSMUtility.isEmpty(copyShiftDates)) {
            alert(getString(R.string.R_1000000000654), getString(R.string.R_1000000000655));
        } else {
            try {
                showProgressBar();
                List<RSMDropDownModel> predictabilityReasonCodeList = (List<RSMDropDownModel>) RSMGlobalData.getInstance().get(new MoveDropDownListTypeToken(this).getType(), "PREDICT_PAY_DROP_DOWN_MODELS");

                if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") && !RSMUtility.isEmpty(predictabilityReasonCodeList)) {
                    fetchPredictabilityEligibility(predictabilityReasonCodeList);
                } else {
                    submitMove("", "");
                }
            } catch (Exception e) {
                ValmezaLogger.error(LOG_TAG, e);
            }
        }
    }

    /**
     * Same toggle, for index 0 and the Sun button.
     */
    @OnClick(R.id.btn_copy_sun)
    void onCopySunClick() {
        try {
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(0));
            if ("Y".equals(mCopySunBtn.getTag())) {
                mCopySunBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopySunBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopySunBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                copyShiftDates.add(weekDates.get(0));
                mCopySunBtn.setTag("N");
            } else {
                mCopySunBtn.setBackgroundColor(Color.WHITE);
                mCopySunBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopySunBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                copyShiftDates.remove(weekDates.get(0));
                mCopySunBtn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Same toggle, for index 4 and the Thu button.
     */
    @OnClick(R.id.btn_copy_thu)
    void onCopyThuClick() {
        try {
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(4));
            if ("Y".equals(mCopyThuBtn.getTag())) {
                mCopyThuBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyThuBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyThuBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                copyShiftDates.add(weekDates.get(4));
                mCopyThuBtn.setTag("N");
            } else {
                mCopyThuBtn.setBackgroundColor(Color.WHITE);
                mCopyThuBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyThuBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                copyShiftDates.remove(weekDates.get(4));
                mCopyThuBtn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Same toggle, for index 2 and the Tue button.
     */
    @OnClick(R.id.btn_copy_tue)
    void onCopyTueClick() {
        try {
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(2));
            if ("Y".equals(mCopyTueBtn.getTag())) {
                mCopyTueBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyTueBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyTueBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                copyShiftDates.add(weekDates.get(2));
                mCopyTueBtn.setTag("N");
            } else {
                mCopyTueBtn.setBackgroundColor(Color.WHITE);
                mCopyTueBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyTueBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                copyShiftDates.remove(weekDates.get(2));
                mCopyTueBtn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Same toggle, for index 3 and the Wed button.
     */
    @OnClick(R.id.btn_copy_wed)
    void onCopyWedClick() {
        try {
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(3));
            if ("Y".equals(mCopyWedBtn.getTag())) {
                mCopyWedBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyWedBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyWedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                copyShiftDates.add(weekDates.get(3));
                mCopyWedBtn.setTag("N");
            } else {
                mCopyWedBtn.setBackgroundColor(Color.WHITE);
                mCopyWedBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyWedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                copyShiftDates.remove(weekDates.get(3));
                mCopyWedBtn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Inflates the layout and wraps it with initialiseZoomView. ButterKnife binds to the inflated
     * layout before loadSharedData runs, because loading writes into the employee field and the
     * day buttons. Loading errors are logged and the zoom wrapper is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View View = inflater.inflate(R.layout.sch_details_move_fragment, container, false);
        View zoomView = initialiseZoomView(View);
        ButterKnife.bind(this, View);

        try {
            loadSharedData();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return zoomView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ValmezaLogger.debug("onDetach", "onDetach Called [Move]");
    }

    /**
     * Receives the codes picked after the eligibility check, shows the progress bar and submits
     * the move with them.
     */
    @Override
    public void onReasonCodeSelected(String ruleReasonCode, String empSupervisorReasonCode) {
        showProgressBar();
        submitMove(ruleReasonCode, empSupervisorReasonCode);
    }

    /**
     * Builds the picker list from associateMap; only associates whose primary staff group equals
     * the shift's staff group qualify. For above-store logins, every qualifying associate is
     * listed when the current associate's home unit contains the stored HOME_UNIT_ID; otherwise
     * only those whose home unit equals the shift's unit are listed. Other logins list every
     * qualifying associate. A null shiftData gives an empty list, an exception keeps what was
     * collected so far, and the dropdown opens in every case with this fragment as its callback.
     */
    @OnClick(R.id.et_select_emp)
    void onSelectEmpClick(View v) {
        List<RSMSchActiveUsersData> activeUsersData = new ArrayList<>();
        try {
            if (shiftData != null) {
                for (Integer key : associateMap.keySet()) {
                    RSMSchActiveUsersData associate = associateMap.get(key);
                    if (shiftData.getStaffGroupId().equals(associate.getPrimaryStaffGroupId())) {
                        if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                            if (associateData.getHomeUnitId().contains(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"))) {
                                activeUsersData.add(associate);
                            } else {
                                if (shiftData.getUnitId().equals(associate.getHomeUnitId())) {
                                    activeUsersData.add(associate);
                                }
                            }
                        } else {
                            activeUsersData.add(associate);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        new RSMAssociateDropDown(getActivity(), mSelectEmp, activeUsersData, this);
    }

    /**
     * Finds the position of date among weekDates and enables or disables the matching day button
     * through setSelectedBtn(TextView, boolean). Dates outside the week change nothing, and the
     * button's tag is left as it was.
     */
    public void setAvailableDateColor(String date, boolean marked) {
        try {
            for (int i = 0, weekDatesSize = weekDates.size(); i < weekDatesSize; i++) {
                if (date.equals(weekDates.get(i))) {
                    switch (i) {
                        case 0:
                            setSelectedBtn(mCopySunBtn, marked);
                            break;

                        case 1:
                            setSelectedBtn(mCopyMonBtn, marked);
                            break;

                        case 2:
                            setSelectedBtn(mCopyTueBtn, marked);
                            break;

                        case 3:
                            setSelectedBtn(mCopyWedBtn, marked);
                            break;

                        case 4:
                            setSelectedBtn(mCopyThuBtn, marked);
                            break;

                        case 5:
                            setSelectedBtn(mCopyFriBtn, marked);
                            break;

                        case 6:
                            setSelectedBtn(mCopySatBtn, marked);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Sets a day button's starting state from its date. A week key earlier than todayDate makes
     * compareTo return a positive value, so that day is greyed, disabled and tagged N. Today and
     * later days are enabled in black and tagged Y, ready for the first toggle to select them.
     */
    public void setSelectedBtn(String todayDate, final TextView textView, final int i) {
        try {
            if (todayDate.compareTo(weekDates.get(i)) > 0) {
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
                textView.setEnabled(false);
                textView.setClickable(false);
                textView.setTag("N");
            } else {
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                textView.setEnabled(true);
                textView.setClickable(true);
                textView.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }


    /**
     * Requests the selected associate's shifts for the stored GEN_SHIFT_ID using the inherited
     * context, and the reply goes to MoveAssociateScheduleCallback. If building or queueing the
     * call throws, the progress bar is stopped here so it is not left showing.
     */
    private void fetchAssociateShifts() {
        try {
            RSMShiftDetailsDataServices rsmShiftDetailsDataServices = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);
            rsmShiftDetailsDataServices.getAssociateShifts(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), personId, true).enqueue(new MoveAssociateScheduleCallback((this)));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Reads the shift, the current associate and the associate map from RSMGlobalData. A present
     * associate is applied through onAssociateCallback. On a first load weekDates is still null at
     * that point, so the button reset there is skipped, and bindWeekDays after the try does the
     * labelling even if reading failed.
     */
    private void loadSharedData() throws Exception {
        try {
            shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(new MoveShiftsTypeToken(this).getType(), "SHIFT_DATA");
            associateData = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(new MoveActiveUsersTypeToken(this).getType(), "ASSOCIATE_DATA");
            associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new MoveActiveUsersTypeToken2(this).getType(), "ASSOCIATE_MAP");
            if (associateData != null) {
                mSelectEmp.setText(associateData.getDisplayName());
                onAssociateCallback(associateData.getPersonId());
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        bindWeekDays(shiftData);
    }

    /**
     * Computes todayDateKey, then derives the week from the shift's start date key through
     * getWkStartDate, getWkEndDate and getDaysBetweenDates. Each of the first seven keys gives its
     * button an EEE dd label and a state from setSelectedBtn against today; extra keys are
     * ignored. A null shiftsData or a bad key is logged, leaving weekDates as it was.
     */
    void bindWeekDays(RSMScheduleShiftsData shiftsData) {
        try {
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            todayDateKey = simpleDateFormat.format(date);
            // The numeric start key is turned into text and parsed as yyyyMMdd, so it must be in
            // that layout.
            Date startDate = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(shiftsData.getStartDateSkey())));
            Date endDate = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(shiftsData.getStartDateSkey())));
            weekDates = RSMGlobalMethods.getDaysBetweenDates(startDate, endDate);
            for (int i = 0; i < weekDates.size(); i++) {
                Date weekDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(i));
                switch (i) {
                    case 0:
                        mCopySunBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(weekDate));
                        setSelectedBtn(todayDateKey, mCopySunBtn, i);
                        break;

                    case 1:
                        mCopyMonBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(weekDate));
                        setSelectedBtn(todayDateKey, mCopyMonBtn, i);
                        break;

                    case 2:
                        mCopyTueBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(weekDate));
                        setSelectedBtn(todayDateKey, mCopyTueBtn, i);
                        break;

                    case 3:
                        mCopyWedBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(weekDate));
                        setSelectedBtn(todayDateKey, mCopyWedBtn, i);
                        break;

                    case 4:
                        mCopyThuBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(weekDate));
                        setSelectedBtn(todayDateKey, mCopyThuBtn, i);
                        break;

                    case 5:
                        mCopyFriBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(weekDate));
                        setSelectedBtn(todayDateKey, mCopyFriBtn, i);
                        break;

                    case 6:
                        mCopySatBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(weekDate));
                        setSelectedBtn(todayDateKey, mCopySatBtn, i);
                        break;
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);

        }
    }

    /**
     * Marks which upcoming days can receive the move. The associate's shifts are keyed by their
     * start date key. Each day in the associate's day info on or after todayDateKey is enabled
     * when it has no shift and disabled when it has one. Several shifts on one date collapse to
     * one key, since only presence matters, and an empty list changes nothing.
     */
    final void markAvailableDates(List<RSMAssociateDetailsScheduleData> weeklyShiftsList) {
        try {
            if (!RSMUtility.isEmpty(weeklyShiftsList)) {
                List<RSMAssociateDetailsScheduleData> shifts = new ArrayList<>(weeklyShiftsList);
                Map<String, RSMAssociateDetailsScheduleData> shiftMap = new HashMap<>();
                for (RSMAssociateDetailsScheduleData shift : shifts) {
                    shiftMap.put(String.valueOf(shift.getStartDateSkey()), shift);
                }
                Map<String, RSMDayInfoData> rsmDayInfoDataMap = selectedAssociate.getContextinfo().getDayInfoData();
                for (String date : rsmDayInfoDataMap.keySet()) {
                    // Fixed-width yyyyMMdd keys compare as strings in calendar order, and the zero
                    // result for today lets today itself through.
                    if (date.compareTo(todayDateKey) >= 0) {
                        RSMDayInfoData rsmDayInfoData = rsmDayInfoDataMap.get(date);
                        if (!shiftMap.containsKey(date)) {
                            setAvailableDateColor(date, true);
                        } else {
                            setAvailableDateColor(date, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * When marked, enables the button with black text on white; otherwise disables it with grey
     * text on white. The tag is not touched, so a later toggle still reads the value bindWeekDays
     * set.
     */
    public void setSelectedBtn(TextView v, boolean marked) {
        try {
            if (marked) {
                v.setClickable(true);
                v.setEnabled(true);
                v.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                v.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
            } else {
                v.setEnabled(false);
                v.setClickable(false);
                v.setBackgroundColor(Color.WHITE);
                v.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Packs the selected dates into fresh post data and asks the server whether the move qualifies
     * for predictability pay. The request sends GEN_SHIFT_ID, the shift's unit and sequence
     * number, the associate's home unit, personId and the dates. The reply goes to
     * PayEligibilityCallback together with the reason code list, and a failure while building the
     * call stops the progress bar.
     */
    private void fetchPredictabilityEligibility(List<RSMDropDownModel> predictabilityReasonCodeList) {
        try {
            copyShiftPostData = new RSMCopyShiftPostData();
            for (int i = 0; i < copyShiftDates.size(); i++) {
                copyShiftPostData.setCopyShiftDate(copyShiftDates);
            }
            RSMShiftDetailsDataServices rsmShiftDetailsDataServices = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            rsmShiftDetailsDataServices.getEligibilityOfPredictabilityPayForMove(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), selectedAssociate.getHomeUnitId(), personId, copyShiftPostData.getCopyShiftDate()).enqueue(new PayEligibilityCallback(this, predictabilityReasonCodeList, this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Sends the move. Fresh post data carries the selected dates plus the rule and target employee
     * reason codes, which are empty strings when no predictability check ran. The request uses
     * GEN_SHIFT_ID, the shift's unit and sequence number and personId, and
     * MoveShiftResponseCallback handles the reply. A failure before queueing stops the progress
     * bar.
     */
    final void submitMove(String ruleReasonCode, String empSupervisorReasonCode) {
        try {
            copyShiftPostData = new RSMCopyShiftPostData();
            for (int i = 0; i < copyShiftDates.size(); i++) {
                copyShiftPostData.setCopyShiftDate(copyShiftDates);
            }
            copyShiftPostData.setReasonCd(ruleReasonCode);
            copyShiftPostData.setTargetEmpReasonCd(empSupervisorReasonCode);
            RSMShiftDetailsDataServices rsmShiftDetailsDataServices = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            rsmShiftDetailsDataServices.moveShift(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), personId, copyShiftPostData).enqueue(new MoveShiftResponseCallback(this));

        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }
}
