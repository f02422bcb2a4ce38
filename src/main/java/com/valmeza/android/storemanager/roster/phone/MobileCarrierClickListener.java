/*
 * Calls RSMContactInfoFragment.onMobileCarrierClick for each click that gets past ButterKnife's
 * debounce. Clicks landing too soon after the previous one are discarded.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MobileCarrierClickListener extends DebouncingOnClickListener {
  final RSMContactInfoFragment$$ViewBinder binder;
  final RSMContactInfoFragment fragment;

  MobileCarrierClickListener(RSMContactInfoFragment$$ViewBinder binder, RSMContactInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onMobileCarrierClick();
  }
}
