/*
 * A ButterKnife debounced click handler that calls the popup's onClickSelectAllDepartment when its
 * bound view is tapped. The base class ignores repeat taps that arrive before it re-enables
 * itself.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAllDepartmentClickListener extends DebouncingOnClickListener {
    final RSMWorkLoadFilterPopup$$ViewBinder binder;
    final RSMWorkLoadFilterPopup popup;

    SelectAllDepartmentClickListener(RSMWorkLoadFilterPopup$$ViewBinder binder, RSMWorkLoadFilterPopup popup) {
        this.binder = binder;
        this.popup = popup;
    }

    @Override
    public void doClick(View view) {
        this.popup.onClickSelectAllDepartment();
    }
}
