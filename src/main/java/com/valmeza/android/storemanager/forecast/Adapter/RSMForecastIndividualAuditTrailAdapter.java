/*
 * Binds the audit entries of a forecast, one row each, showing unit id, original and changed
 * values, note, who made the change and when. The values are turned into text with toString, and
 * the time uses the entry's prepared display string.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.forecast.model.RSMDisplayForecastAuditData;

import java.util.ArrayList;

public class RSMForecastIndividualAuditTrailAdapter extends RecyclerView.Adapter<RSMForecastIndividualAuditTrailAdapter.ViewHolder> {

    private static final String logTag = "$"
            + RSMForecastIndividualAuditTrailAdapter.class.getSimpleName()
            + "$";

    /**
     * Held by reference, so changes made by the caller appear once the adapter is notified.
     */
    private ArrayList<RSMDisplayForecastAuditData> auditData;

    public RSMForecastIndividualAuditTrailAdapter(ArrayList<RSMDisplayForecastAuditData> auditData) {
        this.auditData = auditData;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView unitIdText;
        private TextView originalValueText;
        private TextView changedValueText;
        private TextView notesText;
        private TextView changedByText;
        private TextView changedOnText;

        public ViewHolder(View v) {
            super(v);

            unitIdText = v.findViewById(R.id.unit_id_tv);
            originalValueText = v.findViewById(R.id.original_value_tv);
            changedValueText = v.findViewById(R.id.changed_value_tv);
            notesText = v.findViewById(R.id.notes_tv);
            changedByText = v.findViewById(R.id.changed_by_tv);
            changedOnText = v.findViewById(R.id.changed_on_tv);

        }
    }

    @Override
    public int getItemCount() {
        return auditData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        try {
            RSMDisplayForecastAuditData unitForecastAuditData = auditData.get(position);
            // getUnitId, getChangedValue and getOriginalValue are dereferenced with toString, so a
            // null in any of them throws. The catch logs it, and every field from the failing one
            // onward keeps its old text.
            holder.unitIdText.setText(unitForecastAuditData.getUnitId().toString());
            holder.changedOnText.setText(unitForecastAuditData.getDisplayAuditTime());
            holder.changedByText.setText(unitForecastAuditData.getAuditorId());
            holder.changedValueText.setText(unitForecastAuditData.getChangedValue().toString());
            holder.originalValueText.setText(unitForecastAuditData.getOriginalValue().toString());
            // A missing or empty note is shown as a single space. The text is set on every bind,
            // so a recycled row never shows the previous entry's note.
            if (unitForecastAuditData.getNote()!=null && unitForecastAuditData.getNote().isEmpty()==false){
                holder.notesText.setText(unitForecastAuditData.getNote());
            }else {
                holder.notesText.setText(" ");
            }
        } catch (Exception exception) {
            ValmezaLogger.error(logTag, exception);
        }
    }

    /**
     * Inflates against the parent without attaching, so the RecyclerView adds the view itself and
     * the parent's layout params apply.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rsm_forecast_edit_activity_audit_trail_item, parent, false));
    }
}
