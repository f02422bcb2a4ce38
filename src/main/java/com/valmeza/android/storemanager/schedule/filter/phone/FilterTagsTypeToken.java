/*
 * Gson TypeToken subclass that captures List<String>, so a JSON array can be read back as strings.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class FilterTagsTypeToken extends TypeToken<List<String>> {
    final RSMScheduleFilterPhoneFragment fragment;

    FilterTagsTypeToken(RSMScheduleFilterPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
