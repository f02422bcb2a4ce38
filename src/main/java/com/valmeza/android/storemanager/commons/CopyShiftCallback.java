package com.valmeza.android.storemanager.commons;

import android.widget.PopupWindow;

/**
 * Passes the popup's dismissal on to the drop-down's own OnDismiss listener, when one is set.
 */
class CopyShiftCallback implements PopupWindow.OnDismissListener {

    final RSMShiftTaskDropDown dropDown;

    CopyShiftCallback(RSMShiftTaskDropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public void onDismiss() {
        if (dropDown.onDismissListener != null) {
            dropDown.onDismissListener.onDismiss();
        }
    }
}
