/*
 * Fills a delegation row holder's four text views and its outer layout from the inflated row view,
 * and clears those fields again on unbind; the adapter's ViewHolder constructor reaches this
 * through ButterKnife.bind.
 */
package com.valmeza.android.storemanager.delegation.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMDelegationAdapter$ViewHolder$$ViewBinder<T extends RSMDelegationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the ID is absent from the row layout, and the quoted text names
    // the field in that error, so every bound ID must exist in the layout.
    view = finder.findRequiredView(source, R.id.tvAssociate, "field 'tvAssociate'");
    target.tvAssociate = finder.castView(view, R.id.tvAssociate, "field 'tvAssociate'");
    view = finder.findRequiredView(source, R.id.tvPeriod, "field 'tvPeriod'");
    target.tvPeriod = finder.castView(view, R.id.tvPeriod, "field 'tvPeriod'");
    view = finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tvReason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.tvDelegatedTo, "field 'tvDelegatedTo'");
    target.tvDelegatedTo = finder.castView(view, R.id.tvDelegatedTo, "field 'tvDelegatedTo'");
    view = finder.findRequiredView(source, R.id.llWholeDelegationItem, "field 'llWholeDelegationItem'");
    target.llWholeDelegationItem = finder.castView(view, R.id.llWholeDelegationItem, "field 'llWholeDelegationItem'");
  }

  @Override
  public void unbind(T target) {
    // Only the holder's fields are cleared; the views themselves and any listeners set on them are
    // left as they are.
    target.tvAssociate = null;
    target.tvPeriod = null;
    target.tvReason = null;
    target.tvDelegatedTo = null;
    target.llWholeDelegationItem = null;
  }
}
