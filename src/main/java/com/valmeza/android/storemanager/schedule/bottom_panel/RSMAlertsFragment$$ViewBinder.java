/*
 * Binds the alerts fragment's list and error-text fields to views in the given source by id, and
 * clears both references on unbind.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

// Generated code from Butter Knife. Do not modify!
public class RSMAlertsFragment$$ViewBinder<T extends RSMAlertsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, using the field
    // description in its message; castView then casts to the field's declared type.
    view = finder.findRequiredView(source, R.id.alertListView, "field 'mAlertListView'");
    target.mAlertListView = finder.castView(view, R.id.alertListView, "field 'mAlertListView'");
    view = finder.findRequiredView(source, R.id.alertErr, "field 'mAlertErr'");
    target.mAlertErr = finder.castView(view, R.id.alertErr, "field 'mAlertErr'");
  }

  /**
   * Clearing the references means the fragment keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mAlertListView = null;
    target.mAlertErr = null;
  }
}
