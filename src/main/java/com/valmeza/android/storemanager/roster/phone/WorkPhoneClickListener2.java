/*
 * Calls RSMContactInfoFragment.onWorkPhoneClick for each click that passes ButterKnife's debounce.
 * A click coming too soon after the previous one is dropped, so repeated taps do not stack.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkPhoneClickListener2 extends DebouncingOnClickListener {
  final RSMContactInfoFragment$$ViewBinder binder;
  final RSMContactInfoFragment fragment;

  WorkPhoneClickListener2(RSMContactInfoFragment$$ViewBinder binder, RSMContactInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onWorkPhoneClick();
  }
}
