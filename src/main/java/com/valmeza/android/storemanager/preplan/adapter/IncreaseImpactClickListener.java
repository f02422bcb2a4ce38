/*
 * Click handler for a row's increase control, mirroring the decrease handler: it adds one to the
 * shown impact, rewrites the field and sets the model's day weight.
 */
package com.valmeza.android.storemanager.preplan.adapter;

import android.view.View;

import com.valmeza.android.storemanager.preplan.model.RSMApplicableEventsImpactModel;

class IncreaseImpactClickListener implements View.OnClickListener {

    final RSMAddEventDriverImpactListAdapter adapter;
    final RSMAddEventDriverImpactListAdapter.ViewHolder holder;
    final RSMApplicableEventsImpactModel model;

    IncreaseImpactClickListener(RSMAddEventDriverImpactListAdapter adapter, RSMAddEventDriverImpactListAdapter.ViewHolder vh, RSMApplicableEventsImpactModel item) {
        this.adapter = adapter;
        this.holder = vh;
        this.model = item;
    }

    @Override
    public void onClick(View v) {
        Double impactValue = Double.parseDouble(holder.overallImpactView.getText().toString());
        // Example: field text "2.25" gives 3.25, and text "-1" gives 0.
        Double impact = impactValue + 1;
        String textValue = adapter.impactFormat.format(impact);
        holder.overallImpactView.setText(textValue);
        // The model gets the exact double, which can carry more decimals than the field shows
        // after formatting.
        this.model.setDayWeight(impact);
    }
}
