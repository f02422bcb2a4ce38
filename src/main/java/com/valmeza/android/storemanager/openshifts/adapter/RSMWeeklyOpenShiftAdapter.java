/*
 * Shows open shifts as rows with a start time, a task short name, an end time, and icons for
 * responses and notes. The constructor loads a task-name map from RSMGlobalData once.
 * onBindViewHolder fills each row from the matching RSMOpenShiftsData and attaches a
 * WeeklyShiftClickListener, which reports a tapped shift through the listener field.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class RSMWeeklyOpenShiftAdapter extends RecyclerView.Adapter<RSMWeeklyOpenShiftAdapter.RSMViewHolder> {

    private Context context;
    private List<RSMOpenShiftsData> openShifts;
    private static final String logTag = "$" + RSMWeeklyOpenShiftAdapter.class.getSimpleName() + "$";
    /**
     * Package-private so WeeklyShiftClickListener can reach it on each click.
     */
    RSMWeeklyOpenShiftListener listener;
    private Map<String, String> taskNames;

    public RSMWeeklyOpenShiftAdapter(Context context, List<RSMOpenShiftsData> openShifts, RSMWeeklyOpenShiftListener listener) {
        this.context = context;
        this.openShifts = openShifts;
        this.listener = listener;

        // WeeklyMapTypeToken supplies the Map<String, String> type used to read "TASK_DATA_MAP".
        // The result is cast unchecked, read once here and reused for every bound row.
        Type taskListType = new WeeklyMapTypeToken(this).getType();
        taskNames = (Map<String, String>) RSMGlobalData.getInstance().get(taskListType, "TASK_DATA_MAP");
    }

    @Override
    public int getItemCount() {
        return openShifts.size();
    }

    @Override
    public void onBindViewHolder(final RSMViewHolder holder, int position) {
        try {

            final RSMOpenShiftsData data = openShifts.get(position);

            // Marks the holder as not recyclable, so RecyclerView will not reuse it for another
            // position.
            holder.setIsRecyclable(false);

            holder.mDividerView.setVisibility(View.VISIBLE);
            holder.mShiftStartTime.setText(RSMUtility.getConvertedTime(data.getStartTime(), context));
            holder.mShiftInit.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(data.getEffectiveTaskId()), taskNames));
            // End is start plus duration: a start of 540 with a duration of 480 gives 1020, which
            // getConvertedTime formats the same way as the start.
            int end = data.getStartTime() + data.getDuration();
            holder.mShiftEndTime.setText(RSMUtility.getConvertedTime(end, context));
            // Only a positive count shows an icon; zero hides it with GONE, so it takes no space
            // in the row.
            if (data.getNumOfResponses() > 0) {
                holder.img_responder.setVisibility(View.VISIBLE);
            } else {
                holder.img_responder.setVisibility(View.GONE);
            }

            if (data.getNoteCount() > 0) {
                holder.img_notes.setVisibility(View.VISIBLE);
            } else {
                holder.img_notes.setVisibility(View.GONE);
            }

            // A new listener is made on each bind so that it captures this row's data object.
            holder.mShiftBlock.setOnClickListener(new WeeklyShiftClickListener(this, data));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);

        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent still
        // supplies layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.weekly_open_shift_list_template, parent, false);
        return new RSMViewHolder(itemView);
    }

    public interface RSMWeeklyOpenShiftListener {
        void onShiftClick(RSMOpenShiftsData data);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_shift_start_time)
        TextView mShiftStartTime;
        @Bind(R.id.tv_shift_initial)
        TextView mShiftInit;
        @Bind(R.id.tv_shift_end_time)
        TextView mShiftEndTime;
        @Bind(R.id.DividerView)
        View mDividerView;
        @Bind(R.id.shift_block)
        LinearLayout mShiftBlock;
        @Bind(R.id.img_responder)
        ImageView img_responder;
        @Bind(R.id.img_notes)
        ImageView img_notes;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
