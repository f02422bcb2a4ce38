/*
 * Captures Map<Integer, RSMSchActiveUsersData> through Gson's TypeToken, so both the key and value
 * types reach getType despite erasure; it holds the split fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class SplitActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMShiftDetailsSplitPhoneFragment fragment;

  SplitActiveUsersMapTypeToken(RSMShiftDetailsSplitPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
