package com.valmeza.android.storemanager.workpattern.criteria_template.adapters;

import android.view.View;

import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMCriteriaTemplateData;

/**
 * On click, hands the template of the row it was bound to to the details listener.
 */
class DetailsClickListener implements android.view.View.OnClickListener {

    final RSMCriteriaTemplateAdapter adapter;
    final RSMCriteriaTemplateData data;

    @Override
    public void onClick(View view) {
        adapter.detailsListener.setDetails(data);
    }

    DetailsClickListener(RSMCriteriaTemplateAdapter adapter, RSMCriteriaTemplateData data) {
        this.adapter = adapter;
        this.data = data;
    }
}
