/*
 * Assigns the leave-balance fragment's list, error text and header fields from the inflated layout
 * by resource id, throwing if an id is missing. unbind sets all three back to null.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMReqCalLeaveBalanceFragment$$ViewBinder<T extends RSMReqCalLeaveBalanceFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the inflated layout passed to ButterKnife.bind in onCreateView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each quoted field name only labels the error raised when that required lookup fails.
    view = finder.findRequiredView(source, R.id.leave_balance_list, "field 'mLeaveBalanceLV'");
    target.mLeaveBalanceLV = finder.castView(view, R.id.leave_balance_list, "field 'mLeaveBalanceLV'");
    view = finder.findRequiredView(source, R.id.err_leave_requests, "field 'mErrRequestTV'");
    target.mErrRequestTV = finder.castView(view, R.id.err_leave_requests, "field 'mErrRequestTV'");
    view = finder.findRequiredView(source, R.id.leave_bal_hdr, "field 'mLeaveBalHdrLL'");
    target.mLeaveBalHdrLL = finder.castView(view, R.id.leave_bal_hdr, "field 'mLeaveBalHdrLL'");
  }

  @Override public void unbind(T target) {
    target.mLeaveBalanceLV = null;
    target.mErrRequestTV = null;
    target.mLeaveBalHdrLL = null;
  }
}
