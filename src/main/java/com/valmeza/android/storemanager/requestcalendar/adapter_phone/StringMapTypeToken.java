/*
 * Gson type token that captures Map<String, String>, so getType() returns the parameterized map
 * type.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMSelectedRequestBottomSheetFragment fragment;

    StringMapTypeToken(RSMSelectedRequestBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
