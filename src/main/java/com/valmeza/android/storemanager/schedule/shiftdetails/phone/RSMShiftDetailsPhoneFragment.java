/*
 * Shows one shift on a phone as a pager page, with an alert list, a task list and a location row.
 * onCreateView binds the views and reads the shift from the shared RSMGlobalData store. It then
 * requests unit details when the shift's unit is not the home unit, and requests alerts when the
 * shift has any. Next it builds the task rows and attaches their adapter. setShiftDetailsAlerts
 * fills in or hides the alert section once alerts are known, and tempShiftList must run before
 * setupTaskList because it fills taskList.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateAlertsData;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMShiftDetailsDataServices;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsAlertAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.adapter.RSMShiftDetailsTaskPhoneAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMShiftDetailsPhoneFragment extends PagerFragment {
    /**
     * The simple class name wrapped in dollar signs, giving "$RSMShiftDetailsPhoneFragment$", tags
     * every log call in this class.
     */
    static final String TAG = "$" + RSMShiftDetailsPhoneFragment.class.getSimpleName() + "$";
    /**
     * The bound views are set by ButterKnife.bind in onCreateView and cleared in onDestroyView, so
     * they are null outside that span.
     */
    @Bind(R.id.sch_details_alert_list)
    RecyclerView mSchDetailsAlertList;
    @Bind(R.id.sch_details_task_list)
    RecyclerView schDetailsTaskList;
    @Bind(R.id.tvAlerts)
    TextView tvAlerts;
    @Bind(R.id.locationLL)
    LinearLayout locationLL;
    @Bind(R.id.tvlocation)
    TextView tvlocation;

    /**
     * shiftData stays null until onCreateView reads it, and getShiftDetailsAlertList and
     * tempShiftList both dereference it.
     */
    private RSMScheduleShiftsData shiftData;
    /**
     * tempShiftList replaces this list on each call, and setupTaskList reads it.
     */
    private List<RSMAddShiftData> taskList;

    /**
     * When taskList is null or empty, the task list gets no adapter at all. Errors here are logged
     * and not rethrown.
     */
    private void setupTaskList() {

        try {
            if (!RSMUtility.isEmpty(taskList)) {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                schDetailsTaskList.setLayoutManager(manager);
                RSMShiftDetailsTaskPhoneAdapter adapter = new RSMShiftDetailsTaskPhoneAdapter(getActivity(), taskList);
                schDetailsTaskList.setAdapter(adapter);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * showAlerts is the counterpart of hideAlerts and turns on both the list and its heading.
     */
    private void showAlerts() {
        mSchDetailsAlertList.setVisibility(View.VISIBLE);
        tvAlerts.setVisibility(View.VISIBLE);
    }

    /**
     * Only the editable flag and the position go into the argument bundle; the title is set on the
     * fragment directly.
     */
    public static RSMShiftDetailsPhoneFragment newInstance(String title, boolean isDetailsEditable, int position) {
        RSMShiftDetailsPhoneFragment fragment = new RSMShiftDetailsPhoneFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        args.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
        args.putInt("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The request is asynchronous. It combines the shift's unit id and sequence number with the
     * GEN_SHIFT_ID held in the global store, and PhoneAssociateAlertsCallback receives the result
     * with a reference to this fragment.
     */
    public void getShiftDetailsAlertList() {
        try {
            RSMShiftDetailsDataServices service = RSMNetworkManager.createStringService(RSMShiftDetailsDataServices.class,
                    RSMStringManager.getServerUrl(context), context);
            service.getShiftDetailsAlerts(shiftData.getUnitId(), RSMGlobalData.getInstance().getString(
                    "GEN_SHIFT_ID"), shiftData.getShiftSeqNo()).enqueue(new PhoneAssociateAlertsCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sch_details_phone_fragment, container, false);
        // onCreateView returns the view from initialiseZoomView, while ButterKnife binds against
        // the inflated layout.
        View orientView = initialiseZoomView(view);
        try {
            // Binding has to happen before any of the view fields below are touched.
            ButterKnife.bind(this, view);
            // The type token supplies the generic type that the global store needs to return a
            // RSMScheduleShiftsData.
            shiftData =
                    RSMGlobalData.getInstance().get(new PhoneScheduleShiftsTypeToken(this).getType(),
                            "SHIFT_DATA");
            // The shift's unit differs from the home unit, so its location is shown
            if(!RSMGlobalData.getInstance().getString("HOME_UNIT_ID").
                    equals(shiftData.getUnitId())){
                locationLL.setVisibility(View.VISIBLE);
                // The unit details service takes a list of ids, so the single shift unit is
                // wrapped in a one-element list.
                List<String> unitIds = new ArrayList<>();
                unitIds.add(shiftData.getUnitId());
                RSMRequestCalendarServices rsmRequestCalendarServices = RSMNetworkManager
                        .createStringService(RSMRequestCalendarServices.class,
                                RSMStringManager.getServerUrl(context),context);
                rsmRequestCalendarServices.getUnitBasicDetails(unitIds).enqueue(
                        new UnitDetailsCallback(this));
            }else{
                locationLL.setVisibility(View.GONE);
            }

            // With one or more alerts, the progress bar stays up while alerts are requested; with
            // zero alerts, the section is hidden and no request is made.
            if (shiftData.getAlertCount() >= 1) {
                showProgressBar();
                getShiftDetailsAlertList();
            } else {
                hideAlerts();
            }
            // taskList must be built here before setupTaskList reads it.
            tempShiftList();
            setupTaskList();
        } catch (Exception e) {
            // After a failure, the steps that did not run leave their views with the layout's
            // default visibility.
            ValmezaLogger.error(TAG, e);
            stopProgressBar();
        }

        return orientView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields so this fragment holds no stale views.
        ButterKnife.unbind(this);
    }


    /**
     * Both branches stop the progress bar started in onCreateView. An empty result hides the list
     * and its heading.
     */
    public void setShiftDetailsAlerts(List<RSMAssociateAlertsData> alerts) throws Exception {
        if (!RSMUtility.isEmpty(alerts)) {
            stopProgressBar();
            showAlerts();
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            mSchDetailsAlertList.setLayoutManager(manager);
            RSMShiftDetailsAlertAdapter adapter =
                    new RSMShiftDetailsAlertAdapter(alerts);
            mSchDetailsAlertList.setAdapter(adapter);
        } else {
            stopProgressBar();
            mSchDetailsAlertList.setVisibility(View.GONE);
            hideAlerts();
        }
    }

    /**
     * Each shift task record is copied into a RSMAddShiftData with a derived end time: a start of
     * 540 and a duration of 60 give an end of 600. The unit id comes from the shift, not from the
     * task.
     */
    public void tempShiftList() {
        try {
            Map<String, String> taskMap =
                    RSMGlobalData.getInstance().get(new PhoneStringMapTypeToken(this).getType(),
                            "TASK_MAP");
            Map<String, String> secondaryTaskMap =
                    RSMGlobalData.getInstance().get(new PhoneFragmentStringMapTypeToken(this).getType(),
                            "SECONDARY_TASK_MAP");
            // If an exception stops the loop partway, taskList keeps the tasks copied before the
            // failure.
            taskList = new ArrayList<>();
            for (int i = 0, sz = shiftData.getmSchTaskData().size(); i < sz; i++) {
                RSMAddShiftData temp = new RSMAddShiftData();
                temp.setTaskId(shiftData.getmSchTaskData().get(i).getTaskId());
                temp.setActivityType(shiftData.getmSchTaskData().get(i).getActivityType());
                temp.setStartTime(shiftData.getmSchTaskData().get(i).getStartTime());
                temp.setDuration(shiftData.getmSchTaskData().get(i).getDuration());
                temp.setEndTime((shiftData.getmSchTaskData().get(i).getStartTime() +
                        shiftData.getmSchTaskData().get(i).getDuration()));
                temp.setStaffGroupId(shiftData.getmSchTaskData().get(i).getStaffGroupId());
                temp.setRolePreference(shiftData.getmSchTaskData().get(i).getRolePreference());
                temp.setTaskSkey(shiftData.getmSchTaskData().get(i).getTaskSkey());
                temp.setProjectSkey(shiftData.getmSchTaskData().get(i).getProjectSkey());
                temp.setUnitSkey(shiftData.getmSchTaskData().get(i).getUnitSkey());
                temp.setGenShiftId(shiftData.getmSchTaskData().get(i).getGenShiftId());
                temp.setShiftSeqNo(shiftData.getmSchTaskData().get(i).getShiftSeqNo());
                temp.setWeekInd(shiftData.getmSchTaskData().get(i).getWeekInd());
                temp.setIterationType(shiftData.getmSchTaskData().get(i).getIterationType());
                temp.setUnitId(shiftData.getUnitId());
                String taskName ;
                // Task activities are named by task id, other activities by their type
                if ("T".equals(shiftData.getmSchTaskData().get(i).getActivityType())) {
                    // A task id with no entry in TASK_MAP leaves the name null, and the same holds
                    // for an activity type with no entry in SECONDARY_TASK_MAP.
                    taskName = taskMap.get(String.valueOf(shiftData.getmSchTaskData().get(i).getTaskId()));
                } else {
                    taskName = secondaryTaskMap.get(shiftData.getmSchTaskData().get(i).getActivityType());
                }
                temp.setTaskName(taskName);
                taskList.add(temp);
            }
        }catch (Exception e){
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * hideAlerts hides both the alert list and its heading together.
     */
    private void hideAlerts() {
        mSchDetailsAlertList.setVisibility(View.GONE);
        tvAlerts.setVisibility(View.GONE);
    }
}
