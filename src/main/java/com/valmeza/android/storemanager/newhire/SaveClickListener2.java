/*
 * Turns a tap on its bound view into a call to the fragment's onClickSave, using the fragment
 * passed at construction.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener2 extends DebouncingOnClickListener {
  final RSMNewHireContractInfoFragment$$ViewBinder binder;
  final RSMNewHireContractInfoFragment fragment;

  SaveClickListener2(RSMNewHireContractInfoFragment$$ViewBinder binder, RSMNewHireContractInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * A repeat tap before the base class re-enables clicks is dropped, so onClickSave is not called
   * for it.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onClickSave();
  }
}
