/*
 * Routes a tap to RSMCopyAsFragment.shortNameClicked through ButterKnife's debouncing base class,
 * so a quick double tap calls it once. The clicked view argument is not passed on.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class CopyAsShortNameClickListener extends DebouncingOnClickListener {
  final RSMCopyAsFragment$$ViewBinder binder;
  final RSMCopyAsFragment fragment;

  CopyAsShortNameClickListener(RSMCopyAsFragment$$ViewBinder binder, RSMCopyAsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    fragment.shortNameClicked();
  }
}
