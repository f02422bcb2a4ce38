/*
 * Reports a click on an associate's violations box to the adapter's item click listener, passing
 * the bound model's person id.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.phone.model.RSMTimeCardListModel;

class ViolationsBoxClickListener implements View.OnClickListener {

    final RSMExceptionMgmtScrollListAdapter adapter;
    final RSMTimeCardListModel              model;

    ViolationsBoxClickListener(final RSMExceptionMgmtScrollListAdapter adapter, final RSMTimeCardListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(final View view) {
        // There is no null check, so itemClickListener must be set before this box can be clicked.
        adapter.itemClickListener.onViolationsBoxClicked(model.getPersonId());
    }

}
