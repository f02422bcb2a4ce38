/*
 * Passes check-state changes of a compound button to the display-preference fragment's
 * onCrossStoreClick, handing the button over as a RadioButton.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class DisplayPrefCrossStoreCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMScheduleDisplayPreferenceFragment$$ViewBinder binder;
  final RSMScheduleDisplayPreferenceFragment target;
  final ButterKnife.Finder finder;
  
  DisplayPrefCrossStoreCheckListener(RSMScheduleDisplayPreferenceFragment$$ViewBinder binder, RSMScheduleDisplayPreferenceFragment fragment, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.target = fragment;
    this.finder = finder;
  }
  
  /**
   * Fires on both checking and unchecking, and isChecked is dropped, so onCrossStoreClick must
   * read the button's state itself; castParam casts argument 0 and, if the cast fails, reports the
   * listener and target method names.
   */
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    target.onCrossStoreClick((RadioButton)finder.castParam(button, "onCheckedChanged", 0, "onCrossStoreClick", 0));
  }
}
