/*
 * Lets a manager copy one shift to other days of the same week for a chosen associate. On creation
 * it reads the shift, the logged-in associate and the associate map from the shared RSMGlobalData
 * store. It then labels seven day buttons, Sunday to Saturday, from the shift's week and disables
 * them all. Picking an associate (request code 1) loads that associate's shifts;
 * markAvailableDates, given such a list, re-enables open days from today on, and taps toggle dates
 * in selectedDates. Save validates the choice, optionally checks predictability pay, then posts
 * the copy; responses go to callback objects given this fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;
import android.content.Intent;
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
import com.valmeza.android.storemanager.commons.RSMAssociateSelectionPhoneActivity;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.schedule.listener.RSMShiftOperationActionListner;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMCopyShiftPostData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMShiftDetailsCopyFragment;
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

public class RSMShiftDetailsCopyPhoneFragment extends PagerFragment implements RSMShiftOperationActionListner {

    static final String logTag = "$" + RSMShiftDetailsCopyFragment.class.getSimpleName() + "$";
    @Bind(R.id.et_select_emp)
    EditText mSelectEmp;
    @Bind(R.id.associateLL)
    LinearLayout associateLL;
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
    LinearLayout copyEmpLl;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.tvOperation)
    TextView tvOperation;
    /**
     * The shift being copied: its start date picks the week, and its staff group, unit and
     * sequence number go into the filters and requests.
     */
    RSMScheduleShiftsData shiftData;
    RSMSchActiveUsersData loggedInAssociate;
    /**
     * Day keys of the shift's week in yyyyMMdd form, as initDateButtons parses them. Indexes 0 to
     * 6 map to the Sunday to Saturday buttons, and toggleDayButton and setAvailableDateColor both
     * rely on that order.
     */
    private List<String> weekDates;
    private int associatePersonId;
    private RSMSchActiveUsersData selectedAssociate;
    /**
     * Today's date as yyyyMMdd, refreshed on each initDateButtons run; markAvailableDates
     * considers only days from this key on.
     */
    private String todayKey;
    private RSMCopyShiftPostData copyPostData;
    /**
     * Associates keyed by person id; both the picker list and onAssociateCallback look associates
     * up here.
     */
    private Map<Integer, RSMSchActiveUsersData> associateMap;
    /**
     * Chosen target days as yyyyMMdd keys, in tap order. toggleDayButton adds and removes them,
     * and both server requests send this list.
     */
    private ArrayList<String> selectedDates = new ArrayList<>();

    /**
     * Returns a new instance of this fragment with the given title.
     */
    public static RSMShiftDetailsCopyPhoneFragment newInstance(String title) {
        RSMShiftDetailsCopyPhoneFragment fragment = new RSMShiftDetailsCopyPhoneFragment();
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data is ignored, leaving the current associate and day
        // selection as they were.
        if (data != null && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                // Request code 1 is the associate picker started by onSelectEmpClick. Only the
                // person id is taken from the returned object; the full record comes from
                // associateMap.
                case 1:
                    RSMSchActiveUsersData selectedAssociate = (RSMSchActiveUsersData) bundle
                            .getSerializable("selectedAssociate");
                    if (selectedAssociate != null) {
                        onAssociateCallback(selectedAssociate.getPersonId());
                    }
                    break;
                // Request code 2 returns the source and target reason codes. The progress bar
                // covers the copy request, and copyShift stops it itself if building the request
                // throws.
                case 2:
                    showProgressBar();
                    copyShift(bundle.getString("SELECTED_PREDICT_PAY_REASON_SOURCE"),
                            bundle.getString("SELECTED_PREDICT_PAY_REASON_TARGET"));
                    break;
            }
        }
    }

    /**
     * Switching associates resets the week. The old selection is cleared, initDateButtons relabels
     * every day, disables it and tags it "Y", and the loop below gives each disabled day its
     * normal border. No day is usable until the new associate's shifts are applied.
     */
    public void onAssociateCallback(int personId) {
        RSMSchActiveUsersData selectedAssociate = associateMap.get(personId);

        mSelectEmp.setText(selectedAssociate.getDisplayName());
        selectedDates.clear();
        initDateButtons(shiftData);
        if (weekDates != null) {
            for (String day : weekDates) {
                setAvailableDateColor(day, false);
            }
        }
        // Both fields must be set before loadAssociateShifts, which sends associatePersonId, and
        // before markAvailableDates, which reads this associate's day info.
        associatePersonId = selectedAssociate.getPersonId();
        this.selectedAssociate = selectedAssociate;

        showProgressBar();
        loadAssociateShifts();
    }

    /**
     * Ends the hosting activity with RESULT_CANCELED, so its caller learns that nothing was
     * copied.
     */
    @OnClick(R.id.btn_cancel)
    void onCopyCancelBtnClick() {
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    /**
     * Each day handler passes its button's index in weekDates, from Sunday as 0 through Saturday
     * as 6.
     */
    @OnClick(R.id.btn_copy_fri)
    void onCopyFriClick() {
        toggleDayButton(mCopyFriBtn, 5);
    }

    @OnClick(R.id.btn_copy_mon)
    void onCopyMonClick() {
        toggleDayButton(mCopyMonBtn, 1);
    }

    @OnClick(R.id.btn_copy_sat)
    void onCopySatClick() {
        toggleDayButton(mCopySatBtn, 6);
    }

    @OnClick(R.id.btn_copy_sun)
    void onCopySunClick() {
        toggleDayButton(mCopySunBtn, 0);
    }

    @OnClick(R.id.btn_copy_thu)
    void onCopyThuClick() {
        toggleDayButton(mCopyThuBtn, 4);
    }

    @OnClick(R.id.btn_copy_tue)
    void onCopyTueClick() {
        toggleDayButton(mCopyTueBtn, 2);
    }

    @OnClick(R.id.btn_copy_wed)
    void onCopyWedClick() {
        toggleDayButton(mCopyWedBtn, 3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sch_details_copy_fragment, container, false);
        View view = initialiseZoomView(rootView);
        // Binding must come before loadInitialData, because initDateButtons writes labels and
        // state into the bound day buttons.
        ButterKnife.bind(this, rootView);
        // Only when hosted by RSMShiftOperationPhoneActivity are that activity's own save and
        // cancel buttons shown and its back button hidden.
        if(getActivity() instanceof RSMShiftOperationPhoneActivity){
            ((RSMShiftOperationPhoneActivity) getActivity()).btn_save.setVisibility(View.VISIBLE);
            ((RSMShiftOperationPhoneActivity) getActivity()).btn_cancel.setVisibility(View.VISIBLE);
            ((RSMShiftOperationPhoneActivity) getActivity()).btn_back.setVisibility(View.GONE);
        }
        tvOperation.setText(getString(R.string.R_1000000000105));
        loadInitialData();
        // The view returned by initialiseZoomView is what is handed back, while the fields were
        // bound against the inflated root.
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields so the fragment keeps no views once its view is gone.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_save)
    void onCopySaveBtnClick() {
    }

    /**
     * The checks run in order, first for a missing associate and then for no chosen day; each
     * shows its own alert and sends nothing.
     */
    @Override
    public void onSaveButtonClick() {
        if (TextUtils.isEmpty(mSelectEmp.getText().toString())) {
            alert(getString(R.string.R_1000000000652), getString(R.string.R_1000000000653));
        } else if (RSMStringManager.isEmpty(selectedDates)) {
            alert(getString(R.string.R_1000000000654), getString(R.string.R_1000000000655));
        } else {
            try {
                showProgressBar();
                List<RSMDropDownModel> dropDownModels = RSMGlobalData.getInstance()
                        .get(new CopyDropDownListTypeToken(this).getType(),
                                "PREDICT_PAY_DROP_DOWN_MODELS");
                // Predictability pay is checked first only when both stored flags are true and
                // drop-down reasons exist. Otherwise the copy goes straight out with empty reason
                // codes.
                if (RSMGlobalData.getInstance().getBoolean("RTA_INTEGRATION") &&
                        RSMGlobalData.getInstance().getBoolean("ALLOW_PREDICTABILITY_PAY")
                        && !RSMUtility.isEmpty(dropDownModels)) {
                    checkPredictabilityPay(dropDownModels);
                } else {
                    copyShift("", "");
                }
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        }
    }

    @OnClick(R.id.et_select_emp)
    void onSelectEmpClick() {
        // Builds the picker list from associateMap. Each associate whose primary staff group
        // equals the shift's is added, and under the above-store flag either home-unit branch adds
        // it. With no shift data the list stays empty, and a lookup that throws keeps the entries
        // added so far; the picker opens in both cases.
        ArrayList<RSMSchActiveUsersData> associateList = new ArrayList<>();
        try {
            if (shiftData != null) {
                for (Integer personId : associateMap.keySet()) {
                    RSMSchActiveUsersData selectedAssociate = associateMap.get(personId);
                    if (shiftData.getStaffGroupId().equals(selectedAssociate
                            .getPrimaryStaffGroupId())) {
                        if (RSMGlobalData.getInstance().getBoolean(
                                "IS_ABOVE_STORE_LOGIN")) {
                            if (loggedInAssociate.getHomeUnitId().equals(RSMGlobalData
                                    .getInstance().getString("HOME_UNIT_ID"))) {
                                associateList.add(selectedAssociate);
                            } else if (shiftData.getStaffGroupId().equals(
                                    selectedAssociate.getPrimaryStaffGroupId())) {
                                associateList.add(selectedAssociate);
                            }
                        } else {
                            associateList.add(selectedAssociate);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        // The current name text is passed along with request code 1, and onActivityResult handles
        // the reply.
        RSMAssociateSelectionPhoneActivity.call(this, getString(R.string.R_1000000000105),
                associateList, mSelectEmp.getText().toString(), 1);


    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Re-reads the shift from the shared store once view state is restored, under the same
        // SHIFT_DATA key that loadInitialData uses.
        shiftData = RSMGlobalData
                .getInstance().get(new CopyShiftsTypeToken(this).getType(),
                        "SHIFT_DATA");

    }

    /**
     * Finds dateStr's position in weekDates and styles the button at that position, from Sunday as
     * 0 to Saturday as 6. A date outside the week matches nothing and changes no button; a key
     * equal to weekDates.get(3), for example, styles the Wednesday button. A null weekDates
     * throws, and the error is only logged.
     */
    public void setAvailableDateColor(String dateStr, boolean enable) {
        try {
            int size = weekDates.size();
            for (int i = 0; i < size; i++) {
                if (dateStr.equals(weekDates.get(i))) {
                    switch (i) {

                        case 0:
                            setSelectedBtn(mCopySunBtn, enable);

                            break;

                        case 1:

                            setSelectedBtn(mCopyMonBtn, enable);

                            break;

                        case 2:
                            setSelectedBtn(mCopyTueBtn, enable);

                            break;

                        case 3:
                            setSelectedBtn(mCopyWedBtn, enable);

                            break;

                        case 4:
                            setSelectedBtn(mCopyThuBtn, enable);

                            break;

                        case 5:
                            setSelectedBtn(mCopyFriBtn, enable);

                            break;

                        case 6:
                            setSelectedBtn(mCopySatBtn, enable);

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
     * Disables the button and tags it "Y", so that its first tap once enabled selects the day.
     * Days become usable again only through setSelectedBtn(TextView, boolean).
     */
    public void setSelectedBtn(String todayKey, TextView v, int i) {
        try {
                v.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
                v.setEnabled(false);
                v.setClickable(false);
                v.setTag("Y");

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Asks the server for associatePersonId's shifts under the shared GEN_SHIFT_ID. The call is
     * asynchronous, and CopyAssociateScheduleCallback receives the result along with this
     * fragment. If building the service throws, the error is only logged.
     */
    private void loadAssociateShifts() {
        try {
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService(
                    RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context),
                    context);
            dataServices.getAssociateShifts(
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                    associatePersonId, true)
                    .enqueue(new CopyAssociateScheduleCallback(this));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Loads state from the shared store by key, then labels and disables the week's day buttons.
     * Only the associate-map read has its own catch, so a failure there leaves associateMap as it
     * was and still lets the buttons be set up.
     */
    private void loadInitialData() {
        shiftData = RSMGlobalData.getInstance()
                .get(new CopyShiftsDataTypeToken(this).getType(), "SHIFT_DATA");
        loggedInAssociate = RSMGlobalData.getInstance().get(
                new ActiveUsersTypeToken2(this).getType(), "ASSOCIATE_DATA");
        try {
            associateMap = RSMGlobalData.getInstance().get(new CopyAssociateMapTypeToken(this)
                            .getType(),
                    "ASSOCIATE_MAP");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        initDateButtons(shiftData);
    }

    /**
     * Derives the week from the shift's start date: the yyyyMMdd skey is parsed, RSMGlobalMethods
     * gives that week's start and end, and getDaysBetweenDates lists the days. Each index from 0
     * to 6 labels its button with an abbreviated weekday and a two-digit day of month (the 5th
     * shows as 05), then disables it and tags it "Y". Indexes past 6 are ignored. An exception,
     * such as from a null shift, is logged, and buttons not yet reached keep their previous state.
     */
    void initDateButtons(RSMScheduleShiftsData shiftData) {
        try {
            Date today = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault());
            // Recomputed on every call, so todayKey follows the device date each time the week is
            // rebuilt.
            todayKey = simpleDateFormat.format(today);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault());
            Date startDate = formatter.parse(String.valueOf(shiftData.getStartDateSkey()));
            Date weekStartDate = RSMGlobalMethods.getWkStartDate(startDate);
            Date weekEndDate = RSMGlobalMethods.getWkEndDate(startDate);
            weekDates = RSMGlobalMethods.getDaysBetweenDates(weekStartDate, weekEndDate);
            int size = weekDates.size();
            for (int i = 0; i < size; i++) {
                SimpleDateFormat dateFormatter =
                        new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                Date date = dateFormatter.parse(weekDates.get(i));
                switch (i) {
                    case 0:
                        mCopySunBtn.setText(new SimpleDateFormat("EEE dd",
                                Locale.getDefault()).format(date));
                        setSelectedBtn(todayKey, mCopySunBtn, i);
                        break;
                    case 1:
                        mCopyMonBtn.setText(new SimpleDateFormat("EEE dd",
                                Locale.getDefault()).format(date));
                        setSelectedBtn(todayKey, mCopyMonBtn, i);
                        break;
                    case 2:
                        mCopyTueBtn.setText(new SimpleDateFormat("EEE dd",
                                Locale.getDefault()).format(date));
                        setSelectedBtn(todayKey, mCopyTueBtn, i);
                        break;
                    case 3:
                        mCopyWedBtn.setText(new SimpleDateFormat("EEE dd",
                                Locale.getDefault()).format(date));
                        setSelectedBtn(todayKey, mCopyWedBtn, i);
                        break;
                    case 4:
                        mCopyThuBtn.setText(new SimpleDateFormat("EEE dd",
                                Locale.getDefault()).format(date));
                        setSelectedBtn(todayKey, mCopyThuBtn, i);
                        break;
                    case 5:
                        mCopyFriBtn.setText(new SimpleDateFormat("EEE dd",
                                Locale.getDefault()).format(date));
                        setSelectedBtn(todayKey, mCopyFriBtn, i);
                        break;
                    case 6:
                        mCopySatBtn.setText(new SimpleDateFormat("EEE dd",
                                Locale.getDefault()).format(date));
                        setSelectedBtn(todayKey, mCopySatBtn, i);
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
     * A day is enabled only when all three hold: it is on or after today, its availability is
     * neither UNAVAILABLE nor DAYOFF, and the associate has no shift starting that day. Earlier
     * days are not touched and stay disabled. With a null shift list nothing is marked, so every
     * day stays as it was.
     */
    final void markAvailableDates(List<RSMAssociateDetailsScheduleData> scheduledShiftList) {
        try {
            if (scheduledShiftList != null) {
                // Shift start skeys are turned into strings so they match the yyyyMMdd day-info
                // keys. Two shifts on one day collapse into one entry, which is enough because
                // only presence is checked.
                List<RSMAssociateDetailsScheduleData> workingShifts =
                        new ArrayList<>(scheduledShiftList);
                Map<String, RSMAssociateDetailsScheduleData> masterMap = new HashMap<>();
                for (RSMAssociateDetailsScheduleData vo : workingShifts) {
                    masterMap.put(String.valueOf(vo.getStartDateSkey()), vo);
                }
                // Availability comes from the associate set in onAssociateCallback, so that call
                // must have run first.
                Map<String, RSMDayInfoData> dayInfoMap = (selectedAssociate.getContextinfo()
                        .getDayInfoData());

                for (String strDate : dayInfoMap.keySet()) {
                    // Text comparison works as date comparison here because both keys are
                    // eight-digit yyyyMMdd strings. A key equal to todayKey passes, so today
                    // itself can be enabled.
                    if (strDate.compareTo(todayKey) >= 0) {
                        RSMDayInfoData dayInfoVO = dayInfoMap.get(strDate);
                        if (!((dayInfoVO.getAvailabilityStatus().equals("UNAVAILABLE")) ||
                                (dayInfoVO.getAvailabilityStatus().equals("DAYOFF"))) &&
                                !masterMap.containsKey(strDate)) {
                            setAvailableDateColor(strDate, true);
                        } else {
                            setAvailableDateColor(strDate, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Enabled and disabled buttons get the same positional border: Sunday to Tuesday, Saturday,
     * and Wednesday to Friday each have their own drawable. Only clickability and the black or
     * light-grey text differ. The tag is not touched, so a day re-enabled after initDateButtons
     * still carries "Y" and its first tap selects it.
     */
    public void setSelectedBtn(TextView v, boolean enable) {
        try {
            if (enable) {
                v.setClickable(true);
                v.setEnabled(true);
                if (v.getId() == R.id.btn_copy_mon || v.getId() == R.id.btn_copy_sun
                        || v.getId() == R.id.btn_copy_tue) {
                    v.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.rsm_border_cshape));
                } else if (v.getId() == R.id.btn_copy_sat) {
                    v.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.rsm_border_top_less));
                } else if (v.getId() == R.id.btn_copy_fri || v.getId() == R.id.btn_copy_thu
                        || v.getId() == R.id.btn_copy_wed) {
                    v.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.rsm_border_left_bottom));
                }
                v.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));

            } else {
                v.setEnabled(false);
                v.setClickable(false);
                if (v.getId() == R.id.btn_copy_mon || v.getId() == R.id.btn_copy_sun
                        || v.getId() == R.id.btn_copy_tue) {
                    v.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.rsm_border_cshape));
                } else if (v.getId() == R.id.btn_copy_sat) {
                    v.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.rsm_border_top_less));
                } else if (v.getId() == R.id.btn_copy_fri || v.getId() == R.id.btn_copy_thu
                        || v.getId() == R.id.btn_copy_wed) {
                    v.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.rsm_border_left_bottom));
                }

                v.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));

            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Builds the post data from selectedDates and asks the server whether copying to those dates
     * qualifies for predictability pay. The request carries the shift's unit and sequence number
     * and the chosen associate's home unit and id. CopyBooleanCallback, given this fragment for
     * both arguments, receives the answer.
     */
    private void checkPredictabilityPay(List<RSMDropDownModel> dropDownModels) {
        try {
            int length = selectedDates.size();
            copyPostData = new RSMCopyShiftPostData();
            for (int i = 0; i < length; i++) {
                copyPostData.setCopyShiftDate(selectedDates);
            }
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService(
                    RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getActivity()),
                    getActivity());
            dataServices.getEligibilityOfPredictabilityPayForCopy(
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                    RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(),
                    selectedAssociate.getHomeUnitId(), associatePersonId,
                    copyPostData.getCopyShiftDate())
                    .enqueue(new CopyBooleanCallback(this, this));
        } catch (Exception e) {
            // No callback runs after this failure, so the progress bar shown by onSaveButtonClick
            // is stopped here.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * The tag holds the day's state: "Y" means not selected and "N" means selected. Selecting adds
     * the week date at pos to selectedDates and shows the highlighted drawable with white text.
     * Deselecting restores the positional border and black text and removes that date. For
     * example, two taps on Wednesday (pos 3) add and then remove weekDates.get(3), leaving
     * selectedDates as before.
     */
    void toggleDayButton(TextView button, int pos) {
        try {
            SimpleDateFormat dateFormatter =
                    new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // The date is parsed only to rewrite the label; a parse failure is logged and leaves
            // both the button and the selection unchanged.
            Date date = dateFormatter.parse(weekDates.get(pos));

            if ("Y".equals(button.getTag())) { // Select this day
                button.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.border_thin_selected));
                button.setText(new SimpleDateFormat("EEE dd", Locale.getDefault())
                        .format(date));
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(pos));
                button.setTag("N");
            } else { // Deselect this day
                if (button.getId() == R.id.btn_copy_mon || button.getId() == R.id.btn_copy_sun
                        || button.getId() == R.id.btn_copy_tue) {
                    button.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.rsm_border_cshape));
                } else if (button.getId() == R.id.btn_copy_sat) {
                    button.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.rsm_border_top_less));
                } else if (button.getId() == R.id.btn_copy_fri || button.getId() == R.id.btn_copy_thu
                        || button.getId() == R.id.btn_copy_wed) {
                    button.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.rsm_border_left_bottom));
                }
                button.setText(new SimpleDateFormat("EEE dd", Locale.getDefault())
                        .format(date));
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                // remove(Object) drops the first equal string, and the tag toggle keeps each date
                // in the list at most once.
                selectedDates.remove(weekDates.get(pos));
                button.setTag("Y");
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Posts a copy of the shift to associatePersonId for every date in selectedDates, with the two
     * reason codes; both codes are empty strings when no predictability check ran.
     * CopyShiftCallback receives the response along with this fragment.
     */
    void copyShift(String reasonCode, String targetEmpReasonCd) {
        try {
            int length = selectedDates.size();
            copyPostData = new RSMCopyShiftPostData();
            for (int i = 0; i < length; i++) {
                copyPostData.setCopyShiftDate(selectedDates);
            }
            copyPostData.setReasonCd(reasonCode);
            copyPostData.setTargetEmpReasonCd(targetEmpReasonCd);
            RSMShiftDetailsDataServices dataServices = RSMNetworkManager.createStringService(
                    RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(getActivity()),
                    getActivity());
            dataServices.copyShiftForDays(
                    RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"),
                    RSMScheduleContextCommons.getUnitId(shiftData), shiftData.getShiftSeqNo(),
                    associatePersonId, copyPostData)
                    .enqueue(new CopyShiftCallback(this));
        } catch (Exception e) {
            // No callback runs after this failure, so the progress bar is stopped here.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onCancelButtonClick() {
    }
}
