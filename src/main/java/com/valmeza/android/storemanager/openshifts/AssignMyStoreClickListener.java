/*
 * Sends a debounced click on the assign-fragment's my-store button to onClickAssignMysStoreButton,
 * so rapid repeat taps trigger it once.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignMyStoreClickListener extends DebouncingOnClickListener {
    final RSMOpenShiftAssignFragment$$ViewBinder binder;
    final RSMOpenShiftAssignFragment fragment;

    AssignMyStoreClickListener(RSMOpenShiftAssignFragment$$ViewBinder binder, RSMOpenShiftAssignFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The fragment performs the whole assignment flow; this listener holds no state beyond its two
     * references.
     */
    @Override
    public void doClick(View view) {
        fragment.onClickAssignMysStoreButton();
    }
}
