/*
 * Binds the name text and clickable layout of one saved-filter row to its holder. A missing id or
 * wrong view type throws an exception naming the field. This row has no selection image, so only
 * two fields are bound and cleared.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMWorkLoadFilterPopup$RSMSaveFiltersListAdapter$RSMViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.workload.RSMWorkLoadFilterPopup.RSMSaveFiltersListAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.filterText, "field 'mFilterListText'");
        target.mFilterListText = finder.castView(view, R.id.filterText, "field 'mFilterListText'");
        view = finder.findRequiredView(source, R.id.selectedItemLL, "field 'mSelectedLL'");
        target.mSelectedLL = finder.castView(view, R.id.selectedItemLL, "field 'mSelectedLL'");
    }

    @Override
    public void unbind(T target) {
        target.mFilterListText = null;
        target.mSelectedLL = null;
    }
}
