/*
 * Read-only fragment that lists the tasks of one open-shift request. onCreateView takes the
 * request from the arguments, shows the progress bar and asks the server for the shift's task
 * details through a call handled by OpenShiftDetailsCallback. setEditShiftDetails then builds
 * RSMOpenShiftAdapter from openShiftDetails, so that field must be filled before it runs. The
 * adapter reuses the add-shift row with its fields disabled and buttons hidden, and resolves task
 * names from maps kept in RSMGlobalData.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.requests.model.RSMOpenShiftDetailsData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class RSMViewOpenShiftDetails extends PagerFragment {
    static final String logTag = "$" + RSMViewOpenShiftDetails.class.getSimpleName()
            + "$";
    @Bind(R.id.open_shiftList)
    RecyclerView mEditShiftRecycler;
    /**
     * Taken from the REQUEST_DETAILS_DATA argument; stays null when the fragment has no arguments.
     */
    private RSMWeeklyRequestData requestData;

    /**
     * Read by setEditShiftDetails; if it is still null there, the resulting exception is logged
     * and no adapter is set.
     */
    RSMOpenShiftDetailsData openShiftDetails;

    /**
     * Android needs a public no-argument constructor to recreate the fragment, so data comes only
     * through arguments.
     */
    public RSMViewOpenShiftDetails() {
    }

    /**
     * Requests the shift's tasks by home unit, generated shift id as text, shift sequence number
     * and request status; a null requestData makes building the call throw, which is only logged.
     */
    private void loadTaskDetails() throws Exception {
        try {
            RSMRequestCalendarServices rsmReqCalInter = RSMNetworkManager
                    .createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            Call<RSMOpenShiftDetailsData> call = rsmReqCalInter.getTaskDetailsForOpenShift(RSMGlobalData
                    .getInstance().getString("HOME_UNIT_ID"), String.valueOf(requestData
                    .getGenShiftId()), requestData.getShiftSeqNo(), requestData
                    .getRequestStatus());
            // The result arrives later on OpenShiftDetailsCallback; this method returns right
            // after queuing.
            call.enqueue(new OpenShiftDetailsCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Instance method that builds a separate fragment: sets its title and packs the request,
     * associate open-shift data, editable flag and person id into its arguments under fixed keys.
     */
    public RSMViewOpenShiftDetails newInstance(String title, RSMWeeklyRequestData data,
                                               RSMSchOpenShiftsData associatesData, boolean isEditable, String personId) {
        RSMViewOpenShiftDetails showShiftTypeFragment = new RSMViewOpenShiftDetails();
        showShiftTypeFragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putSerializable("REQUEST_DETAILS_DATA", data);
        bundle.putSerializable("AssociateDetailsOpenShift", associatesData);
        bundle.putBoolean("IS_DETAILS_EDITABLE", isEditable);
        bundle.putString("personId", personId);
        showShiftTypeFragment.setArguments(bundle);
        return showShiftTypeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.openshift_details_fragment,
                container, false);
        // Bindings go to the inflated view, while the wrapper from initialiseZoomView is what gets
        // returned as the fragment's view.
        View root = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);

            Bundle bundle = getArguments();
            if (bundle != null) {
                requestData = (RSMWeeklyRequestData) bundle
                        .getSerializable("REQUEST_DETAILS_DATA");
            }
            showProgressBar();
            loadTaskDetails();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return root;
    }

    /**
     * Adapter over a fixed list of schedule tasks; each row shows start, end, duration and task
     * name.
     */
    class RSMOpenShiftAdapter extends RecyclerView.Adapter<RSMOpenShiftAdapter.RSMViewHolder> {
        private List<RSMScheduleTaskData> tasks;
        private Context context;
        private Map<String, String> taskMap;
        private Map<String, String> secondaryTaskMap;

        public RSMOpenShiftAdapter(Context context, List<RSMScheduleTaskData> tasks) {
            this.context = context;
            this.tasks = tasks;
            // Both name maps are fetched once per adapter from RSMGlobalData, each with the type
            // its token reports.
            Type tokenType = new StringMapTypeToken(this, RSMViewOpenShiftDetails.this).getType();
            taskMap = (Map<String, String>) RSMGlobalData.getInstance().get(tokenType, "TASK_MAP");
            tokenType = new OpenShiftDetailsTypeToken(this, RSMViewOpenShiftDetails.this).getType();
            secondaryTaskMap = (Map<String, String>) RSMGlobalData.getInstance().get(tokenType, "SECONDARY_TASK_MAP");
        }

        @Override
        public void onBindViewHolder(final RSMViewHolder holder, int position) {
            try {
                RSMScheduleTaskData taskData = tasks.get(position);
                holder.mStartTimeET.setText(RSMUtility.getConvertedTime((taskData.getStartTime()), context));
                // End is start plus duration through the same converter: a start of 540 with
                // duration 30 shows the conversion of 570.
                holder.mEndTimeEt.setText(RSMUtility.getConvertedTime((taskData.getStartTime() + taskData.getDuration()), context));
                String task;
                // Type "T" looks the name up in TASK_MAP by task id as text; any other type looks
                // it up in SECONDARY_TASK_MAP by the type itself. A missing key gives null, so the
                // field shows no name.
                if ("T".equals(taskData.getActivityType())) {
                    task = taskMap.get(String.valueOf(taskData.getTaskId()));
                } else {
                    task = secondaryTaskMap.get(taskData.getActivityType());
                }
                holder.mTaskET.setText(task);
                holder.mDurationTV.setText(RSMUtility.getConvertedDuration(taskData.getDuration()));
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Rows reuse the add-shift layout; the holder turns it into a read-only row.
            View view = inflater.inflate(R.layout.add_shift_layout, parent, false);
            return new RSMViewHolder(view);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.et_start_time)
            EditText mStartTimeET;
            @Bind(R.id.et_end_time)
            EditText mEndTimeEt;
            @Bind(R.id.et_duration)
            EditText mDurationTV;
            @Bind(R.id.et_task)
            EditText mTaskET;
            @Bind(R.id.btn_add_task)
            ImageButton mAddTaskBtn;
            @Bind(R.id.btn_del_task)
            ImageButton mDelTaskBtn;

            /**
             * Disables each text field, removes its compound drawables and hides the add and
             * delete buttons, so rows cannot be edited.
             */
            public RSMViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                mStartTimeET.setEnabled(false);
                mStartTimeET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mDurationTV.setEnabled(false);
                mDurationTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                mEndTimeEt.setEnabled(false);
                mEndTimeEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                mTaskET.setEnabled(false);
                mTaskET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mAddTaskBtn.setVisibility(View.GONE);
                mDelTaskBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Attaches a vertical linear layout and a new adapter over the tasks from getWtasks(),
     * replacing any adapter set before.
     */
    public void setEditShiftDetails() throws Exception {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mEditShiftRecycler.setLayoutManager(linearLayoutManager);
            RSMOpenShiftAdapter rsmOpenShiftAdapter = new RSMOpenShiftAdapter(getActivity(), openShiftDetails.getWtasks());
            mEditShiftRecycler.setAdapter(rsmOpenShiftAdapter);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
}
