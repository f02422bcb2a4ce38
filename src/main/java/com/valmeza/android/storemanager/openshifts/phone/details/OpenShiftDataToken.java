/*
 * Gson type token capturing RSMOpenShiftsData. getType() depends only on the type argument, not on
 * the activity passed in.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

class OpenShiftDataToken extends TypeToken<RSMOpenShiftsData> {
    final RSMOpenShiftDetailsOperationActivity activity;

    OpenShiftDataToken(RSMOpenShiftDetailsOperationActivity activity) {
        this.activity = activity;
    }
}
