/*
 * Captures Map<Integer, RSMSchActiveUsersData> as a runtime Type by subclassing TypeToken, for
 * writing the person-id keyed associate map back to global data.
 */
package com.valmeza.android.storemanager.newhire;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUserMapPutTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final AddEmployeeResponseCallback callback;
  
  ActiveUserMapPutTypeToken(AddEmployeeResponseCallback callback) { this.callback = callback; }
}
