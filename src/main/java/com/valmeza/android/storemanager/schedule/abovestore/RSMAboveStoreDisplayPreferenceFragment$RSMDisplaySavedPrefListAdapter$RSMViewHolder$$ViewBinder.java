/*
 * Binds one saved-preference row by finding its text view and clickable layout by id in the
 * inflated item view and storing them on the holder; unbind clears both fields.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAboveStoreDisplayPreferenceFragment$RSMDisplaySavedPrefListAdapter$RSMViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.abovestore.RSMAboveStoreDisplayPreferenceFragment.RSMDisplaySavedPrefListAdapter.RSMViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Both views are required; a row layout without either id fails here, and the message
        // names the field.
        target.mFilterListText = finder.castView((View) finder.findRequiredView(source, R.id.filterText, "field 'mFilterListText'"), R.id.filterText, "field 'mFilterListText'");
        target.mSelectedLL = finder.castView((View) finder.findRequiredView(source, R.id.selectedItemLL, "field 'mSelectedLL'"), R.id.selectedItemLL, "field 'mSelectedLL'");
    }

    @Override
    public void unbind(T target) {
        target.mFilterListText = null;
        target.mSelectedLL = null;
    }
}
