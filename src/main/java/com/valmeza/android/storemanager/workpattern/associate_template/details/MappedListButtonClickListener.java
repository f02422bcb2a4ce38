/*
 * Debounced click listener that sends mapped-list button taps to the map-to fragment's
 * onClickmapped_list_button handler.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MappedListButtonClickListener extends DebouncingOnClickListener {
    final RSMAssociateTemplateMapToFragment$$ViewBinder binder;
    final RSMAssociateTemplateMapToFragment fragment;

    MappedListButtonClickListener(RSMAssociateTemplateMapToFragment$$ViewBinder rsmAssociateTemplateMapToFragment$$ViewBinder, RSMAssociateTemplateMapToFragment rsmAssociateTemplateMapToFragment) {
        binder = rsmAssociateTemplateMapToFragment$$ViewBinder;
        fragment = rsmAssociateTemplateMapToFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickmapped_list_button();
    }
}
