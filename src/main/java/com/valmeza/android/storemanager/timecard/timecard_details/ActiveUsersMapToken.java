/*
 * Anonymous-style subclass of Gson's TypeToken that keeps the type argument Map<Integer,
 * RSMSchActiveUsersData> available at runtime, letting Gson rebuild that map from JSON despite
 * generic erasure.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMSpecialPayDetailsDeleteFragment fragment;

  ActiveUsersMapToken(RSMSpecialPayDetailsDeleteFragment fragment) {
    this.fragment = fragment;
  }
}
