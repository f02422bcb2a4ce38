/*
 * Sends the tapped view to RSMRequestFilterPopup.onLocationClicked. ButterKnife's debouncing base
 * class ignores a tap arriving while another debounced click is pending, so rapid taps call it
 * once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PopupLocationClickListener extends DebouncingOnClickListener {

    final RSMRequestFilterPopup$$ViewBinder binder;
    final RSMRequestFilterPopup popup;

    PopupLocationClickListener(RSMRequestFilterPopup$$ViewBinder rsmRequestFilterPopup$$viewBinder, RSMRequestFilterPopup rsmRequestFilterPopup) {
        super();
        this.binder = rsmRequestFilterPopup$$viewBinder;
        this.popup = rsmRequestFilterPopup;
    }

    @Override
    public void doClick(View view) {
        this.popup.onLocationClicked(view);
    }
}
