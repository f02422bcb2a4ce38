/*
 * Forwards clicks to RSMCopyAsFragment.onParentLayoutClick. The ButterKnife
 * DebouncingOnClickListener base lets only the first of rapidly repeated taps reach doClick, and
 * the clicked view itself is ignored.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class CopyAsParentLayoutClickListener extends DebouncingOnClickListener {
  final RSMCopyAsFragment$$ViewBinder binder;
  final RSMCopyAsFragment fragment;

  CopyAsParentLayoutClickListener(RSMCopyAsFragment$$ViewBinder binder, RSMCopyAsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    fragment.onParentLayoutClick();
  }
}
