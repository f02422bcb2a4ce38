/*
 * Captures List<RSMSchActiveUsersData> as a runtime Type by subclassing TypeToken; its getType
 * result goes with writing the associate list back to global data.
 */
package com.valmeza.android.storemanager.newhire;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUserListPutTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
  final AddEmployeeResponseCallback callback;
  
  ActiveUserListPutTypeToken(AddEmployeeResponseCallback callback) { this.callback = callback; }
}
