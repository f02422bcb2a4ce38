/*
 * Gson type token for a map from Integer keys to RSMChecks, used by the payroll release fragment.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMChecks;

import java.util.Map;

class PayRollChecksMapType extends TypeToken<Map<Integer, RSMChecks>> {
    final RSMTimecardPayRollReleaseFragment fragment;

    PayRollChecksMapType(RSMTimecardPayRollReleaseFragment fragment) {
        this.fragment = fragment;
    }
}
