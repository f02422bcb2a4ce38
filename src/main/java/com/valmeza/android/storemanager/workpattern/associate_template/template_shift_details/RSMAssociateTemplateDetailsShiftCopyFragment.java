/*
 * Shows a row of week-header labels above a list of template shifts, and on save posts copies of
 * one template shift, one copy per day number. A caller builds an instance through newInstance,
 * which packs the shift, edit flag, shift map and associate into arguments. onCreateView unpacks
 * them, builds the header and hands the map to RSMAssociateCopyTemplateShiftAdapter. onSaveClick
 * reads the day numbers held in that adapter's static dayNoList and sends one request holding a
 * copy per day, and ShiftCopySaveCallback handles the result. Cancel finishes the host activity.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMAssociateCopyTemplateShiftAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAddShiftPostData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.Wtask;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class RSMAssociateTemplateDetailsShiftCopyFragment extends PagerFragment {

    private View       inflatedView;
    private final static String logTag =
            "$" + RSMAssociateTemplateDetailsShiftCopyFragment.class.getSimpleName() + "$";
    private                   RSMApplication app;
    private String loginContextData;
    JSONObject loginContextJson;
    @Bind(R.id.shiftsRV)
    RecyclerView       shiftsRV;
    @Bind(R.id.week_dates_ll)
    LinearLayout       mWeekDatesLL;
    @Bind(R.id.buttonLL)
    LinearLayout       buttonLL;
    @Bind(R.id.btn_cancel_shift)
    Button             btn_cancel_shift;
    @Bind(R.id.btn_save_shift)
    Button             btn_save_shift;

    RSMTemplateShiftData                templateShift;
    boolean editMode;
    private RSMSchActiveUsersData    associateData;

    private List<String> weekDays;
    private TextView[]   dayViews;

    RSMAssociateCopyTemplateShiftAdapter shiftAdapter;

    List<Object>
            shiftItems = new ArrayList<>();

    /**
     * Starts as an empty TreeMap, so without arguments the adapter gets an empty key-ordered map;
     * onCreateView replaces it with whatever map the arguments carry.
     */
    Map<Integer, List<RSMTemplateShiftData>> shiftMap = new TreeMap<>();

    View zoomView;

    public RSMAssociateTemplateDetailsShiftCopyFragment() {

    }

    /*Displays week header dates*/
    private void buildWeekHeader() throws Exception {
        // Every exception is caught and logged here, so a failure leaves the header partly built
        // instead of aborting onCreateView.
        try {

            mWeekDatesLL.removeAllViews();
            weekDays = RSMGlobalMethods
                    .getDaysBetweenDates(RSMGlobalMethods.getWkStartDate(new Date()),
                            RSMGlobalMethods.getWkEndDate(new Date()));
            // One TextView slot per date string, so the array is sized from the list rather than
            // fixed at seven.
            dayViews = new TextView[weekDays.size()];
            TextView dayView;
            LinearLayout.LayoutParams params;
            // The leading cell has a fixed 50-pixel width and no weight, while the day cells and
            // the trailing cell split the rest equally by weight 1; with seven dates the row ends
            // up with nine children.
            dayView = new TextView(getActivity());
            params = new LinearLayout.LayoutParams(
                    50, LinearLayout.LayoutParams.WRAP_CONTENT);
            dayView.setText(R.string.R_1000000000775);
            dayView.setTextSize(15);
            dayView.setTextColor(
                    ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
            dayView.setGravity(Gravity.CENTER);
            dayView.setLayoutParams(params);
            mWeekDatesLL.addView(dayView);

            for (int dayNum = 0; dayNum < weekDays.size(); dayNum++) {
                dayViews[dayNum] = new TextView(getActivity());
                params = new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

                // Each entry is parsed as yyyyMMdd and shown as the default locale's short weekday
                // name, so a malformed string throws here and stops the loop.
                Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                        .parse(weekDays.get(dayNum));
                dayViews[dayNum].setText(
                        new SimpleDateFormat("EEE", Locale.getDefault()).format(date));
                dayViews[dayNum].setTextSize(15);
                // Ids are the loop index, 0 for the first date upward, so each day cell can be
                // found by its position in the week.
                dayViews[dayNum].setId(dayNum);
                dayViews[dayNum].setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
                dayViews[dayNum].setGravity(Gravity.CENTER);
                dayViews[dayNum].setLayoutParams(params);
                mWeekDatesLL.addView(dayViews[dayNum]);
            }
            dayView = new TextView(getActivity());
            params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            dayView.setText(getResources().getString(R.string.R_1000000000391));
            dayView.setTextSize(15);
            dayView.setTextColor(
                    ContextCompat.getColor(getActivity(), R.color.rsm_black_color));
            dayView.setGravity(Gravity.CENTER);
            dayView.setLayoutParams(params);
            mWeekDatesLL.addView(dayView);
        }
        catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Instance method that returns a new fragment. The title is set on the new object directly and
     * is not stored in the bundle. The shift map is cast to Serializable to fit the bundle.
     */
    public RSMAssociateTemplateDetailsShiftCopyFragment newInstance(String title,
            RSMTemplateShiftData templateShiftData, boolean isEditMode,
            Map<Integer, List<RSMTemplateShiftData>> shiftMap,
            RSMSchActiveUsersData associateData) {

        RSMAssociateTemplateDetailsShiftCopyFragment associateTemplateDeleteFragment = new RSMAssociateTemplateDetailsShiftCopyFragment();
        Bundle args = new Bundle();
        associateTemplateDeleteFragment.setTitle(title);
        args.putSerializable("TemplateData", templateShiftData);
        args.putBoolean("IS_EDIT_MODE", isEditMode);
        args.putSerializable("SHIFT_MAP", (Serializable) shiftMap);
        args.putSerializable("ASSOCIATE_DATA", associateData);
        associateTemplateDeleteFragment.setArguments(args);
        return associateTemplateDeleteFragment;
    }

    @OnClick(R.id.btn_cancel_shift)
    void onCancelClick() {

        // Closes the whole host activity, not just this page.
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {

            inflatedView = inflater.inflate(R.layout.rsm_at_template_shifts_fragment, container, false);
            // The zoom wrapper is what onCreateView returns, but the bindings are made against the
            // inner inflated view.
            zoomView = initialiseZoomView(inflatedView);  // This is needed for zoom functionality
            ButterKnife.bind(this, inflatedView);

            Bundle      args    = getArguments();
            app = (RSMApplication) getActivity()
                    .getApplicationContext();
            // The login context is read before the arguments. If it is missing or not valid JSON,
            // the exception skips argument reading, the header and the adapter setup.
            loginContextData = (String) RSMGlobalData.getInstance().get(new TypeToken<String>() {
            }.getType(), "LOGIN_CONTEXT_DATA");
            loginContextJson = new JSONObject(loginContextData);
            if (args != null) {
                templateShift = (RSMTemplateShiftData) args.getSerializable("TemplateData");
                editMode = args.getBoolean("IS_EDIT_MODE");
                // Unchecked raw cast; the map is then used as Integer keys to lists of
                // RSMTemplateShiftData without any check.
                shiftMap = (Map) args.getSerializable("SHIFT_MAP");
                associateData = (RSMSchActiveUsersData) args.getSerializable("ASSOCIATE_DATA");
            }

            buildWeekHeader();

            // The buttons are made visible only when the global edit flag is true; otherwise
            // buttonLL keeps its layout visibility.
            if (RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT")) {
                buttonLL.setVisibility(View.VISIBLE);
            }
            RecyclerView.LayoutManager shiftsLayoutManager = new LinearLayoutManager(getActivity());
            shiftsRV.setLayoutManager(shiftsLayoutManager);
            shiftsRV.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            // The adapter gets the argument map and associate, plus a block-click listener holding
            // this fragment.
            shiftAdapter = new RSMAssociateCopyTemplateShiftAdapter(getActivity(), shiftMap, associateData,
                    new ShiftCopyBlockClickListener(this));
            shiftsRV.setAdapter(shiftAdapter);
        }
        catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        // Null if inflation or the zoom wrapper threw before this field was assigned.
        return zoomView;
    }

    @OnClick(R.id.btn_save_shift)
    void onSaveClick() {
        try {
            RSMWorkPatternServices apiService = RSMNetworkManager
                    .createStringService(RSMWorkPatternServices.class,
                            RSMStringManager.getServerUrl(getActivity()), getActivity());
            List<RSMAddShiftPostData> myList = new ArrayList<RSMAddShiftPostData>();
            // One post entry per item in the adapter's static dayNoList. An empty list still sends
            // a request with an empty body list, and duplicate day numbers give duplicate entries.
            for (int i = 0; i < RSMAssociateCopyTemplateShiftAdapter.dayNoList.size(); i++) {
                RSMAddShiftPostData myShift = new RSMAddShiftPostData();
                myShift.setDayNo(RSMAssociateCopyTemplateShiftAdapter.dayNoList.get(i));
                // Timing, event, assignment and staff-group fields all come from the single
                // template shift, so the copies differ only in day number.
                myShift.setStartTime(templateShift.getStartTime());
                myShift.setEndEventCd(templateShift.getEndEventCd());
                myShift.setEventCd(templateShift.getEventCd());
                myShift.setDuration(templateShift.getDuration());
                myShift.setEndTime(templateShift.getEndTime());
                myShift.setRefererType(RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"));
                myShift.setAssignedTo(templateShift.getAssignedTo());
                // Every copy is posted as not dedicated and with shift lock "F", whatever the
                // source shift holds.
                myShift.setDedicated(false);
                myShift.setStaffGroupId(templateShift.getStaffGroupId());
                myShift.setShiftLock("F");
                List<Wtask> wtaskList = new ArrayList<Wtask>();
                // Each source task becomes a new Wtask with its taskId turned into a string by
                // String.valueOf; a null task list throws and lands in the catch.
                for (int j = 0; j < templateShift.getWtasks().size(); j++) {
                    Wtask wTask = new Wtask();
                    wTask.setTaskId(String.valueOf(templateShift.getWtasks().get(j).getTaskId()));
                    wTask.setActivityType(templateShift.getWtasks().get(j).getActivityType());
                    wTask.setStartTime(templateShift.getWtasks().get(j).getStartTime());
                    wTask.setDuration(templateShift.getWtasks().get(j).getDuration());
                    wTask.setStaffGroupId(templateShift.getWtasks().get(j).getStaffGroupId());
                    wTask.setTaskSkey(templateShift.getWtasks().get(j).getTaskSkey());
                    wTask.setProjectSkey(templateShift.getWtasks().get(j).getProjectSkey());
                    wtaskList.add(wTask);
                }
                myShift.setWtasks(wtaskList);
                myList.add(myShift);
            }

            // One call posts the whole list under the template number and the global template
            // type, and the callback handles the outcome asynchronously.
            apiService.addTemplateShift(templateShift.getTemplateNo(),
                    RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"), myList)
                    .enqueue(new ShiftCopySaveCallback(this));

        }
        catch (Exception e) {
            // Any failure while building or enqueueing hides the progress bar and is logged.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }
}
