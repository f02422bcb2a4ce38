/*
 * Reports a click on an associate's review warnings box to the adapter's item click listener,
 * passing the bound model's person id.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.phone.model.RSMTimeCardListModel;

class ReviewWarningsBoxClickListener implements View.OnClickListener {

    final RSMExceptionMgmtScrollListAdapter adapter;
    final RSMTimeCardListModel              model;

    ReviewWarningsBoxClickListener(final RSMExceptionMgmtScrollListAdapter adapter, final RSMTimeCardListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(final View view) {
        // There is no null check, so itemClickListener must be set before this box can be clicked.
        adapter.itemClickListener.onReviewWarningsBoxClicked(model.getPersonId());
    }

}
