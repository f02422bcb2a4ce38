/*
 * Shows one day's open shifts as rows, each with a start time, an end time, a short task name and
 * three indicator icons. Clicking a row passes that row's shift object to the listener. The task
 * id to short name map is read from global data once, when the adapter is constructed. Each row's
 * holder fields are filled by ButterKnife when the holder is created. The rows are then refreshed
 * from the shift list on every bind.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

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
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

public class RSMAboveStoreOpenShiftDaysAdapter extends RecyclerView.Adapter<RSMAboveStoreOpenShiftDaysAdapter.RSMViewHolder> {

    /**
     * The row source in display order. It is held by reference, not copied, and its size is the
     * row count.
     */
    List<RSMOpenShiftsData> shifts;
    private Context context;
    OnShiftClickListener listener;
    /**
     * Maps a task id, as a string, to the short name shown in the task column.
     */
    private Map<String,String> shortNames;
    RSMAboveStoreOpenShiftDaysAdapter(Context context, List<RSMOpenShiftsData> shifts, OnShiftClickListener listener){
        this.context = context;
        this.shifts = shifts;
        this.listener = listener;
        // Looked up once per adapter instance under the "TASK_DATA_MAP" key. The cast to a String
        // map is unchecked.
        shortNames = (Map<String,String>) RSMGlobalData.getInstance().get(new OpenShiftDaysMapType(this).getType(), "TASK_DATA_MAP");
    }

    @Override
    public int getItemCount() {
        return shifts.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, final int position) {
        holder.textViewStartTime.setText(RSMUtility.getConvertedTime(shifts.get(position).getStartTime(), context));
        // The end time is the start plus the duration, taken in the same unit before conversion.
        // For example, a start of 540 and a duration of 240 pass 780 to the converter.
        holder.textViewEndTime.setText(RSMUtility.getConvertedTime(shifts.get(position).getStartTime() + shifts.get(position).getDuration(), context));
        // The numeric task id is turned into a string so it matches the map's string keys.
        holder.textViewEffectiveTaskId.setText(RSMScheduleContextCommons.getShortNameForTaskId(String.valueOf(shifts.get(position).getEffectiveTaskId()), shortNames));
        // A count above zero shows the icon. Zero or a negative count sets it INVISIBLE rather
        // than GONE, so the icon keeps its space and columns line up across rows.
        if (shifts.get(position).getNumOfResponses()>0)
            holder.imgResponder.setVisibility(View.VISIBLE);
        else
            holder.imgResponder.setVisibility(View.INVISIBLE);
        if (shifts.get(position).getNoteCount()>0)
            holder.imgNotes.setVisibility(View.VISIBLE);
        else
            holder.imgNotes.setVisibility(View.INVISIBLE);
        if (shifts.get(position).getAlertCount()>0)
            holder.imgAlert.setVisibility(View.VISIBLE);
        else
            holder.imgAlert.setVisibility(View.INVISIBLE);

        // A new listener replaces the old one on each bind. It captures the position the row was
        // bound at, and a null listener would throw on click.
        holder.llOpenShiftData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onShiftItemClicked(shifts.get(position));
            }
        });
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.open_shift_details_list_item, parent, false);
        return new RSMViewHolder(view);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.textViewStartTime)
        TextView textViewStartTime;

        @Bind(R.id.textViewEndTime)
        TextView textViewEndTime;

        @Bind(R.id.textViewEffectiveTaskId)
        TextView textViewEffectiveTaskId;

        @Bind(R.id.img_responder)
        ImageView imgResponder;

        @Bind(R.id.img_notes)
        ImageView imgNotes;

        @Bind(R.id.img_alert)
        ImageView imgAlert;

        @Bind(R.id.ll_open_shift_data)
        LinearLayout llOpenShiftData;

        public RSMViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the shift object behind a tapped row.
     */
    public interface OnShiftClickListener{
        void onShiftItemClicked(RSMOpenShiftsData openShiftsData);
    }
}
