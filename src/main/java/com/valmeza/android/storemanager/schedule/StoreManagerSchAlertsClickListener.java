/*
 * Sends a click to RSMStoreManagerSchFragment.onAlertsClick. ButterKnife's
 * DebouncingOnClickListener calls doClick only after its own filter for rapid repeat clicks, and
 * the binder is kept in a field.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreManagerSchAlertsClickListener extends DebouncingOnClickListener {

    final RSMStoreManagerSchFragment$$ViewBinder binder;
    final RSMStoreManagerSchFragment target;

    StoreManagerSchAlertsClickListener(RSMStoreManagerSchFragment$$ViewBinder binder, RSMStoreManagerSchFragment target) {
        this.binder = binder;
        this.target = target;
    }

    public void doClick(View view) {
        this.target.onAlertsClick();
    }
}
