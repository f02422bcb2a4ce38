/*
 * Forwards a click to the adapter's sectionChangeListener through onSelectionChange, passing the
 * RSMAvailabilityListDataModel fixed at construction so each view reports its own model.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

import com.valmeza.android.storemanager.roster.model.RSMAvailabilityListDataModel;

class SelectionChangeClickListener implements View.OnClickListener {

    final RSMAvailabilitySideNavAdapter adapter;
    final RSMAvailabilityListDataModel model;

    SelectionChangeClickListener(RSMAvailabilitySideNavAdapter adapter, RSMAvailabilityListDataModel model) {
               this.adapter = adapter;
               this.model=model;
        }

        @Override
        public void onClick(View v) {
            adapter.sectionChangeListener.onSelectionChange(model);
        }

}
