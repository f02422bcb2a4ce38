/*
 * Copies a selected open shift onto other days of the same week. onCreateView reads the open shift
 * and the associate map from RSMGlobalData, and bindWeekDays then labels seven day buttons with
 * the dates of the shift's week, greying out days before today. Tapping a day toggles its date in
 * selectedDates, tracked by the button tag "Y" (selectable) or "N" (selected or disabled). Picking
 * an associate fetches that person's shifts, and markAvailableDates enables or disables days by
 * availability. Save posts the selected dates as integers to the copy-shift service. weekDates
 * must be filled by bindWeekDays before toggleDay or setAvailableDateColor index into it.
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
import com.valmeza.android.storemanager.openshifts.RSMOpenShiftsCopyFragment;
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

public class RSMOpenShiftCopyPhoneFragment extends PagerFragment implements RSMAssociateDropDown.RSMDropDownCallback, RSMShiftOperationActionListner {

    /**
     * Request code for copying a shift.
     */
    public static final int RC_COPY_SHIFT = 92;

    /**
     * Log tag passed to ValmezaLogger: the simple name of RSMOpenShiftsCopyFragment wrapped in
     * dollar signs.
     */
    static final String logTag = "$" + RSMOpenShiftsCopyFragment.class.getSimpleName() + "$";

    /**
     * These fields are set by ButterKnife.bind in onCreateView and are cleared again by the view
     * binder's unbind.
     */
    @Bind(R.id.btn_save) Button mCopySaveBtn;
    @Bind(R.id.btn_cancel) Button mCopyCancelBtn;
    @Bind(R.id.copy_emp_ll) LinearLayout mCopyEmpLL;
    @Bind(R.id.et_select_emp) EditText mSelectEmp;
    @Bind(R.id.btn_copy_sun) TextView mCopySunBtn;
    @Bind(R.id.btn_copy_mon) TextView mCopyMonBtn;
    @Bind(R.id.btn_copy_tue) TextView mCopyTueBtn;
    @Bind(R.id.btn_copy_wed) TextView mCopyWedBtn;
    @Bind(R.id.btn_copy_thu) TextView mCopyThuBtn;
    @Bind(R.id.btn_copy_fri) TextView mCopyFriBtn;
    @Bind(R.id.btn_copy_sat) TextView mCopySatBtn;
    @Bind(R.id.associateLL) LinearLayout associateLL;

    /**
     * To store copy selected dates.
     */
    private ArrayList<String> selectedDates = new ArrayList<>();
    /**
     * To store week start date to end date.
     */
    private List<String> weekDates;
    /**
     * Selected open shift details.
     */
    RSMOpenShiftsData openShift;
    /**
     * To hold associates data as key,value pairs.
     */
    private Map<Integer, RSMSchActiveUsersData> associateMap;
    /**
     * To hold today's date.
     */
    private String todayDateSkey;

    /**
     * Factory method to create instance of this fragment
     *
     * @param fragmentTitle  title of the fragment
     * @param shiftStartTime start date of shift
     * @param shiftEndTime   end date of shift
     * @param isEditable     indicate if details are editable
     * @return fragment instance
     */
    public static RSMOpenShiftCopyPhoneFragment newInstance(String fragmentTitle,
                                                            String shiftStartTime,
                                                            String shiftEndTime,
                                                            boolean isEditable) {
        // The title goes through setTitle, while the dates and the editable flag go into the
        // arguments Bundle, which Android keeps with the fragment when it is recreated.
        RSMOpenShiftCopyPhoneFragment openShiftCopyFragment = new RSMOpenShiftCopyPhoneFragment();
        openShiftCopyFragment.setTitle(fragmentTitle);
        Bundle bundle = new Bundle();
        bundle.putString("START_DATE", shiftStartTime);
        bundle.putString("END_DATE", shiftEndTime);
        bundle.putBoolean("IS_DETAILS_EDITABLE", isEditable);
        openShiftCopyFragment.setArguments(bundle);
        return openShiftCopyFragment;
    }

    @Override
    public void onAssociateCallback(int position) {
        try {
            // A position missing from associateMap gives null, and the resulting exception is
            // logged before the text or the request changes.
            RSMSchActiveUsersData rsmSchActiveUsersData = associateMap.get(position);
            mSelectEmp.setText(rsmSchActiveUsersData.getDisplayName());
            int personId = rsmSchActiveUsersData.getPersonId();
            // The progress bar shown here is stopped by loadAssociateShifts in its finally block,
            // as soon as the request has been queued.
            showProgressBar();
            loadAssociateShifts(personId, rsmSchActiveUsersData);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onCancelButtonClick() {
        // Unlike onCopyCancelBtnClick, this path reports RESULT_CANCELED to the calling activity
        // before finishing.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @OnClick(R.id.btn_cancel)
    void onCopyCancelBtnClick() {
        // Finishes without setting a result, so the caller gets whatever result was set last,
        // RESULT_CANCELED by default.
        getActivity().finish();
    }

    @OnClick(R.id.btn_copy_fri)
    void onCopyFriClick() {
        toggleDay(mCopyFriBtn, 5);
    }

    @OnClick(R.id.btn_copy_mon)
    void onCopyMonClick() {
        toggleDay(mCopyMonBtn, 1);
    }

    @OnClick(R.id.btn_copy_sat)
    void onCopySatClick() {
        toggleDay(mCopySatBtn, 6);
    }

    @OnClick(R.id.btn_save)
    void onCopySaveBtnClick() {
        // With no day selected the button does nothing, whereas onSaveButtonClick shows an alert
        // in the same case.
        if (!RSMUtility.isEmpty(selectedDates)) {
            showProgressBar();
            submitCopy();
        }
    }

    @OnClick(R.id.btn_copy_sun)
    void onCopySunClick() {
        // Day indexes are positions in weekDates, from 0 for the button with id btn_copy_sun to 6
        // for btn_copy_sat.
        toggleDay(mCopySunBtn, 0);
    }

    @OnClick(R.id.btn_copy_thu)
    void onCopyThuClick() {
        toggleDay(mCopyThuBtn, 4);
    }

    @OnClick(R.id.btn_copy_tue)
    void onCopyTueClick() {
        toggleDay(mCopyTueBtn, 2);
    }

    @OnClick(R.id.btn_copy_wed)
    void onCopyWedClick() {
        toggleDay(mCopyWedBtn, 3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to parent, because the view returned is the
        // zoom wrapper from initialiseZoomView. ButterKnife still binds against root, where the
        // ids live.
        View root = inflater.inflate(R.layout.open_shift_copy_fragment, parent, false);
        View zoomView = initialiseZoomView(root);
        ButterKnife.bind(this, root);
        try {
            associateLL.setVisibility(View.GONE);
            // The type tokens give RSMGlobalData the generic type of each stored value, so the
            // casts below match what was stored under these keys.
            Map<String, RSMOpenShiftsData> map = (Map<String, RSMOpenShiftsData>) RSMGlobalData.getInstance().get(new CopyOpenShiftMapToken(this).getType(), "OPEN_SHIFT_MAP");
            RSMOpenShiftsData selectedOpenShift = (RSMOpenShiftsData) RSMGlobalData.getInstance().get(new CopyOpenShiftsTypeToken(this).getType(), "SELECTED_OPEN_SHIFT");
            // The full shift record is the OPEN_SHIFT_MAP entry keyed by the selected shift's
            // sequence number. If any lookup fails, the catch logs it and openShift stays null,
            // and the null then surfaces as logged errors in the two calls below.
            openShift = map.get(selectedOpenShift.getShiftSeqNo());
            associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new CopyActiveUsersMapTypeToken(this).getType(), "ASSOCIATE_MAP");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        tempShiftList();
        // This must run after ButterKnife.bind, since it writes labels and tags on the day
        // buttons.
        bindWeekDays(openShift);
        return zoomView;
    }

    @Override
    public void onSaveButtonClick() {
        // Comes from RSMShiftOperationActionListner; it warns the user instead of silently
        // ignoring an empty selection.
        if (RSMUtility.isEmpty(selectedDates)) {
            alert(getString(R.string.R_1000000000654), getString(R.string.R_1000000000655));
        } else {
            showProgressBar();
            submitCopy();
        }
    }

    @OnClick(R.id.et_select_emp)
    void onSelectEmpClick(View view) {
        List<RSMSchActiveUsersData> schActiveUsersData = new ArrayList<>();
        try {
            if (openShift != null) {
                // Only associates whose primary staff group equals the shift's staff group are
                // offered. With openShift null, the dropdown opens with an empty list.
                for (Integer keys : associateMap.keySet()) {
                    RSMSchActiveUsersData schUserData = associateMap.get(keys);
                    if (openShift.getStaffGroupId().equals(schUserData.getPrimaryStaffGroupId())) {
                        schActiveUsersData.add(schUserData);
                    }
                }
            }
            // The dropdown reports the user's choice back through onAssociateCallback, because
            // this fragment is passed as its callback.
            new RSMAssociateDropDown(getActivity(), mSelectEmp, schActiveUsersData, this);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Enables or disables the day button that matches the given date.
     *
     * @param dateSkey    date in yyyyMMdd form
     * @param isAvailable whether the associate is available on that date
     */
    public void setAvailableDateColor(String dateSkey, boolean isAvailable) {
        try {
            // An unavailable date is also dropped from selectedDates, so a day picked earlier is
            // not submitted. remove matches by string equality and removes one copy.
            if (!isAvailable) {
                selectedDates.remove(dateSkey);
            }
            // The matching index picks the button; for example, a dateSkey equal to
            // weekDates.get(3) updates Wednesday. Dates outside the shown week match nothing and
            // change no button.
            for (int i = 0; i < weekDates.size(); i++) {
                if (dateSkey.equals(weekDates.get(i))) {
                    switch (i) {
                        case 0:
                            setSelectedBtn(mCopySunBtn, isAvailable);
                            break;
                        case 1:
                            setSelectedBtn(mCopyMonBtn, isAvailable);
                            break;
                        case 2:
                            setSelectedBtn(mCopyTueBtn, isAvailable);
                            break;
                        case 3:
                            setSelectedBtn(mCopyWedBtn, isAvailable);
                            break;
                        case 4:
                            setSelectedBtn(mCopyThuBtn, isAvailable);
                            break;
                        case 5:
                            setSelectedBtn(mCopyFriBtn, isAvailable);
                            break;
                        case 6:
                            setSelectedBtn(mCopySatBtn, isAvailable);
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
     * Disables the day button if its date lies before today, otherwise enables it.
     *
     * @param todayDate today's date in yyyyMMdd form
     * @param button    day button
     * @param i         index of the day in the week
     */
    public void setSelectedBtn(String todayDate, TextView button, int i) {
        try {
            String weekDate = weekDates.get(i);
            // Equal-length yyyyMMdd strings sort in the same order as the dates they name. A
            // positive result therefore means the week date is in the past, while today itself
            // gives 0 and stays enabled.
            int dateDiff = todayDate.compareTo(weekDate);
            if (dateDiff > 0) {
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
                button.setEnabled(false);
                button.setClickable(false);
                // "N" here marks a past day. It is not clickable, so toggleDay never sees this tag
                // from a tap.
                button.setTag("N");
            } else {
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                button.setEnabled(true);
                button.setClickable(true);
                button.setTag("Y");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    public void tempShiftList() {
        try {
            List<RSMAddShiftData> tempAddShiftDataList = new ArrayList<>();
            // A null openShift throws on the first getmSchTaskData call, and the catch logs it.
            for (int i = 0; i < openShift.getmSchTaskData().size(); i++) {
                RSMAddShiftData tempAddShiftData = new RSMAddShiftData();
                tempAddShiftData.setTaskId(openShift.getmSchTaskData().get(i).getTaskId());
                tempAddShiftData.setActivityType(openShift.getmSchTaskData().get(i).getActivityType());
                tempAddShiftData.setStartTime(openShift.getmSchTaskData().get(i).getStartTime());
                tempAddShiftData.setDuration(openShift.getmSchTaskData().get(i).getDuration());
                // The end time is the start plus the duration in the task's own units; for
                // example, a start of 540 with a duration of 60 gives 600.
                tempAddShiftData.setEndTime(openShift.getmSchTaskData().get(i).getStartTime() + openShift.getmSchTaskData().get(i).getDuration());
                tempAddShiftData.setStaffGroupId(openShift.getmSchTaskData().get(i).getStaffGroupId());
                tempAddShiftData.setRolePreference(openShift.getmSchTaskData().get(i).getRolePreference());
                tempAddShiftData.setTaskSkey(openShift.getmSchTaskData().get(i).getTaskSkey());
                tempAddShiftData.setProjectSkey(openShift.getmSchTaskData().get(i).getProjectSkey());
                tempAddShiftData.setUnitSkey(openShift.getmSchTaskData().get(i).getUnitSkey());
                tempAddShiftData.setGenShiftId(openShift.getmSchTaskData().get(i).getGenShiftId());
                tempAddShiftData.setShiftSeqNo(openShift.getmSchTaskData().get(i).getShiftSeqNo());
                tempAddShiftData.setWeekInd(openShift.getmSchTaskData().get(i).getWeekInd());
                tempAddShiftData.setIterationType(openShift.getmSchTaskData().get(i).getIterationType());
                tempAddShiftDataList.add(tempAddShiftData);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * This method submits copied shift  for the selected days.
     */
    private void submitCopy() {
        try {
            // The progress bar is shown again even though both callers already showed it.
            showProgressBar();
            RSMOpenShiftCopyPostData postData = new RSMOpenShiftCopyPostData();
            ArrayList<Integer> temp = new ArrayList<>();
            // Dates are sent in the order they were selected. Each yyyyMMdd string becomes an
            // Integer, and a non-numeric string throws NumberFormatException into the catch below.
            for (int i = 0; i < selectedDates.size(); i++) {
                temp.add(Integer.valueOf(selectedDates.get(i)));
            }
            postData.setTargetDates(temp);
            String unitId = RSMScheduleContextCommons.getUnitId(openShift);
            RSMOpenShiftDataServices openShiftDataServices = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(this.context), this.context);
            // The request is queued asynchronously. CopyShiftCallback receives the outcome and
            // owns closing the progress bar on that path.
            openShiftDataServices.copyShift(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), unitId, openShift.getShiftSeqNo(), postData)
                    .enqueue(new CopyShiftCallback(this));
        } catch (Exception e) {
            // Reached only when the request could not be built or queued, so no callback will stop
            // the progress bar.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Labels the day buttons with the dates of the shift's week.
     *
     * @param openShiftsData open shift whose week is shown
     */
    final void bindWeekDays(RSMOpenShiftsData openShiftsData) {
        try {
            Date date = new Date();
            SimpleDateFormat todayDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // Today's key is kept in a field, because markAvailableDates compares against it
            // later.
            todayDateSkey = todayDateFormat.format(date);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // Both ends are parsed from the shift's start date and then widened by
            // RSMGlobalMethods to the start and end of its week, so weekDates lists the days of
            // the week containing the shift.
            Date startDate = format.parse(String.valueOf(openShiftsData.getStartDateSkey()));
            startDate = RSMGlobalMethods.getWkStartDate(startDate);
            Date endDate = format.parse(String.valueOf(openShiftsData.getStartDateSkey()));
            endDate = RSMGlobalMethods.getWkEndDate(endDate);

            weekDates = RSMGlobalMethods.getDaysBetweenDates(startDate, endDate);
            for (int i = 0; i < weekDates.size(); i++) {
                Date date1 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(i));
                // Each button shows the short weekday name and the two-digit day of month in the
                // default locale. Indexes beyond 6 fall to default and are ignored.
                switch (i) {
                    case 0:
                        SimpleDateFormat sun = new SimpleDateFormat("EEE dd", Locale.getDefault());
                        mCopySunBtn.setText(sun.format(date1));
                        setSelectedBtn(todayDateSkey, mCopySunBtn, i);
                        break;
                    case 1:
                        SimpleDateFormat mon = new SimpleDateFormat("EEE dd", Locale.getDefault());
                        mCopyMonBtn.setText(mon.format(date1));
                        setSelectedBtn(todayDateSkey, mCopyMonBtn, i);
                        break;
                    case 2:
                        SimpleDateFormat tue = new SimpleDateFormat("EEE dd", Locale.getDefault());
                        mCopyTueBtn.setText(tue.format(date1));
                        setSelectedBtn(todayDateSkey, mCopyTueBtn, i);
                        break;
                    case 3:
                        SimpleDateFormat wed = new SimpleDateFormat("EEE dd", Locale.getDefault());
                        mCopyWedBtn.setText(wed.format(date1));
                        setSelectedBtn(todayDateSkey, mCopyWedBtn, i);
                        break;
                    case 4:
                        SimpleDateFormat thu = new SimpleDateFormat("EEE dd", Locale.getDefault());
                        mCopyThuBtn.setText(thu.format(date1));
                        setSelectedBtn(todayDateSkey, mCopyThuBtn, i);
                        break;
                    case 5:
                        SimpleDateFormat fri = new SimpleDateFormat("EEE dd", Locale.getDefault());
                        mCopyFriBtn.setText(fri.format(date1));
                        setSelectedBtn(todayDateSkey, mCopyFriBtn, i);
                        break;
                    case 6:
                        SimpleDateFormat sat = new SimpleDateFormat("EEE dd", Locale.getDefault());
                        mCopySatBtn.setText(sat.format(date1));
                        setSelectedBtn(todayDateSkey, mCopySatBtn, i);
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
     * Enables or disables a day button depending on the associate's availability.
     *
     * @param button   day button
     * @param isWeekBt whether the day is available
     */
    public void setSelectedBtn(TextView button, boolean isWeekBt) {
        try {
            // Enablement, background and colour change here. An unavailable day gets the
            // unselected "Y" tag; otherwise the tag set by bindWeekDays is left as it is.
            if (isWeekBt){
                button.setClickable(true);
                button.setEnabled(true);
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.border_thin));
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
            }else {

                button.setEnabled(false);
                button.setClickable(false);
                button.setTag("Y");
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.border_thin));
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Selects or deselects the day as a copy target.
     *
     * @param button day button
     * @param day    index of the day in the week
     */
    void toggleDay(TextView button, int day) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date d = dateFormat.parse(weekDates.get(day));

            // A "Y" button becomes selected: the highlighted border and white text are applied,
            // its date is added to selectedDates, and the tag becomes "N" so the next tap
            // deselects it.
            if ("Y".equals(button.getTag())) {
                button.setBackground(ContextCompat.getDrawable(context, R.drawable.border_thin_selected));
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(day));
                button.setTag("N");
            } else {
                // Deselecting restores each button's own border: btn_copy_sun, btn_copy_mon and
                // btn_copy_tue get rsm_border_cshape, btn_copy_wed to btn_copy_fri get
                // rsm_border_left_bottom, and btn_copy_sat gets rsm_border_top_less.
                if (button.getId() == R.id.btn_copy_mon){
                    button.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_cshape));
                } // sunday
                else if (button.getId() == R.id.btn_copy_sun){
                    button.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_cshape));
                } //tue
                else if (button.getId() == R.id.btn_copy_tue){
                    button.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_cshape));
                } //sat
                else if (button.getId() == R.id.btn_copy_sat){
                    button.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_top_less));
                } //Fri
                else if (button.getId() == R.id.btn_copy_fri){
                    button.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_left_bottom));
                } //Thu
                else if (button.getId() == R.id.btn_copy_thu){
                    button.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_left_bottom));
                }//Wed
                else if (button.getId() == R.id.btn_copy_wed){
                    button.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_border_left_bottom));
                }
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                // Removing by value drops the first matching string, which undoes the add made by
                // the earlier selecting tap.
                selectedDates.remove(weekDates.get(day));
                button.setTag("Y");
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * This method implements a server call to fetch the associate shifts to mark the dates where associate is free.
     *
     * @param position              person id of the associate
     * @param rsmSchActiveUsersData selected associate
     */
    private void loadAssociateShifts(int position, RSMSchActiveUsersData rsmSchActiveUsersData) {
        try {
            RSMShiftDetailsDataServices shiftDetailsDataServices = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(this.context), context);
            // The second argument is the associate's person id, as passed by onAssociateCallback,
            // despite the parameter's name.
            shiftDetailsDataServices.getAssociateShifts(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), position, true)
                    .enqueue(new AssociateScheduleCallback2(this, rsmSchActiveUsersData));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        } finally {
            // Runs as soon as the call is queued or fails, before any response arrives.
            stopProgressBar();
        }

    }

    /**
     * This method provides the list of dates where associate is free and logic to mark the available date column.
     *
     * @param associateShift shifts already assigned to the associate
     * @param associateData  selected associate
     */
    void markAvailableDates(List<RSMAssociateDetailsScheduleData> associateShift, RSMSchActiveUsersData associateData) {
        try {
            // When the list is empty, no button or selection is changed.
            if (!RSMUtility.isEmpty(associateShift)) {
                List<RSMAssociateDetailsScheduleData> dataList = new ArrayList<>(associateShift);
                // Shifts are keyed by their start date as a string, and only the presence of a key
                // is used. A second shift on the same date simply replaces the first.
                Map<String, RSMAssociateDetailsScheduleData> tempdayInfoData = new HashMap<>();
                for (RSMAssociateDetailsScheduleData rsmAssociateDetailsScheduleData : dataList) {
                    tempdayInfoData.put(String.valueOf(rsmAssociateDetailsScheduleData.getStartDateSkey()), rsmAssociateDetailsScheduleData);
                }
                Map<String, RSMDayInfoData> dayInfoData = associateData.getContextinfo().getDayInfoData();
                for (String availableDate : dayInfoData.keySet()) {
                    // Days before today are skipped, since bindWeekDays already disabled them.
                    int dateDiff = availableDate.compareTo(todayDateSkey);
                    if (dateDiff >= 0) {
                        RSMDayInfoData availabilityData = dayInfoData.get(availableDate);
                        // A day is enabled only if its status is neither UNAVAILABLE nor DAYOFF
                        // and no existing shift starts on it. For example, an available day that
                        // already has a shift is disabled and dropped from the selection.
                        if (!(availabilityData.getAvailabilityStatus().equals("UNAVAILABLE") || availabilityData.getAvailabilityStatus().equals("DAYOFF"))) {
                            if (!tempdayInfoData.containsKey(availableDate)) {
                                setAvailableDateColor(availableDate, true);
                            } else {
                                setAvailableDateColor(availableDate, false);
                            }
                        } else {
                            setAvailableDateColor(availableDate, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
}
