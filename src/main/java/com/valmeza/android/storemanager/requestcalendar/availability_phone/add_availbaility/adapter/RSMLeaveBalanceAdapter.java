/*
 * Lists reasons with their balances in a RecyclerView and marks the one whose description matches
 * selectedDesc. There is no filtering: items is the list passed in, each row shows a description
 * and a formatted balance, and LeaveBalanceClickListener hands the tapped item to listener.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReasonData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;

public class RSMLeaveBalanceAdapter extends RecyclerView.Adapter<RSMLeaveBalanceAdapter.LeaveBalanceViewHolder> {
    private static final String logTag = "$" + RSMLeaveBalanceAdapter.class.getSimpleName() + "$";
    ArrayList<RSMReasonData> items;
    OnItemClickListener listener;
    /**
     * Compared with each item's description to place the check mark; an empty or null value marks
     * no row.
     */
    private String selectedDesc = "";

    public RSMLeaveBalanceAdapter(ArrayList<RSMReasonData> list, String selectedDesc, Context ctx,
                                  OnItemClickListener listener) {
        try {
            this.items = list;
            this.selectedDesc = selectedDesc;
            this.listener = listener;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(LeaveBalanceViewHolder holder, int position) {
        try {
            RSMReasonData item = items.get(position);
            if(!RSMUtility.isStringNullOrEmpty(item.getDesc()))
                holder.descText.setText(item.getDesc());
            // With a unit, the balance shows two decimals plus the unit, so 7.5 with "Hours"
            // becomes "7.50 Hours". Without a unit, the number alone appears only when
            // isValidateBalance is true; otherwise the field is blanked.
            if(!RSMUtility.isStringNullOrEmpty(item.getUnitUsage())){
                // String.format uses the default locale, so the decimal separator follows the
                // device setting, for example "7,50" in some locales.
                holder.balanceText.setText(String.format("%.2f", item.getBalance()) + " " + item.getUnitUsage());
            }else{
                if(item.isValidateBalance())
                holder.balanceText.setText(String.format("%.2f", item.getBalance()));
                else
                    holder.balanceText.setText("");
            }
            // Matching is by description text, not by a code; the empty check stops a blank
            // selection from marking rows that have blank descriptions.
            if(!RSMUtility.isStringNullOrEmpty(selectedDesc) && selectedDesc.equals(item.getDesc())) {
                holder.checkMark.setVisibility(View.VISIBLE);
            } else
                holder.checkMark.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public LeaveBalanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeaveBalanceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.other_reasons_item, parent, false));
    }

    public interface OnItemClickListener {
        void onItemClick(RSMReasonData item);
    }

    class LeaveBalanceViewHolder extends RecyclerView.ViewHolder {
        TextView descText, balanceText;
        ImageView checkMark;

        public LeaveBalanceViewHolder(View view) {
            super(view);
            descText = (TextView) view.findViewById(R.id.tv_reason_desc);
            checkMark = (ImageView) view.findViewById(R.id.IVCheckMark);
            balanceText = (TextView) view.findViewById(R.id.tv_balance);

            // The click listener is bound once per holder and reads the adapter position when the
            // row is tapped.
            view.setOnClickListener(new LeaveBalanceClickListener(this, RSMLeaveBalanceAdapter.this));
        }
    }
}
