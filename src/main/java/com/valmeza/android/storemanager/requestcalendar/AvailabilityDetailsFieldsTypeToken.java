/*
 * Gson type token describing Map<String, String>, for string-keyed JSON of string values. It keeps
 * a reference to the availability details fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AvailabilityDetailsFieldsTypeToken extends TypeToken<Map<String, String>> {
    final RSMAvailabilityDetailsFragment fragment;

    AvailabilityDetailsFieldsTypeToken(RSMAvailabilityDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
