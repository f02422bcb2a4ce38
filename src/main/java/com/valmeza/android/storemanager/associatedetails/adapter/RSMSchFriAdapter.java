/*
 * Lists schedule tasks followed by one extra row that closes the list. The constructor appends an
 * empty RSMScheduleTaskData to the caller's list for that row, and onBindViewHolder treats the
 * last position specially. It labels that row with a fixed string resource and times it from the
 * task before it. Other rows show their start time and a task name looked up in TASK_MAP or
 * SECONDARY_TASK_MAP.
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

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

public class RSMSchFriAdapter extends RecyclerView.Adapter<RSMSchFriAdapter.RSMViewHolder> {

    private static final String logTag = "$" + RSMSchSunAdapter.class.getSimpleName() + "$";

    private Context context;
    private List<RSMScheduleTaskData> tasks;

    private Map<String, String> taskMap;
    private Map<String, String> secondaryTaskMap;

    public RSMSchFriAdapter(Context mBaseContext, List<RSMScheduleTaskData> tasks) {
        this.context = mBaseContext;
        this.tasks = tasks;

        // Adds to the list passed in rather than a copy, so the caller sees the extra entry and
        // getItemCount is the task count plus one. Building another adapter on the same list
        // appends another entry.
        this.tasks.add(tasks.size(), new RSMScheduleTaskData());

        // Both maps are fetched once. A null map throws on lookup, and the catch then leaves that
        // row's text unset.
        taskMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
        }.getType(), "TASK_MAP");
        secondaryTaskMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
        }.getType(), "SECONDARY_TASK_MAP");

    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;

        // One layout serves both the task rows and the closing row.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shift_details_list_item, parent, false);

        return new RSMViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, final int position) {

        try {

            RSMScheduleTaskData data = tasks.get(position);

            // The last position is the placeholder. Its time is the previous task's start plus
            // duration, e.g. start 600 and duration 90 give 690. With no real tasks no time is
            // shown.
            if (position == tasks.size() - 1) {

                // Fixed label for the closing row. Its time uses the previous row only if one
                // exists, since position 0 here means there are no tasks.
                holder.mShiftTaskNameTV.setText(R.string.R_1000000000529);
                if (position > 0) {
                    holder.mShiftTimeTV.setText(RSMUtility.getConvertedTime(tasks.get(position - 1).getStartTime() + tasks.get(position - 1).getDuration(), context));
                } else {
                    holder.mShiftTimeTV.setText("");
                }

            } else {

                // Type "T" is named through taskMap by the task id as a string, and any other
                // activity type through secondaryTaskMap by the type itself. A missing entry gives
                // null, and the view then shows no text.
                String task = "T".equals(data.getActivityType()) ? taskMap.get(String.valueOf(data.getTaskId())) : secondaryTaskMap.get(data.getActivityType());
                holder.mShiftTaskNameTV.setText(task);
                // Task rows show only their start time.
                holder.mShiftTimeTV.setText(RSMUtility.getConvertedTime(data.getStartTime(), context));

            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    @Override
    public int getItemCount() {
        // The count includes the closing row.
        return tasks.size();
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_sch_task)
        TextView mShiftTaskNameTV;
        @Bind(R.id.tv_sch_time)
        TextView mShiftTimeTV;

        public RSMViewHolder(View itemView) {

            super(itemView);
            // Fills both fields through the ViewBinder.
            ButterKnife.bind(this, itemView);

        }

    }

}
