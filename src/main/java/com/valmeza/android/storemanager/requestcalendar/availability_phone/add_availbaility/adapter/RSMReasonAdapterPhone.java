/*
 * Shows reason codes in a RecyclerView, marks the one whose code value equals selectedValue, and
 * supports text filtering. The constructor keeps the given list as items and a copy in
 * filteredItems. ReasonFilter matches from that copy and swaps items, while
 * ReasonItemClickListener passes the tapped item to listener.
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
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.ArrayList;
import java.util.List;

public class RSMReasonAdapterPhone extends RecyclerView.Adapter<RSMReasonAdapterPhone.ReasonViewHolder> implements Filterable {
    /**
     * Package-visible so ReasonFilter logs under this adapter's tag.
     */
    static final String logTag = "$" + RSMReasonAdapterPhone.class.getSimpleName() + "$";
    OnItemClickListener listener;
    List<RSMCodeValueData> items;
    /**
     * An unchanged copy of the initial list, which every filter pass searches, so replacing items
     * never loses the full set.
     */
    List<RSMCodeValueData> filteredItems;
    private String selectedValue;

    public RSMReasonAdapterPhone(List<RSMCodeValueData> list, String selectedStatus, Context ctx,
                                 OnItemClickListener listener) {
        try {
            this.items = list;
            this.filteredItems = new ArrayList<>(list);
            this.selectedValue = selectedStatus;
            this.listener = listener;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public Filter getFilter() {
        return new ReasonFilter(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder holder, int position) {
        try {
            RSMCodeValueData item = items.get(position);
            holder.descText.setText(item.getCodeDescription());
            // The mark is matched on code value, so selectedValue must be non-null; both branches
            // set visibility because recycled holders keep their previous state.
            if (selectedValue.equals(item.getCodeValue())) {
                holder.checkMark.setVisibility(View.VISIBLE);
            } else
                holder.checkMark.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the associate list, so the description goes into
        // TV_associate.
        return new ReasonViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rsm_selected_item, parent, false));
    }

    public interface OnItemClickListener {
        void onItemClick(RSMCodeValueData item);
    }

    class ReasonViewHolder extends RecyclerView.ViewHolder {
        TextView descText;
        ImageView checkMark;

        public ReasonViewHolder(View view) {
            super(view);
            descText = (TextView) view.findViewById(R.id.TV_associate);
            checkMark = (ImageView) view.findViewById(R.id.im_check);

            // Attached once per holder; the position is looked up at tap time.
            view.setOnClickListener(new ReasonItemClickListener(this, RSMReasonAdapterPhone.this));
        }
    }
}
