/*
 * Forwards a debounced click on the lock screen's unlock-shifts-task control to the fragment's
 * onClickUnlockShiftsTask.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnlockShiftsTaskClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateLockFragment fragment;
    final RSMAssociateTemplateLockFragment$$ViewBinder binder;

    UnlockShiftsTaskClickListener(RSMAssociateTemplateLockFragment$$ViewBinder binder, RSMAssociateTemplateLockFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, and DebouncingOnClickListener drops repeat taps that
        // arrive before it re-enables on the main thread.
        this.fragment.onClickUnlockShiftsTask();
    }
}
