/*
 * Shows associate alerts in a RecyclerView, one row per RSMAssociateAlertsData, each showing the
 * item's error description. getItemCount reads the size of the list given to the constructor.
 * onCreateViewHolder inflates associate_alerts_list_item into an RSMViewHolder that binds its text
 * view, and onBindViewHolder looks up the item by position and sets the text.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateAlertsData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.util.List;

public class RSMShiftDetailsAlertAdapter extends RecyclerView.Adapter<RSMShiftDetailsAlertAdapter.RSMViewHolder> {

    private static final String logTag = "$" + RSMShiftDetailsAlertAdapter.class.getSimpleName() + "$";
    /**
     * Kept by reference from the constructor, so it must stay non-null for getItemCount to work.
     */
    private List<RSMAssociateAlertsData> alertList;

    public RSMShiftDetailsAlertAdapter(List<RSMAssociateAlertsData> alertList) {
        this.alertList = alertList;
    }

    @Override
    public int getItemCount() {
        return alertList.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder holder, int position) {
        // A failure here, such as a null item, is only logged, so a recycled row keeps its
        // previous text.
        try {
            RSMAssociateAlertsData data = alertList.get(position);
            holder.mAssociateAlertsTV.setText(data.getErrorDescription());

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.associate_alerts_list_item, parent, false);
        return new RSMViewHolder(v);
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_associate_alerts)
        TextView mAssociateAlertsTV;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
