/*
 * Forwards a click on an associate's view to the adapter's item click listener, passing the bound
 * model's person id.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.phone.model.RSMTimeCardBaseModel;

class AssociateClickListener implements View.OnClickListener {

    final RSMExceptionMgmtFixAdapter     adapter;
    final RSMTimeCardBaseModel           model;
    
    AssociateClickListener(final RSMExceptionMgmtFixAdapter adapter,
                           final RSMTimeCardBaseModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(final View view) {
        // The listener is read at click time, and a null one turns the click into a no-op.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onAssociateClick(model.getPersonId());
        }
    }
    
}
