/*
 * Gson type token for a map from String to String, so both generic types are kept at runtime
 * despite erasure.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ShiftMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMAssociateTemplateShiftAdapter adapter;

    ShiftMapTypeToken(RSMAssociateTemplateShiftAdapter adapter) {
        this.adapter = adapter;
    }
}
