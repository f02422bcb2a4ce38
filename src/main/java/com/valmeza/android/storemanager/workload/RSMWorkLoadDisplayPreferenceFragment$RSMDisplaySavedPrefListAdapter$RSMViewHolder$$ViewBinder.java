/*
 * Fills a saved-preference row holder with its label text and its clickable container, looked up
 * by id in the row view. The unbinding step then sets both fields back to null.
 */
package com.valmeza.android.storemanager.workload;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMWorkLoadDisplayPreferenceFragment$RSMDisplaySavedPrefListAdapter$RSMViewHolder$$ViewBinder<T extends RSMWorkLoadDisplayPreferenceFragment.RSMDisplaySavedPrefListAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mFilterListText = finder.castView(finder.findRequiredView(source, R.id.filterText, "field 'mFilterListText'"), R.id.filterText, "field 'mFilterListText'");
    target.mSelectedLL = finder.castView(finder.findRequiredView(source, R.id.selectedItemLL, "field 'mSelectedLL'"), R.id.selectedItemLL, "field 'mSelectedLL'");
  }

  @Override public void unbind(T target) {
    target.mFilterListText = null;
    target.mSelectedLL = null;
  }
}
