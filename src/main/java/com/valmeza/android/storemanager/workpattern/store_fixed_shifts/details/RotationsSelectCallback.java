/*
 * Drop-down callback that writes the chosen text into the basic-details fragment's etRotations
 * field, which it reads directly through package access.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class RotationsSelectCallback implements RSMDropDownList.RSMEmpCallbackInterface
{
  final RSMStoreFixedShiftsBasicDetailsFragment fragment;
  
  RotationsSelectCallback(RSMStoreFixedShiftsBasicDetailsFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onEmpCallback(String selection)
  {
    this.fragment.etRotations.setText(selection);
  }
}
