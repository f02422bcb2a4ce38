/*
 * Butter Knife debouncing click listener that the view binder attaches to the filter reset button.
 * It keeps the binder and the target fragment.
 */
package com.valmeza.android.storemanager.switchstore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterResetClickListener extends DebouncingOnClickListener{
    final RSMSwitchStoreFilterFragment$$ViewBinder binder;
    final RSMSwitchStoreFilterFragment fragment;
    FilterResetClickListener(RSMSwitchStoreFilterFragment$$ViewBinder viewBinder, RSMSwitchStoreFilterFragment filterFragment){
        binder = viewBinder;
        fragment = filterFragment;
    }
    @Override
    public void doClick(View view){
        // Delegates to onResetClick, which notifies the listener, if one is set, and then
        // dismisses the dialog.
        fragment.onResetClick();

    }
}
