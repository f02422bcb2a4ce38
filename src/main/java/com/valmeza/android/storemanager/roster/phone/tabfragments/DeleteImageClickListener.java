/*
 * Debounced click handler that forwards a click on its view to the fragment's onDeleteImageClick;
 * ButterKnife's DebouncingOnClickListener drops repeat clicks arriving in quick succession.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteImageClickListener extends DebouncingOnClickListener {
  final RSMRosterProfileFragment$$ViewBinder binder;

  final RSMRosterProfileFragment target;

  DeleteImageClickListener(RSMRosterProfileFragment$$ViewBinder binder,
      RSMRosterProfileFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onDeleteImageClick();
  }
}
