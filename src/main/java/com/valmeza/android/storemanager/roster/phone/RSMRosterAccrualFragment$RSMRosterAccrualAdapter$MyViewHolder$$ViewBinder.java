/*
 * Puts the seven text views of one accrual row into a view holder's fields: reason, paid or unpaid
 * label, unit, total, used, balance and next accrual date. Each lookup is required, so a row
 * layout missing any of these ids fails at bind time with the field named in the message. unbind
 * clears all seven so the holder lets go of the row's views.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterAccrualFragment$RSMRosterAccrualAdapter$MyViewHolder$$ViewBinder<T extends RSMRosterAccrualFragment.RSMRosterAccrualAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds a view and then casts and assigns it, reusing the one local variable, so the
    // order of the pairs does not matter.
    view = finder.findRequiredView(source, R.id.reason_tv, "field 'mReasonTv'");
    target.mReasonTv = finder.castView(view, R.id.reason_tv, "field 'mReasonTv'");
    view = finder.findRequiredView(source, R.id.paid_unpaid_tv, "field 'mPaidUnpaidTv'");
    target.mPaidUnpaidTv = finder.castView(view, R.id.paid_unpaid_tv, "field 'mPaidUnpaidTv'");
    view = finder.findRequiredView(source, R.id.unit_tv, "field 'mUnitTv'");
    target.mUnitTv = finder.castView(view, R.id.unit_tv, "field 'mUnitTv'");
    view = finder.findRequiredView(source, R.id.total_tv, "field 'mTotalTv'");
    target.mTotalTv = finder.castView(view, R.id.total_tv, "field 'mTotalTv'");
    view = finder.findRequiredView(source, R.id.used_tv, "field 'mUsedTv'");
    target.mUsedTv = finder.castView(view, R.id.used_tv, "field 'mUsedTv'");
    view = finder.findRequiredView(source, R.id.balance_tv, "field 'mBalanceTv'");
    target.mBalanceTv = finder.castView(view, R.id.balance_tv, "field 'mBalanceTv'");
    view = finder.findRequiredView(source, R.id.next_accrual_date_tv, "field 'mNextAccrualDateTv'");
    target.mNextAccrualDateTv = finder.castView(view, R.id.next_accrual_date_tv, "field 'mNextAccrualDateTv'");
  }

  @Override
  public void unbind(T target) {
    target.mReasonTv = null;
    target.mPaidUnpaidTv = null;
    target.mUnitTv = null;
    target.mTotalTv = null;
    target.mUsedTv = null;
    target.mBalanceTv = null;
    target.mNextAccrualDateTv = null;
  }
}
