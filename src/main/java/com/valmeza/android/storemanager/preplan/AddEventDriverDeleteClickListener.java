/*
 * Turns a click on the delete control into a call to the event-driver impact fragment's delete
 * handler. The debouncing base class keeps a rapid double tap from deleting twice.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEventDriverDeleteClickListener
  extends DebouncingOnClickListener
{
  final RSMAddEventDriverImpactTabFragment$$ViewBinder binder;
  final RSMAddEventDriverImpactTabFragment fragment;
  
  AddEventDriverDeleteClickListener(RSMAddEventDriverImpactTabFragment$$ViewBinder binder, RSMAddEventDriverImpactTabFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    // The view argument is not passed on, so the fragment must know which item to delete.
    this.fragment.onDeleteClick();
  }
}
