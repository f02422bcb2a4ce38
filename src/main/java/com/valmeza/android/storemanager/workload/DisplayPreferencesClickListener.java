/*
 * Forwards a click to onClickDisplayPreferences of the RSMWorkloadFragment it holds, after Butter
 * Knife's DebouncingOnClickListener drops clicks that arrive before it re-enables itself.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayPreferencesClickListener extends DebouncingOnClickListener {
  final RSMWorkloadFragment$$ViewBinder binder;
  final RSMWorkloadFragment fragment;

  DisplayPreferencesClickListener(RSMWorkloadFragment$$ViewBinder binder,
      RSMWorkloadFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickDisplayPreferences();
  }
}
