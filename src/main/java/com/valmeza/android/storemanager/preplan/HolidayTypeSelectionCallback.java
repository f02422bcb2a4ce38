/*
 * Takes the item picked in a drop-down list and copies it unchanged into the activity's type
 * field, with no checking or mapping.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class HolidayTypeSelectionCallback implements RSMDropDownList.RSMEmpCallbackInterface {
  final RSMAddHolidaysActivity activity;

  HolidayTypeSelectionCallback(RSMAddHolidaysActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onEmpCallback(String type) {
    activity.type_et.setText(
      type
    );
  }
}
