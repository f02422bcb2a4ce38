/*
 * Binds the text, selection image and clickable layout of one staff group row to the holder that
 * onBindViewHolder fills. Each view is found by id under source and then cast, and a missing id or
 * wrong type throws an exception naming the field. unbind clears the three fields.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMWorkLoadFilterPopup$RSMStaffGrpListAdapter$RSMViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.workload.RSMWorkLoadFilterPopup.RSMStaffGrpListAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.filterText, "field 'mFilterListText'");
        target.mFilterListText = finder.castView(view, R.id.filterText, "field 'mFilterListText'");
        view = finder.findRequiredView(source, R.id.selectedImage, "field 'mSelectedImage'");
        target.mSelectedImage = finder.castView(view, R.id.selectedImage, "field 'mSelectedImage'");
        view = finder.findRequiredView(source, R.id.selectedItemLL, "field 'mSelectedLL'");
        target.mSelectedLL = finder.castView(view, R.id.selectedItemLL, "field 'mSelectedLL'");
    }

    /**
     * Only the references are cleared; the row views themselves stay in the holder's itemView.
     */
    @Override
    public void unbind(T target) {
        target.mFilterListText = null;
        target.mSelectedImage = null;
        target.mSelectedLL = null;
    }
}
