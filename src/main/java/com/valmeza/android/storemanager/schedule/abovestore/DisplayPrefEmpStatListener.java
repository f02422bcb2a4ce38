/*
 * Forwards each check-state change of a bound RadioButton to the fragment's onEmpStatClick. The
 * isChecked flag is dropped, so the handler also runs on unchecks and must read the button's
 * state.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class DisplayPrefEmpStatListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;
  final RSMAboveStoreDisplayPreferenceFragment fragment;
  final ButterKnife.Finder finder;
  
  DisplayPrefEmpStatListener(RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder, RSMAboveStoreDisplayPreferenceFragment fragment, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    // If the bound view is not a RadioButton, castParam raises ButterKnife's error labelled with
    // both method names.
    fragment.onEmpStatClick((RadioButton)finder.castParam(button, "onCheckedChanged", 0, "onEmpStatClick", 0));
  }
}
