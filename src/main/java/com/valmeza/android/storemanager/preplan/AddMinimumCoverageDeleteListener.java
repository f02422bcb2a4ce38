/*
 * Sends a debounced click on the delete control to the minimum-coverage tab's delete handler.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMinimumCoverageDeleteListener
  extends DebouncingOnClickListener
{
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  
  AddMinimumCoverageDeleteListener(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab)
  {
    this.binder = binder;
    this.tab = tab;
  }
  
  @Override
  public void doClick(View view)
  {
    // The base class blocks repeat clicks until re-enabled, so a double tap triggers one delete.
    this.tab.onDeleteClick();
  }
}
