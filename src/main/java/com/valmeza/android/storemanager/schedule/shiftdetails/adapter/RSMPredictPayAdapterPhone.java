/*
 * Lists reasons by label and marks with an icon the one row whose key equals selectedKey. Each
 * bind sets the label, the icon's visibility and a PredictPayReasonClickListener built from this
 * adapter and the holder. Through that adapter the OnReasonClickListener given at construction can
 * be reached.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictPayData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;

public class RSMPredictPayAdapterPhone extends RecyclerView.Adapter<RSMPredictPayAdapterPhone.RSMViewHolder> {
    List<RSMPredictPayData> items;
    final RSMPredictPayAdapterPhone.OnReasonClickListener listener;
    String selectedKey;

    public RSMPredictPayAdapterPhone(ArrayList<RSMPredictPayData> listData, RSMPredictPayAdapterPhone.OnReasonClickListener listener) {
        super();
        // A copy is kept, so later adds or removes on the caller's list do not change the rows
        // shown here.
        this.items = new ArrayList<>(listData);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RSMPredictPayAdapterPhone.RSMViewHolder viewHolder, final int position) {
        viewHolder.label.setText(items.get(position).getValue());
        // Every branch sets the visibility, since a recycled holder may still show the icon from
        // another row.
        if (RSMUtility.isStringNullOrEmpty(selectedKey)) {
            viewHolder.selectedIcon.setVisibility(View.INVISIBLE);
        } else if (selectedKey.equals(items.get(position).getKey())) {
            // The matching row always shows the icon, whatever the recycled holder showed before.
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectedIcon.setVisibility(View.INVISIBLE);
        }
        // A new listener replaces the one set for whatever row this holder showed before.
        viewHolder.itemLayout.setOnClickListener(new PredictPayReasonClickListener(this, viewHolder));
    }

    public interface OnReasonClickListener {
        void onReasonSelected(String item);
    }

    @NonNull
    @Override
    public RSMPredictPayAdapterPhone.RSMViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_open_shift_staffgroup_list, viewGroup, false);
        return new RSMPredictPayAdapterPhone.RSMViewHolder(v);
    }

    public class RSMViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        ImageView selectedIcon;
        RelativeLayout itemLayout;


        public RSMViewHolder(View view) {
            super(view);
            // Views are looked up once per holder and reused on each rebind.
            label = view.findViewById(R.id.tv_list_item);
            selectedIcon = view.findViewById(R.id.img_source_selected);
            itemLayout = view.findViewById(R.id.ll_list_item);
        }
    }
}
