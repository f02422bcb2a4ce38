/*
 * Subclasses Gson's TypeToken to capture Map<String, String>; RSMProfileFragment's tablet path
 * uses it to read the staff group map.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StaffGroupMapType extends TypeToken<Map<String, String>> {
    final RSMProfileFragment profileFragment;

    StaffGroupMapType(RSMProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
