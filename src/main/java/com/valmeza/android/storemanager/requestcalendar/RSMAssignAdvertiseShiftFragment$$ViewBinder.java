/*
 * Connects the shift assign fragment's recycler view, error text and header layout fields to the
 * views with matching ids, and clears those fields again in unbind. Each lookup uses
 * findRequiredView, so a missing id makes binding throw with the field name in the message.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssignAdvertiseShiftFragment$$ViewBinder<T extends RSMAssignAdvertiseShiftFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shiftAssigneeRecyclerView, "field 'mShiftAssigneeView'");
    target.mShiftAssigneeView = finder.castView(view, R.id.shiftAssigneeRecyclerView, "field 'mShiftAssigneeView'");
    view = finder.findRequiredView(source, R.id.tvShiftError, "field 'mShiftErr'");
    target.mShiftErr = finder.castView(view, R.id.tvShiftError, "field 'mShiftErr'");
    view = finder.findRequiredView(source, R.id.assignHdrLL, "field 'mAssignHdrLL'");
    target.mAssignHdrLL = finder.castView(view, R.id.assignHdrLL, "field 'mAssignHdrLL'");
  }

  /**
   * Nulls the three view fields so the fragment no longer holds references to the views.
   */
  @Override
  public void unbind(T target) {
    target.mShiftAssigneeView = null;
    target.mShiftErr = null;
    target.mAssignHdrLL = null;
  }
}
