/*
 * Shows forecast audit entries as a list, one row per entry, with the adjustment date, audit
 * level, metric description, changed and original values, change time and note. The adapter keeps
 * the caller's list as given and reads it on every count and bind, so the caller must notify the
 * adapter after changing that list. Each holder looks up its seven text views once when it is
 * created, and onBindViewHolder then fills them from the entry at the bound position.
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
import com.valmeza.android.storemanager.forecast.model.RSMUnitForecastAuditData;

import java.util.List;

public class RSMForecastAuditRecyclerViewAdapter extends RecyclerView.Adapter<RSMForecastAuditRecyclerViewAdapter.ViewHolder> {
    /**
     * Held by reference and not copied, so a null list makes getItemCount throw.
     */
    private List<RSMDisplayForecastAuditData> unitAuditList ;
    private static final String logTag = "$"+RSMForecastAuditRecyclerViewAdapter.class.getSimpleName()+"$";

    public RSMForecastAuditRecyclerViewAdapter(List<RSMDisplayForecastAuditData> auditModels) {
        unitAuditList = auditModels;
    }
    @Override
    public int getItemCount() {
        // Read live from the shared list, so adding or removing entries shows only after a notify
        // call.
        return unitAuditList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the item layout's own layout
        // parameters and leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.forecast_audit_trail_list_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Changed value and original value are dereferenced with toString, so a null in either
        // of them throws here; the catch logs it and the row stays as far as it got.
        try{

            // This assignment compiles only because the display type is a subtype of the unit
            // type, so both variables name the same entry, one used for the shared fields and one
            // for the formatted date and time.
            RSMUnitForecastAuditData UnitForecastAuditData=unitAuditList.get(position);
            // The date and time shown are the ones the report screen formatted on the entry.
            RSMDisplayForecastAuditData forecastData = unitAuditList.get(position);
            holder.auditDateText.setText(forecastData.getDisplayAdjustmentDate());
            holder.auditLevelText.setText(UnitForecastAuditData.getAuditLevel());
            holder.changedOnText.setText(forecastData.getDisplayAuditTime());
            holder.driverNameText.setText(UnitForecastAuditData.getMetricDesc());
            holder.changedValueText.setText(UnitForecastAuditData.getChangedValue().toString());
            holder.originalValueText.setText(UnitForecastAuditData.getOriginalValue().toString());
            // A null or empty note becomes a single space, so the note view is still given text.
            if (UnitForecastAuditData.getNote() != null && !UnitForecastAuditData.getNote().isEmpty()){
                holder.notesText.setText(UnitForecastAuditData.getNote());
            }else{
                holder.notesText.setText(" ");
            }

            }catch (Exception e) {
                ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Inner holder whose lookups run once per inflated row, so a bind only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView auditDateText;
        private TextView auditLevelText;
        private TextView driverNameText;
        private TextView originalValueText;
        private TextView changedValueText;
        private  TextView notesText;
        private  TextView changedOnText;
        public ViewHolder(View itemView) {
            super(itemView);
            auditDateText = (TextView) itemView.findViewById(R.id.audit_date_tv);
            driverNameText = (TextView) itemView.findViewById(R.id.driver_name_tv);
            auditLevelText = (TextView) itemView.findViewById(R.id.audit_level_tv);
            originalValueText = (TextView) itemView.findViewById(R.id.forecast_original_value_tv);
            changedValueText = (TextView) itemView.findViewById(R.id.forecast_changed_value_tv);
            notesText = (TextView) itemView.findViewById(R.id.notes_tv);
            changedOnText = (TextView) itemView.findViewById(R.id.changed_on_date_time_tv);

        }
    }
}
