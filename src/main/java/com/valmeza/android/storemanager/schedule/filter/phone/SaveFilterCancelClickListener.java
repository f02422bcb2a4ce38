/*
 * Sends a debounced click to the save-filter fragment's onBtnCancelClicked. Taps before
 * ButterKnife's debounce resets are dropped, so a burst of taps cancels once.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import butterknife.internal.DebouncingOnClickListener;

class SaveFilterCancelClickListener extends DebouncingOnClickListener{
  final RSMSaveFilterFragment$$ViewBinder binder;
  final RSMSaveFilterFragment fragment;
  SaveFilterCancelClickListener(RSMSaveFilterFragment$$ViewBinder binder, RSMSaveFilterFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }
  @Override public void doClick(android.view.View view){
    fragment.onBtnCancelClicked();
  }
}
