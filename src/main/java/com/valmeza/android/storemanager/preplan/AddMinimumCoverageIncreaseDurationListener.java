/*
 * Hands a debounced click on the increase-duration image to the minimum-coverage tab, passing the
 * clicked ImageView so the tab can tell which control fired.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class AddMinimumCoverageIncreaseDurationListener
  extends DebouncingOnClickListener
{
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;
  
  AddMinimumCoverageIncreaseDurationListener(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.tab = tab;
    this.finder = finder;
  }
  
  @Override
  public void doClick(View view)
  {
    // The ButterKnife finder casts the clicked view to ImageView. A view of any other type fails
    // with an IllegalStateException instead of a ClassCastException.
    this.tab.onIncreaseDurationClick((ImageView)this.finder.castParam(view, "doClick", 0, "onIncreaseDurationClick", 0));
  }
}
