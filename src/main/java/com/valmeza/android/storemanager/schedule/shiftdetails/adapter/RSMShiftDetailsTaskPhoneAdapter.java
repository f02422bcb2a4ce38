/*
 * Shows a shift's tasks as a vertical timeline, one row per task plus a closing row. The
 * constructor appends the last task again, so the closing row has a task whose start plus duration
 * gives the end time. onBindViewHolder chooses each row's bullet and time from its position.
 * Middle rows reuse the bullet each holder captured from its layout.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMShiftDetailsTaskPhoneAdapter extends RecyclerView.Adapter<RSMShiftDetailsTaskPhoneAdapter.RSMViewHolder> {

    /**
     * This is the caller's list itself, so the element added by the constructor is visible to the
     * caller too.
     */
    private List<RSMAddShiftData> taskList;
    private Context context;

    public RSMShiftDetailsTaskPhoneAdapter(Context context, List<RSMAddShiftData> taskList) {
        this.context = context;
        this.taskList = taskList;
        // The last task is repeated so an extra row can show the shift end time
        RSMAddShiftData nullShift = taskList.get(taskList.size() - 1);
        this.taskList.add(nullShift);
    }

    @Override
    public int getItemCount() {
        return taskList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RSMViewHolder holder, int position) {
        RSMAddShiftData model = taskList.get(position);

        String taskTime, taskType;
        int startTime = model.getStartTime();
        // For example, a start of 540 with a duration of 120 gives an end of 660, which is shown
        // on the closing row.
        int endTime = model.getStartTime() + model.getDuration();

        // A one-row list shows the whole start-to-end range on that row with the plain task
        // bullet.
        if (taskList.size() == 1) {
            holder.ivBullets.setImageResource(R.drawable.rsm_task_bullet);
            taskTime = RSMUtility.getConvertedTime(startTime, context) + " - " + RSMUtility.getConvertedTime(endTime, context);
            taskType = model.getTaskName();
        } else {
            if (position == 0) {
                holder.ivBullets.setImageResource(R.drawable.rsm_vertical_dashed_bullet_first);
                taskTime = RSMUtility.getConvertedTime(startTime, context);
                taskType = model.getTaskName();
            } else if (position == taskList.size() - 1) {
                holder.ivBullets.setImageResource(R.drawable.rsm_vertical_dashed_bullet_last);
                taskTime = RSMUtility.getConvertedTime(endTime, context);
                taskType = context.getResources().getString(R.string.R_1000000000529);
            } else {
                // A recycled holder may still carry the first or last bullet, so middle rows put
                // back the bullet captured when the holder was built.
                holder.ivBullets.setImageDrawable(holder.defaultBullet);
                taskTime = RSMUtility.getConvertedTime(startTime, context);
                taskType = model.getTaskName();
            }
        }

        holder.tvTaskTiming.setText(taskTime);
        holder.tvTaskType.setText(taskType);
        // The activity type must not be null here. INVISIBLE rather than GONE keeps the icon's
        // space in every row.
        if (model.getActivityType().equals("M")) {
            holder.ivMealBreak.setVisibility(View.VISIBLE);
        } else {
            holder.ivMealBreak.setVisibility(View.INVISIBLE);
        }

    }

    @NonNull
    @Override
    public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shift_task_details_phone_item, parent, false);
        return new RSMViewHolder(view);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ivBullets)
        ImageView ivBullets;
        @Bind(R.id.tvTaskTiming)
        TextView tvTaskTiming;
        @Bind(R.id.tvTaskType)
        TextView tvTaskType;
        @Bind(R.id.ivMealBreak)
        ImageView ivMealBreak;
        /**
         * This is the layout's initial bullet, kept so that rebinding can restore it after a first
         * or last bullet replaced it.
         */
        private Drawable defaultBullet;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultBullet = ivBullets.getDrawable();
        }
    }
}
