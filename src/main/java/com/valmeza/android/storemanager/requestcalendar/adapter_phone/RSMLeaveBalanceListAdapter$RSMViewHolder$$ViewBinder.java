/*
 * Binds the five leave-balance TextViews of an RSMViewHolder to views found in a source view, and
 * releases them again. bind finds each id, then casts it to the field's type. unbind clears the
 * same five fields.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMLeaveBalanceListAdapter$RSMViewHolder$$ViewBinder<T extends RSMLeaveBalanceListAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from the layout, and the quoted field name in the
   * error message says which field failed. castView then turns the found View into the TextView
   * type of the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_reason_desc, "field 'mLeaveReason'");
    target.mLeaveReason = finder.castView(view, R.id.tv_reason_desc, "field 'mLeaveReason'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mLeaveUnit'");
    target.mLeaveUnit = finder.castView(view, R.id.tv_unit, "field 'mLeaveUnit'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'mLeaveTotal'");
    target.mLeaveTotal = finder.castView(view, R.id.tv_total, "field 'mLeaveTotal'");
    view = finder.findRequiredView(source, R.id.tv_used, "field 'mLeaveUsed'");
    target.mLeaveUsed = finder.castView(view, R.id.tv_used, "field 'mLeaveUsed'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mLeaveBalance'");
    target.mLeaveBalance = finder.castView(view, R.id.tv_balance, "field 'mLeaveBalance'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer keeps references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mLeaveReason = null;
    target.mLeaveUnit = null;
    target.mLeaveTotal = null;
    target.mLeaveUsed = null;
    target.mLeaveBalance = null;
  }
}
