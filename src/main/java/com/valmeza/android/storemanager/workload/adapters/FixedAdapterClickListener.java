/*
 * Toggles the expanded flag of one RSMWorkLoadHelper on click and then passes that helper to the
 * owning adapter's arrowClickListener.onArrowButtonClick, so the callback already sees the new
 * flag; unlike DataAdapterClickListener, it does not notify the adapter itself.
 */
package com.valmeza.android.storemanager.workload.adapters;

import android.view.View;

import com.valmeza.android.storemanager.workload.models.RSMWorkLoadHelper;

class FixedAdapterClickListener implements View.OnClickListener {
    final RSMWorkLoadDailyDataFixedAdapter adapter;
    final RSMWorkLoadHelper workLoadHelper;

    FixedAdapterClickListener(RSMWorkLoadDailyDataFixedAdapter adapter, RSMWorkLoadHelper workLoadHelper) {
        this.adapter = adapter;
        this.workLoadHelper = workLoadHelper;
    }

    @Override
    public void onClick(View v) {
        if (workLoadHelper.isExpanded()) {
            workLoadHelper.setExpanded(false);
        } else {
            workLoadHelper.setExpanded(true);
        }
        adapter.arrowClickListener.onArrowButtonClick(workLoadHelper);
    }
}
