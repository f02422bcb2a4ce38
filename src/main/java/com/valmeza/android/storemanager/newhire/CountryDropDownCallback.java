/*
 * Shows the display value of the chosen country and replaces the fragment's state codes with those
 * listed under that country's key.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.Map;

class CountryDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback {
  final RSMNewHireFragment fragment;
  
  CountryDropDownCallback(RSMNewHireFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onDropDownCallback(RSMDropDownModel model) {
    this.fragment.et_country.setText(model.getValue());
    // newHireDataMap must hold countryStateCodeMap keyed by country key; a key with no entry
    // leaves stateCodeMap null.
    Map<String, Map<String, String>> countryStateCodeMap = (Map<String, Map<String, String>>)this.fragment.newHireDataMap.get("countryStateCodeMap");
    this.fragment.stateCodeMap = countryStateCodeMap.get(model.getKey());
  }
}
