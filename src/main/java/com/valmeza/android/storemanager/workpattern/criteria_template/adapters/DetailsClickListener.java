package com.valmeza.android.storemanager.workpattern.criteria_template.adapters;

import android.view.View;

/**
 * On click, hands the adapter's currentData, as it stands at that moment, to the details listener.
 */
class DetailsClickListener implements android.view.View.OnClickListener {

    final RSMCriteriaTemplateAdapter adapter;

    @Override
    public void onClick(View view) {
        adapter.detailsListener.setDetails(adapter.currentData);
    }

    DetailsClickListener(RSMCriteriaTemplateAdapter adapter) {
        this.adapter = adapter;
    }
}
