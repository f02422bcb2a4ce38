/*
 * Forwards a debounced click to the event-driver impact fragment's clear handler. The ButterKnife
 * base class drops any further clicks until its posted re-enable has run.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEventDriverClearListener
  extends DebouncingOnClickListener
{
  final RSMAddEventDriverImpactTabFragment$$ViewBinder binder;
  final RSMAddEventDriverImpactTabFragment fragment;
  
  AddEventDriverClearListener(RSMAddEventDriverImpactTabFragment$$ViewBinder binder, RSMAddEventDriverImpactTabFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    // The clicked view is ignored, so this listener can sit on any view that should clear the
    // form.
    this.fragment.onClearClick();
  }
}
