/*
 * Supplies the Type of RSMSchActiveUsersData so Gson can turn the added-employee JSON object into
 * that model.
 */
package com.valmeza.android.storemanager.newhire;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUserTypeToken extends TypeToken<RSMSchActiveUsersData> {
  final AddEmployeeResponseCallback callback;
  
  ActiveUserTypeToken(AddEmployeeResponseCallback callback) { this.callback = callback; }
}
