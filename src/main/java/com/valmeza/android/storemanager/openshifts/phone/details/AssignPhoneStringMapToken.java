/*
 * Gson type token for a map of String to String, keeping the generic type at runtime; it also
 * holds the assign fragment.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AssignPhoneStringMapToken extends TypeToken<Map<String,String>> {
    final RSMOpenShiftAssignFragmentPhone fragment;

    AssignPhoneStringMapToken(RSMOpenShiftAssignFragmentPhone fragment) {
        this.fragment = fragment;
    }
}
