/*
 * Binds an RSMSavedSortPrefListAdapter row holder. It looks up filterText, selectedItemLL and
 * directApplyFilter in the row view and stores them in the holder; unlike the filter popup
 * holders, it has no selectedImage. unbind clears those three fields.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleSortPrefFragment$RSMSavedSortPrefListAdapter$RSMViewHolder$$ViewBinder<T extends RSMScheduleSortPrefFragment.RSMSavedSortPrefListAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filterText, "field 'mFilterListText'");
    target.mFilterListText = finder.castView(view, R.id.filterText, "field 'mFilterListText'");
    view = finder.findRequiredView(source, R.id.selectedItemLL, "field 'mSelectedLL'");
    target.mSelectedLL = finder.castView(view, R.id.selectedItemLL, "field 'mSelectedLL'");
    // directApplyFilter is stored, but this binder sets no click listener on it.
    view = finder.findRequiredView(source, R.id.directApplyFilter, "field 'mDirectFilterApplyIv'");
    target.mDirectFilterApplyIv = finder.castView(view, R.id.directApplyFilter, "field 'mDirectFilterApplyIv'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the holder's view fields are null until the next bind, so code reading them in
    // between gets a NullPointerException.
    target.mFilterListText = null;
    target.mSelectedLL = null;
    target.mDirectFilterApplyIv = null;
  }
}
