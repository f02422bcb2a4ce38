/*
 * Forwards a tap on the report webview fragment's back button to its onBackBtnClick, with
 * ButterKnife's debouncing dropping repeat taps that arrive in quick succession.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {
  final RSMScheduleReportWebviewFragment$$ViewBinder binder;
  final RSMScheduleReportWebviewFragment target;
  
  BackButtonClickListener(RSMScheduleReportWebviewFragment$$ViewBinder binder, RSMScheduleReportWebviewFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onBackBtnClick();
  }
}
