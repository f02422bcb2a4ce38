/*
 * Debounced click listener that sends taps on the sixth-rotation decrement icon to the copy-to
 * fragment's onDecrementSixthRotationIVClick.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DecrementSixthRotationClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateCopyToFragment$$ViewBinder binder;
    final RSMAssociateTemplateCopyToFragment fragment;

    DecrementSixthRotationClickListener(RSMAssociateTemplateCopyToFragment$$ViewBinder rsmAssociateTemplateCopyToFragment$$ViewBinder, RSMAssociateTemplateCopyToFragment rsmAssociateTemplateCopyToFragment) {
        binder = rsmAssociateTemplateCopyToFragment$$ViewBinder;
        fragment = rsmAssociateTemplateCopyToFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onDecrementSixthRotationIVClick();
    }
}
