/*
 * Subclasses Gson's TypeToken to capture Map<String, String>, used by RSMProfileFragment's phone
 * layout path to read the staff group map.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PhoneStaffGroupMapType extends TypeToken<Map<String, String>> {
    final RSMProfileFragment profileFragment;

    PhoneStaffGroupMapType(RSMProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
