/*
 * Captures List<String> as a Gson TypeToken so a JSON array deserializes into a list of strings.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FilterNamesTypeToken extends TypeToken<List<String>> {
    final RSMScheduleFilterPhoneFragment fragment;

    FilterNamesTypeToken(RSMScheduleFilterPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
