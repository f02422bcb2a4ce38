/*
 * Shows a mixed list of header rows and store rows, chosen by each model's isHeader flag. A header
 * shows one of two publish-status strings. A store row shows the unit name, its open-shift count
 * and two check boxes whose state comes from the model. On each bind, a store row gets four click
 * listener objects, each given this adapter, the unit id and the holder. toggleCheckBoxes flips
 * both boxes of a row together.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;

import java.util.List;

public class RSMSelectStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Header and store entries share one list, so every position is either a header or a store.
     */
    private List<RSMSelectStoreModel> items;
    private LayoutInflater inflater;
    OnItemClickListener itemClickListener;

    public RSMSelectStoreAdapter(Context context, List<RSMSelectStoreModel> items, OnItemClickListener listener) {
        inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.items = items;
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The returned type must match the cases in onCreateViewHolder. 0 gives a header holder and 1
     * gives a store holder.
     */
    @Override public int getItemViewType(int position) {
        if (items.get(position).isHeader()) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The unit id is read for every row but used only by store rows.
        String unitId = items.get(position).getUnitId();
        if(items.get(position).isHeader()){
            // Picks between two status strings by the model's published flag.
            if(items.get(position).isSchedulePublished()){
                ((RSMSHeaderViewHolder)holder).textViewPublishStatus.setText(R.string.R_1000000000625);
            }else{
                ((RSMSHeaderViewHolder)holder).textViewPublishStatus.setText(R.string.R_1000000000632);
            }
        }else{
            ((RSMStoreViewHolder)holder).textStore.setText(items.get(position).getUnitName());
            ((RSMStoreViewHolder)holder).textNoOfOpenShifts.setText(String.valueOf(items.get(position).getOpenShiftsCount()));
            ((RSMStoreViewHolder)holder).checkBoxOpenShifts.setChecked(items.get(position).isOpenShiftChecked());
            ((RSMStoreViewHolder)holder).checkBoxScheduledShifts.setChecked(items.get(position).isScheduledShiftChecked());
            ((RSMStoreViewHolder)holder).textStore.setOnClickListener(new StoreTextClickListener(this, unitId, (RSMStoreViewHolder)holder));
            ((RSMStoreViewHolder)holder).RLOpenShiftCount.setOnClickListener(new StoreCountClickListener(this, unitId, (RSMStoreViewHolder)holder));
            ((RSMStoreViewHolder)holder).checkBoxOpenShifts.setOnClickListener(new StoreCheckBoxClickListener(this, unitId, (RSMStoreViewHolder)holder));
            ((RSMStoreViewHolder)holder).checkBoxScheduledShifts.setOnClickListener(new StoreCheckBoxClickListenerB(this, unitId, (RSMStoreViewHolder)holder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // The default case inflates a store row, the same as type 1.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.select_store_list_header, parent, false);
                holder = new RSMSHeaderViewHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.select_store_list_item, parent, false);
                holder = new RSMStoreViewHolder(view);
                break;
            default:
                view = inflater.inflate(R.layout.select_store_list_item, parent, false);
                holder = new RSMStoreViewHolder(view);
                break;
        }
        return holder;
    }


    class RSMStoreViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.textStore)
        TextView textStore;

        @Bind(R.id.textNoOfOpenShifts)
        TextView textNoOfOpenShifts;

        @Bind(R.id.chekBoxOpenShifts)
        CheckBox checkBoxOpenShifts;

        @Bind(R.id.chekBoxSheduledShifts)
        CheckBox checkBoxScheduledShifts;

        @Bind(R.id.RLOpenShiftCount)
        RelativeLayout RLOpenShiftCount;

        RSMStoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class RSMSHeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.textViewPublishStatus)
        TextView textViewPublishStatus;

        RSMSHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The first method passes a store id and a position. The second passes a string with two
     * flags, one for open shifts and one for scheduled shifts.
     */
    public interface OnItemClickListener {
        void onTextViewItemClicked(String storeId, int position);
        void onCheckBoxItemClicked(String openShiftOutline, boolean open, boolean scheduled);
    }

    /**
     * If both boxes are checked, both are unchecked. In every other case, both are checked: one
     * checked gives true/true, and neither checked also gives true/true. Only the views change
     * here; the model's checked flags are not updated.
     */
    final void toggleCheckBoxes(RSMStoreViewHolder holder){
        if(holder.checkBoxOpenShifts.isChecked() && holder.checkBoxScheduledShifts.isChecked()){
            holder.checkBoxOpenShifts.toggle();
            holder.checkBoxScheduledShifts.toggle();
        }else {
            holder.checkBoxOpenShifts.setChecked(true);
            holder.checkBoxScheduledShifts.setChecked(true);
        }
    }

}
