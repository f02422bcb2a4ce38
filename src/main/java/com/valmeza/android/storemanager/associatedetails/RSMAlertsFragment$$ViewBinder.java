/*
 * Binds the alerts fragment's error text and alert list fields from its view, and sets both to
 * null on unbind so the fragment no longer holds those views.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAlertsFragment$$ViewBinder<T extends com.valmeza.android.storemanager.associatedetails.RSMAlertsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its field description if the view is absent, and castView turns the
    // view into the field's declared type.
    view = finder.findRequiredView(source, R.id.err_associate_alerts, "field 'mErrAlertsTV'");
    target.mErrAlertsTV = finder.castView(view, R.id.err_associate_alerts, "field 'mErrAlertsTV'");
    view = finder.findRequiredView(source, R.id.associate_alert_list, "field 'mAssociateAlertsList'");
    target.mAssociateAlertsList = finder.castView(view, R.id.associate_alert_list, "field 'mAssociateAlertsList'");
  }

  @Override
  public void unbind(T target) {
    target.mErrAlertsTV = null;
    target.mAssociateAlertsList = null;
  }
}
