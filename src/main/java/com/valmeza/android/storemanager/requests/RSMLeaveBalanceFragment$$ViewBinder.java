/*
 * Wires three views of the leave-balance layout into the fragment's package-private fields, and
 * clears them again on unbind.
 */
package com.valmeza.android.storemanager.requests;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMLeaveBalanceFragment$$ViewBinder<T extends RSMLeaveBalanceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field name when the id is absent from source, and
    // castView checks the view against the field type, so a layout change fails here and not later
    // as a null view.
    target.mLeaveBalanceLV = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.leave_balance_list, "field 'mLeaveBalanceLV'"), R.id.leave_balance_list, "field 'mLeaveBalanceLV'");
    target.mErrRequestTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.err_leave_requests, "field 'mErrRequestTV'"), R.id.err_leave_requests, "field 'mErrRequestTV'");
    target.mLeaveBalHdrLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.leave_bal_hdr, "field 'mLeaveBalHdrLL'"), R.id.leave_bal_hdr, "field 'mLeaveBalHdrLL'");
  }

  @Override
  public void unbind(T target) {
    // Drops references to the old view hierarchy; the fragment must not touch these fields until
    // it is bound again.
    target.mLeaveBalanceLV = null;
    target.mErrRequestTV = null;
    target.mLeaveBalHdrLL = null;
  }
}
