/*
 * Routes a click to RSMContactInfoFragment.onDeliveryPrefClick through ButterKnife's debouncing
 * base. A second click arriving right after the first is ignored, so the handler runs once.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeliveryPrefClickListener extends DebouncingOnClickListener {
  final RSMContactInfoFragment$$ViewBinder binder;
  final RSMContactInfoFragment fragment;

  DeliveryPrefClickListener(RSMContactInfoFragment$$ViewBinder binder, RSMContactInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onDeliveryPrefClick();
  }
}
