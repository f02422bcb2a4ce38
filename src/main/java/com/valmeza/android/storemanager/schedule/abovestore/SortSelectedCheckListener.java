/*
 * Hands every check-state change of its bound RadioButton to onSortSelected, passing only the
 * view. The handler therefore runs for unchecks as well as checks and must read the state itself.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class SortSelectedCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;
  final RSMAboveStoreSchSortFragment fragment;
  final ButterKnife.Finder finder;
  
  SortSelectedCheckListener(RSMAboveStoreSchSortFragment$$ViewBinder binder, RSMAboveStoreSchSortFragment fragment, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    // A view of another type makes castParam fail with ButterKnife's labelled error.
    fragment.onSortSelected((RadioButton)finder.castParam(button, "onCheckedChanged", 0, "onSortSelected", 0));
  }
}
