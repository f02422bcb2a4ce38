/*
 * Shows a list of RSMStaffGroupData entries, each with its name and a check icon that is visible
 * only when the entry is selected. A tap on a row goes to a StaffGroupSelectListener, which
 * receives this adapter, the entry, its bind-time position and the holder. getFilterModelsList
 * returns the same list object the adapter holds, so the caller sees whatever state the entries
 * carry.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.ArrayList;

public class RSMOpenShiftFilterAdapter
        extends RecyclerView.Adapter<RSMOpenShiftFilterAdapter.RSMViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    ArrayList<RSMStaffGroupData> filterModels;

    public RSMOpenShiftFilterAdapter(ArrayList<RSMStaffGroupData> models) {
        filterModels = models;
    }

    public ArrayList<RSMStaffGroupData> getFilterModelsList() {
        return filterModels;
    }

    public class RSMViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        ImageView selectedIcon;
        RelativeLayout itemLayout;

        public RSMViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder with findViewById, not through ButterKnife.
            nameText = itemView.findViewById(R.id.tv_list_item);
            selectedIcon = itemView.findViewById(R.id.img_source_selected);
            itemLayout = itemView.findViewById(R.id.ll_list_item);
        }
    }

    @NonNull
    @Override
    public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.item_open_shift_staffgroup_list, parent, false);
        return new RSMViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RSMViewHolder holder, int position) {
        RSMStaffGroupData data = filterModels.get(position);
        // GONE removes the icon's space, while INVISIBLE would keep it.
        holder.selectedIcon.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        holder.nameText.setText(data.getName());

        // The position passed here is the one at bind time, not one read when the tap happens.
        holder.itemLayout.setOnClickListener(
                new StaffGroupSelectListener(this, data, position, holder));
    }

    @Override
    public int getItemCount() {
        return filterModels == null ? 0 : filterModels.size();
    }

    public interface OnStfGrpItemClickListener {
        void onStfGrpItemClick(String name);
    }
}
