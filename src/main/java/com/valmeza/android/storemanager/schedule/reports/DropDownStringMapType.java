/*
 * Gson type token for a map with String keys and String values, tied to the report drop-down.
 */
package com.valmeza.android.storemanager.schedule.reports;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class DropDownStringMapType extends TypeToken<Map<String, String>> {
  final RSMReportDropDown dropDown;

  DropDownStringMapType(RSMReportDropDown dropDown) {
    this.dropDown = dropDown;
  }
}
