/*
 * Sends a click on the undo control to the schedule fragment's undo handler.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleUndoClickListener extends DebouncingOnClickListener {
  final RSMScheduleFragment$$ViewBinder binder;

  final RSMScheduleFragment fragment;

  ScheduleUndoClickListener(RSMScheduleFragment$$ViewBinder binder, RSMScheduleFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The debouncing base class keeps a quick double tap from undoing twice, since the second tap
   * arrives while clicks are disabled.
   */
  @Override public void doClick(View view) {
    fragment.onUndoBtnClick();
  }
}
