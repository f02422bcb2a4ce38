/*
 * Gson type token for a string-to-string map, used by the payroll release fragment.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PayRollLabelsMapType extends TypeToken<Map<String, String>> {
    final RSMTimecardPayRollReleaseFragment fragment;

    PayRollLabelsMapType(RSMTimecardPayRollReleaseFragment fragment) {
        this.fragment = fragment;
    }
}
