/*
 * Wires the seven views of an availability day row into the holder: a day label and, for each of
 * the base, preferred and on-call sections, a container layout and its text view. bind finds each
 * view by id and casts it to the field's type; unbind sets all seven fields back to null.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateAvailAdapterPhone$RSMViewHolder$$ViewBinder<T extends RSMAssociateAvailAdapterPhone.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails when its id is missing, so the row layout must contain every one
   * of these ids; castView then fails if a view is not of the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_day, "field 'mDayTv'");
    target.mDayTv = finder.castView(view, R.id.tv_day, "field 'mDayTv'");
    view = finder.findRequiredView(source, R.id.llDayBase, "field 'mBaseLL'");
    target.mBaseLL = finder.castView(view, R.id.llDayBase, "field 'mBaseLL'");
    view = finder.findRequiredView(source, R.id.llDayPreferred, "field 'mPreferedLL'");
    target.mPreferedLL = finder.castView(view, R.id.llDayPreferred, "field 'mPreferedLL'");
    view = finder.findRequiredView(source, R.id.llDayOnCall, "field 'mOnCallLL'");
    target.mOnCallLL = finder.castView(view, R.id.llDayOnCall, "field 'mOnCallLL'");
    view = finder.findRequiredView(source, R.id.tvDayBase, "field 'mBaseTv'");
    target.mBaseTv = finder.castView(view, R.id.tvDayBase, "field 'mBaseTv'");
    view = finder.findRequiredView(source, R.id.tvDayPreferred, "field 'mPreferedTv'");
    target.mPreferedTv = finder.castView(view, R.id.tvDayPreferred, "field 'mPreferedTv'");
    view = finder.findRequiredView(source, R.id.tvDayOnCall, "field 'mOnCallTv'");
    target.mOnCallTv = finder.castView(view, R.id.tvDayOnCall, "field 'mOnCallTv'");
  }

  @Override public void unbind(T target) {
    target.mDayTv = null;
    target.mBaseLL = null;
    target.mPreferedLL = null;
    target.mOnCallLL = null;
    target.mBaseTv = null;
    target.mPreferedTv = null;
    target.mOnCallTv = null;
  }
}
