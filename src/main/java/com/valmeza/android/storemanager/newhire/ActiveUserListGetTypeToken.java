/*
 * Subclassing TypeToken captures the parameterized type List<RSMSchActiveUsersData>, whose getType
 * result lets the associate list be read from global data with its element type.
 */
package com.valmeza.android.storemanager.newhire;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUserListGetTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
  final AddEmployeeResponseCallback callback;
  
  ActiveUserListGetTypeToken(AddEmployeeResponseCallback callback) { this.callback = callback; }
}
