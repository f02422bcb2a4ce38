/*
 * Forwards each check-state change of a bound RadioButton to the fragment's onSortSelected. The
 * isChecked flag is not passed, so unchecking also calls the handler, which must read the button's
 * state.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class SortSelectedChangeListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;
  final RSMAboveStoreSchSortFragment fragment;
  final ButterKnife.Finder finder;
  
  SortSelectedChangeListener(RSMAboveStoreSchSortFragment$$ViewBinder binder, RSMAboveStoreSchSortFragment fragment, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    // If the bound view is not a RadioButton, castParam raises ButterKnife's error naming both
    // methods.
    fragment.onSortSelected((RadioButton)finder.castParam(button, "onCheckedChanged", 0, "onSortSelected", 0));
  }
}
