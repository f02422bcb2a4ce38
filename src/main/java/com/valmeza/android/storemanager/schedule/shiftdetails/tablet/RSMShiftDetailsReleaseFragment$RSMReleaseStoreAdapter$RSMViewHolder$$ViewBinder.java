/*
 * Binds and releases a release-list row's text view: bind finds the view with the associate alerts
 * id in the row's source view, failing if it is missing, and casts it to TextView; unbind sets the
 * holder's field back to null.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsReleaseFragment$RSMReleaseStoreAdapter$RSMViewHolder$$ViewBinder<T extends RSMShiftDetailsReleaseFragment.RSMReleaseStoreAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mAssociateAlertsTV = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.tv_associate_alerts, "field 'mAssociateAlertsTV'"), R.id.tv_associate_alerts,
        "field 'mAssociateAlertsTV'");
  }

  @Override public void unbind(T target) {
    target.mAssociateAlertsTV = null;
  }
}
