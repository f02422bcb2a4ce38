/*
 * Gson TypeToken for Map<String, String>, which lets getType() report the parameterized map type.
 * It keeps a reference to the special pay edit fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SpecialPayMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMSpecialPayDetailsEditFragment fragment;

    SpecialPayMapTypeToken(RSMSpecialPayDetailsEditFragment fragment) {
        this.fragment = fragment;
    }
}
