/*
 * Captures Map of Integer to Boolean for Gson, so JSON object keys parse as Integer rather than
 * String.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FilterPopupIntFlagsTypeToken extends TypeToken<Map<Integer, Boolean>> {

    final RSMScheduleFilterPopup popup;

    FilterPopupIntFlagsTypeToken(RSMScheduleFilterPopup popup) {
        this.popup = popup;
    }
}
