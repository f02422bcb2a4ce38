/*
 * Hands a click to the contact info fragment's onHomePhoneClick. DebouncingOnClickListener filters
 * out a click that follows another too quickly, so a fast double tap is handled once.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomePhoneClickListener2 extends DebouncingOnClickListener {
  final RSMContactInfoFragment$$ViewBinder binder;
  final RSMContactInfoFragment fragment;

  HomePhoneClickListener2(RSMContactInfoFragment$$ViewBinder binder, RSMContactInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onHomePhoneClick();
  }
}
