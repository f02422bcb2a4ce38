package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

/**
 * Gson type token for the employee map keyed by integer.
 */
class EmployeeMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMEmployeeListDropDown dropDown;
    
    /**
     * The subclass preserves Map<Integer, RSMSchActiveUsersData> so Gson produces Integer keys and
     * typed values instead of generic maps.
     */
    EmployeeMapTypeToken(RSMEmployeeListDropDown employeeListDropDown) {
        this.dropDown = employeeListDropDown;
    }
}
