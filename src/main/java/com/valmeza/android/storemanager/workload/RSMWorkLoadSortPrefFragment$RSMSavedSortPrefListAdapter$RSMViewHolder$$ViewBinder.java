/*
 * Binds each saved-sort row's label and clickable container into the view holder by id, failing
 * when either view is missing, and clears both fields on unbind. The adapter then fills the label
 * and sets a click listener on the container.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMWorkLoadSortPrefFragment$RSMSavedSortPrefListAdapter$RSMViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.workload.RSMWorkLoadSortPrefFragment.RSMSavedSortPrefListAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
