/*
 * Wires the schedule row's day label and shift text into the holder in bind, finding each by id
 * and casting it to its field type, and clears both in unbind.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateSchAdapterPhone$RSMViewHolder$$ViewBinder<T extends RSMAssociateSchAdapterPhone.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes the bind fail, and the error names the field.
    view = finder.findRequiredView(source, R.id.tv_day, "field 'mDayTv'");
    target.mDayTv = finder.castView(view, R.id.tv_day, "field 'mDayTv'");
    view = finder.findRequiredView(source, R.id.tv_shiftTime, "field 'mShiftTime'");
    target.mShiftTime = finder.castView(view, R.id.tv_shiftTime, "field 'mShiftTime'");
  }

  @Override public void unbind(T target) {
    target.mDayTv = null;
    target.mShiftTime = null;
  }
}
