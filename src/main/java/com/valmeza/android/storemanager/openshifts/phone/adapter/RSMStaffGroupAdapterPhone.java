/*
 * Lists staff group names and marks the one equal to selectedGroup with a check icon. Each holder
 * gets a NoOpClickListener on its item layout when it is created. Each bind attaches a
 * StaffGroupItemClickListener to the row's root view, carrying the listener and that row's group
 * name.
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

import java.util.ArrayList;

public class RSMStaffGroupAdapterPhone
        extends RecyclerView.Adapter<RSMStaffGroupAdapterPhone.RSMViewHolder> {

    /**
     * Group names kept by reference; getItemCount and binding read this list directly.
     */
    private ArrayList<String> groups;
    private String selectedGroup;
    private final OnStfGrpItemClickListener listener;

    public RSMStaffGroupAdapterPhone(
            ArrayList<String> groups, String selectedGroup, OnStfGrpItemClickListener listener) {
        this.groups = groups;
        this.listener = listener;
        this.selectedGroup = selectedGroup;
    }

    public class RSMViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        ImageView selectedIcon;
        RelativeLayout itemLayout;

        public RSMViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_list_item);
            selectedIcon = itemView.findViewById(R.id.img_source_selected);
            itemLayout = itemView.findViewById(R.id.ll_list_item);

            itemLayout.setOnClickListener(new NoOpClickListener(this, RSMStaffGroupAdapterPhone.this));
        }

        /**
         * Called from every onBindViewHolder, so the root view's listener always carries the name
         * of the group the row currently shows.
         */
        public void bind(final String item, final OnStfGrpItemClickListener listener) {
            itemView.setOnClickListener(
                    new StaffGroupItemClickListener(this, listener, item));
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
        holder.nameText.setText(groups.get(position));
        holder.bind(groups.get(position), listener);
        // When selectedGroup is null or empty, no icon visibility is set, and each row keeps the
        // icon state from its layout or from an earlier bind. With selectedGroup "B" and groups A,
        // B, C, only B's icon is visible; A and C are INVISIBLE but keep their space.
        if (selectedGroup != null && !selectedGroup.isEmpty()) {
            if (selectedGroup.equals(groups.get(position))) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectedIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public interface OnStfGrpItemClickListener {
        void onStfGrpItemClick(String name);
    }
}
