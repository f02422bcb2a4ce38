/*
 * Sends each check-state change of a bound RadioButton to onSortSelected. Because isChecked is
 * dropped, that handler sees both the newly checked button and any that were just unchecked.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class SortSelectedRadioListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;
  final RSMAboveStoreSchSortFragment fragment;
  final ButterKnife.Finder finder;
  
  SortSelectedRadioListener(RSMAboveStoreSchSortFragment$$ViewBinder binder, RSMAboveStoreSchSortFragment fragment, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    // The index and name arguments only describe the failure if the bound view is not a
    // RadioButton.
    fragment.onSortSelected((RadioButton)finder.castParam(button, "onCheckedChanged", 0, "onSortSelected", 0));
  }
}
