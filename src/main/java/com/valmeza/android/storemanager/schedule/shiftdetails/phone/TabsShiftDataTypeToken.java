/*
 * Captures RSMScheduleShiftsData through Gson's TypeToken and keeps a reference to the tabs
 * activity it was created with.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class TabsShiftDataTypeToken extends TypeToken<RSMScheduleShiftsData> {
  final RSMShiftDetailTabsPhoneActivity activity;

  TabsShiftDataTypeToken(RSMShiftDetailTabsPhoneActivity activity) {
    this.activity = activity;
  }
}
