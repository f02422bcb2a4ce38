/*
 * Passes the tapped view to RSMRequestFilterPopup.onEditAssociateClicked. The ButterKnife
 * debouncing base class skips clicks that arrive while another debounced click is pending, so
 * rapid taps call it once.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAssociateClickListener2 extends DebouncingOnClickListener {

    final RSMRequestFilterPopup$$ViewBinder binder;
    final RSMRequestFilterPopup popup;

    EditAssociateClickListener2(RSMRequestFilterPopup$$ViewBinder rsmRequestFilterPopup$$viewBinder, RSMRequestFilterPopup rsmRequestFilterPopup) {
        super();
        this.binder = rsmRequestFilterPopup$$viewBinder;
        this.popup = rsmRequestFilterPopup;
    }

    @Override
    public void doClick(View view) {
        this.popup.onEditAssociateClicked(view);
    }
}
