/*
 * RecyclerView adapter for activity-based rows. Header rows show a staff group id with the task
 * and shorts totals. Task rows show a task name, both durations and one RSMActivityBasedTaskView
 * box for each segment array. Task names come from a map held in RSMGlobalData under "TASK_MAP",
 * keyed by task id as text. The adapter listens to every box it creates; a touch stores the shift
 * and task ids and rebinds all rows, and binding gives the stored shift id only to boxes of the
 * stored task.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.customviews.RSMActivityBasedTaskView;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

public class RSMActivityBasedTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RSMActivityBasedTaskView.OnBoxClickListener {

    private final static String logTag = "$" + RSMActivityBasedTaskAdapter.class
            .getSimpleName() + "$";
    private List<RSMActivityBasedModel> activityModels;
    private Context context;
    /**
     * Passed straight to every box view; the constructor parameter that fills it is named
     * staffGroupIds.
     */
    private SparseArray<String> staffGroupNames;
    private Map<String, String> taskNames;
    /**
     * Both start at 0, so until the first touch every box is built with shift id 0.
     */
    private int selectedShiftId = 0;
    private int selectedTaskId = 0;

    public RSMActivityBasedTaskAdapter(Context context, List<RSMActivityBasedModel> activityModels, SparseArray<String> staffGroupIds) {
        this.context = context;
        this.activityModels = activityModels;
        this.staffGroupNames = staffGroupIds;
        // Unchecked cast to a map from task id text to task name; task rows look names up with
        // String.valueOf of their task id.
        this.taskNames = (Map<String, String>) RSMGlobalData.getInstance().get(new TypeToken<Map<String, String>>() {
        }.getType(), "TASK_MAP");
    }

    @Override
    public int getItemCount() {
        return activityModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a header row and 1 a task row; onCreateViewHolder and onBindViewHolder switch
        // on these same two values.
        if (activityModels.get(position).isHeader()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is logged and swallowed, so a failing row can keep some or
        // all of what the recycled holder last showed.
        try {
            switch (getItemViewType(position)) {

                case 0:
                    RSMHeaderViewHolder headerViewHolder = (RSMHeaderViewHolder) holder;
                    headerViewHolder.tvHeader.setText(activityModels.get(position).getStaffGroupId());
                    // Joins the two formatted totals with " / ", task total first and shorts total
                    // second.
                    String totalAll = RSMUtility.getConvertedDurationToHHMM(activityModels.get(position).getTotalTaskDuration()) + " / " + RSMUtility.getConvertedDurationToHHMM(activityModels.get(position).getTotalShortsDuration());
                    headerViewHolder.tvTotalAllDuration.setText(totalAll);

                    break;
                case 1:
                    RSMTaskViewHolder taskViewHolder = (RSMTaskViewHolder) holder;
                    // A task id missing from the map yields null, which TextView shows as empty
                    // text.
                    taskViewHolder.tvTaskName.setText(taskNames.get(String.valueOf(activityModels.get(position).getTaskId())));
                    taskViewHolder.tvTaskDuration.setText(RSMUtility.getConvertedDurationToHHMM(activityModels.get(position).getTotalTaskDuration()));
                    taskViewHolder.tvShortsDuration.setText(RSMUtility.getConvertedDurationToHHMM(activityModels.get(position).getTotalShortsDuration()));
                    // Recycled holders still hold the previous row's boxes, so they are cleared
                    // before one new box is added for each segment array.
                    taskViewHolder.shiftBlock.removeAllViews();
                    for (int[] segments : activityModels.get(position).getVerSegmentListOfArray()) {
                        RSMActivityBasedTaskView activityBasedBoxView;
                        // Only the row whose task id equals selectedTaskId receives
                        // selectedShiftId, and every other row passes 0; for example, after a
                        // touch reports shift 7 on task 3, only task 3's boxes get 7.
                        if (this.selectedTaskId == activityModels.get(position).getTaskId()) {
                            activityBasedBoxView = new RSMActivityBasedTaskView(context, segments, staffGroupNames, this.selectedShiftId, activityModels
                                    .get(position).getTaskId());
                        } else {
                            activityBasedBoxView = new RSMActivityBasedTaskView(context, segments, staffGroupNames, 0, activityModels
                                    .get(position).getTaskId());
                        }
                        // Each box reports touches back to this adapter together with its row
                        // position.
                        activityBasedBoxView.setOnClickListener(this, position);
                        taskViewHolder.shiftBlock.addView(activityBasedBoxView);
                    }
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View currentView;
        switch (type) {
            case 0:
                currentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_based_task_header, viewGroup, false);
                return new RSMHeaderViewHolder(currentView);
            case 1:
                currentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_based_task_item, viewGroup, false);
                return new RSMTaskViewHolder(currentView);
            // Any unknown view type falls back to the task row layout and holder.
            default:
                currentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_based_task_item, viewGroup, false);
                return new RSMTaskViewHolder(currentView);
        }

    }

    /**
     * Both touch callbacks store the ids and call notifyDataSetChanged, which rebinds the rows and
     * rebuilds each task row's boxes with the new selection.
     */
    @Override
    public void onTouchInSideBox(int id, int shiftId, int taskId) {
        this.selectedShiftId = shiftId;
        this.selectedTaskId = taskId;
        notifyDataSetChanged();
    }

    @Override
    public void onTouchOutSideBox(int id, int shiftId, int taskId) {
        this.selectedShiftId = shiftId;
        this.selectedTaskId = taskId;
        notifyDataSetChanged();
    }

    public class RSMHeaderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_header)
        TextView tvHeader;

        @Bind(R.id.tv_total_all_duration)
        TextView tvTotalAllDuration;

        public RSMHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Task row holder; shiftBlock receives the box views and is emptied on every bind.
     */
    class RSMTaskViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_task_name)
        TextView tvTaskName;

        @Bind(R.id.associate_ll)
        LinearLayout associateLl;

        @Bind(R.id.shiftBlock)
        LinearLayout shiftBlock;

        @Bind(R.id.tv_task_duration)
        TextView tvTaskDuration;

        @Bind(R.id.tv_shorts_duration)
        TextView tvShortsDuration;

        @Bind(R.id.shift_ll)
        LinearLayout shiftLl;

        public RSMTaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
