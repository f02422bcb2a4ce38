/*
 * Reports the summary row's item to the adapter's clickCallback through onErrorClicked, choosing
 * the item by the holder's current adapter position when the click arrives.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;

class SummaryErrorSelectListener implements View.OnClickListener {
    final RSMSummaryAdapter.RSMViewHolder holder;
    final RSMSummaryAdapter adapter;

    SummaryErrorSelectListener(final RSMSummaryAdapter.RSMViewHolder holder, final RSMSummaryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        final RSMExceptionsBasicDTOData data = adapter.items.get(holder.getAdapterPosition());
        adapter.clickCallback.onErrorClicked(data);
    }
}
