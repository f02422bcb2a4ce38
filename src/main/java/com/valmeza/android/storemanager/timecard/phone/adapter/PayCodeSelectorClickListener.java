/*
 * Handles a tap on a pay code row: marks it as the adapter's selected position, reports that row's
 * details to the adapter's listener, then redraws the list.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;


class PayCodeSelectorClickListener implements View.OnClickListener {

    final RSMPayCodeSelectorAdapter adapter;
    final int                       position;

    PayCodeSelectorClickListener(final RSMPayCodeSelectorAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        adapter.selectedPosition = position;
        adapter.listener.onTaskSelected(adapter.models.get(position).getDeatils());
        // Redrawing every row lets each one bind again against the new selectedPosition.
        adapter.notifyDataSetChanged();
    }

}
