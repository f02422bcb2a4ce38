/*
 * Stores the picked attribute name in the name field and in selectedDescription, and calls
 * inflateDetails only after both are set.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class NewHireAttributeNameCallback implements RSMDropDownList.RSMEmpCallbackInterface {
  final RSMNewHireAttributeFragment fragment;
  
  NewHireAttributeNameCallback(RSMNewHireAttributeFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onEmpCallback(String selectedString) {
    this.fragment.tv_attributeName.setText(selectedString);
    this.fragment.selectedDescription = selectedString;
    this.fragment.inflateDetails();
  }
}
