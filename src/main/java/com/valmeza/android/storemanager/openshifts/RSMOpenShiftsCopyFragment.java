/*
 * Shows the week that contains an open shift as seven day toggles, lets the user pick an associate
 * from the shift's staff group, and greys out the days that associate cannot take before posting
 * the chosen days to copy the shift. `onCreateView` reads the shift from the arguments and the
 * associate map from shared global data, then `setupDays` fills `weekDates` and labels the
 * buttons. Toggle handlers add or remove yyyyMMdd keys in `selectedDates`, and save turns them
 * into integers for the copy request. Both network calls take the shift id stored in global data
 * under GEN_SHIFT_ID. `setupDays` must succeed before any toggle handler runs, because those
 * handlers index into `weekDates`.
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
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Implements the dropdown callback so that `RSMAssociateDropDown` can report the chosen associate
 * back through `onAssociateCallback`.
 */
public class RSMOpenShiftsCopyFragment extends PagerFragment implements RSMAssociateDropDown.RSMDropDownCallback{
    /**
     * Logging tag
     */
    static final String logTag = '$' + RSMOpenShiftsCopyFragment.class.getSimpleName() + '$';

    private Date today;
    /**
     * Holds the yyyyMMdd keys of the shift's week. Index 0 through 6 belongs to the Sun through
     * Sat buttons; it stays null if `setupDays` fails.
     */
    private List<String> weekDates;
    /**
     * Today's key in yyyyMMdd form. String comparison against other eight-digit keys gives the
     * same order as the days they name.
     */
    private String todayKey;
    /**
     * Keys of the checked toggles, in the order they were checked. `copyShifts` sends them in that
     * order.
     */
    private ArrayList<String> selectedDates = new ArrayList<>();
    private RSMApplication application;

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

    @Bind(R.id.associateLL)
    LinearLayout associateLL;
    /**
     * Keyed by integer. `onAssociateCallback` uses the dropdown position it receives directly as
     * the key into this map.
     */
    private Map<Integer, RSMSchActiveUsersData> associateMap;

    RSMOpenShiftsData openShiftData;
    int openShiftCount;

    /**
     * Builds a new fragment and stores the shift and its settings in arguments. `onCreateView`
     * reads back OPEN_SHIFT_DATA and OPEN_SHIFT_COUNT.
     */
    public RSMOpenShiftsCopyFragment newInstance(String _title, String startDate, String endDate, RSMOpenShiftsData openShiftData, int openShiftCount, int requestCount, boolean _isDetailsEditable) {
        RSMOpenShiftsCopyFragment fragment = new RSMOpenShiftsCopyFragment();
        fragment.setTitle(_title);
        Bundle bundle = new Bundle();
        bundle.putSerializable("OPEN_SHIFT_DATA", openShiftData);
        bundle.putInt("REQUEST_COUNT", requestCount);
        bundle.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        bundle.putString("START_DATE", startDate);
        bundle.putString("END_DATE", endDate);
        bundle.putBoolean("IS_DETAILS_EDITABLE", _isDetailsEditable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.open_shift_copy_fragment, container, false);
        // The returned zoom wrapper is what the fragment shows, but binding is done against `v`,
        // the inflated layout, where the ids live.
        View zoomedView = initialiseZoomView(v);
        ButterKnife.bind(this, v);
        try {
            application = (RSMApplication) getActivity().getApplicationContext();
            // The associate container starts hidden each time the view is created.
            associateLL.setVisibility(View.GONE);
            Bundle bundle = getArguments();
            if (bundle != null) {
                openShiftData = (RSMOpenShiftsData) bundle.getSerializable("OPEN_SHIFT_DATA");
                openShiftCount = bundle.getInt("OPEN_SHIFT_COUNT");
            }
            // A type token carries the generic Map type so that the global data store can return
            // the value stored under ASSOCIATE_MAP.
            Type mapType = new ActiveUsersMapTypeToken(this).getType();
            associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance()
                    .get(mapType, "ASSOCIATE_MAP");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // Runs outside the try above, so it runs even if reading arguments failed. A null
        // `openShiftData` then throws inside this method's own try and is logged.
        tempShiftList();
        setupDays(openShiftData);
        return zoomedView;
    }

    @OnClick(R.id.et_select_emp)
    void onSelectEmpClick(View view){
        // Starts empty. When `openShiftData` is null, the dropdown opens with no associates.
        List<RSMSchActiveUsersData> selectedAsscList = new ArrayList<>();
        try {
            if (openShiftData != null) {
                Set<Integer> associates = associateMap.keySet();
                for (Integer associate : associates) {
                    RSMSchActiveUsersData activeUsersData = associateMap.get(associate);
                    // Keeps only associates whose primary staff group equals the shift's group.
                    // `equals` is called on the shift's id, so a null id there throws and is
                    // logged.
                    if (openShiftData.getStaffGroupId().equals(activeUsersData.getPrimaryStaffGroupId())) {
                        selectedAsscList.add(activeUsersData);
                    }
                }
            }
            // The dropdown is attached to the employee field and reports its choice back to this
            // fragment as the callback.
            new RSMAssociateDropDown(getActivity(), mSelectEmp, selectedAsscList, this);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onAssociateCallback(int displayLabelPosition) {
        try {
            // A position with no matching key yields null, and the following call throws into the
            // catch, leaving the field text unchanged.
            RSMSchActiveUsersData selectedUser = associateMap.get(displayLabelPosition);
            mSelectEmp.setText(selectedUser.getDisplayName());
            int personKey = selectedUser.getPersonId();
            // The progress bar is shown before the request so that the user sees loading while the
            // associate's shifts are fetched.
            showProgressBar();
            loadAssociateShifts(personKey, selectedUser);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_copy_sun)
    void onCopySunClick(){
        try {
            // Parses week key 0 back to a Date so that the label can be rebuilt as "EEE dd", an
            // abbreviated weekday and a two-digit day. A null `weekDates` throws here and is
            // logged.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(0));
            // The toggle has already flipped when this runs. Checked highlights the button and
            // adds the key; unchecked restores white and removes one matching key by equality.
            if (mCopySunBtn.isChecked()){
                mCopySunBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopySunBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopySunBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(0));

            }else {
                mCopySunBtn.setBackgroundColor(Color.WHITE);
                mCopySunBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopySunBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDates.get(0));
            }
        }catch (Exception e){
            ValmezaLogger.error(logTag,e);
        }
    }

    @OnClick(R.id.btn_copy_mon)
    void onCopyMonClick(){
        try {
            // Same steps as Sunday for week index 1, kept in `selectedDates` under its own
            // yyyyMMdd key.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(1));
            if (mCopyMonBtn.isChecked()){
                mCopyMonBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyMonBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyMonBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(1));

            }else {
                mCopyMonBtn.setBackgroundColor(Color.WHITE);
                mCopyMonBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyMonBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDates.get(1));
            }
        }catch (Exception e){
            ValmezaLogger.error(logTag,e);
        }
    }

    @OnClick(R.id.btn_copy_tue)
    void onCopyTueClick(){
        try {
            // Same steps as Sunday for week index 2.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(2));
            if (mCopyTueBtn.isChecked()){
                mCopyTueBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyTueBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyTueBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(2));

            }else {
                mCopyTueBtn.setBackgroundColor(Color.WHITE);
                mCopyTueBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyTueBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDates.get(2));
            }
        }catch (Exception e){
            ValmezaLogger.error(logTag,e);
        }
    }

    @OnClick(R.id.btn_copy_wed)
    void onCopyWedClick(){
        try {
            // Same steps as Sunday for week index 3.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(3));
            if (mCopyWedBtn.isChecked()){
                mCopyWedBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyWedBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyWedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(3));

            }else {
                mCopyWedBtn.setBackgroundColor(Color.WHITE);
                mCopyWedBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyWedBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDates.get(3));
            }
        }catch (Exception e){
            ValmezaLogger.error(logTag,e);
        }
    }

    @OnClick(R.id.btn_copy_thu)
    void onCopyThuClick() {
        try {
            // Same steps as Sunday for week index 4.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(4));
            if (mCopyThuBtn.isChecked()){
                mCopyThuBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyThuBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyThuBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(4));

            }else {
                mCopyThuBtn.setBackgroundColor(Color.WHITE);
                mCopyThuBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyThuBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDates.get(4));
            }
        }catch (Exception e){
            ValmezaLogger.error(logTag,e);
        }
    }

    @OnClick(R.id.btn_copy_fri)
    void onCopyFriClick() {
        try {
            // Same steps as Sunday for week index 5.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(5));
            if (mCopyFriBtn.isChecked()){
                mCopyFriBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopyFriBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyFriBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(5));

            }else {
                mCopyFriBtn.setBackgroundColor(Color.WHITE);
                mCopyFriBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopyFriBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDates.get(5));
            }
        }catch (Exception e){
            ValmezaLogger.error(logTag,e);
        }
    }

    @OnClick(R.id.btn_copy_sat)
    void onCopySatClick(){
        try {
            // Same steps as Sunday for week index 6, the last entry `setupDays` labels.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(6));
            if (mCopySatBtn.isChecked()){
                mCopySatBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_avail_base));
                mCopySatBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopySatBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                selectedDates.add(weekDates.get(6));

            }else {
                mCopySatBtn.setBackgroundColor(Color.WHITE);
                mCopySatBtn.setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                mCopySatBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                selectedDates.remove(weekDates.get(6));
            }
        }catch (Exception e){
            ValmezaLogger.error(logTag,e);
        }
    }

    @OnClick(R.id.btn_cancel)
    void onCopyCancelBtnClick(){
        // Cancel closes the whole hosting activity, so nothing selected here is sent.
        getActivity().finish();
    }

    @OnClick(R.id.btn_save)
    void onCopySaveBtnClick(){
        // With no day checked, save does nothing and shows no progress.
        if (!RSMUtility.isEmpty(selectedDates)){
            showProgressBar();
            copyShifts();
        }
    }

    /**
     * Finds the week index whose key equals `date` and updates the matching button through
     * `setSelectedBtn(Button, boolean)`. A date outside the week matches no index and changes
     * nothing.
     */
    public void setAvailableDateColor(String date, boolean available ){
        try{
            for (int index = 0; index < weekDates.size(); index++) {
                if (date.equals(weekDates.get(index))) {
                    switch (index) {
                        case 0:
                            setSelectedBtn(mCopySunBtn, available);
                            break;
                        case 1:
                            setSelectedBtn(mCopyMonBtn, available);
                            break;
                        case 2:
                            setSelectedBtn(mCopyTueBtn, available);
                            break;
                        case 3:
                            setSelectedBtn(mCopyWedBtn, available);
                            break;
                        case 4:
                            setSelectedBtn(mCopyThuBtn, available);
                            break;
                        case 5:
                            setSelectedBtn(mCopyFriBtn, available);
                            break;
                        case 6:
                            setSelectedBtn(mCopySatBtn, available);
                            break;
                        default:
                            break;
                    }
                }
            }
        }catch (Exception e){
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * Greys and disables the button when `day`, today's key, sorts after the week key at `index`,
     * meaning that day has passed. Otherwise it sets black text and clickable without changing the
     * enabled state.
     */
    public void setSelectedBtn(String day,  Button btn, int index){
        try {
            if (day.compareTo(weekDates.get(index)) > 0) {
                btn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
                btn.setEnabled(false);
                btn.setClickable(false);
            }else{
                btn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                btn.setClickable(true);
            }
        }catch (Exception e){
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Copies each task of the open shift into a new `RSMAddShiftData` held in a list local to this
     * method. Any exception, including a null `openShiftData`, is logged.
     */
    public void tempShiftList(){
        try {
            List<RSMAddShiftData> shiftDataList = new ArrayList<>();
            for (int i = 0; i < openShiftData.getmSchTaskData().size(); i++) {
                RSMAddShiftData addShiftData = new RSMAddShiftData();
                addShiftData.setTaskId(openShiftData.getmSchTaskData().get(i).getTaskId());
                addShiftData.setActivityType(openShiftData.getmSchTaskData().get(i).getActivityType());
                addShiftData.setStartTime(openShiftData.getmSchTaskData().get(i).getStartTime());
                addShiftData.setDuration(openShiftData.getmSchTaskData().get(i).getDuration());
                // The end time is the start plus the duration, in whatever unit the task data
                // uses. For example, a start of 540 with a duration of 240 gives 780.
                addShiftData.setEndTime(openShiftData.getmSchTaskData().get(i).getStartTime() +
                        openShiftData.getmSchTaskData().get(i).getDuration()
                );
                addShiftData.setStaffGroupId(openShiftData.getmSchTaskData().get(i).getStaffGroupId());
                addShiftData.setRolePreference(openShiftData.getmSchTaskData().get(i).getRolePreference());
                addShiftData.setTaskSkey(openShiftData.getmSchTaskData().get(i).getTaskSkey());
                addShiftData.setProjectSkey(openShiftData.getmSchTaskData().get(i).getProjectSkey());
                addShiftData.setUnitSkey(openShiftData.getmSchTaskData().get(i).getUnitSkey());
                addShiftData.setGenShiftId(openShiftData.getmSchTaskData().get(i).getGenShiftId());
                addShiftData.setShiftSeqNo(openShiftData.getmSchTaskData().get(i).getShiftSeqNo());
                addShiftData.setWeekInd(openShiftData.getmSchTaskData().get(i).getWeekInd());
                addShiftData.setIterationType(openShiftData.getmSchTaskData().get(i).getIterationType());
                shiftDataList.add(addShiftData);
            }
        }catch (Exception e){
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * Builds the copy request body from the checked days and enqueues it. `CopyShiftsCallback`
     * receives this fragment and the same post data.
     */
    private void copyShifts() {
        try {
            showProgressBar();
            RSMOpenShiftCopyPostData copyPostData = new RSMOpenShiftCopyPostData();
            ArrayList<Integer> dayList = new ArrayList<>();
            for (int index = 0; index < selectedDates.size(); index++) {
                String startDateSkey = selectedDates.get(index);
                // Each yyyyMMdd key becomes the integer with the same digits. A non-numeric key
                // throws `NumberFormatException`, which the catch handles.
                dayList.add(Integer.valueOf(startDateSkey));
            }
            copyPostData.setTargetDates(dayList);
            // The unit id is derived from the open shift. The shift id is read from shared global
            // data rather than from the shift object.
            String unitId = RSMScheduleContextCommons.getUnitId(openShiftData);
            String shiftId = RSMGlobalData.getInstance().getString("GEN_SHIFT_ID");

            RSMOpenShiftDataServices service = RSMNetworkManager.createStringService(RSMOpenShiftDataServices.class,
                    RSMStringManager.getServerUrl(context),
                    context);

            // The shift sequence number comes from the open shift passed in the arguments.
            service.copyShift(shiftId, unitId,
                    openShiftData.getShiftSeqNo(),
                    copyPostData)
                    .enqueue(new CopyShiftsCallback(this, copyPostData));

        }catch (Exception e){
            // On any failure before the request is enqueued, the progress bar is stopped so that
            // the screen is not left showing loading.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Derives the week start and end from the shift's start date key and lists every day between
     * them as yyyyMMdd keys in `weekDates`. It then labels buttons 0 to 6 and disables any day
     * earlier than today. Indexes above 6 fall to default and are ignored.
     */
    final void setupDays(RSMOpenShiftsData openShiftData) {
        try {
            today = new Date();
            // `todayKey` is set here, so `onAssociateSchedulesLoaded` relies on this method having
            // run first.
            todayKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(today);
            // The integer date key is turned back into a string so that it can be parsed with the
            // yyyyMMdd pattern.
            Date wkStartDate = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(openShiftData.getStartDateSkey())));
            Date wkEndDate = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(openShiftData.getStartDateSkey())));
            weekDates = RSMGlobalMethods.getDaysBetweenDates(wkStartDate, wkEndDate);
            for (int index = 0; index < weekDates.size(); index++) {
                Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates.get(index));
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
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * An available day gets enabled, clickable, white with black text. An unavailable day is
     * disabled with light grey text; its clickable flag is left as it was.
     */
    public void setSelectedBtn(Button btn, boolean available){
        try {
            if (available) {
                btn.setClickable(true);
                btn.setEnabled(true);
                btn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                btn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
            } else {
                btn.setEnabled(false);
                btn.setBackgroundColor(Color.WHITE);
                btn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
            }
        }catch (Exception e){
            ValmezaLogger.error(logTag,e);
        }
    }

    /**
     * Requests the chosen associate's shifts for the shift id in global data. The response is
     * handled through `ActiveUsersCallback`.
     */
    private void loadAssociateShifts(int personKey, RSMSchActiveUsersData selectedUser) {
        try {

            String shiftId = RSMGlobalData.getInstance().getString("GEN_SHIFT_ID");

            RSMShiftDetailsDataServices service = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(context),
                    context);

            // ActiveUsersCallback gets selectedUser so the response can be matched to that
            // user's day info.
            service.getAssociateShifts(shiftId, personKey, true)
                    .enqueue(new ActiveUsersCallback(this, selectedUser));

        } catch (Exception e) {
           ValmezaLogger.error(logTag, e);
        }finally {
            stopProgressBar();
        }
    }

    /**
     * Marks each day from today onward as selectable or not for the chosen associate. Days before
     * today are skipped and keep the state `setupDays` gave them.
     */
    void onAssociateSchedulesLoaded(
            List<RSMAssociateDetailsScheduleData> scheduleInfo,
            RSMSchActiveUsersData activeUsersData) {
        try {
            Map<String, RSMAssociateDetailsScheduleData> existingSchedulesMap = new HashMap<>();
            // Empty schedule info leaves the map empty, so only day availability decides.
            if (!RSMUtility.isEmpty(scheduleInfo)) {
                // Iterates over a copy of the list, so the list passed in is only read.
                List<RSMAssociateDetailsScheduleData> scheduleDataList = new ArrayList<>(scheduleInfo);

                for (RSMAssociateDetailsScheduleData data : scheduleDataList) {
                    // Keyed by the schedule's start date as a string so that it can be matched
                    // against the day info keys. A second schedule on the same day replaces the
                    // first.
                    existingSchedulesMap.put(String.valueOf(data.getStartDateSkey()), data);
                }
            }

            // A missing context info or day info map throws here and is logged, leaving the
            // buttons as they were.
            Map<String, RSMDayInfoData> dayInfoMap = activeUsersData.getContextinfo().getDayInfoData();
            for (String key : dayInfoMap.keySet()) {
                // String comparison works on the eight-digit keys, so today itself is included and
                // earlier days are skipped.
                if (key.compareTo(todayKey) >= 0) {
                    RSMDayInfoData dayInfoData = dayInfoMap.get(key);
                    // A day is selectable only when its status is neither UNAVAILABLE nor DAYOFF
                    // and the associate has no schedule on it. For example, an AVAILABLE day with
                    // a schedule is disabled, and a DAYOFF day with no schedule is also disabled.
                    if (!(dayInfoData.getAvailabilityStatus().equals("UNAVAILABLE") ||
                            dayInfoData.getAvailabilityStatus().equals("DAYOFF"))
                            && !existingSchedulesMap.containsKey(key)) {
                        setAvailableDateColor(key, true);
                    } else {
                        setAvailableDateColor(key, false);
                    }
                }
            }
        } catch (Exception e) {
           ValmezaLogger.error(logTag, e);
        }
    }

}
