/*
 * Moves an open shift to chosen days of its week, with an optional check of one associate's
 * availability. onCreateView reads the open shift and an associate map from the shared
 * RSMGlobalData store, and bindWeekButtons then labels seven day buttons and disables past days
 * and the shift's own day. Tapping a day toggles its date in selectedDates. Tapping the employee
 * field opens a dropdown of associates in the shift's staff group, and a pick loads that
 * associate's shifts, while markAvailableDates re-marks days from an associate's day info and
 * existing shifts. Saving posts the selected dates to the move-shift service. weekDates,
 * todayDate, openShift and selectedDates are shared by all of these steps, so bindWeekButtons must
 * run before any toggle, pick or save.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.app.Activity;
import android.os.Bundle;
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
import com.valmeza.android.storemanager.dataservices.RSMOpenShiftDataServices;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.openshifts.RSMOpenShiftsMoveFragment;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftCopyPostData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.listener.RSMShiftOperationActionListner;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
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

/**
 * Acts both as the dropdown's callback and as a shift-operation listener, so save and cancel can
 * be reached from this fragment's own buttons and also through the listener methods.
 */
public class RSMOpenShiftMovePhoneFragment extends PagerFragment implements RSMAssociateDropDown.RSMDropDownCallback, RSMShiftOperationActionListner {

    static final String logTag = "$" + RSMOpenShiftsMoveFragment.class.getSimpleName() + "$";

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

    @Bind(R.id.associateLL)
    LinearLayout associateLL;

    /**
     * weekDates holds yyyyMMdd strings in button order, where index i pairs with the button that
     * bindWeekButtons sets in case i. toggleCopyDay, setSelectedBtn and setAvailableDateColor all
     * index into it and only log an exception until it is filled.
     */
    private List<String> weekDates;
    /**
     * todayDate is today's date as yyyyMMdd. Comparing such strings with compareTo orders them by
     * calendar date because the fields are fixed width and most significant first.
     */
    private String todayDate;

    /**
     * Stores the title and puts the start date, end date and editable flag under fixed argument
     * keys. The week shown on screen comes from the open shift read in onCreateView, not from
     * these dates.
     */
    public static RSMOpenShiftMovePhoneFragment newInstance(String title, String startDate, String endDate, boolean isDetailsEditable) {
        RSMOpenShiftMovePhoneFragment fragment = new RSMOpenShiftMovePhoneFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putString("START_DATE", startDate);
        args.putString("END_DATE", endDate);
        args.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keys are person ids. onAssociateCallback receives the picked person's id from the dropdown
     * and uses it as the key.
     */
    private Map<Integer, RSMSchActiveUsersData> associateMap;

    /**
     * Handles a pick from RSMAssociateDropDown. The int is used as the key into associateMap, the
     * chosen name is shown in the picker field, and a progress bar is shown while the associate's
     * shifts load. If the key has no entry, the getter call throws and the exception is logged
     * before any progress bar appears.
     */
    @Override
    public void onAssociateCallback(int position) {
        try {
            RSMSchActiveUsersData rsmSchActiveUsersData = associateMap.get(position);
            mSelectEmp.setText(rsmSchActiveUsersData.getDisplayName());
            int personid = rsmSchActiveUsersData.getPersonId();
            showProgressBar(getActivity());
            loadAssociateShifts(personid, rsmSchActiveUsersData);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Reports RESULT_CANCELED to the launching activity before finishing, whereas
     * onCopyCancelBtnClick finishes without setting a result.
     */
    @Override
    public void onCancelButtonClick() {
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @OnClick(R.id.btn_cancel)
    void onCopyCancelBtnClick() {
        getActivity().finish();
    }

    /**
     * Each day handler passes its button and that day's index into weekDates, Sunday 0 through
     * Saturday 6, matching the switch in bindWeekButtons.
     */
    @OnClick(R.id.btn_copy_fri)
    void onCopyFriClick() {
        toggleCopyDay(mCopyFriBtn, 5);
    }

    @OnClick(R.id.btn_copy_mon)
    void onCopyMonClick() {
        toggleCopyDay(mCopyMonBtn, 1);
    }

    @OnClick(R.id.btn_copy_sat)
    void onCopySatClick() {
        toggleCopyDay(mCopySatBtn, 6);
    }

    @OnClick(R.id.btn_copy_sun)
    void onCopySunClick() {
        toggleCopyDay(mCopySunBtn, 0);
    }

    @OnClick(R.id.btn_copy_thu)
    void onCopyThuClick() {
        toggleCopyDay(mCopyThuBtn, 4);
    }

    @OnClick(R.id.btn_copy_tue)
    void onCopyTueClick() {
        toggleCopyDay(mCopyTueBtn, 2);
    }

    @OnClick(R.id.btn_copy_wed)
    void onCopyWedClick() {
        toggleCopyDay(mCopyWedBtn, 3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is bound below, but the zoom wrapper returned by initialiseZoomView
        // is what this method returns.
        View view = inflater.inflate(R.layout.open_shift_copy_fragment, container, false);
        View zoomView = initialiseZoomView(view);

        try {
            // Binding must come before any field use below. associateLL is then hidden straight
            // away.
            ButterKnife.bind(this, view);
            associateLL.setVisibility(View.GONE);
            // The open-shift map, the selected shift and the associate map are read from the
            // shared store under fixed keys, with type tokens for the generic casts. If any read
            // fails, the exception is logged and openShift or associateMap may stay null.
            Map<String, RSMOpenShiftsData> openShiftMap = (Map<String, RSMOpenShiftsData>) RSMGlobalData.getInstance()
                    .get(new MovePhoneOpenShiftsMapToken(this).getType(), "OPEN_SHIFT_MAP");
            RSMOpenShiftsData selectedShift = (RSMOpenShiftsData) RSMGlobalData.getInstance()
                    .get(new MovePhoneOpenShiftToken(this).getType(), "SELECTED_OPEN_SHIFT");
            // openShift is the map entry keyed by the selected shift's sequence number, so later
            // steps work on the map's object rather than on the selected one.
            openShift = openShiftMap.get(selectedShift.getShiftSeqNo());
            associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance()
                    .get(new MovePhoneActiveUsersMapToken(this).getType(), "ASSOCIATE_MAP");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        tempShiftList();
        // bindWeekButtons needs openShift from above; if openShift is null, the call logs an
        // exception and the day buttons keep their layout text.
        bindWeekButtons(openShift);
        return zoomView;
    }

    @OnClick(R.id.btn_save)
    void onMoveSaveBtnClick() {
        // Saving with nothing selected does nothing here, without the alert that onSaveButtonClick
        // shows.
        if (!RSMStringManager.isListNullOrEmpty(selectedDates)) {
            showProgressBar(getActivity());
            submitCopy();
        }
    }

    @Override
    public void onSaveButtonClick() {

        // An empty selection shows an alert built from two string resources instead of sending
        // anything.
        if (RSMUtility.isEmpty(selectedDates)) {
            alert(getString(R.string.R_1000000000654), getString(R.string.R_1000000000655));
        } else {
            showProgressBar(getActivity());
            submitCopy();
        }
    }

    @OnClick(R.id.et_select_emp)
    void onSelectEmpClick(View v) {
        // Only associates whose primary staff group equals the open shift's staff group are
        // offered; with no open shift, the dropdown opens with an empty list.
        List<RSMSchActiveUsersData> associateList = new ArrayList<>();
        try {
            if (openShift != null) {
                for (Integer position : associateMap.keySet()) {
                    RSMSchActiveUsersData rsmSchActiveUsersData = associateMap.get(position);
                    RSMSchActiveUsersData data = rsmSchActiveUsersData;
                    if (openShift.getStaffGroupId().equals(data.getPrimaryStaffGroupId()))
                        associateList.add(data);
                }
            }
            new RSMAssociateDropDown(getActivity(), mSelectEmp, associateList, this);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Set in onCreateView and read by every later step for the start date, staff group, unit and
     * sequence number.
     */
    RSMOpenShiftsData openShift;
    /**
     * Holds the chosen yyyyMMdd strings in tap order. toggleCopyDay adds and removes them, and
     * setAvailableDateColor removes any date it re-marks.
     */
    private ArrayList<String> selectedDates = new ArrayList<>();

    /**
     * Derives the week from the shift's start date key by passing it through the week start and
     * end helpers. It then labels each day button with a short weekday name and day of month, such
     * as "Mon 07" in an English locale, and marks the button selectable or not.
     */
    final void bindWeekButtons(RSMOpenShiftsData data) {
        try {

            Date today = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // todayDate is only set here, so the date checks in setSelectedBtn and
            // markAvailableDates depend on this method having run first.
            todayDate = sdf.format(today);

            // String.valueOf turns the numeric key into the eight-digit text the parser expects,
            // and the same parse feeds both week helpers.
            Date startDate = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(data.getStartDateSkey())));
            Date endDate = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(data.getStartDateSkey())));
            weekDates = RSMGlobalMethods.getDaysBetweenDates(startDate, endDate);

            // Indices past 6 match no case and are ignored, so only the first seven dates reach a
            // button.
            for (int i = 0; i < weekDates.size(); i++) {
                Date date1 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(i));
                switch (i) {
                    case 0:
                        mCopySunBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date1));
                        setSelectedBtn(todayDate, mCopySunBtn, i);
                        break;
                    case 1:
                        mCopyMonBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date1));
                        setSelectedBtn(todayDate, mCopyMonBtn, i);
                        break;
                    case 2:
                        mCopyTueBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date1));
                        setSelectedBtn(todayDate, mCopyTueBtn, i);
                        break;
                    case 3:
                        mCopyWedBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date1));
                        setSelectedBtn(todayDate, mCopyWedBtn, i);
                        break;
                    case 4:
                        mCopyThuBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date1));
                        setSelectedBtn(todayDate, mCopyThuBtn, i);
                        break;
                    case 5:
                        mCopyFriBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date1));
                        setSelectedBtn(todayDate, mCopyFriBtn, i);
                        break;
                    case 6:
                        mCopySatBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date1));
                        setSelectedBtn(todayDate, mCopySatBtn, i);
                        break;
                }
            }

        } catch (Exception e) {
            // A failure, such as a null openShift or an unparseable key, is logged, and buttons
            // not yet reached keep their layout text and state.
            ValmezaLogger.error(logTag, e);
        }

    }

    //temporary shift list
    public void tempShiftList() {
        try {
            List<RSMAddShiftData> addShiftLists = new ArrayList<>();
            for (int i = 0; i < openShift.getmSchTaskData().size(); i++) {
                RSMAddShiftData addShiftData = new RSMAddShiftData();
                addShiftData.setTaskId(openShift.getmSchTaskData().get(i).getTaskId());
                addShiftData.setActivityType(openShift.getmSchTaskData().get(i).getActivityType());
                addShiftData.setStartTime(openShift.getmSchTaskData().get(i).getStartTime());
                addShiftData.setDuration(openShift.getmSchTaskData().get(i).getDuration());
                addShiftData.setEndTime(openShift.getmSchTaskData().get(i).getStartTime() + openShift.getmSchTaskData().get(i).getDuration());
                addShiftData.setStaffGroupId(openShift.getmSchTaskData().get(i).getStaffGroupId());
                addShiftData.setRolePreference(openShift.getmSchTaskData().get(i).getRolePreference());
                addShiftData.setTaskSkey(openShift.getmSchTaskData().get(i).getTaskSkey());
                addShiftData.setProjectSkey(openShift.getmSchTaskData().get(i).getProjectSkey());
                addShiftData.setUnitSkey(openShift.getmSchTaskData().get(i).getUnitSkey());
                addShiftData.setGenShiftId(openShift.getmSchTaskData().get(i).getGenShiftId());
                addShiftData.setShiftSeqNo(openShift.getmSchTaskData().get(i).getShiftSeqNo());
                addShiftData.setWeekInd(openShift.getmSchTaskData().get(i).getWeekInd());
                addShiftData.setIterationType(openShift.getmSchTaskData().get(i).getIterationType());

                addShiftLists.add(addShiftData);

            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Sets a day button's initial state. It is greyed and disabled with tag N when its date is
     * before today or equals the open shift's start date, and otherwise enabled in black with tag
     * Y. For example, if today is the Wednesday of the shown week, Sunday to Tuesday compare lower
     * and are disabled, while Wednesday onward stay enabled unless one is the shift's own day.
     */
    public void setSelectedBtn(String currentDate, TextView btn, int position) {
        try {

            // The tag is the state that toggleCopyDay reads: Y means selectable and not yet
            // selected.
            if ((currentDate.compareTo(weekDates.get(position)) > 0) || (String.valueOf(openShift.getStartDate()).equals(weekDates.get(position)))) {
                btn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
                btn.setEnabled(false);
                btn.setClickable(false);
                btn.setTag("N");
            } else {
                btn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                btn.setEnabled(true);
                btn.setClickable(true);
                btn.setTag("Y");
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Used after an associate is chosen. true enables the day and false disables it. The
     * background is reset to border_thin and the tag is reset to match; setAvailableDateColor
     * removes the date from selectedDates.
     */
    public void setSelectedBtn(TextView btn, boolean duplicate) {
        try {
            if (duplicate) {
                btn.setClickable(true);
                btn.setEnabled(true);
                btn.setBackground(ContextCompat.getDrawable(context, R.drawable.border_thin));
                btn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                btn.setTag("Y");
            } else {
                btn.setEnabled(false);
                btn.setClickable(false);
                btn.setBackground(ContextCompat.getDrawable(context, R.drawable.border_thin));
                btn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
                btn.setTag("N");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Re-marks the button whose weekDates entry equals date; a date outside the week matches
     * nothing and changes nothing. Because the date is dropped from selectedDates first, a day the
     * user had selected becomes unselected whether it ends up enabled or disabled.
     */
    public void setAvailableDateColor(String date, boolean duplicate) {
        try {
            for (int i = 0; i < weekDates.size(); i++) {
                if (date.equals(weekDates.get(i))) {
                    selectedDates.remove(date);
                    switch (i) {
                        case 0:
                            setSelectedBtn(mCopySunBtn, duplicate);
                            break;
                        case 1:
                            setSelectedBtn(mCopyMonBtn, duplicate);
                            break;
                        case 2:
                            setSelectedBtn(mCopyTueBtn, duplicate);
                            break;
                        case 3:
                            setSelectedBtn(mCopyWedBtn, duplicate);
                            break;
                        case 4:
                            setSelectedBtn(mCopyThuBtn, duplicate);
                            break;
                        case 5:
                            setSelectedBtn(mCopyFriBtn, duplicate);
                            break;
                        case 6:
                            setSelectedBtn(mCopySatBtn, duplicate);
                            break;
                    }
                }
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Tag Y means the day is not selected. Tapping it then highlights the day with
     * border_thin_selected and white text, adds its date and sets tag N. Any other tag takes the
     * deselect branch, which restores a border chosen by button, sets black text, removes the date
     * and sets tag Y.
     */
    void toggleCopyDay(TextView btn, int position) {
        try {
            Date d = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(position));
            if ("Y".equals(btn.getTag())) {
                btn.setBackground(ContextCompat.getDrawable(context, R.drawable.border_thin_selected));
                btn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(position));
                btn.setTag("N");
            } else {
                // Sunday, Monday and Tuesday get rsm_border_cshape, Saturday gets
                // rsm_border_top_less, and Wednesday to Friday get rsm_border_left_bottom.
                if (btn.getId() == R.id.btn_copy_mon || btn.getId() == R.id.btn_copy_sun || btn.getId() == R.id.btn_copy_tue) {
                    btn.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_cshape));
                } else if (btn.getId() == R.id.btn_copy_sat) {
                    btn.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_top_less));
                } else if (btn.getId() == R.id.btn_copy_fri || btn.getId() == R.id.btn_copy_thu || btn.getId() == R.id.btn_copy_wed) {
                    btn.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_left_bottom));
                }
                btn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDates.get(position));
                btn.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Converts each selected yyyyMMdd string into an Integer with the same digits and posts them
     * as target dates, together with GEN_SHIFT_ID from global data, the shift's unit id and its
     * sequence number. The reply is handled asynchronously by MoveShiftCallback. A non-numeric
     * date throws NumberFormatException, which lands in the catch that stops the progress bar and
     * logs.
     */
    private void submitCopy() {
        try {
            showProgressBar(getActivity());
            RSMOpenShiftCopyPostData postModel = new RSMOpenShiftCopyPostData();
            ArrayList<Integer> targetDates = new ArrayList<>();
            for (int i = 0; i < selectedDates.size(); i++) {
                targetDates.add(Integer.valueOf(selectedDates.get(i)));
            }
            postModel.setTargetDates(targetDates);
            String unitId = RSMScheduleContextCommons.getUnitId(openShift);
            RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context).moveShift(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), unitId, openShift.getShiftSeqNo(), postModel)
                    .enqueue(new MoveShiftCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Queues a request for the chosen associate's shifts under the current GEN_SHIFT_ID, and
     * AssociateScheduleCallback receives the reply along with the picked associate's model. A
     * failure to build the request is only logged, and the progress bar shown by
     * onAssociateCallback is not stopped here.
     */
    private void loadAssociateShifts(int personId, RSMSchActiveUsersData model) {
        try {
            RSMShiftDetailsDataServices service = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);
            service.getAssociateShifts(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), personId, true)
                    .enqueue(new AssociateScheduleCallback(this, model));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Re-marks week days from one associate's data. Shifts are keyed by their start date key as
     * text, so each day check is one map lookup, and several shifts on one day collapse into one
     * key because only presence matters. Days before todayDate are skipped and keep their current
     * state. A day is disabled if it is UNAVAILABLE, DAYOFF or already has a shift, and is enabled
     * otherwise. With a null or empty shift list, the method returns without touching any button.
     */
    void markAvailableDates(List<RSMAssociateDetailsScheduleData> assoccShiftList, RSMSchActiveUsersData model) {
        try {
            if (!RSMStringManager.isListNullOrEmpty(assoccShiftList)) {
                List<RSMAssociateDetailsScheduleData> scheduleDataList = new ArrayList<>(assoccShiftList);
                Map<String, RSMAssociateDetailsScheduleData> scheduleDataMap = new HashMap<>();
                for (RSMAssociateDetailsScheduleData scheduleData : scheduleDataList) {
                    scheduleDataMap.put(String.valueOf(scheduleData.getStartDateSkey()), scheduleData);
                }
                // Day info keys are compared as yyyyMMdd text, and setAvailableDateColor acts only
                // on keys that also appear in weekDates.
                Map<String, RSMDayInfoData> dayInfoDataMap = model.getContextinfo().getDayInfoData();
                for (String date : dayInfoDataMap.keySet()) {
                    if (date.compareTo(todayDate) >= 0) {
                        RSMDayInfoData dayInfoData = dayInfoDataMap.get(date);
                        if (dayInfoData.getAvailabilityStatus().equals("UNAVAILABLE") || dayInfoData.getAvailabilityStatus().equals("DAYOFF") || scheduleDataMap.containsKey(date))
                            setAvailableDateColor(date, false);
                        else
                            setAvailableDateColor(date, true);
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

}
