/*
 * Subclasses Gson's TypeToken to capture Map<String, String>; RSMProfileFragment uses that type to
 * read the employee type map.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class EmployeeTypeMapType extends TypeToken<Map<String, String>> {
    final RSMProfileFragment profileFragment;

    EmployeeTypeMapType(RSMProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
