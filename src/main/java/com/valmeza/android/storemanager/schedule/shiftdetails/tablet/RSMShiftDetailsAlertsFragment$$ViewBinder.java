/*
 * Copies the alert list and the error text view out of the inflated layout into the fragment's
 * fields, failing if either id is missing, and sets both fields back to null on unbind.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsAlertsFragment$$ViewBinder<T extends RSMShiftDetailsAlertsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.sch_details_alert_list, "field 'mSchDetailsAlertList'");
    target.mSchDetailsAlertList = finder.castView(view, R.id.sch_details_alert_list, "field 'mSchDetailsAlertList'");
    view = finder.findRequiredView(source, R.id.tv_alert_err, "field 'mAlertErrTV'");
    target.mAlertErrTV = finder.castView(view, R.id.tv_alert_err, "field 'mAlertErrTV'");
  }

  @Override public void unbind(T target) {
    target.mSchDetailsAlertList = null;
    target.mAlertErrTV = null;
  }
}
