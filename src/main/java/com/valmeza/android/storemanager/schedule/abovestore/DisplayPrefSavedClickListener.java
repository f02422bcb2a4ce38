/*
 * Forwards each click that passes ButterKnife's debouncing to onDisplayPrefSavedClick on the
 * display preference fragment. A double tap therefore runs the handler once, not twice, while the
 * first click is still being handled.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayPrefSavedClickListener extends DebouncingOnClickListener {
  final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;
  final RSMAboveStoreDisplayPreferenceFragment target;

  DisplayPrefSavedClickListener (RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder, RSMAboveStoreDisplayPreferenceFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    
      target.onDisplayPrefSavedClick();
    
  }
}
