/*
 * Forwards a click to RSMContactInfoFragment.onLanguageClick; ButterKnife's
 * DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on the
 * main thread.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactInfoLanguageClickListener extends DebouncingOnClickListener {
  final RSMContactInfoFragment$$ViewBinder binder;
  final RSMContactInfoFragment fragment;

  ContactInfoLanguageClickListener(RSMContactInfoFragment$$ViewBinder binder, RSMContactInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The clicked view is not passed on; the fragment's handler does all the work.
   */
  @Override
  public void doClick(View view) {
    fragment.onLanguageClick();
  }
}
