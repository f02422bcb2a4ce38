/*
 * Watches text changes on a bound field of the edit punch fragment and calls the fragment's
 * selectAddShiftLocation, with no arguments, after each change.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.text.Editable;
import android.text.TextWatcher;

class EditPunchLocationWatcher implements TextWatcher
{
    final RSMTimecardEditPunchFragment$$ViewBinder binder;
    final RSMTimecardEditPunchFragment target;

    EditPunchLocationWatcher(final RSMTimecardEditPunchFragment$$ViewBinder binder, final RSMTimecardEditPunchFragment target) {
        this.binder = binder;
        this.target = target;
    }

    public void afterTextChanged(final Editable editable) {
    }

    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    /**
     * This runs on every change, including text set from code, not only when editing ends; the
     * before and after hooks do nothing.
     */
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        this.target.selectAddShiftLocation();
    }
}
