/*
 * Calls onSaveBtnClick on the edit punch fragment when the bound view is clicked; the debouncing
 * base drops clicks that arrive before its posted re-enable runs on the main thread.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPunchSaveClickListener extends DebouncingOnClickListener {
    final RSMTimecardEditPunchFragment$$ViewBinder binder;
    final RSMTimecardEditPunchFragment fragment;

    EditPunchSaveClickListener(RSMTimecardEditPunchFragment$$ViewBinder binder, RSMTimecardEditPunchFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSaveBtnClick();
    }
}
