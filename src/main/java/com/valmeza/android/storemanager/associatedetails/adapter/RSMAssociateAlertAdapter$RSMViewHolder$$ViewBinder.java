/*
 * Connects the alert row holder's text field to its view: bind finds the view by id and casts it
 * into mAssociateAlertsTV, and unbind clears the field.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateAlertAdapter$RSMViewHolder$$ViewBinder<T extends RSMAssociateAlertAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row, and its error names the field.
    view = finder.findRequiredView(source, R.id.tv_associate_alerts, "field 'mAssociateAlertsTV'");
    target.mAssociateAlertsTV = finder.castView(view, R.id.tv_associate_alerts, "field 'mAssociateAlertsTV'");
  }

  @Override public void unbind(T target) {
    target.mAssociateAlertsTV = null;
  }
}
