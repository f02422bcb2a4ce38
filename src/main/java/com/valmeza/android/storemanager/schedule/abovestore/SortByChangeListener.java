/*
 * Forwards each check-state change of a bound RadioButton to the fragment's onSortByClick. The
 * isChecked flag is dropped, so the handler also runs when a button is unchecked.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class SortByChangeListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;
  final RSMAboveStoreSchSortFragment fragment;
  final ButterKnife.Finder finder;
  
  SortByChangeListener(RSMAboveStoreSchSortFragment$$ViewBinder binder, RSMAboveStoreSchSortFragment fragment, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    // The castParam arguments only label ButterKnife's error if the bound view is not a
    // RadioButton.
    fragment.onSortByClick((RadioButton)finder.castParam(button, "onCheckedChanged", 0, "onSortByClick", 0));
  }
}
