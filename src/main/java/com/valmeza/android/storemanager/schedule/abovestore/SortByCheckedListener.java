/*
 * Passes every check-state change of its bound RadioButton to onSortByClick without the isChecked
 * flag, so checking and unchecking reach the same handler.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class SortByCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;
  final RSMAboveStoreSchSortFragment fragment;
  final ButterKnife.Finder finder;
  
  SortByCheckedListener(RSMAboveStoreSchSortFragment$$ViewBinder binder, RSMAboveStoreSchSortFragment fragment, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    // castParam's name and index arguments serve only the error raised on a wrong view type.
    fragment.onSortByClick((RadioButton)finder.castParam(button, "onCheckedChanged", 0, "onSortByClick", 0));
  }
}
