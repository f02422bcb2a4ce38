/*
 * Lets the user copy a pre-assignment either to chosen days of the same week or across a range of
 * weeks. getInstance packs the model, meeting flag and week start into arguments, and onCreateView
 * reads them back, loads the cached frequency-pattern map and builds the day picker. The copy
 * button runs isValidate and then setPostData, which acts on whichever of sameWeekLL or
 * diffrentWeekLL is visible. The same-week path reuses or creates a frequency pattern and posts
 * JSON; the weeks path converts the two dates and calls the weeks service. setCheckGroupBy decides
 * which layout is visible, and every network call finishes in a callback class.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMUpcomingDataService;
import com.valmeza.android.storemanager.preplan.model.RSMFrequencyPatternModel;
import com.valmeza.android.storemanager.preplan.model.RSMPreAssignmentDataDetailsModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMRotationListAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMRotationListModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RSMCopyToFragment extends PagerFragment {
    /**
     * Tag passed to every ValmezaLogger.error call in this class.
     */
    final static String logTag = "$" + RSMCopyToFragment.class.getSimpleName() + "$";
    /**
     * Set true each time a view is created here and never reset in this class, so it stays true
     * after the fragment is gone.
     */
    static public boolean FROMPREPLANCOPYTOFRAGMENT = false;
    /**
     * weekStartDate parsed as an int in onCreateView and shared statically.
     */
    public static int lastAllowedDate;
    String weekStartDate;
    View zoomView;
    RSMPreAssignmentDataDetailsModel preAssignment;
    /**
     * Maps pattern id to pattern, read from RSMGlobalData in onCreateView; setPostData searches it
     * for a pattern with exactly the selected days.
     */
    Map<Integer, RSMFrequencyPatternModel> frequencyPatternMap;
    @Bind(R.id.rb_weekDay)
    RadioButton rb_weekDay;
    @Bind(R.id.rb_weeks)
    RadioButton rb_weeks;
    @Bind(R.id.applicableDaysRV)
    RecyclerView applicableDaysRV;
    RSMRotationListAdapter dayAdapter;
    @Bind(R.id.et_effDate)
    EditText et_effDate;
    @Bind(R.id.et_endDate)
    EditText et_endDate;
    @Bind(R.id.et_Name)
    EditText et_Name;
    @Bind(R.id.diffrentWeekLL)
    LinearLayout diffrentWeekLL;
    @Bind(R.id.sameWeekLL)
    LinearLayout sameWeekLL;
    boolean isMeeting = false;
    String homeUnitId = "";
    private View rootView;
    private RSMApplication application;
    List<Integer> selectedDays = new ArrayList<>();
    /**
     * Pattern id chosen for the same-week copy; 0 means no existing pattern matched.
     */
    int frequencyId;
    /**
     * yyyyMMdd strings built from the two date fields, later parsed to ints for copyForWeeks.
     */
    String effStartDate = "", effEndDate = "";

    /**
     * The title is set on the instance and also stored in the arguments; onCreateView reads
     * postModel, isMeeting and weekStartDate back under the same keys.
     */
    public static RSMCopyToFragment getInstance(String title, RSMPreAssignmentDataDetailsModel preAssignment, boolean isMeeting, String weekStartDate) {
        RSMCopyToFragment copyToFragment = new RSMCopyToFragment();
        copyToFragment.setTitle(title);
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putBoolean("isMeeting", isMeeting);
        args.putSerializable("postModel", preAssignment);
        args.putString("weekStartDate", weekStartDate);
        copyToFragment.setArguments(args);
        return copyToFragment;
    }

    @OnClick(R.id.btn_copy)
    void onClickCopy() {
        try {
            // setPostData runs only after every check passes; anything thrown is logged and the
            // click has no further effect.
            if (isValidate()) {
                setPostData();
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    private void setPostData() {
        try {
            if (sameWeekLL.getVisibility() == View.VISIBLE) {
                frequencyId = 0;
                // Example: selectedDays [1, 3, 5] matches a pattern with days [5, 3, 1], while [1,
                // 3] or [1, 3, 5, 6] fail the size test; if several patterns match, the last one
                // iterated wins.
                for (Map.Entry<Integer, RSMFrequencyPatternModel> entry : frequencyPatternMap.entrySet()) {
                    if (!RSMStringManager.isEmpty(selectedDays) && selectedDays.size() == entry.getValue().getDaysApplicableList().size()) {//if days selected and our pattern count and number of applicable days are equals then check..
                        if (entry.getValue().getDaysApplicableList().containsAll(selectedDays)) //if existing pattern contains our selected days then assign frquencyId
                            frequencyId = entry.getKey();
                    }
                }
                // frequencyId is reset before the search, so a match from an earlier click is not
                // kept. addFrequencyPattern2 only enqueues the request; FrequencyPatternCallback
                // sends the copy once the new pattern's id is known.
                if (frequencyId == 0 && selectedDays.size() > 0) {//frequency pattern not found so create it
                    addFrequencyPattern2(selectedDays);
                } else if (frequencyId != 0) {//frequency pattern exists then we assign it
                    preAssignment.setFrequency(frequencyId);
                }
                // -1 is set before the JSON is built, so the request carries -1 as preAsgnId
                // rather than the id the model arrived with.
                preAssignment.setPreAsgnId(-1);
                preAssignment.setPreAsgnName(et_Name.getText().toString());
                // When a new pattern is being created, frequencyId is still 0 here, so nothing is
                // posted at this point.
                if (frequencyId != 0)
                    buildPreAssignmentJson(preAssignment);
            }
            // Checked independently of the same-week branch; after either radio button is checked,
            // setCheckGroupBy leaves only one of the two layouts visible.
            if (diffrentWeekLL.getVisibility() == View.VISIBLE) {
                // Both fields are parsed with the display pattern dateOfHireSDF and reformatted as
                // yyyyMMdd; text that does not parse throws, is logged, and copyForWeeks is not
                // reached.
                effStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(et_effDate.getText().toString()));
                effEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(et_endDate.getText().toString()));
                copyForWeeks();
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Checks run in order: selected days in same-week mode, then start date and end date in weeks
     * mode, then the name; the first failure shows an alert and returns false. If anything throws,
     * it is logged and true is returned.
     */
    public boolean isValidate() {
        try {
            if (sameWeekLL.getVisibility() == View.VISIBLE) {
                if (RSMStringManager.isEmpty(selectedDays)) {
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000002913));
                    return false;
                }
            }

            if (diffrentWeekLL.getVisibility() == View.VISIBLE) {
                if (RSMStringManager.isStringNullOrEmpty(String.valueOf(et_effDate.getText().toString()))) {
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001039));
                    return false;
                } else if (RSMStringManager.isStringNullOrEmpty(String.valueOf(et_endDate.getText().toString()))) {
                    alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001040));
                    return false;
                }
            }
            // The name is required in both modes.
            if (RSMStringManager.isStringNullOrEmpty(String.valueOf(et_Name.getText()))) {
                alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001041));
                return false;
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.rsm_copy_to_fragment, container, false);
            zoomView = initialiseZoomView(rootView);
            ButterKnife.bind(this, rootView);
            application = (RSMApplication) getActivity().getApplicationContext();
            homeUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            Bundle bundle = getArguments();
            if (bundle != null) {
                preAssignment = (RSMPreAssignmentDataDetailsModel) bundle.getSerializable("postModel");
                isMeeting = bundle.getBoolean("isMeeting");
                weekStartDate = bundle.getString("weekStartDate");
            }
            FROMPREPLANCOPYTOFRAGMENT = true;
            // If the arguments were missing, weekStartDate is null and parseInt throws; the catch
            // then skips loading the pattern map and the day list.
            lastAllowedDate = Integer.parseInt(weekStartDate);
            // FrequencyPatternMapToken supplies the generic Map type passed to RSMGlobalData.get
            // for the FREQUENCY_PATTERN_MAP entry.
            frequencyPatternMap = (Map<Integer, RSMFrequencyPatternModel>) RSMGlobalData.getInstance().get(new FrequencyPatternMapToken(this).getType(), "FREQUENCY_PATTERN_MAP");
            setupDayList();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // The view from initialiseZoomView is returned, not rootView; it is null if inflation
        // threw.
        return zoomView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The hosting activity is finished whenever state is saved, so this screen is never
        // restored from saved state.
        getActivity().finish();
    }

    @OnClick(R.id.et_effDate)
    void selectEffDate() {
        try {
            // The picker gets the EditText and a callback object; no reference to the picker is
            // kept here.
            new RSMDatePickerFragment(getActivity(), et_effDate, false, 2, new EffDatePickerCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.et_endDate)
    void selectEndDate() {
        try {
            new RSMDatePickerFragment(getActivity(), et_endDate, false, 2, new EndDatePickerCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnCheckedChanged({R.id.rb_weekDay, R.id.rb_weeks})
    void setCheckGroupBy(RadioButton checkbox) {
        // Only a check event does work. The setChecked(false) call on the other button fires this
        // method again with checkedStatus false, which changes nothing, so the two calls do not
        // loop.
        boolean checkedStatus = checkbox.isChecked();
        switch (checkbox.getId()) {
            case R.id.rb_weekDay:
                if (checkedStatus) {
                    rb_weeks.setChecked(false);
                    diffrentWeekLL.setVisibility(View.GONE);
                    sameWeekLL.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rb_weeks:
                if (checkedStatus) {
                    rb_weekDay.setChecked(false);
                    sameWeekLL.setVisibility(View.GONE);
                    diffrentWeekLL.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void copyForWeeks() {
        try {
            showProgressBar();
            // Plus signs in the name are replaced with %20 before sending; the dates go as ints
            // from the yyyyMMdd strings, and preAsgnId is whatever the model currently holds.
            RSMNetworkManager.
                    createStringService(RSMUpcomingDataService.class
                            , RSMStringManager.getServerUrl(getActivity()), getActivity()).copyDataForWeeks(homeUnitId, et_Name.getText().toString().replaceAll("\\+", "%20")
                            , Integer.parseInt(effStartDate), Integer.parseInt(effEndDate), preAssignment.getPreAsgnId())
                    .enqueue(new CopyToResponseCallback(this));
        } catch (Exception e) {
            // The progress bar is stopped here only when building or enqueueing the call throws.
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    private void setupDayList() {
        try {
            // Days come from the week containing today, not from weekStartDate.
            List<String> daysBetweenList = RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(new Date()), RSMGlobalMethods.getWkEndDate(new Date()));
            List<RSMRotationListModel> dayListModelVal = new ArrayList<>();
            for (int i = 0; i < daysBetweenList.size(); i++) {
                // Each entry is a yyyyMMdd string; only its short weekday name in the default
                // locale is shown.
                Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(daysBetweenList.get(i));
                RSMRotationListModel rotationListModel = new RSMRotationListModel();
                rotationListModel.setDayText(new SimpleDateFormat("EEE", Locale.getDefault()).format(date));
                // dayNumber is the zero-based position within that week.
                rotationListModel.setDayNumber(i);
                rotationListModel.setSelected(false);
                dayListModelVal.add(rotationListModel);
            }
            Map<Integer, List<RSMRotationListModel>> dayListModel = new HashMap<>();
            // The adapter takes a map, so the single day list sits under key 1.
            dayListModel.put(1, dayListModelVal);
            applicableDaysRV.setLayoutManager(new NonScrollingLayoutManager(this, getActivity()));
            dayAdapter = new RSMRotationListAdapter(getActivity(), dayListModel, null);
            applicableDaysRV.setAdapter(dayAdapter);
            // selectedDays now refers to the same list object the adapter holds, so selections
            // made in the adapter appear here without copying; if anything above threw, the
            // earlier empty list stays and isValidate rejects same-week copies.
            selectedDays = dayAdapter.dayList;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * The parameter shadows the field of the same name; setPostData passes that field in.
     */
    private void addFrequencyPattern2(final List<Integer> selectedDays) {
        try {
            RSMNetworkManager.
                    createStringService(RSMUpcomingDataService.class
                            , RSMStringManager.getServerUrl(getActivity()), getActivity()).addFrequencyPattern(selectedDays)
                    .enqueue(new FrequencyPatternCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    void buildPreAssignmentJson(RSMPreAssignmentDataDetailsModel preAssignment) {
        try {
            // The body nests every field under a single preAssignment object.
            JsonObject json = new JsonObject();
            JsonObject data = new JsonObject();
            JsonArray personArray = new JsonArray();
            // personIds becomes a JSON array in list order; if building the body throws, the error
            // is logged and nothing is sent.
            for (Integer personId : preAssignment.getPersonIds()) {
                personArray.add(personId);
            }

            data.addProperty("preAsgnId", preAssignment.getPreAsgnId());
            data.addProperty("preAsgnName", preAssignment.getPreAsgnName());
            data.addProperty("effDate", preAssignment.getEffDate());
            data.addProperty("endDate", preAssignment.getEndDate());
            data.addProperty("frequency", preAssignment.getFrequency());
            data.addProperty("startTime", preAssignment.getStartTime());
            data.addProperty("duration", preAssignment.getDuration());
            data.addProperty("billableInd", preAssignment.getBillableInd());
            data.addProperty("entityType", preAssignment.getEntityType());
            data.add("personIds", personArray);
            data.addProperty("unitId", preAssignment.getUnitId());

            data.addProperty("considerShiftInd", preAssignment.getConsiderShiftInd());
            data.addProperty("meetingWith", preAssignment.getMeetingWith());
            data.addProperty("contactEmail", preAssignment.getContactEmail());
            data.addProperty("contactPhone", preAssignment.getContactPhone());
            data.addProperty("notes", preAssignment.getNotes());

            json.add("preAssignment", data);

            copyInSameWeek2(json);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    private void copyInSameWeek2(JsonObject json) {
        try {
            showProgressBar();
            // The JSON text is sent as the raw request body with the application/json media type.
            RSMNetworkManager.
                    createStringService(RSMUpcomingDataService.class
                            , RSMStringManager.getServerUrl(getActivity()), getActivity()).copyInSameWeek(RequestBody.create(MediaType.parse("application/json"), json.toString()))
                    .enqueue(new SaveScheduleCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }

    }
}
