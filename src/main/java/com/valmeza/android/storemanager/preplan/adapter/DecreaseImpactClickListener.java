/*
 * Click handler for a row's decrease control: it lowers the shown impact by one, rewrites the
 * field with the adapter's shared formatter, and stores the same number as the row model's day
 * weight.
 */
package com.valmeza.android.storemanager.preplan.adapter;

import android.view.View;

import com.valmeza.android.storemanager.preplan.model.RSMApplicableEventsImpactModel;

class DecreaseImpactClickListener implements View.OnClickListener {

    final RSMAddEventDriverImpactListAdapter adapter;
    final RSMAddEventDriverImpactListAdapter.ViewHolder holder;
    final RSMApplicableEventsImpactModel model;


    DecreaseImpactClickListener(RSMAddEventDriverImpactListAdapter adapter, RSMAddEventDriverImpactListAdapter.ViewHolder vh, RSMApplicableEventsImpactModel item) {
        this.adapter = adapter;
        this.holder = vh;
        this.model = item;
    }

    @Override
    public void onClick(View v) {
        // The base is read from the editable field, not the model, so a typed value is used; empty
        // or non-numeric text makes parseDouble throw.
        Double impactValue = Double.parseDouble(holder.overallImpactView.getText().toString());
        // Example: field text "0.5" gives -0.5.
        Double impact = impactValue - 1;
        String textValue = adapter.impactFormat.format(impact);
        holder.overallImpactView.setText(textValue);
        this.model.setDayWeight(impact);
    }
}
