/*
 * Subclasses TypeToken to hand Gson the runtime type List<String> for parsing JSON arrays of
 * values.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FilterValuesTypeToken extends TypeToken<List<String>> {
    final RSMScheduleFilterPhoneFragment fragment;

    FilterValuesTypeToken(RSMScheduleFilterPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
