/*
 * Gson type token for schedule context data, holding a reference to the report drop-down that
 * creates it.
 */
package com.valmeza.android.storemanager.schedule.reports;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class DropDownScheduleContextType extends TypeToken<RSMScheduleContextData> {
  final RSMReportDropDown dropDown;

  DropDownScheduleContextType(RSMReportDropDown dropDown) {
    this.dropDown = dropDown;
  }
}
