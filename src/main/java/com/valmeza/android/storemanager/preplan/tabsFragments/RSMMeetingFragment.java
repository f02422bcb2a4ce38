/*
 * Fragment page for creating or editing a meeting or training pre-assignment: name, effective and
 * end week dates, start time, duration, billable flag and the weekdays it applies to. getInstance
 * packs the arguments, and onCreateView binds the views, loads the frequency pattern map and the
 * arguments, then fills the fields. inflateDetails fills the fields from postModel when editing,
 * or from defaults when adding, and setupApplicableDays builds the selectable day list. isValidate
 * checks the input and captures the selected days before the next tab opens. setPostData then
 * writes the fields back into the shared postModel, reusing a known frequency pattern or
 * requesting a new one.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMUpcomingDataService;
import com.valmeza.android.storemanager.preplan.Listners.RSMMeetingListner;
import com.valmeza.android.storemanager.preplan.RSMMeetingTrainingTabActivity;
import com.valmeza.android.storemanager.preplan.model.RSMFrequencyPatternModel;
import com.valmeza.android.storemanager.preplan.model.RSMPreAssignmentDataDetailsModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMRotationListAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMRotationListModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMMeetingFragment extends PagerFragment {
    /**
     * Tag used by every error log in this class.
     */
    private static final String TAG = "$" + RSMMeetingFragment.class.getSimpleName() + "$";
    @Bind(R.id.et_traingName)
    EditText et_traingName;

    @Bind(R.id.et_startTime)
    EditText et_startTime;
    @Bind(R.id.et_duration)
    EditText et_duration;
    @Bind(R.id.includeToggle)
    ToggleButton includeToggle;
    @Bind(R.id.applicableDaysRV)
    RecyclerView applicableDaysRV;
    @Bind(R.id.et_endDate)
    EditText et_endDate;
    @Bind(R.id.et_effDate)
    EditText et_effDate;
    @Bind(R.id.btn_delete)
    Button btn_delete;

    /**
     * Created in setupApplicableDays; isValidate reads its dayList as the user's selected days.
     */
    RSMRotationListAdapter adapter;
    private RSMApplication application;
    /**
     * Assigned only in isValidate, and setPostData reads it, so calling setPostData before
     * isValidate uses the initial empty list.
     */
    List<Integer> selectedDays = new ArrayList<>();
    /**
     * Keyed by frequency id; each value lists the day indices that pattern covers. setPostData and
     * setupApplicableDays dereference it, so it must be loaded first.
     */
    Map<Integer, RSMFrequencyPatternModel> frequencyPatternMap;
    /**
     * Result of the pattern search in setPostData, where 0 means no matching pattern.
     */
    int frequencyId;
    public RSMMeetingListner mListner;
    private View view;
    /**
     * Chooses the name-missing alert text and the entity type, "E" when true and "G" when false.
     */
    boolean isMeeting = false;
    boolean isAdd = false;
    /**
     * Expected as a yyyyMMdd string; an empty value falls back to today.
     */
    String weekStartDate = "";
    public RSMPreAssignmentDataDetailsModel postModel;
    boolean isEmptyCellTapped = false;
    View zoomView;

    /**
     * The title is set on the fragment directly and also stored in the arguments alongside the
     * other flags.
     */
    public static RSMMeetingFragment getInstance(String title, RSMPreAssignmentDataDetailsModel postModel, boolean isMeeting, boolean isAdd, String weekStartDay, boolean isEmptyCellTapped) {
        RSMMeetingFragment fragment = new RSMMeetingFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putBoolean("isMeeting", isMeeting);
        args.putBoolean("isAdd", isAdd);
        args.putString("weekStartDate", weekStartDay);
        args.putSerializable("postModel", postModel);
        args.putBoolean("isEmptyCellTapped", isEmptyCellTapped);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        try {
            view = inflater.inflate(R.layout.rsm_meeting_fragment, container, false);
            zoomView = initialiseZoomView(view);
            ButterKnife.bind(this, view);
            application = (RSMApplication) getActivity().getApplicationContext();
            // Loaded before inflateDetails runs, because setupApplicableDays looks up patterns in
            // this map when editing.
            frequencyPatternMap = (Map<Integer, RSMFrequencyPatternModel>) RSMGlobalData.getInstance().get(new FrequencyPatternMapType(this).getType(), "FREQUENCY_PATTERN_MAP");

            // The arguments must be read before inflateDetails, since it branches on isAdd and
            // postModel.
            Bundle bundle = getArguments();
            if (bundle != null) {
                postModel = (RSMPreAssignmentDataDetailsModel) bundle.getSerializable("postModel");
                isMeeting = bundle.getBoolean("isMeeting");
                isAdd = bundle.getBoolean("isAdd");
                weekStartDate = bundle.getString("weekStartDate");
                isEmptyCellTapped = bundle.getBoolean("isEmptyCellTapped");
            }
            inflateDetails();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        // Returns the view from initialiseZoomView rather than the inflated layout itself.
        return zoomView;
    }

    private void inflateDetails() {

        try {
            // Edit mode: model dates are yyyyMMdd ints. Each becomes a string, is parsed, snapped
            // to the start or end of its week, and shown in the dateOfHireSDF format.
            if ((!isAdd) && (postModel != null)) {
                et_traingName.setText(postModel.getPreAsgnName());
                et_effDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(postModel.getEffDate())))));
                et_endDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(postModel.getEndDate())))));
                et_duration.setText(RSMUtility.getConvertedDurationMnT(Long.valueOf(postModel.getDuration())));
                et_startTime.setText(RSMUtility.getConvertedTime(Long.valueOf(postModel.getStartTime()), getActivity()));
                // Any indicator other than "Y" or "N" leaves the toggle in its current state.
                if ("Y".equals(postModel.getBillableInd())) {
                    includeToggle.setChecked(true);
                } else if ("N".equals(postModel.getBillableInd())) {
                    includeToggle.setChecked(false);

                }
                // Delete is offered only when editing an existing entry.
                btn_delete.setVisibility(View.VISIBLE);
            } else if (isAdd) {

                Date selectedDate;
                // An empty weekStartDate falls back to today, here and in setupApplicableDays.
                if (!RSMStringManager.isStringNullOrEmpty(weekStartDate)) {
                    selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartDate);
                } else {
                    selectedDate = new Date();
                }
                et_effDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(selectedDate)));
                et_endDate.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(selectedDate)));
                // Add mode defaults: start time 0 and duration 0 go through the same converters
                // used for existing values, and the entry is billable by default.
                et_startTime.setText(RSMUtility.getConvertedTime(Long.valueOf(0), getActivity()));
                et_duration.setText(RSMUtility.getConvertedDurationMnT(Long.valueOf(0)));
                includeToggle.setChecked(true);
                btn_delete.setVisibility(View.GONE);
            }
            // Runs in both modes; if not adding and postModel is null, the text fields stay empty
            // but the day list is still built.
            setupApplicableDays();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }


    /**
     * Checks run in order (days, then name, then duration), and the first failure shows an alert
     * and returns false. An exception is logged and the method still returns true.
     */
    public boolean isValidate() {

        try {
            // With no adapter the list is empty, so the first check fails.
            selectedDays = adapter != null ? adapter.dayList : new ArrayList<Integer>();
            if (RSMStringManager.isEmpty(selectedDays)) {
                alert(getString(R.string.R_1000000000574) ,getString(R.string.R_1000000002913));
                return false;
            }
            if (RSMStringManager.isStringNullOrEmpty(String.valueOf(et_traingName.getText().toString()))) {
                if (isMeeting) {
                    alert(getString(R.string.R_1000000000574) ,getString(R.string.R_1000000001042));
                } else {
                    alert(getString(R.string.R_1000000000574) ,getString(R.string.R_1000000001043));
                }

                return false;
            }
            // The displayed duration is parsed back to minutes; a duration of 0 is rejected.
            if (RSMUtility.getDurationTimeInMins(et_duration.getText().toString()) == 0) {
                alert(getString(R.string.R_1000000000574) ,getString(R.string.R_1000000001044));

                return false;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mListner is set only when the host implements RSMMeetingListner; otherwise it stays
        // null.
        if (context instanceof RSMMeetingListner) {
            mListner = (RSMMeetingListner) context;
        }
    }

    @OnClick(R.id.et_startTime)
    void onClickTime() {
        try {
            // The global DATE_TIME_FORMAT flag chooses the picker: true gives 24-hour, false gives
            // 12-hour. Both write into et_startTime.
            if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                new RSMTimePicker24HoursFormat_Tablet(getActivity(), et_startTime, 0, new StartTime24PickerCallback(this));
            } else {
                new RSMTimePicker12HoursFormat_Tablet(getActivity(), et_startTime, 0, new StartTime12PickerCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Swaps in the new model, then copies the current field values onto it through setPostData.
     */
    public void setRefreshedData(RSMPreAssignmentDataDetailsModel postModel) {
        try {

            this.postModel = postModel;
            setPostData();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    @OnClick(R.id.btn_delete)
    void onDeleteButtonClick() {

        // Passes the current model's id to the host listener.
        mListner.deleteData(postModel.getPreAsgnId());
    }

    @OnClick(R.id.btn_next)
    void onNextButtonClick() {
        // Moves to the second tab (index 1) only when validation passes; the host must be an
        // RSMMeetingTrainingTabActivity.
        if (isValidate()) {
            ((RSMMeetingTrainingTabActivity) getActivity()).onTabSelected(((RSMMeetingTrainingTabActivity) getActivity()).mTcTabLayout.getTabAt(1));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The screen is closed rather than restored later.
        getActivity().finish();
    }

    /**
     * Add mode creates a model when none exists and marks it with id -1. Non-empty fields
     * overwrite model values, and empty fields leave the old values in place.
     */
    public void setPostData() {
        //get fields data
        try {
            if (isAdd && postModel == null) {
                postModel = new RSMPreAssignmentDataDetailsModel();
            }

            if (postModel != null) {

                if (isAdd) {
                    postModel.setPreAsgnId(-1);
                }

                if (!RSMStringManager.isStringNullOrEmpty(et_traingName.getText().toString())) {
                    postModel.setPreAsgnName(et_traingName.getText().toString());
                }

                if (!RSMStringManager.isStringNullOrEmpty(et_effDate.getText().toString())) {
                    // Reverses the display conversion: the dateOfHireSDF text is parsed,
                    // reformatted as yyyyMMdd, and stored as an int.
                    postModel.setEffDate(Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(et_effDate.getText().toString()))));

                }
                if (!RSMStringManager.isStringNullOrEmpty(et_endDate.getText().toString())) {
                    postModel.setEndDate(Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(et_endDate.getText().toString()))));

                }
                if (!RSMStringManager.isStringNullOrEmpty(et_startTime.getText().toString())) {
                    // Start time is stored as minutes, converted with the current context.
                    postModel.setStartTime(RSMUtility.getConvertedTimeinMinutes(et_startTime.getText().toString(), getContext()));
                }
                if (!RSMStringManager.isStringNullOrEmpty(et_duration.getText().toString())) {
                    postModel.setDuration(RSMUtility.getDurationTimeInMins(et_duration.getText().toString()));
                }
                // Look for an existing frequency pattern with exactly the selected days.
                frequencyId = 0;
                for (Map.Entry<Integer, RSMFrequencyPatternModel> entry : frequencyPatternMap.entrySet()) {
                    if (!RSMStringManager.isEmpty(selectedDays)) {
                        if (selectedDays.size() == entry.getValue().getDaysApplicableList().size()) {
                            if (entry.getValue().getDaysApplicableList().containsAll(selectedDays)) {
                                frequencyId = entry.getKey();
                            }
                        }
                    }
                }

                // With no match and some days selected, a new pattern is requested and the model's
                // frequency is left unchanged here. With no days selected and no match, the
                // frequency is not touched at all.
                if (frequencyId == 0 && selectedDays.size() > 0) {
                    addFrequencyPattern(selectedDays);
                } else if (frequencyId != 0) {
                    postModel.setFrequency(frequencyId);

                }
                if (includeToggle.isChecked()) {
                    postModel.setBillableInd("Y");
                } else {
                    postModel.setBillableInd("N");
                }
                if (isMeeting) {
                    postModel.setEntityType("E");
                } else {
                    postModel.setEntityType("G");
                }
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Builds one day entry per date in the week containing weekStartDate (or today); each day's
     * number is its index from the week start. Selection depends on the mode, as described below.
     */
    private void setupApplicableDays() {


        try {
            Map<Integer, List<RSMRotationListModel>> MappedData = new HashMap<>();
            List<RSMRotationListModel> days = new ArrayList<>();

            SimpleDateFormat curFormater = new SimpleDateFormat("EEE", Locale.getDefault());
            // Today's short weekday name, used to preselect the matching day when adding without
            // an empty-cell tap.
            String weekDay = curFormater.format(new Date());
            Date weekDate = RSMStringManager.isStringNullOrEmpty(weekStartDate) ? new Date() : new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartDate);
            List<String> dateRange = RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(weekDate), RSMGlobalMethods.getWkEndDate(weekDate));
            for (int i = 0; i < dateRange.size(); i++) {

                String weekdayName = new SimpleDateFormat("EEE", Locale.getDefault()).format(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dateRange.get(i)));

                RSMRotationListModel day1 = new RSMRotationListModel();
                day1.setDayText(weekdayName);

                day1.setDayNumber(i);

                if (isAdd) {
                    if (isEmptyCellTapped) {
                        // Empty-cell add: only the date equal to weekStartDate is selected. Both
                        // are compared as ints, so weekStartDate must hold yyyyMMdd digits or the
                        // parse throws and no adapter is set.
                        if (Integer.parseInt(dateRange.get(i)) == Integer.parseInt(weekStartDate)) {
                            day1.setSelected(true);
                        } else {
                            day1.setSelected(false);
                        }
                    } else {
                        if (weekDay.equals(weekdayName)) {
                            day1.setSelected(true);
                        } else {
                            day1.setSelected(false);
                        }
                    }
                } else {
                    //checking with model if isSelected
                    if (postModel != null) {
                        int frequency = postModel.getFrequency();
                        // Edit mode: day i is selected when the model's frequency pattern lists
                        // index i. The frequency must be a key in frequencyPatternMap.
                        if (frequencyPatternMap.get(frequency).getDaysApplicableList().contains(i)) {
                            day1.setSelected(true);
                        } else {
                            day1.setSelected(false);
                        }
                    }

                }
                days.add(day1);
            }
            // All days go under key 1, so the list shows them as a single row.
            MappedData.put(1, days);

            NonScrollingLayoutManager2 layout = new NonScrollingLayoutManager2(this, getActivity());
            applicableDaysRV.setLayoutManager(layout);
            adapter = new RSMRotationListAdapter(getActivity(), MappedData, null);
            // This is a class-level flag, so it applies to every adapter instance, not just this
            // one.
            RSMRotationListAdapter.setRotationTextVisibilty = false;
            applicableDaysRV.setAdapter(adapter);


        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.et_duration)
    void onDurationClick() {
        // The duration picker writes its result into et_duration.
        new RSMDurationPickerFragment(getActivity(), et_duration, 0, new DurationPickerCallback(this));
    }


    /**
     * Builds a string service for the server URL and enqueues the request asynchronously. The
     * reply is handled by AddFrequencyPatternCallback after setPostData has already returned.
     */
    private void addFrequencyPattern(List<Integer> selectedDays) {

        try {
            RSMUpcomingDataService upcomingDataService =
                    RSMNetworkManager.createStringService(RSMUpcomingDataService.class,
                            RSMStringManager.getServerUrl(getActivity()), getActivity());

            upcomingDataService.addFrequencyPattern(selectedDays).enqueue(new AddFrequencyPatternCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

}
