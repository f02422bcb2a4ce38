/*
 * Lets a manager copy one shift onto other days of the same week for a chosen associate. When the
 * view is created, the shift, a preselected associate and the associate map are read from
 * RSMGlobalData. setupWeekDates labels seven day buttons from weekDays and greys out days before
 * today. Choosing an associate resets the selection and requests that associate's shifts, and
 * markAvailableDates, given those shifts, enables only days from today on without a shift. Day
 * buttons toggle their key in selectedDates. On save, copyShifts either posts at once or runs
 * after a predictability-pay eligibility check, with onReasonCodeSelected supplying the codes.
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

import androidx.annotation.Nullable;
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

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements RSMDropDownCallback so the associate picker can report a choice through
 * onAssociateCallback, and ReasonCodeListener so a reason-code choice resumes the save through
 * onReasonCodeSelected.
 */
public class RSMShiftDetailsCopyFragment extends PagerFragment implements RSMAssociateDropDown.RSMDropDownCallback, RSMPredictabilityFragment.ReasonCodeListener {

    /**
     * Tag for the error log calls here; it is the simple class name wrapped in dollar signs.
     */
    static final String logTag = "$" + RSMShiftDetailsCopyFragment.class.getSimpleName() + "$";

    /**
     * The shift being copied, read under SHIFT_DATA. Its start date key fixes the displayed week,
     * and its unit and sequence number identify it in both the eligibility and copy requests.
     */
    RSMScheduleShiftsData shiftData;
    /**
     * Associate read under ASSOCIATE_DATA; when present, loadInitialData preselects it.
     * onSelectEmpClick reads its home unit under above-store login.
     */
    RSMSchActiveUsersData associateData;

    @Bind(R.id.btn_save)
    Button mCopySaveBtn;
    @Bind(R.id.btn_cancel)
    Button mCopyCancelBtn;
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
    @Bind(R.id.copy_emp_ll)
    LinearLayout mCopyEmpLL;

    /**
     * Associates keyed by person id; onAssociateCallback accepts only ids found here, and
     * onSelectEmpClick builds the picker list from its values.
     */
    private Map<Integer, RSMSchActiveUsersData> associateMap;

    /**
     * Person id sent with the shift, eligibility and copy requests; always set together with
     * selectedAssociate.
     */
    private int selectedPersonId;

    /**
     * Supplies day info to markAvailableDates and the home unit to the eligibility check.
     */
    private RSMSchActiveUsersData selectedAssociate;

    /**
     * Request body rebuilt from scratch by checkPredictabilityPay and by copyShifts before each
     * call.
     */
    private RSMCopyShiftPostData copyPostData;

    /**
     * The displayed week as yyyyMMdd keys. Indices 0 to 6 map in order to the Sun through Sat
     * buttons in setupWeekDates, setAvailableDateColor and the click handlers.
     */
    private List<String> weekDays;

    /**
     * Keys of the days picked for the copy, in click order. A key is added when its button goes
     * from tag Y to N and removed on the way back, so a selected day appears only once.
     */
    private ArrayList<String> selectedDates = new ArrayList<>();

    /**
     * Today's yyyyMMdd key, set by setupWeekDates. Digit strings of equal width compare in
     * calendar order, which the compareTo checks against this key rely on.
     */
    private String todayKey;

    /**
     * Only sets the pager title; the data comes from RSMGlobalData, not from fragment arguments.
     */
    public static RSMShiftDetailsCopyFragment newInstance(String title) {
        RSMShiftDetailsCopyFragment rsmShiftDetailsCopyFragment = new RSMShiftDetailsCopyFragment();
        rsmShiftDetailsCopyFragment.setTitle(title);
        return rsmShiftDetailsCopyFragment;
    }

    @Override
    public void onAssociateCallback(int personId) {
        try {
            if (associateMap.containsKey(personId)) {
                RSMSchActiveUsersData mEmpDd = associateMap.get(personId);
                mSelectEmp.setText(mEmpDd.getDisplayName());
                selectedDates.clear();
                setupWeekDates(shiftData);
                selectedPersonId = mEmpDd.getPersonId();
                selectedAssociate = mEmpDd;
                // The progress bar is shown before the request. loadAssociateShifts stops it only
                // when building or enqueueing the call throws.
                showProgressBar();
                loadAssociateShifts();
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_cancel)
    void onCopyCancelBtnClick() {
        // Closes the hosting activity without saving anything.
        getActivity().finish();
    }

    @OnClick(R.id.btn_copy_fri)
    void onCopyFriClick() {
        try {
            // Index 5 is the Fri slot of weekDays. The key is parsed only to rebuild the label in
            // the same EEE dd form that setupWeekDates uses.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDays.get(5));
            // Tag Y means selectable but not yet chosen: the button is highlighted with
            // rsm_avail_base and white text, its key is added, and the tag becomes N. Any other
            // tag, including N or none, takes the else branch and deselects the day.
            if ("Y".equals(mCopyFriBtn.getTag())) {
                mCopyFriBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyFriBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyFriBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDays.get(5));
                mCopyFriBtn.setTag("N");
            } else {
                mCopyFriBtn.setBackgroundColor(Color.WHITE);
                mCopyFriBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyFriBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                // Removal is by value, so it does nothing when the key was never added.
                selectedDates.remove(weekDays.get(5));
                mCopyFriBtn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_copy_mon)
    void onCopyMonClick() {
        try {
            // Same toggle as onCopyFriClick, applied to weekDays index 1 and the Mon button.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDays.get(1));
            if ("Y".equals(mCopyMonBtn.getTag())) {
                mCopyMonBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyMonBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyMonBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDays.get(1));
                mCopyMonBtn.setTag("N");
            } else {
                mCopyMonBtn.setBackgroundColor(Color.WHITE);
                mCopyMonBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyMonBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDays.get(1));
                mCopyMonBtn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_copy_sat)
    void onCopySatClick() {
        try {
            // Same toggle for weekDays index 6, the last slot of the week.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDays.get(6));
            if ("Y".equals(mCopySatBtn.getTag())) {
                mCopySatBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopySatBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopySatBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDays.get(6));
                mCopySatBtn.setTag("N");
            } else {
                mCopySatBtn.setBackgroundColor(Color.WHITE);
                mCopySatBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopySatBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDays.get(6));
                mCopySatBtn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_save)
    void onCopySaveBtnClick() {
        // Checks run in order: an empty employee field raises the first alert, then an empty
        // selectedDates raises the second. A request starts only when both are present.
        if (TextUtils.isEmpty(mSelectEmp.getText().toString())) {
            alert(getString(R.string.R_1000000000652), getString(R.string.R_1000000000653));
        } else if (RSMUtility.isEmpty(selectedDates)) {
            alert(getString(R.string.R_1000000000654), getString(R.string.R_1000000000655));
        } else {
            try {
                showProgressBar();
                // The type token's getType gives the global store the generic list type it needs
                // to return the stored reason options.
                Type dropDownFacadeType = new DropDownListTypeToken2(this).getType();
                List<RSMDropDownModel> dropDownModels = (List<RSMDropDownModel>) RSMGlobalData.getInstance().get(dropDownFacadeType, "PREDICT_PAY_DROP_DOWN_MODELS");
                // The eligibility check runs only when both RTA_INTEGRATION and
                // ALLOW_PREDICTABILITY_PAY are true and at least one option exists. Otherwise the
                // shifts are copied at once with empty reason codes.
                if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") && RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY") && !RSMUtility.isEmpty(dropDownModels)) {
                    checkPredictabilityPay(dropDownModels);
                } else {
                    copyShifts("", "");
                }
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        }
    }

    @OnClick(R.id.btn_copy_sun)
    void onCopySunClick() {
        try {
            // Same toggle for weekDays index 0, the first slot of the week.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDays.get(0));
            if ("Y".equals(mCopySunBtn.getTag())) {
                mCopySunBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopySunBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopySunBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDays.get(0));
                mCopySunBtn.setTag("N");
            } else {
                mCopySunBtn.setBackgroundColor(Color.WHITE);
                mCopySunBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopySunBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDays.get(0));
                mCopySunBtn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_copy_thu)
    void onCopyThuClick() {
        try {
            // Same toggle for weekDays index 4 and the Thu button.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDays.get(4));
            if ("Y".equals(mCopyThuBtn.getTag())) {
                mCopyThuBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyThuBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyThuBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDays.get(4));
                mCopyThuBtn.setTag("N");
            } else {
                mCopyThuBtn.setBackgroundColor(Color.WHITE);
                mCopyThuBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyThuBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDays.get(4));
                mCopyThuBtn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_copy_tue)
    void onCopyTueClick() {
        try {
            // Same toggle for weekDays index 2 and the Tue button.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDays.get(2));
            if ("Y".equals(mCopyTueBtn.getTag())) {
                mCopyTueBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyTueBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyTueBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDays.get(2));
                mCopyTueBtn.setTag("N");
            } else {
                mCopyTueBtn.setBackgroundColor(Color.WHITE);
                mCopyTueBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyTueBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDays.get(2));
                mCopyTueBtn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_copy_wed)
    void onCopyWedClick() {
        try {
            // Same toggle for weekDays index 3 and the Wed button.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDays.get(3));
            if ("Y".equals(mCopyWedBtn.getTag())) {
                mCopyWedBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyWedBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyWedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDays.get(3));
                mCopyWedBtn.setTag("N");
            } else {
                mCopyWedBtn.setBackgroundColor(Color.WHITE);
                mCopyWedBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyWedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDays.get(3));
                mCopyWedBtn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens on rootView, but the zoom wrapper from initialiseZoomView is what gets
        // returned. A failure while binding or loading is logged, and the view is still returned.
        View rootView = inflater.inflate(R.layout.sch_details_copy_fragment, container, false);
        View zoomView = initialiseZoomView(rootView);
        try {
            ButterKnife.bind(this, rootView);
            loadInitialData();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Debug trace only; there is no cleanup here.
        ValmezaLogger.debug("onDetach", "onDetach Called [Copy]");
    }

    @Override
    public void onReasonCodeSelected(String reasonCode, String predictabilityAvailed) {
        showProgressBar();
        copyShifts(reasonCode, predictabilityAvailed);
    }

    @OnClick(R.id.et_select_emp)
    void onSelectEmpClick(View view) {
        List<RSMSchActiveUsersData> activeUsersList = new ArrayList<>();
        try {
            if (shiftData != null) {
                for (Integer key : associateMap.keySet()) {
                    RSMSchActiveUsersData data = associateMap.get(key);
                    if (shiftData.getStaffGroupId().equals(data.getPrimaryStaffGroupId())) {
                        // Under above-store login, this reads associateData's home unit, so a null
                        // associateData throws here and ends the filtering early.
                        if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                            if (associateData.getHomeUnitId().equals(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"))) {
                                activeUsersList.add(data);
                            } else {
                                if (shiftData.getStaffGroupId().equals(data.getPrimaryStaffGroupId())) {
                                    activeUsersList.add(data);
                                }
                            }
                        } else {
                            activeUsersList.add(data);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        new RSMAssociateDropDown(getActivity(), mSelectEmp, activeUsersList, this);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Type shiftDataType = new CopyFragmentShiftsTypeToken(this).getType();
        shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(shiftDataType, "SHIFT_DATA");

        Type associateSghtDataType = new CopyFragmentActiveUsersTypeToken(this).getType();
        associateData = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(associateSghtDataType, "ASSOCIATE_DATA");
    }

    /**
     * Finds dateKey in weekDays and applies the enabled or disabled look to the button at that
     * index. For example, the key at index 3 updates the Wed button; a key outside the displayed
     * week matches nothing and is ignored.
     */
    public void setAvailableDateColor(String dateKey, boolean isBtnEnabled) {
        try {
            int weekDaysSize = weekDays.size();
            for (int i = 0; i < weekDaysSize; i++) {
                if (dateKey.equals(weekDays.get(i))) {
                    switch (i) {
                        case 0:
                            setSelectedBtn(mCopySunBtn, isBtnEnabled);
                            break;
                        case 1:
                            setSelectedBtn(mCopyMonBtn, isBtnEnabled);
                            break;
                        case 2:
                            setSelectedBtn(mCopyTueBtn, isBtnEnabled);
                            break;
                        case 3:
                            setSelectedBtn(mCopyWedBtn, isBtnEnabled);
                            break;
                        case 4:
                            setSelectedBtn(mCopyThuBtn, isBtnEnabled);
                            break;
                        case 5:
                            setSelectedBtn(mCopyFriBtn, isBtnEnabled);
                            break;
                        case 6:
                            setSelectedBtn(mCopySatBtn, isBtnEnabled);
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Example: if todayKey is one day after weekDays.get(position), compareTo is positive, so the
     * day is past and its button is greyed, disabled and tagged N. Today and later days get a
     * white, enabled button tagged Y, the unselected state the click handlers expect.
     */
    public void setSelectedBtn(String todayKey, TextView selectedBtn, int position) {
        try {
            if (todayKey.compareTo(weekDays.get(position)) > 0) {
                selectedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
                selectedBtn.setEnabled(false);
                selectedBtn.setClickable(false);
                selectedBtn.setTag("N");
            } else {
                selectedBtn.setBackgroundColor(Color.WHITE);
                selectedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedBtn.setEnabled(true);
                selectedBtn.setClickable(true);
                selectedBtn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Requests the selected associate's shifts under GEN_SHIFT_ID. The reply goes to
     * CopyAssociateScheduleCallback, which holds this fragment.
     */
    private void loadAssociateShifts() {
        try {
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            dataServices.getAssociateShifts(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), selectedPersonId, true).enqueue(new CopyAssociateScheduleCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Order matters: associateMap is loaded before onAssociateCallback, which ignores ids missing
     * from the map. The final setupWeekDates labels the buttons even when no associate is
     * preselected.
     */
    private void loadInitialData() throws Exception {
        Type shiftDataType = new CopyShiftsTypeToken(this).getType();
        shiftData = (RSMScheduleShiftsData) RSMGlobalData.getInstance().get(shiftDataType, "SHIFT_DATA");

        Type associateSghtDataType = new CopyActiveUsersTypeToken(this).getType();
        associateData = (RSMSchActiveUsersData) RSMGlobalData.getInstance().get(associateSghtDataType, "ASSOCIATE_DATA");

        // The inner try keeps a failure while loading the map or preselecting an associate from
        // skipping the setupWeekDates call below.
        try {
            Type associateMapType = new CopyActiveUsersMapTypeToken(this).getType();
            associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(associateMapType, "ASSOCIATE_MAP");
            if (associateData != null) {
                mSelectEmp.setText(associateData.getDisplayName());
                onAssociateCallback(associateData.getPersonId());
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        setupWeekDates(shiftData);
    }

    /**
     * Rebuilds todayKey and weekDays from the shift's start key, using RSMGlobalMethods to widen
     * it to the start and end of its week. It then labels each button and sets its enabled state
     * and tag, but never touches selectedDates. A null shiftData or an unparsable key is logged,
     * and the buttons are left as they were.
     */
    void setupWeekDates(RSMScheduleShiftsData shiftData) {
        try {
            Date todayDate = new Date();
            todayKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(todayDate);
            String wkStartSkey = String.valueOf(shiftData.getStartDateSkey());
            weekDays = RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(wkStartSkey)), RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(wkStartSkey)));

            // Only indices 0 to 6 have buttons; the default case skips any further keys.
            for (int index = 0; index < weekDays.size(); index++) {
                Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDays.get(index));
                switch (index) {
                    case 0:
                        mCopySunBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                        setSelectedBtn(todayKey, mCopySunBtn, index);
                        break;
                    case 1:
                        mCopyMonBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                        setSelectedBtn(todayKey, mCopyMonBtn, index);
                        break;
                    case 2:
                        mCopyTueBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                        setSelectedBtn(todayKey, mCopyTueBtn, index);
                        break;
                    case 3:
                        mCopyWedBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                        setSelectedBtn(todayKey, mCopyWedBtn, index);
                        break;
                    case 4:
                        mCopyThuBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                        setSelectedBtn(todayKey, mCopyThuBtn, index);
                        break;
                    case 5:
                        mCopyFriBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                        setSelectedBtn(todayKey, mCopyFriBtn, index);
                        break;
                    case 6:
                        mCopySatBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                        setSelectedBtn(todayKey, mCopySatBtn, index);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Enables days from today on where the associate has no shift, and disables days where a shift
     * already starts. Days before today are skipped, so setupWeekDates' greying of past days
     * stays. A null or empty list changes nothing. selectedAssociate and todayKey must already be
     * set.
     */
    final void markAvailableDates(List<RSMAssociateDetailsScheduleData> shifts) {
        try {
            if (!RSMUtility.isEmpty(shifts)) {
                List<RSMAssociateDetailsScheduleData> shifts_list = new ArrayList<>(shifts);
                Map<String, RSMAssociateDetailsScheduleData> shiftDataMap = new HashMap<>();
                for (RSMAssociateDetailsScheduleData shift : shifts_list) {
                    // A later shift with the same start key replaces the earlier one. Only the
                    // key's presence is tested, so this does not matter.
                    shiftDataMap.put(String.valueOf(shift.getStartDateSkey()), shift);
                }
                Map<String, RSMDayInfoData> dayInfo = selectedAssociate.getContextinfo().getDayInfoData();
                for (String key : dayInfo.keySet()) {
                    // Example: day info holds today's key and the next day's key, and a shift
                    // starts only on the next day. Today's button is enabled and the next day's is
                    // disabled.
                    if (key.compareTo(todayKey) >= 0) {
                        RSMDayInfoData dayInfoData = dayInfo.get(key);
                        if (!shiftDataMap.containsKey(key)) {
                            setAvailableDateColor(key, true);
                        } else {
                            setAvailableDateColor(key, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Unlike the three-argument overload, this one leaves the tag alone, so the Y or N state used
     * by the click handlers is unchanged.
     */
    public void setSelectedBtn(TextView selectedBtn, boolean isBtnEnabled) {
        try {
            if (isBtnEnabled) {
                selectedBtn.setClickable(true);
                selectedBtn.setEnabled(true);
                selectedBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
            } else {
                selectedBtn.setEnabled(false);
                selectedBtn.setClickable(false);
                selectedBtn.setBackgroundColor(Color.WHITE);
                selectedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Asks the server whether copying to the selected dates qualifies for predictability pay. It
     * sends the shift's unit and sequence number with the associate's home unit and person id.
     * CopyShiftCheckCallback receives the reply along with the reason options and the fragment.
     * Only a build or enqueue failure stops the progress bar here.
     */
    private void checkPredictabilityPay(List<RSMDropDownModel> dropDownModels) {
        try {
            copyPostData = new RSMCopyShiftPostData();
            for (int index = 0; index < selectedDates.size(); index++) {
                copyPostData.setCopyShiftDate(selectedDates);
            }
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            dataServices.getEligibilityOfPredictabilityPayForCopy(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(),
                    selectedAssociate.getHomeUnitId(), selectedPersonId, copyPostData.getCopyShiftDate())
                    .enqueue(new CopyShiftCheckCallback(this, dropDownModels, this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Posts the copy for the selected dates with the given reason code and predictability value,
     * which are empty strings when no eligibility check ran. ShiftCopyResponseCallback handles the
     * reply; a build or enqueue failure stops the progress bar.
     */
    final void copyShifts(String reasonCode, String predictabilityAvailed) {
        try {
            copyPostData = new RSMCopyShiftPostData();
            for (int index = 0; index < selectedDates.size(); index++) {
                copyPostData.setCopyShiftDate(selectedDates);
            }
            copyPostData.setReasonCd(reasonCode);
            copyPostData.setTargetEmpReasonCd(predictabilityAvailed);
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            dataServices.copyShiftForDays(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(), selectedPersonId, copyPostData)
                    .enqueue(new ShiftCopyResponseCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }
}
