/*
 * Shows one day's schedule tasks as RecyclerView rows, each with a task name and a start time,
 * followed by a final row showing when the last task ends. The constructor appends an empty
 * placeholder task to the caller's own list and reads two name maps from RSMGlobalData, each keyed
 * by a Gson type from a token class. onBindViewHolder takes a row's name from the task map by task
 * id when the activity type is "T", and otherwise from the secondary map by activity type. It logs
 * any exception instead of throwing it.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class RSMSchWedAdapter extends RecyclerView.Adapter<RSMSchWedAdapter.RSMViewHolder> {

    private static final String logTag = "$" + RSMSchWedAdapter.class.getSimpleName() + "$";
    private List<RSMScheduleTaskData> scheduleTasks;
    private Context context;
    /**
     * Task names keyed by the string form of a task id, used for rows whose activity type is "T".
     */
    private Map<String, String> taskMap;
    /**
     * Names keyed by activity type, used for every non-"T" row, including rows with a null type.
     */
    private Map<String, String> secondaryTaskMap;

    public RSMSchWedAdapter(Context context, List<RSMScheduleTaskData> scheduleTasks) {
        this.context = context;
        this.scheduleTasks = scheduleTasks;
        // Trailing placeholder row that shows the end time of the last task
        scheduleTasks.add(scheduleTasks.size(), new RSMScheduleTaskData());

        final Type mapType = new SchWedTypeToken(this).getType();
        taskMap = (Map<String, String>) RSMGlobalData.getInstance()
                .get(mapType, "TASK_MAP");

        final Type secondaryMapType = new SchWedMapTypeToken(this).getType();
        secondaryTaskMap = (Map<String, String>) RSMGlobalData.getInstance()
                .get(secondaryMapType, "SECONDARY_TASK_MAP");
    }

    @Override
    public int getItemCount() {
        // The placeholder is counted, so an empty input list still gives one row, and three tasks
        // give four.
        return scheduleTasks.size();
    }

    @Override
    public void onBindViewHolder(RSMSchWedAdapter.RSMViewHolder viewHolder, int i) {

        try {
            RSMScheduleTaskData scheduleTask = scheduleTasks.get(i);
            // The last position is the placeholder. Its time is the task before it's start plus
            // duration, e.g. 540 + 60 gives 600; with no task before it no time is shown.
            if (i == (scheduleTasks.size() - 1)) {
                viewHolder.mShiftTaskNameTV.setText(R.string.R_1000000000529);
                if (i > 0) {
                    viewHolder.mShiftTimeTV.setText(RSMUtility.getConvertedTime(
                            scheduleTasks.get(i - 1).getStartTime() + scheduleTasks.get(i - 1).getDuration(), context));
                } else {
                    viewHolder.mShiftTimeTV.setText("");
                }
            } else {
                String taskName;
                if ("T".equals(scheduleTask.getActivityType())) {
                    // The id is looked up by its string form, so id 42 uses key "42"; if the key
                    // is absent, the name is null.
                    taskName = taskMap.get(String.valueOf(scheduleTask.getTaskId()));
                } else {
                    taskName = secondaryTaskMap.get(scheduleTask.getActivityType());
                }
                viewHolder.mShiftTaskNameTV.setText(taskName);
                viewHolder.mShiftTimeTV.setText(RSMUtility.getConvertedTime(scheduleTask.getStartTime(), context));
            }
        } catch (Exception e) {
            // A failure such as a null map is only logged, so a recycled row keeps the text from
            // its previous bind.
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still gives the row its layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shift_details_list_item, viewGroup, false);
        return new RSMViewHolder(v);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_sch_task)
        TextView mShiftTaskNameTV;

        @Bind(R.id.tv_sch_time)
        TextView mShiftTimeTV;

        public RSMViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
