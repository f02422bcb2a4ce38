/*
 * Captures Map<String, String> as a type so loadData can read the staff group id-to-name map under
 * "STAFF_GROUP_MAP".
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StaffGroupMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMOpenShiftsPhoneActivity activity;

    StaffGroupMapTypeToken( RSMOpenShiftsPhoneActivity activity) {
        this.activity = activity;
    }
}
