/*
 * Puts the accrual screen's four views into the fragment's fields by id: the balance date text,
 * the error text, the balance list and the header layout. bind fails if an id is absent or its
 * view has the wrong type; unbind nulls the same fields.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterAccrualFragment$$ViewBinder<T extends RSMRosterAccrualFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The date text also gets a click listener built from this binder and the fragment, matching
    // the onAccrualDateClick method named in its description.
    view = finder.findRequiredView(source, R.id.tv_balance_date, "field 'mBalanceDataTv' and method 'onAccrualDateClick'");
    target.mBalanceDataTv = finder.castView(view, R.id.tv_balance_date, "field 'mBalanceDataTv'");
    view.setOnClickListener(new RosterAccrualDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.errorTv, "field 'mErrorTv'");
    target.mErrorTv = finder.castView(view, R.id.errorTv, "field 'mErrorTv'");
    view = finder.findRequiredView(source, R.id.accrual_recycler, "field 'mAccrualBalanceList'");
    target.mAccrualBalanceList = finder.castView(view, R.id.accrual_recycler, "field 'mAccrualBalanceList'");
    view = finder.findRequiredView(source, R.id.accrualBalHdrLL, "field 'mAccrualBalHdrLL'");
    target.mAccrualBalHdrLL = finder.castView(view, R.id.accrualBalHdrLL, "field 'mAccrualBalHdrLL'");
  }

  @Override
  public void unbind(T target) {
    target.mBalanceDataTv = null;
    target.mErrorTv = null;
    target.mAccrualBalanceList = null;
    target.mAccrualBalHdrLL = null;
  }
}
