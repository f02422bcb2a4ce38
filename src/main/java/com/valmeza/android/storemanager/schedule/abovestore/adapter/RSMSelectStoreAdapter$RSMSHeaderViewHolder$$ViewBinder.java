/*
 * Fills and clears the single publish-status text field of a header holder in the store selection
 * list, found by resource id in source.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMSelectStoreAdapter$RSMSHeaderViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMSelectStoreAdapter.RSMSHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.textViewPublishStatus, "field 'textViewPublishStatus'");
    target.textViewPublishStatus = finder.castView(view, R.id.textViewPublishStatus, "field 'textViewPublishStatus'");
  }

  @Override
  public void unbind(T target) {
    target.textViewPublishStatus = null;
  }
}
