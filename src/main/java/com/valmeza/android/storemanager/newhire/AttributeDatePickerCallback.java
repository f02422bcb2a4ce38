/*
 * Writes the date string chosen in the shared date picker into the attribute fragment's value
 * field, unchanged.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class AttributeDatePickerCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {
  final RSMNewHireAttributeFragment fragment;
  
  AttributeDatePickerCallback(RSMNewHireAttributeFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onDatePickerCallback(String date) {
    this.fragment.tv_attributeValue.setText(date);
  }
}
