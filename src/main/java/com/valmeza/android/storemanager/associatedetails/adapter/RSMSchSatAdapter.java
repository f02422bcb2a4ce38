/*
 * Drives a RecyclerView that lists schedule tasks, each row showing a task name and a converted
 * start time, and ends with one closing row. Building the adapter appends an empty
 * RSMScheduleTaskData to the list it is given, which getItemCount counts and onBindViewHolder
 * draws as the closing row at the last index. Both name lookups use string maps taken once from
 * the RSMGlobalData singleton in the constructor.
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

import java.util.List;
import java.util.Map;

public class RSMSchSatAdapter extends RecyclerView.Adapter<RSMSchSatAdapter.RSMViewHolder> {
    private static final String logTag = "$" + RSMSchSunAdapter.class.getSimpleName() + "$";

    private Context context;
    private List<RSMScheduleTaskData> tasks;
    /**
     * Maps a task id, written as a decimal string, to its name for rows of activity type "T".
     */
    private Map<String, String> taskMap;
    /**
     * Maps an activity type to its name for every row not of type "T".
     */
    private Map<String, String> secondaryTaskMap;


    public RSMSchSatAdapter(Context context, List<RSMScheduleTaskData> tasks) {
        this.context = context;
        this.tasks = tasks;
        // Changes the caller's list in place, so each adapter built on the same list adds another
        // empty entry, and only the last entry gets the closing label.
        tasks.add(tasks.size(), new RSMScheduleTaskData());
        // Read under the "TASK_MAP" key with the Type of a type token made from this adapter; the
        // cast is unchecked.
        this.taskMap = (Map<String, String>) RSMGlobalData.getInstance().get(new SchSatTypeToken(this)
                .getType(), "TASK_MAP");
        this.secondaryTaskMap = (Map<String, String>) RSMGlobalData.getInstance().get(new SchSatMapTypeToken(this)
                .getType(), "SECONDARY_TASK_MAP");
    }

    @Override
    public int getItemCount() {
        // The closing entry is counted too, so five tasks given yield six rows.
        return tasks.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {
        try {
            RSMScheduleTaskData taskName = tasks.get(position);
            // The closing row takes its time from the entry before it, start plus duration: 540 +
            // 60 gives 600. With an empty input list there is no entry before it, so no time is shown.
            if (position == tasks.size() - 1) {
                holder.mShiftTaskNameTV.setText(R.string.R_1000000000529);
                if (position > 0) {
                    holder.mShiftTimeTV.setText(RSMUtility.getConvertedTime(tasks.get(position - 1).getStartTime() +
                            tasks.get(position - 1).getDuration(), context));
                } else {
                    holder.mShiftTimeTV.setText("");
                }
            } else {
                // A "T" row looks up its task id as text, so id 7 uses key "7" in taskMap; other
                // rows use their activity type as the key into secondaryTaskMap.
                String mName = "T".equals(taskName.getActivityType()) ? taskMap.get(String.valueOf(taskName.getTaskId()))
                        : secondaryTaskMap.get(taskName.getActivityType());
                holder.mShiftTaskNameTV.setText(mName);
                holder.mShiftTimeTV.setText(RSMUtility.getConvertedTime(taskName.getStartTime(), context));
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, so a row that fails partway keeps the text the
            // recycled holder had before.
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent only provides layout params and the view stays detached, since RecyclerView
        // attaches it; viewType is ignored because one layout serves every row.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shift_details_list_item, parent,
                false);
        return new RSMViewHolder(itemView);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_sch_task)
        TextView mShiftTaskNameTV;
        @Bind(R.id.tv_sch_time)
        TextView mShiftTimeTV;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
