/*
 * Gson TypeToken subclass that keeps the type RSMOpenShiftsData so it can be passed as a
 * reflective Type, and holds the activity it was created in.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

class OpenShiftDataTypeToken
        extends TypeToken<RSMOpenShiftsData> {
    final RSMOpenShiftAddActivityPhone activity;

    OpenShiftDataTypeToken(RSMOpenShiftAddActivityPhone activity) {
        this.activity = activity;
    }
}
