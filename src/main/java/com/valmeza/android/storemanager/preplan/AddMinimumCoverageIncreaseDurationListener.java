package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the increase-duration image. DebouncingOnClickListener ignores clicks that
 * arrive before its debounce resets, so quick repeated taps may count once.
 */
class AddMinimumCoverageIncreaseDurationListener
  extends DebouncingOnClickListener
{
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;
  
  AddMinimumCoverageIncreaseDurationListener(RSMAddMinimumCoverageTab$$ViewBinder paramRSMAddMinimumCoverageTab$$ViewBinder, RSMAddMinimumCoverageTab paramRSMAddMinimumCoverageTab, ButterKnife.Finder paramFinder)
  {
    this.binder = paramRSMAddMinimumCoverageTab$$ViewBinder;
    this.tab = paramRSMAddMinimumCoverageTab;
    this.finder = paramFinder;
  }
  
  @Override
  public void doClick(View paramView)
  {
    // castParam fails with a message naming both methods if the clicked view is not an ImageView.
    this.tab.onIncreaseDurationClick((ImageView)this.finder.castParam(paramView, "doClick", 0, "onIncreaseDurationClick", 0));
  }
}
