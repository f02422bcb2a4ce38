/*
 * Forwards a click to the adapter's onAssociateClick listener, passing the
 * RSMAlternateWorkLocationModel captured when this listener was built, so each view reports its
 * own model.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationModel;

class AssociateClickListener implements View.OnClickListener{

    final RSMAlternateWorkLocationAdapter adapter;
    final RSMAlternateWorkLocationModel model;

    AssociateClickListener(RSMAlternateWorkLocationAdapter adapter, RSMAlternateWorkLocationModel model) {
                   this.adapter = adapter;
                   this.model=model;
        }

        @Override
        public void onClick(View v) {
            adapter.onAssociateClick.onAssociateClick(model);
        }

}
