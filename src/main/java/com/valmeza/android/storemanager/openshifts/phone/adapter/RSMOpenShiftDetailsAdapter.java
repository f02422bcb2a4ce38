/*
 * Lists an open shift's tasks as a vertical timeline. Each row shows the task's start time
 * converted by RSMUtility.getConvertedTime, its activity type, and a meal icon for "Meal Break".
 * Each row also gets a bullet image chosen by its place in the list. The holder keeps the layout's
 * own bullet drawable so that middle rows can get it back after the holder was reused for an end
 * row.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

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
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftTaskPostData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

public class RSMOpenShiftDetailsAdapter
        extends RecyclerView.Adapter<RSMOpenShiftDetailsAdapter.RSMViewHolder> {
    private Context context;
    /**
     * Task list kept by reference; rows are read from it directly at bind time.
     */
    private List<RSMOpenShiftTaskPostData> tasks;

    public RSMOpenShiftDetailsAdapter(Context context, List<RSMOpenShiftTaskPostData> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    @NonNull
    @Override
    public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.shift_task_details_phone_item, parent, false);
        return new RSMViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RSMViewHolder holder, int position) {
        RSMOpenShiftTaskPostData data = tasks.get(position);
        holder.tvTaskTiming.setText(
                RSMUtility.getConvertedTime(data.getStartTime(), context));
        holder.tvTaskType.setText(data.getActivityType());
        // This is an exact, case-sensitive match on the activity type text.
        if ("Meal Break".equals(data.getActivityType())) {
            holder.ivMealBreak.setVisibility(View.VISIBLE);
        } else {
            holder.ivMealBreak.setVisibility(View.GONE);
        }

        // A single task gets a plain bullet. Otherwise the first row gets the "first" dashed
        // bullet, the last row the "last" one, and middle rows the layout's default. For example,
        // with three tasks, positions 0, 1 and 2 get first, default and last.
        if (tasks.size() == 1) {
            holder.ivBullets.setImageResource(R.drawable.rsm_task_bullet);
        } else if (position == 0) {
            holder.ivBullets.setImageResource(R.drawable.rsm_vertical_dashed_bullet_first);
        } else if (position == tasks.size() - 1) {
            holder.ivBullets.setImageResource(R.drawable.rsm_vertical_dashed_bullet_last);
        } else {
            holder.ivBullets.setImageDrawable(holder.defaultBullet);
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ivBullets)
        ImageView ivBullets;
        @Bind(R.id.tvTaskTiming)
        TextView tvTaskTiming;
        @Bind(R.id.tvTaskType)
        TextView tvTaskType;
        @Bind(R.id.ivMealBreak)
        ImageView ivMealBreak;
        /**
         * Captured in the constructor, before any bind replaces the image, so middle rows can
         * restore the original drawable.
         */
        private Drawable defaultBullet;

        public RSMViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultBullet = ivBullets.getDrawable();
        }
    }
}
