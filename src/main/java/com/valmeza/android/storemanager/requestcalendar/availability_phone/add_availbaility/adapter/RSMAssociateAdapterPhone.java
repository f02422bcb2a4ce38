/*
 * Shows a selectable list of active users in a RecyclerView and marks the one whose person id
 * matches the selection. The constructor keeps the given list as the shown items and a copy in
 * filteredItems. AssociateFilter reads that copy and replaces items, and each row's
 * AssociateClickListener looks up items at the tapped position and calls listener.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.ArrayList;
import java.util.List;

public class RSMAssociateAdapterPhone extends RecyclerView.Adapter<RSMAssociateAdapterPhone.AssociateViewHolder> implements Filterable {
    /**
     * Package-visible so AssociateFilter logs its errors under the same tag.
     */
    static final String logTag = "$" + RSMAssociateAdapterPhone.class.getSimpleName() + "$";
    OnItemClickListener listener;
    /**
     * The rows shown now; AssociateFilter.publishResults replaces this list.
     */
    List<RSMSchActiveUsersData> items;
    /**
     * A copy of the constructor list that each filter pass starts from.
     */
    List<RSMSchActiveUsersData> filteredItems;
    private int selectedPersonId;

    public RSMAssociateAdapterPhone(List<RSMSchActiveUsersData> list, int selectedStatus, Context ctx,
                                    OnItemClickListener listener) {
        try {
            this.items = list;
            this.filteredItems = new ArrayList<>(list);
            this.selectedPersonId = selectedStatus;
            this.listener = listener;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter; the lists it reads and replaces live in the adapter, so
        // no state is lost between filter instances.
        return new AssociateFilter(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AssociateViewHolder holder, int position) {
        try {
            RSMSchActiveUsersData item = items.get(position);
            holder.nameText.setText(item.getDisplayName());
            // Both branches set visibility because recycled holders keep the last row's state;
            // INVISIBLE keeps the mark's space, so names stay aligned.
            if (selectedPersonId == item.getPersonId()) {
                holder.checkMark.setVisibility(View.VISIBLE);
            } else
                holder.checkMark.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public AssociateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssociateViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rsm_selected_item, parent, false));
    }

    public interface OnItemClickListener {
        void onItemClick(RSMSchActiveUsersData item);
    }

    class AssociateViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView checkMark;

        public AssociateViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.TV_associate);
            checkMark = (ImageView) view.findViewById(R.id.im_check);
            // The click listener is attached once per holder here rather than on every bind.
            view.setOnClickListener(new AssociateClickListener(this, RSMAssociateAdapterPhone.this));
        }
    }
}
