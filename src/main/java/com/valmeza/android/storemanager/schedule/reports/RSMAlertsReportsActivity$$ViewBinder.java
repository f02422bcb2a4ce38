/*
 * Wires the alerts report activity to its layout: bind looks up each required view by id, casts it
 * into the matching activity field and attaches click listeners to the back and legend buttons,
 * while unbind clears the four view fields.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAlertsReportsActivity$$ViewBinder<T extends RSMAlertsReportsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted field name in its message when the id is absent from
    // the layout, so a missing view shows up at bind time rather than as a later null.
    target.mAlertReportList = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.alertReportsList, "field 'mAlertReportList'"), R.id.alertReportsList, "field 'mAlertReportList'");
    target.mAlertReportErr = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.alertReportsErrTV, "field 'mAlertReportErr'"), R.id.alertReportsErrTV, "field 'mAlertReportErr'");
    target.mAlertHeader = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.alertHeader, "field 'mAlertHeader'"), R.id.alertHeader, "field 'mAlertHeader'");
    target.mAlertReportHdr = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.alertReportHdr, "field 'mAlertReportHdr'"), R.id.alertReportHdr, "field 'mAlertReportHdr'");
    View view = (View)finder.findRequiredView(source, R.id.backBtn, "method 'onBackBtnClick'");
    view.setOnClickListener(new AlertsBackClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.btn_legend, "method 'onLegendClick'");
    view.setOnClickListener(new AlertsLegendClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on their views.
    target.mAlertReportList = null;
    target.mAlertReportErr = null;
    target.mAlertHeader = null;
    target.mAlertReportHdr = null;
  }
}
