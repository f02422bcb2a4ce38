/*
 * Shows one text row per alert in a RecyclerView, using each alert's error description as the row
 * text. The adapter keeps the caller's list and reads it on every count and bind.
 * onCreateViewHolder inflates a row and the holder's constructor binds its text view;
 * onBindViewHolder then fills that view by position.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.content.Context;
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

public class RSMAssociateAlertAdapter extends RecyclerView.Adapter<RSMAssociateAlertAdapter.RSMViewHolder> {

    /**
     * Wraps the simple class name in dollar signs, giving "$RSMAssociateAlertAdapter$".
     */
    private static final String logTag = "$" + RSMAssociateAlertAdapter.class.getSimpleName() + "$";
    private List<RSMAssociateAlertsData> alerts;

    public RSMAssociateAlertAdapter(Context context, List<RSMAssociateAlertsData> alerts) {
        this.alerts = alerts;
    }

    class RSMViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_associate_alerts)
        TextView mAssociateAlertsTV;

        public RSMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    @Override
    public void onBindViewHolder(RSMViewHolder rsmViewHolder, int i) {
        // Any failure, such as a position outside the list, is logged, and the recycled row keeps
        // the text it showed before.
        try {
            RSMAssociateAlertsData rsmAssociateAlertsData = alerts.get(i);
            rsmViewHolder.mAssociateAlertsTV.setText(rsmAssociateAlertsData.getErrorDescription());

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public RSMViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.associate_alerts_list_item, viewGroup, false);
        return new RSMViewHolder(itemView);

    }

}
