/*
 * Forwards each check-state change of a bound RadioButton to onSortByClick, just as
 * SortByChangeListener does. The handler receives only the view, unchecks included.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class SortByCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;
  final RSMAboveStoreSchSortFragment fragment;
  final ButterKnife.Finder finder;
  
  SortByCheckListener(RSMAboveStoreSchSortFragment$$ViewBinder binder, RSMAboveStoreSchSortFragment fragment, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    // The cast fails with ButterKnife's labelled error when the bound view is not a RadioButton.
    fragment.onSortByClick((RadioButton)finder.castParam(button, "onCheckedChanged", 0, "onSortByClick", 0));
  }
}
