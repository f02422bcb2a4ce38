/*
 * Routes a debounced click on the save control to the event-driver impact fragment. Quick repeated
 * taps in the same frame reach onSaveClick only once.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEventDriverSaveListener
  extends DebouncingOnClickListener
{
  final RSMAddEventDriverImpactTabFragment$$ViewBinder binder;
  final RSMAddEventDriverImpactTabFragment fragment;
  
  AddEventDriverSaveListener(RSMAddEventDriverImpactTabFragment$$ViewBinder binder, RSMAddEventDriverImpactTabFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    // Validation and the request itself are left to the fragment's onSaveClick.
    this.fragment.onSaveClick();
  }
}
