/*
 * Shows the picked gender and stores a one-letter code for it.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class GenderDropDownCallback implements RSMDropDownList.RSMEmpCallbackInterface {
  final RSMNewHireFragment fragment;
  
  GenderDropDownCallback(RSMNewHireFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onEmpCallback(String key) {
    this.fragment.et_gender.setText(key);
    // Only the exact string Male yields M; any other choice, including a different letter case,
    // yields F.
    if (key.equals("Male")) {
      this.fragment.genderCd = "M";
    } else {
      this.fragment.genderCd = "F";
    } 
  }
}
