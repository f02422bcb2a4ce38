/*
 * Forwards a click in RSMAuditDetailsActivity to its onBackPressed(view), passing the clicked
 * view. Because it extends ButterKnife's DebouncingOnClickListener, the work sits in doClick and
 * quick repeat clicks are dropped.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuditDetailsBackClickListener
    extends DebouncingOnClickListener {
  final RSMAuditDetailsActivity$$ViewBinder binder;
  final RSMAuditDetailsActivity activity;

  AuditDetailsBackClickListener(
      RSMAuditDetailsActivity$$ViewBinder binder, RSMAuditDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onBackPressed(view);
  }
}
