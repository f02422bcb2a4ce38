/*
 * Passes check-state changes of a compound button to the sort-preference fragment's onSortByClick,
 * handing the button over as a RadioButton.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class SortPrefSortByCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMScheduleSortPrefFragment$$ViewBinder binder;
  final RSMScheduleSortPrefFragment target;
  final ButterKnife.Finder finder;
  
  SortPrefSortByCheckedListener(RSMScheduleSortPrefFragment$$ViewBinder binder, RSMScheduleSortPrefFragment fragment, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.target = fragment;
    this.finder = finder;
  }
  
  /**
   * Fires on both checking and unchecking, and isChecked is dropped, so onSortByClick must read
   * the button itself; castParam casts argument 0 and reports both method names if the cast fails.
   */
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    target.onSortByClick((RadioButton)finder.castParam(button, "onCheckedChanged", 0, "onSortByClick", 0));
  }
}
