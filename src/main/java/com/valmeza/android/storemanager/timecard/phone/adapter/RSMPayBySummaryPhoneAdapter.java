/*
 * Shows a list of RSMPayCodeData as rows that each pair a pay category description with a
 * formatted total. onCreateViewHolder inflates the summary row layout, ViewHolderItem binds its
 * two text views through ButterKnife, and onBindViewHolder fills them from the entry at that
 * position.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;

import java.util.List;

public class RSMPayBySummaryPhoneAdapter extends RecyclerView.Adapter<RSMPayBySummaryPhoneAdapter.ViewHolderItem> {
    private static final String logTag = "$" + RSMPayBySummaryPhoneAdapter.class.getSimpleName() + "$";
    private List<RSMPayCodeData> payCodes;

    /**
     * Keeps the caller's list by reference without copying it, so changes to that list show up at
     * the next count or bind.
     */
    public RSMPayBySummaryPhoneAdapter(List<RSMPayCodeData> payCodes) {
        this.payCodes = payCodes;
    }

    @Override
    public int getItemCount() {
        return payCodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderItem holder, int position) {
        try {
            RSMPayCodeData payCode = payCodes.get(position);
            holder.summaryPayCategoryTV.setText(payCode.getDescription());
            // Unit usage "D" shows getUnitsUsed, and any other usage shows getUnit. Both are given
            // two decimals in the default locale, followed by the usage code, so 7.5 with "D"
            // becomes "7.50 D".
            if (payCode.getUnitUsage().equals("D")) {
                holder.summaryPayCategoryTotalTV.setText(String.format("%.2f", payCode.getUnitsUsed()) + " " + payCode.getUnitUsage());
            } else {
                holder.summaryPayCategoryTotalTV.setText(String.format("%.2f", Double.valueOf(payCode.getUnit())) + " " + payCode.getUnitUsage());
            }
        } catch (Exception exp) {
            ValmezaLogger.error(logTag, exp);
        }
    }

    @NonNull
    @Override
    public ViewHolderItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timecard_details_pay_results_summary_list_item, parent, false);
        return new ViewHolderItem(itemView);
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        @Bind(R.id.summaryPayCategoryTV)
        TextView summaryPayCategoryTV;

        @Bind(R.id.summaryPayCategoryTotalTV)
        TextView summaryPayCategoryTotalTV;

        ViewHolderItem(View itemView) {
            super(itemView);
            // A binding error is logged instead of thrown, which leaves the text view fields null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception exp) {
                ValmezaLogger.error(logTag, exp);
            }
        }
    }
}
