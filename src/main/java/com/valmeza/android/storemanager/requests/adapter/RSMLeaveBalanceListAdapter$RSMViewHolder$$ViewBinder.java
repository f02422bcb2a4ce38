/*
 * Wires and releases the six TextViews of a leave balance row holder. bind looks up each view by
 * its id in source, casts it to the field's type and stores it on target. findRequiredView fails
 * with the quoted field text when an id is absent, so all six ids must exist in the row layout.
 * unbind sets the same six fields back to null so the holder drops its view references.
 */
package com.valmeza.android.storemanager.requests.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMLeaveBalanceListAdapter$RSMViewHolder$$ViewBinder<T extends RSMLeaveBalanceListAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per holder, from ButterKnife.bind in the holder's constructor.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_reason_desc, "field 'mLeaveReason'");
    target.mLeaveReason = finder.castView(view, R.id.tv_reason_desc, "field 'mLeaveReason'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'mLeaveTotal'");
    target.mLeaveTotal = finder.castView(view, R.id.tv_total, "field 'mLeaveTotal'");
    view = finder.findRequiredView(source, R.id.tv_used, "field 'mLeaveUsed'");
    target.mLeaveUsed = finder.castView(view, R.id.tv_used, "field 'mLeaveUsed'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mLeaveBalance'");
    target.mLeaveBalance = finder.castView(view, R.id.tv_balance, "field 'mLeaveBalance'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
    target.tv_unit = finder.castView(view, R.id.tv_unit, "field 'tv_unit'");
    view = finder.findRequiredView(source, R.id.tv_next_award_date, "field 'tv_next_award_date'");
    target.tv_next_award_date = finder.castView(view, R.id.tv_next_award_date, "field 'tv_next_award_date'");
  }

  @Override public void unbind(T target) {
    target.mLeaveReason = null;
    target.mLeaveTotal = null;
    target.mLeaveUsed = null;
    target.mLeaveBalance = null;
    target.tv_unit = null;
    target.tv_next_award_date = null;
  }
}
