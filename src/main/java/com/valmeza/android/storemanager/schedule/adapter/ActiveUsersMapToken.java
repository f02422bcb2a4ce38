/*
 * Subclasses Gson's TypeToken so the full type Map<Integer, RSMSchActiveUsersData> stays available
 * at runtime; it also keeps a reference to an RSMShiftDetailsSwapAdapter.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMShiftDetailsSwapAdapter adapter;

  ActiveUsersMapToken(RSMShiftDetailsSwapAdapter adapter) {
    super();
    this.adapter = adapter;
  }
}
