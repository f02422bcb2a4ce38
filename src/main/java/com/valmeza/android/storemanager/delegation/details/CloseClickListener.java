/*
 * Click handler for the filter popup's close button; it calls onCloseClick, which dismisses the
 * popup, and repeat clicks are debounced.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {

    final RSMDelegationFilterPopup$$ViewBinder binder;
    final RSMDelegationFilterPopup popup;

    CloseClickListener(RSMDelegationFilterPopup$$ViewBinder binder, RSMDelegationFilterPopup popup) {

        this.binder = binder;
        this.popup = popup;
    }

    @Override
    public void doClick(View view) {

        popup.onCloseClick();
    }
}
