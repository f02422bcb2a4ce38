/*
 * Shows a list of open shifts, in which header rows alternate with shift rows. The choice between
 * the two depends on each item's isHeader flag. A tap on a shift row stores that row's open-shift
 * data object in the RSMGlobalData singleton and then tells a listener. Task short names for the
 * rows come from a map that is read once from the same global store when the adapter is built.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.openshifts.phone.model.RSMOpenShiftDataForAdapter;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

public class RSMOpenShiftAdapterPhone
        extends RecyclerView.Adapter<RSMOpenShiftAdapterPhone.MyViewHolder> {

    /**
     * Global data
     **/
    private Map<String, String> taskDataMap;
    /**
     * Items are kept by reference, so changes the caller makes to this list show after the next
     * notify; each position is read from it at bind and at click time.
     */
    private List<RSMOpenShiftDataForAdapter> items;
    private OnOpenShiftSelectedListener listener;

    /**
     * constructor to RSMOpenShiftAdapterPhone
     **/
    public RSMOpenShiftAdapterPhone(Context context, List<RSMOpenShiftDataForAdapter> data,
            OnOpenShiftSelectedListener listener) {
        this.items = data;
        this.listener = listener;
        // The task map is read from the global store under "TASK_DATA_MAP" when the adapter is
        // created and reused for every bind. A map stored later is not seen by this adapter.
        taskDataMap = (Map<String, String>) RSMGlobalData.getInstance()
                .get(new PhoneStringMapTypeToken(this).getType(), "TASK_DATA_MAP");
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The view type comes only from isHeader. This gives 0 for headers and 1 for shift rows, which
     * are the two values onCreateViewHolder and onBindViewHolder switch on.
     */
    @Override
    public int getItemViewType(int position) {
        // 0 = header row, 1 = open shift row
        if (!items.get(position).isHeader()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                RSMOpenShiftDataForAdapter dataForAdapter = items.get(position);
                viewHolder.headerText.setText(dataForAdapter.getHeaderText());
                break;
            case 1:
                RSMOpenShiftDataForAdapter item = items.get(position);
                // The selection image is hidden on each bind, so a recycled holder never keeps a
                // mark from an earlier row.
                viewHolder.selectedImage.setVisibility(View.GONE);
                viewHolder.staffGroupName.setText(item.getStaffGroupName());
                viewHolder.shiftTimings.setText(item.getShiftTimings());
                // The effective task id is turned into a string and looked up in the task map for
                // a short name. When no name comes back the field is made INVISIBLE rather than
                // GONE, so it still takes up its space in the row.
                String taskName = RSMScheduleContextCommons.getShortNameForTaskId(
                        String.valueOf(item.getOpenShiftDataObj().getEffectiveTaskId()),
                        taskDataMap);
                if (!RSMUtility.isStringNullOrEmpty(taskName)) {
                    viewHolder.effectiveTask.setText(taskName);
                    viewHolder.effectiveTask.setVisibility(View.VISIBLE);
                } else {
                    // The text is cleared as well as hidden, so a reused holder cannot later
                    // reveal the previous row's task name.
                    viewHolder.effectiveTask.setText("");
                    viewHolder.effectiveTask.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view types 0 and 1 reach this switch, because getItemViewType returns nothing else;
        // any other value would leave view null.
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rsm_openshift_list_header, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rsm_openshift_list_item, parent, false);
                break;
        }
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView headerText;
        TextView staffGroupName;
        TextView shiftTimings;
        TextView effectiveTask;
        ImageView selectedImage;

        /**
         * The same lookups run for both layouts, so ids absent from the inflated layout leave
         * their fields null. Binding only uses headerText for headers and the other four fields
         * for shift rows.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            headerText = (TextView) itemView.findViewById(R.id.textViewHeader);
            staffGroupName = (TextView) itemView.findViewById(R.id.tv_staffGrpName);
            shiftTimings = (TextView) itemView.findViewById(R.id.tv_shiftTimings);
            selectedImage = (ImageView) itemView.findViewById(R.id.img_source_selected);
            effectiveTask = (TextView) itemView.findViewById(R.id.tv_EffectiveTask);
        }

        @Override
        public void onClick(View view) {
            // Only non-header rows can be selected
            if (!items.get(getAdapterPosition()).isHeader()) {
                // The selected data is stored before the listener is called, so the listener can
                // read "SELECTED_OPEN_SHIFT" from the global store straight away. The position is
                // read at click time, so a row that has moved still sends its current item.
                RSMGlobalData.getInstance()
                        .put(new ShiftsTypeToken(this).getType(),
                                "SELECTED_OPEN_SHIFT",
                                items.get(getAdapterPosition()).getOpenShiftDataObj());
                listener.onOpenShiftSelected();
            }
        }
    }

    /**
     * The callback passes no arguments; the chosen shift is only available through the global
     * store entry written just before it fires.
     */
    public interface OnOpenShiftSelectedListener {

        public void onOpenShiftSelected();
    }
}
