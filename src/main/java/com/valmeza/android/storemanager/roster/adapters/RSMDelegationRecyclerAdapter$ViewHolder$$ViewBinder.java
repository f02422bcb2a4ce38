/*
 * Binds the four view fields of a delegation list row holder (period, reason, delegatee and the
 * whole-row layout) to views found by id, and sets them back to null on unbind.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMDelegationRecyclerAdapter$ViewHolder$$ViewBinder<T extends RSMDelegationRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, naming the quoted field, when the id is missing from source; castView
   * converts the view to a TextView or LinearLayout to match each field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPeriod, "field 'tvPeriod'");
    target.tvPeriod = finder.castView(view, R.id.tvPeriod, "field 'tvPeriod'");
    view = finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tvReason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.tvDelegatedTo, "field 'tvDelegatedTo'");
    target.tvDelegatedTo = finder.castView(view, R.id.tvDelegatedTo, "field 'tvDelegatedTo'");
    view = finder.findRequiredView(source, R.id.llWholeDelegationItem, "field 'llWholeDelegationItem'");
    target.llWholeDelegationItem = finder.castView(view, R.id.llWholeDelegationItem, "field 'llWholeDelegationItem'");
  }

  /**
   * Drops the view references so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.tvPeriod = null;
    target.tvReason = null;
    target.tvDelegatedTo = null;
    target.llWholeDelegationItem = null;
  }
}
