/*
 * Gson type token capturing RSMOpenShiftsData. getType() depends only on the type argument, not on
 * the fragment passed in.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

class OpenShiftDataAssignToken extends TypeToken<RSMOpenShiftsData> {
    final RSMOpenShiftAssignFragmentPhone fragment;

    OpenShiftDataAssignToken(RSMOpenShiftAssignFragmentPhone fragment) {
        this.fragment = fragment;
    }
}
