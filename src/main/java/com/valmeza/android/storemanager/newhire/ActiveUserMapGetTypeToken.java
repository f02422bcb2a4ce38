/*
 * Captures Map<Integer, RSMSchActiveUsersData> as a runtime Type by subclassing TypeToken, for
 * reading the person-id keyed associate map from global data.
 */
package com.valmeza.android.storemanager.newhire;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUserMapGetTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final AddEmployeeResponseCallback callback;
  
  ActiveUserMapGetTypeToken(AddEmployeeResponseCallback callback) { this.callback = callback; }
}
