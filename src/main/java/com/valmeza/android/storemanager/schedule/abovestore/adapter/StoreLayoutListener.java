/*
 * Global layout callback that tells the open-shift stores adapter's storeClickListener whenever
 * the view tree lays out.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.view.ViewTreeObserver;

class StoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RSMAboveStoreOpenShiftStoresAdapter adapter;

    StoreLayoutListener(RSMAboveStoreOpenShiftStoresAdapter rsmAboveStoreOpenShiftStoresAdapter) {
        adapter = rsmAboveStoreOpenShiftStoresAdapter;
    }

    @Override
    public void onGlobalLayout() {
        // This fires on every layout pass while the listener stays registered, not only on the
        // first one.
        adapter.storeClickListener.onStoreItemLayoutInflated();
    }
}
