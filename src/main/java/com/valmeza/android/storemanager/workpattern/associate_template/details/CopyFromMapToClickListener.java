/*
 * Sends debounced clicks on the copy-from fragment's map-to control to its onMapToClick, passing
 * the clicked view. The butterknife base class invokes doClick and drops rapid repeats.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyFromMapToClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateCopyFromFragment$$ViewBinder binder;
    final RSMAssociateTemplateCopyFromFragment fragment;

    CopyFromMapToClickListener(RSMAssociateTemplateCopyFromFragment$$ViewBinder binder, RSMAssociateTemplateCopyFromFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onMapToClick(view);
    }
}
