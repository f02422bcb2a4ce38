/*
 * Relays a debounced delete tap to the details fragment's onDeleteBtnClick. Any confirmation or
 * deletion work happens in the fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
    final RSMRequestDetailsFragmentPhone$$ViewBinder binder;
    final RSMRequestDetailsFragmentPhone fragment;

    DeleteClickListener(RSMRequestDetailsFragmentPhone$$ViewBinder binder, RSMRequestDetailsFragmentPhone fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The base class calls this only for clicks that pass its debounce check.
     */
    @Override
    public void doClick(View view) {
        fragment.onDeleteBtnClick();
    }
}
