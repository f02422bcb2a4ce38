/*
 * Captures Map<String, String> as a Gson TypeToken for the reassign fragment, keeping both type
 * arguments at runtime.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ReassignStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMShiftDetailsReassignFragment fragment;

    ReassignStringMapTypeToken(RSMShiftDetailsReassignFragment fragment) {
        this.fragment = fragment;
    }
}
