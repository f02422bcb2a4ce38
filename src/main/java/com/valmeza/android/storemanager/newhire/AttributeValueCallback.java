/*
 * Copies the string picked from the drop-down list into the attribute fragment's value field as it
 * is.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class AttributeValueCallback implements RSMDropDownList.RSMEmpCallbackInterface {
  final RSMNewHireAttributeFragment fragment;
  
  AttributeValueCallback(RSMNewHireAttributeFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onEmpCallback(String selectedString) {
    this.fragment.tv_attributeValue.setText(selectedString);
  }
}
