/*
 * Lists rotation options as code and description pairs in a RecyclerView, with a check mark on the
 * entry whose code value equals selectedValue. getFilter returns a RotationFilter over this
 * adapter, filteredItems keeps a copy of the original list, and RotationItemClickListener on each
 * row reports taps to listener.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter;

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

public class RSMSelectRotationAdapter extends RecyclerView.Adapter<RSMSelectRotationAdapter.RotationViewHolder> implements Filterable {
    /**
     * Package-visible tag used for this adapter's error logs.
     */
    static final String logTag = "$" + RSMSelectRotationAdapter.class.getSimpleName() + "$";
    OnItemClickListener listener;
    List<RSMCodeValueData> items;
    List<RSMCodeValueData> filteredItems;
    private String selectedValue;

    /**
     * Unlike the other selection adapters here, this constructor takes no Context.
     */
    public RSMSelectRotationAdapter(List<RSMCodeValueData> list, String selectedStatus, OnItemClickListener listener) {
        try {
            this.items = list;
            // A separate copy, so replacing items leaves the original entries in filteredItems.
            this.filteredItems = new ArrayList<>(list);
            this.selectedValue = selectedStatus;
            this.listener = listener;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public Filter getFilter() {
        return new RotationFilter(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RotationViewHolder holder, int position) {
        try {
            RSMCodeValueData item = items.get(position);
            holder.descText.setText(item.getCodeDescription());
            // selectedValue must be non-null. It is compared with the code value, so a selection
            // of "R2" marks only the row whose code is "R2"; both branches run so recycled rows
            // drop a stale mark.
            if (selectedValue.equals(item.getCodeValue())) {
                holder.checkMark.setVisibility(View.VISIBLE);
            } else
                holder.checkMark.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RotationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RotationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rsm_selected_item, parent, false));
    }

    public interface OnItemClickListener {
        void onItemClick(RSMCodeValueData item);
    }

    class RotationViewHolder extends RecyclerView.ViewHolder {
        TextView descText;
        ImageView checkMark;

        public RotationViewHolder(View view) {
            super(view);
            descText = (TextView) view.findViewById(R.id.TV_associate);
            checkMark = (ImageView) view.findViewById(R.id.im_check);

            // Click handling is attached once per holder at creation.
            view.setOnClickListener(new RotationItemClickListener(this, RSMSelectRotationAdapter.this));
        }
    }
}
