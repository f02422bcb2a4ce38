/*
 * A Gson TypeToken for Map of String to Boolean, so JSON parsing keeps both the key and the value
 * types.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FilterPopupFlagsTypeTokenAlt extends TypeToken<Map<String, Boolean>> {

    final RSMScheduleFilterPopup popup;

    FilterPopupFlagsTypeTokenAlt(RSMScheduleFilterPopup popup) {
        this.popup = popup;
    }
}
