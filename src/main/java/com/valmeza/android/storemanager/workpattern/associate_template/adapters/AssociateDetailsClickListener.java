/*
 * Forwards a tap to the adapter's detailsListener with the adapter's currentTemplate and
 * associateData, read when the click happens rather than when the listener was built.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

class AssociateDetailsClickListener implements View.OnClickListener {
    final RSMAssociateTemplateRecyclerViewAdapter adapter;

    AssociateDetailsClickListener(RSMAssociateTemplateRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        this.adapter.detailsListener.setDetails(this.adapter.currentTemplate, this.adapter.associateData);
    }
}
