/*
 * Binds RSMReportDetailsActivity's WebView, title text and back button. bind finds each required
 * view by id in source, casts it to the field's type and stores it on the target, then attaches a
 * ReportDetailsCloseListener to the back button. unbind clears the three fields.
 */
package com.valmeza.android.storemanager.reports;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMReportDetailsActivity$$ViewBinder<T extends RSMReportDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reports_web_view, "field 'mReportsWebView'");
    target.mReportsWebView = finder.castView(view, R.id.reports_web_view, "field 'mReportsWebView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onCloseClick'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    view.setOnClickListener(new ReportDetailsCloseListener(this, target));
  }

  /**
   * Only the field references are cleared, and the listener set in bind stays on the back button
   * view.
   */
  @Override public void unbind(T target) {
    target.mReportsWebView = null;
    target.tv_title = null;
    target.backBtn = null;
  }
}
