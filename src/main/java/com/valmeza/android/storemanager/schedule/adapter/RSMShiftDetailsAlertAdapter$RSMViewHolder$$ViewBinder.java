/*
 * Binds the alert row holder's one text view: bind finds R.id.tv_associate_alerts in the row and
 * stores it in mAssociateAlertsTV, and unbind sets that field back to null.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsAlertAdapter$RSMViewHolder$$ViewBinder<T extends RSMShiftDetailsAlertAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with an error naming the field if the row lacks this id.
    view = finder.findRequiredView(source, R.id.tv_associate_alerts, "field 'mAssociateAlertsTV'");
    target.mAssociateAlertsTV = finder.castView(view, R.id.tv_associate_alerts, "field 'mAssociateAlertsTV'");
  }

  @Override
  public void unbind(T target) {
    target.mAssociateAlertsTV = null;
  }
}
