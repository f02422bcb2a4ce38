/*
 * A click handler built on DebouncingOnClickListener, which drops repeated taps. Each accepted tap
 * calls the filter popup's onClickSelectAllTasks to handle the task select-all action.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAllTasksClickListener extends DebouncingOnClickListener {
    final RSMWorkLoadFilterPopup$$ViewBinder viewBinder;
    final RSMWorkLoadFilterPopup popup;

    SelectAllTasksClickListener(RSMWorkLoadFilterPopup$$ViewBinder viewBinder, RSMWorkLoadFilterPopup popup) {
        this.viewBinder = viewBinder;
        this.popup = popup;
    }

    @Override
    public void doClick(View view) {
        popup.onClickSelectAllTasks();
    }
}
