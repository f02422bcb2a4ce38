/*
 * Forwards a debounced tap on the effective-date control to the copy-to fragment's
 * onEffectiveDateClick without the view. The library base class ignores repeat taps that arrive
 * before the first is handled.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EffectiveDateClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateCopyToFragment$$ViewBinder binder;
    final RSMAssociateTemplateCopyToFragment fragment;

    EffectiveDateClickListener(RSMAssociateTemplateCopyToFragment$$ViewBinder binder, RSMAssociateTemplateCopyToFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        this.fragment.onEffectiveDateClick();
    }
}
