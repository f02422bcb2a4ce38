/*
 * Binds the three views of one saved-preference list row to an RSMViewHolder's fields and clears
 * them again on unbind. No listeners are set here, because the adapter attaches the apply click
 * while binding data.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

@SuppressWarnings("unchecked")
public class RSMScheduleDisplayPreferenceFragment$RSMDispSavedPrefListAdapter$RSMViewHolder$$ViewBinder<T extends RSMScheduleDisplayPreferenceFragment.RSMDispSavedPrefListAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's item view; if the row layout is missing any of the three ids, binding
   * fails with that field's description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mFilterListText = finder.castView(finder.findRequiredView(source, R.id.filterText, "field 'mFilterListText'"), R.id.filterText, "field 'mFilterListText'");
    target.mSelectedLL = finder.castView(finder.findRequiredView(source, R.id.selectedItemLL, "field 'mSelectedLL'"), R.id.selectedItemLL, "field 'mSelectedLL'");
    target.mDirectFilterApplyIv = finder.castView(finder.findRequiredView(source, R.id.directApplyFilter, "field 'mDirectFilterApplyIv'"), R.id.directApplyFilter, "field 'mDirectFilterApplyIv'");
  }

  @Override public void unbind(T target) {
    target.mFilterListText = null;
    target.mSelectedLL = null;
    target.mDirectFilterApplyIv = null;
  }
}
