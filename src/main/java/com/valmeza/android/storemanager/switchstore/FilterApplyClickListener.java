/*
 * Butter Knife debouncing click listener that the view binder attaches to the filter close button.
 * It keeps the binder and the fragment.
 */
package com.valmeza.android.storemanager.switchstore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterApplyClickListener extends DebouncingOnClickListener {
    final RSMSwitchStoreFilterFragment$$ViewBinder binder;
    final RSMSwitchStoreFilterFragment fragment;
    FilterApplyClickListener(RSMSwitchStoreFilterFragment$$ViewBinder viewBinder, RSMSwitchStoreFilterFragment filterFragment){
        binder = viewBinder;
        fragment = filterFragment;

    }

    @Override
    public void doClick(View view){
        // Delegates to onCloseClick, which only dismisses the dialog and does not apply any
        // filter.
        fragment.onCloseClick();
    }
}
