/*
 * Captures Map of String to RSMSavedFiltersData as a Gson TypeToken, so the values of a JSON
 * object parse as RSMSavedFiltersData records rather than generic maps.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSavedFiltersData;

import java.util.Map;

class SavedFiltersMapTypeToken2 extends TypeToken<Map<String, RSMSavedFiltersData>> {
    final RSMScheduleFilterPopup popup;

    SavedFiltersMapTypeToken2(RSMScheduleFilterPopup popup) {
        this.popup = popup;
    }
}
