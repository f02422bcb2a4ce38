/*
 * Subclasses Gson's TypeToken to capture Map<String, String>, used by the phone layout path of
 * RSMProfileFragment to read the employee type map.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PhoneEmployeeTypeMapType extends TypeToken<Map<String, String>> {
    final RSMProfileFragment profileFragment;

    PhoneEmployeeTypeMapType(RSMProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
