/*
 * Forwards a debounced click to the contact info fragment's onMobilePhoneClick. The ButterKnife
 * base drops a click that closely follows an earlier one, so the handler does not run twice.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MobilePhoneClickListener2 extends DebouncingOnClickListener {
  final RSMContactInfoFragment$$ViewBinder binder;
  final RSMContactInfoFragment fragment;

  MobilePhoneClickListener2(RSMContactInfoFragment$$ViewBinder binder, RSMContactInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onMobilePhoneClick();
  }
}
