/*
 * Lets the user choose days of one week to move an open shift to, then posts that choice to the
 * server. onCreateView binds the views and reads the shift from the arguments and the associate
 * map from RSMGlobalData. showWeek then labels the seven day toggles and disables past days and
 * the shift's own day. Picking an associate from a staff-group-filtered dropdown fetches that
 * person's shifts, and parseSchedule enables or disables each remaining day from availability and
 * existing shifts. Toggling a day adds or removes its yyyyMMdd key in selectedDates, and save
 * sends those keys as integers through moveShift.
 */
package com.valmeza.android.storemanager.openshifts;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateDetailsScheduleData;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMAssociateDropDown;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMOpenShiftDataServices;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftCopyPostData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

/**
 * @description Lets the user move an open shift to other days of the same week
 */
public class RSMOpenShiftsMoveFragment extends PagerFragment implements RSMAssociateDropDown.RSMDropDownCallback {
    /**
     * Tag passed to every ValmezaLogger.error call in this class; getSimpleName makes it
     * "$RSMOpenShiftsMoveFragment$".
     */
    static final String logTag = "$" + RSMOpenShiftsMoveFragment.class.getSimpleName() + "$";

    /**
     * All views below are assigned by the generated ViewBinder during ButterKnife.bind in
     * onCreateView and are null before that and after unbind.
     */
    @Bind(R.id.associateLL)
    LinearLayout associateLL;
    @Bind(R.id.btn_save)
    Button mCopySaveBtn;
    @Bind(R.id.btn_cancel)
    Button mCopyCancelBtn;
    @Bind(R.id.copy_emp_ll)
    LinearLayout mCopyEmpLL;
    @Bind(R.id.et_select_emp)
    EditText mSelectEmp;
    @Bind(R.id.btn_copy_sun)
    ToggleButton mCopySunBtn;
    @Bind(R.id.btn_copy_mon)
    ToggleButton mCopyMonBtn;
    @Bind(R.id.btn_copy_tue)
    ToggleButton mCopyTueBtn;
    @Bind(R.id.btn_copy_wed)
    ToggleButton mCopyWedBtn;
    @Bind(R.id.btn_copy_thu)
    ToggleButton mCopyThuBtn;
    @Bind(R.id.btn_copy_fri)
    ToggleButton mCopyFriBtn;
    @Bind(R.id.btn_copy_sat)
    ToggleButton mCopySatBtn;


    /**
     * Read from the "OPEN_SHIFT_DATA" argument; stays null when the fragment has no arguments, and
     * every method that dereferences it then logs the exception instead.
     */
    RSMOpenShiftsData openShiftData;
    /**
     * The yyyyMMdd keys of the shift's week, filled by showWeek; index 0 drives the Sunday toggle
     * and index 6 the Saturday toggle.
     */
    private List<String> weekDates;
    /**
     * Today's yyyyMMdd key. Both it and the weekDates keys are eight-digit strings, so plain
     * String.compareTo orders them as calendar days.
     */
    private String todayKey;
    private Date today;
    /**
     * Keys of the toggled-on days in the order they were turned on; submitMove turns each into an
     * Integer for the request body.
     */
    private ArrayList<String> selectedDates = new ArrayList<>();
    private RSMApplication app;
    int openShiftCount;
    /**
     * Associates keyed by Integer, loaded in onCreateView; onSelectEmpClick filters its values and
     * onAssociateCallback reads it by the position the dropdown reports.
     */
    private Map<Integer, RSMSchActiveUsersData> associateMap;

    /**
     * Builds a new fragment rather than configuring this one; of the stored arguments,
     * onCreateView reads back only OPEN_SHIFT_DATA and OPEN_SHIFT_COUNT.
     */
    public RSMOpenShiftsMoveFragment newInstance(String title, String wkStartDate, String wkEndDate, RSMOpenShiftsData openShiftsData, int shiftCount, int requestCount, boolean isValid) {
        RSMOpenShiftsMoveFragment f = new RSMOpenShiftsMoveFragment();
        f.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putSerializable("OPEN_SHIFT_DATA", openShiftsData);
        bundle.putInt("REQUEST_COUNT", requestCount);
        bundle.putInt("OPEN_SHIFT_COUNT", shiftCount);
        bundle.putString("START_DATE", wkStartDate);
        bundle.putString("END_DATE", wkEndDate);
        bundle.putBoolean("IS_DETAILS_EDITABLE", isValid);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Dropdown callback: shows the chosen associate's name, starts the progress bar and requests
     * that person's shifts. A position with no map entry throws a NullPointerException, which is
     * caught and logged before any request is sent.
     */
    @Override
    public void onAssociateCallback(int position) {
        try {
            RSMSchActiveUsersData mRSMSchActiveUsersData = associateMap.get(position);
            mSelectEmp.setText(mRSMSchActiveUsersData.getDisplayName());
            int mUserSkey = mRSMSchActiveUsersData.getPersonId();
            showProgressBar(getActivity());
            fetchAssociateShifts(mUserSkey, mRSMSchActiveUsersData);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_cancel)
    void onCopyCancelBtnClick() {
        // Finishes the host activity, so any toggled days are discarded without a request.
        getActivity().finish();
    }


    /**
     * Friday handler, weekDates index 5. If weekDates was never filled, the get throws and the
     * click is only logged, leaving selectedDates unchanged.
     */
    @OnClick(R.id.btn_copy_fri)
    void onCopyFriClick() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date oDate = sdf.parse(weekDates.get(5));
            if (mCopyFriBtn.isChecked()) {
                mCopyFriBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                // The label is rewritten after every toggle because ToggleButton replaces its text
                // with textOn or textOff when its checked state changes; this keeps the "EEE dd"
                // day label.
                mCopyFriBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                mCopyFriBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(5));
            } else {
                mCopyFriBtn.setBackgroundColor(Color.WHITE);
                mCopyFriBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                mCopyFriBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                // Removes the first matching key, undoing the add made when the toggle was turned
                // on.
                selectedDates.remove(weekDates.get(5));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Same pattern as Friday, using weekDates index 1 for Monday.
     */
    @OnClick(R.id.btn_copy_mon)
    void onCopyMonClick() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date oDate = sdf.parse(weekDates.get(1));
            if (mCopyMonBtn.isChecked()) {
                mCopyMonBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyMonBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                mCopyMonBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(1));
            } else {
                mCopyMonBtn.setBackgroundColor(Color.WHITE);
                mCopyMonBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                mCopyMonBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDates.get(1));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Same pattern as Friday, using weekDates index 6 for Saturday.
     */
    @OnClick(R.id.btn_copy_sat)
    void onCopySatClick() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date oDate = sdf.parse(weekDates.get(6));
            if (mCopySatBtn.isChecked()) {
                mCopySatBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopySatBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                mCopySatBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(6));
            } else {
                mCopySatBtn.setBackgroundColor(Color.WHITE);
                mCopySatBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                mCopySatBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDates.get(6));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Same pattern as Friday, using weekDates index 0 for Sunday.
     */
    @OnClick(R.id.btn_copy_sun)
    void onCopySunClick() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date oDate = sdf.parse(weekDates.get(0));
            if (mCopySunBtn.isChecked()) {
                mCopySunBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopySunBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                mCopySunBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(0));
            } else {
                mCopySunBtn.setBackgroundColor(Color.WHITE);
                mCopySunBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                mCopySunBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDates.get(0));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Same pattern as Friday, using weekDates index 4 for Thursday.
     */
    @OnClick(R.id.btn_copy_thu)
    void onCopyThuClick() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date oDate = sdf.parse(weekDates.get(4));
            if (mCopyThuBtn.isChecked()) {
                mCopyThuBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyThuBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                mCopyThuBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(4));
            } else {
                mCopyThuBtn.setBackgroundColor(Color.WHITE);
                mCopyThuBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                mCopyThuBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDates.get(4));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Same pattern as Friday, using weekDates index 2 for Tuesday.
     */
    @OnClick(R.id.btn_copy_tue)
    void onCopyTueClick() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date oDate = sdf.parse(weekDates.get(2));
            if (mCopyTueBtn.isChecked()) {
                mCopyTueBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyTueBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                mCopyTueBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(2));
            } else {
                mCopyTueBtn.setBackgroundColor(Color.WHITE);
                mCopyTueBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                mCopyTueBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDates.get(2));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Same pattern as Friday, using weekDates index 3 for Wednesday.
     */
    @OnClick(R.id.btn_copy_wed)
    void onCopyWedClick() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date oDate = sdf.parse(weekDates.get(3));
            if (mCopyWedBtn.isChecked()) {
                mCopyWedBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyWedBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                mCopyWedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(3));
            } else {
                mCopyWedBtn.setBackgroundColor(Color.WHITE);
                mCopyWedBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                mCopyWedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDates.get(3));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.open_shift_copy_fragment, container, false);
        // The returned view is this zoom wrapper, not the inflated layout itself.
        View zoomView = initialiseZoomView(view);

        try {
            // Binding must come first, since the field accesses in the rest of the method
            // dereference the bound views.
            ButterKnife.bind(this, view);
            app = (RSMApplication) getActivity().getApplicationContext();

            associateLL.setVisibility(View.GONE);
            Bundle bundle = getArguments();
            if (bundle != null) {
                openShiftData = (RSMOpenShiftsData) bundle.getSerializable("OPEN_SHIFT_DATA");
                openShiftCount = bundle.getInt("OPEN_SHIFT_COUNT");
            }

            // The TypeToken subclass carries the generic Map type that RSMGlobalData needs to
            // return the stored associate map.
            Type oType = new OpenShiftsMoveActiveUsersTypeToken(this).getType();
            associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(oType, "ASSOCIATE_MAP");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // Runs outside the try above, so it still executes when binding or argument reading
        // failed; its own try then logs any null shift data.
        tempShiftList();
        // showWeek also sets todayKey, which parseSchedule compares against, so it must run
        // before any associate is picked.
        showWeek(openShiftData);
        return zoomView;
    }

    @OnClick(R.id.btn_save)
    void onMoveSaveBtnClick() {
        // With no day selected the save tap does nothing: no progress bar and no request.
        if (!RSMStringManager.isListNullOrEmpty(selectedDates)) {
            showProgressBar(getActivity());
            submitMove();
        }
    }

    /**
     * Offers only associates whose primary staff group equals the shift's staff group. When
     * openShiftData is null the dropdown still opens, with an empty list.
     */
    @OnClick(R.id.et_select_emp)
    void onSelectEmpClick(View view) {
        List<RSMSchActiveUsersData> associateList = new ArrayList<>();
        try {
            if (openShiftData != null) {
                Set<Integer> keySet = associateMap.keySet();
                for (Integer key : keySet) {
                    RSMSchActiveUsersData associateData = associateMap.get(key);
                    if (openShiftData.getStaffGroupId().equals(associateData.getPrimaryStaffGroupId()))
                        associateList.add(associateData);
                }
            }
            // Passing this as the callback routes the user's choice back to onAssociateCallback.
            new RSMAssociateDropDown(getActivity(), mSelectEmp, associateList, this);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Maps a yyyyMMdd key to its toggle by its index in weekDates. A key outside the shown week
     * matches no index and changes nothing.
     */
    public void setAvailableDateColor(String date, boolean isAvailable) {
        try {
            for (int i = 0; i < weekDates.size(); i++) {
                if (date.equals(weekDates.get(i))) {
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

                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Greys out and disables a day if today's key sorts after it, meaning the day is already past,
     * or if it equals the shift's start date. Otherwise it sets black text and makes the day
     * clickable.
     */
    public void setSelectedBtn(String todayKey, Button copyBtn, int index) {
        try {
            if (todayKey.compareTo(weekDates.get(index)) > 0 || String.valueOf(openShiftData.getStartDate()).equals(weekDates.get(index))) {
                copyBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
                copyBtn.setEnabled(false);
                copyBtn.setClickable(false);
            } else {
                copyBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                copyBtn.setClickable(true);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Copies each task of the open shift into an RSMAddShiftData. The end time is start plus
     * duration, so a start of 540 with a duration of 240 gives 780.
     */
    public void tempShiftList() {
        try {
            List<RSMAddShiftData> newdata = new ArrayList<>();
            for (int i = 0; i < openShiftData.getmSchTaskData().size(); i++) {
                RSMAddShiftData addShiftData = new RSMAddShiftData();
                addShiftData.setTaskId(openShiftData.getmSchTaskData().get(i).getTaskId());
                addShiftData.setActivityType(openShiftData.getmSchTaskData().get(i).getActivityType());
                addShiftData.setStartTime(openShiftData.getmSchTaskData().get(i).getStartTime());
                addShiftData.setDuration(openShiftData.getmSchTaskData().get(i).getDuration());
                addShiftData.setEndTime(openShiftData.getmSchTaskData().get(i).getStartTime() + openShiftData.getmSchTaskData().get(i).getDuration());
                addShiftData.setStaffGroupId(openShiftData.getmSchTaskData().get(i).getStaffGroupId());
                addShiftData.setRolePreference(openShiftData.getmSchTaskData().get(i).getRolePreference());
                addShiftData.setTaskSkey(openShiftData.getmSchTaskData().get(i).getTaskSkey());
                addShiftData.setProjectSkey(openShiftData.getmSchTaskData().get(i).getProjectSkey());
                addShiftData.setUnitSkey(openShiftData.getmSchTaskData().get(i).getUnitSkey());
                addShiftData.setGenShiftId(openShiftData.getmSchTaskData().get(i).getGenShiftId());
                addShiftData.setShiftSeqNo(openShiftData.getmSchTaskData().get(i).getShiftSeqNo());
                addShiftData.setWeekInd(openShiftData.getmSchTaskData().get(i).getWeekInd());
                addShiftData.setIterationType(openShiftData.getmSchTaskData().get(i).getIterationType());
                newdata.add(addShiftData);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }


    /**
     * Example: selected keys "…" are parsed with Integer.valueOf, so each eight-digit key becomes
     * the same number as an int in targetDates.
     */
    private void submitMove() {

        try {
            showProgressBar(getActivity());
            RSMOpenShiftCopyPostData copyData = new RSMOpenShiftCopyPostData();
            ArrayList<Integer> copyDatesList = new ArrayList<>();
            for (int i = 0; i < selectedDates.size(); i++) {
                copyDatesList.add(Integer.valueOf(selectedDates.get(i)));
            }

            copyData.setTargetDates(copyDatesList);
            // The unit key is derived from the shift through RSMScheduleContextCommons and sent
            // alongside the shift sequence number to identify the shift being moved.
            String newUnitSKey = RSMScheduleContextCommons.getUnitId(openShiftData);
            RSMOpenShiftDataServices shiftService = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            // GEN_SHIFT_ID comes from RSMGlobalData, so it must already be stored there before
            // save is tapped.
            Call<JsonObject> oCall = shiftService.moveShift(RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), newUnitSKey, openShiftData.getShiftSeqNo(), copyData);

            // The response goes to OpenShiftsMoveCopyCallback, which receives this fragment and
            // the posted body.
            oCall.enqueue(new OpenShiftsMoveCopyCallback(this, copyData));

        } catch (Exception e) {
            // The progress bar is stopped only on a failure while building or sending the request;
            // a non-numeric key in selectedDates ends up here too.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Sets todayKey and computes the week from the shift's start date key using RSMGlobalMethods.
     * It then labels each toggle "EEE dd" and enables or disables it through setSelectedBtn.
     */
    final void showWeek(RSMOpenShiftsData mRSMOpenShiftsData) {
        try {
            today = new Date();
            todayKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(today);
            Date wkStartDate = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(mRSMOpenShiftsData.getStartDateSkey())));
            Date wkEndDate = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(mRSMOpenShiftsData.getStartDateSkey())));
            // Only indices 0 to 6 have a toggle; any further dates in the list fall through the
            // switch and are ignored.
            weekDates = RSMGlobalMethods.getDaysBetweenDates(wkStartDate, wkEndDate);
            for (int i = 0; i < weekDates.size(); i++) {
                String tDate = weekDates.get(i);
                Date oDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(tDate);
                switch (i) {
                    case 0:
                        mCopySunBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                        setSelectedBtn(todayKey, mCopySunBtn, i);
                        break;
                    case 1:
                        mCopyMonBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                        setSelectedBtn(todayKey, mCopyMonBtn, i);
                        break;
                    case 2:
                        mCopyTueBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                        setSelectedBtn(todayKey, mCopyTueBtn, i);
                        break;
                    case 3:
                        mCopyWedBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                        setSelectedBtn(todayKey, mCopyWedBtn, i);
                        break;
                    case 4:
                        mCopyThuBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                        setSelectedBtn(todayKey, mCopyThuBtn, i);
                        break;
                    case 5:
                        mCopyFriBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                        setSelectedBtn(todayKey, mCopyFriBtn, i);
                        break;
                    case 6:
                        mCopySatBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(oDate));
                        setSelectedBtn(todayKey, mCopySatBtn, i);
                        break;
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Applies an associate's availability to one day. Available days are enabled on a white
     * background with black text; unavailable ones are disabled with grey text.
     */
    public void setSelectedBtn(Button button, boolean isAvaliable) {
        try {
            if (isAvaliable) {
                button.setClickable(true);
                button.setEnabled(true);
                button.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
            } else {
                button.setEnabled(false);
                button.setBackgroundColor(Color.WHITE);
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Requests the associate's shifts for the GEN_SHIFT_ID stored in RSMGlobalData. The result is
     * handled asynchronously by OpenShiftsMoveScheduleCallback, which holds this fragment and the
     * associate.
     */
    private void fetchAssociateShifts(int associateId, RSMSchActiveUsersData mRSMSchActiveUsersData) {

        try {
            RSMShiftDetailsDataServices service = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class, RSMStringManager.getServerUrl(context), context);
            String genShiftIDString = RSMGlobalData.getInstance().getString("GEN_SHIFT_ID");
            Call<List<RSMAssociateDetailsScheduleData>> shiftCall = service.getAssociateShifts(genShiftIDString, associateId, true);
            shiftCall.enqueue(new OpenShiftsMoveScheduleCallback(this, mRSMSchActiveUsersData));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Indexes the associate's shifts by start-date key, then for each day-info key from today
     * onward disables the day if its status is "UNAVAILABLE" or "DAYOFF" or a shift already starts
     * on it, and enables it otherwise.
     */
    void parseSchedule(List<RSMAssociateDetailsScheduleData> schDataList, RSMSchActiveUsersData mRSMSchActiveUsersData) {
        try {
            // An empty or null shift list leaves every toggle as it was, even on days whose status
            // would disable them.
            if (!RSMStringManager.isListNullOrEmpty(schDataList)) {
                List<RSMAssociateDetailsScheduleData> schRevisedData = new ArrayList<>(schDataList);
                Map<String, RSMAssociateDetailsScheduleData> schRevisedDataMap = new HashMap<>();
                for (RSMAssociateDetailsScheduleData mRSMAssociateDetailsScheduleData : schRevisedData) {
                    // Several shifts on one day collapse into one entry; only the presence of the
                    // key matters below.
                    schRevisedDataMap.put(String.valueOf(mRSMAssociateDetailsScheduleData.getStartDateSkey()), mRSMAssociateDetailsScheduleData);
                }
                Map<String, RSMDayInfoData> dayInfoMap = mRSMSchActiveUsersData.getContextinfo().getDayInfoData();
                Set<String> dayInfoKeySet = dayInfoMap.keySet();
                for (String key : dayInfoKeySet) {
                    // Days before today are skipped, so they keep the disabled state showWeek gave
                    // them.
                    if (key.compareTo(todayKey) >= 0) {
                        RSMDayInfoData oDayInfoData = dayInfoMap.get(key);
                        // A day with a null status throws here. The catch then logs it, and days
                        // not yet visited keep their previous state.
                        if (oDayInfoData.getAvailabilityStatus().equals("UNAVAILABLE") ||
                                oDayInfoData.getAvailabilityStatus().equals("DAYOFF")
                                || schRevisedDataMap.containsKey(key))
                            setAvailableDateColor(key, false);
                        else
                            setAvailableDateColor(key, true);
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
}
