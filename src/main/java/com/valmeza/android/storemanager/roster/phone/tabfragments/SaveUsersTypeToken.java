/*
 * Gson TypeToken subclass whose getType() yields the full Map<Integer, RSMSchActiveUsersData> type
 * for republishing the map; it keeps the SaveProfileCallback that created it.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class SaveUsersTypeToken
    extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final SaveProfileCallback callback;

  SaveUsersTypeToken(SaveProfileCallback callback) {
    super();
    this.callback = callback;
  }
}
