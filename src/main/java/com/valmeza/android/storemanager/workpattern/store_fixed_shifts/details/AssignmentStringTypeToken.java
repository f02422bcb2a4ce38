/*
 * Gson TypeToken that captures the String type for deserialization. It also keeps a reference to
 * the assignment fragment.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.google.gson.reflect.TypeToken;

class AssignmentStringTypeToken extends TypeToken<String> {
    final RSMStoreFixedShiftsAssignmentFragment fragment;

    AssignmentStringTypeToken(RSMStoreFixedShiftsAssignmentFragment fragment) {
        this.fragment = fragment;
    }
}
