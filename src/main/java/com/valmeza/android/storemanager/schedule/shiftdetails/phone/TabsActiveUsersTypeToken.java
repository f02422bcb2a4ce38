/*
 * Captures RSMSchActiveUsersData as a Gson TypeToken and holds the tabs activity; getType on an
 * instance yields that type.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class TabsActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {
  final RSMShiftDetailTabsPhoneActivity activity;

  TabsActiveUsersTypeToken(RSMShiftDetailTabsPhoneActivity activity) {
    this.activity = activity;
  }
}
