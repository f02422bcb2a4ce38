/*
 * Turns a tap on its bound view into a call to the fragment's onJobCodeClick, using the binder and
 * fragment fixed at construction.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JobCodeClickListener extends DebouncingOnClickListener {
  final RSMNewHireContractInfoFragment$$ViewBinder binder;
  final RSMNewHireContractInfoFragment fragment;

  JobCodeClickListener(RSMNewHireContractInfoFragment$$ViewBinder binder, RSMNewHireContractInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * A second tap arriving before the base class re-enables clicks never reaches onJobCodeClick.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onJobCodeClick();
  }
}
