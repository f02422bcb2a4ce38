/*
 * A Gson TypeToken for Map of String to String, so JSON parses into that map with its types kept.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FilterPopupStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMScheduleFilterPopup popup;

    FilterPopupStringMapTypeToken(RSMScheduleFilterPopup popup) {
        this.popup = popup;
    }
}
