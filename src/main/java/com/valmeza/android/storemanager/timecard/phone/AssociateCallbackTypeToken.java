/*
 * Subclasses Gson's TypeToken so getType() returns the full Map<Integer, RSMSchActiveUsersData>
 * type. AssociateListCallback2 uses that type when it writes the associate map to RSMGlobalData.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AssociateCallbackTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final AssociateListCallback2 associateCallback;

  AssociateCallbackTypeToken(
      AssociateListCallback2 rsmProcesspayrollPhoneMainFragmentAssociateListCallback2) {
    this.associateCallback = rsmProcesspayrollPhoneMainFragmentAssociateListCallback2;
  }
}
