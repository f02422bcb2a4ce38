/*
 * Gson type token capturing Map<Integer, RSMSchActiveUsersData> as a runtime Type, so
 * integer-keyed associate maps keep their value type; it also holds the copy fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class CopyAssociateMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMShiftDetailsCopyPhoneFragment copyFragment;

  CopyAssociateMapTypeToken(RSMShiftDetailsCopyPhoneFragment fragment) {
    super();

    this.copyFragment = fragment;
  }
}
