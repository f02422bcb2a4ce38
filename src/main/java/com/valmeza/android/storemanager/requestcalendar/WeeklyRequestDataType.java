/*
 * Captures RSMWeeklyRequestData through a Gson TypeToken subclass, giving the add-request popup a
 * reflective Type for it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

class WeeklyRequestDataType extends TypeToken<RSMWeeklyRequestData> {
    /**
     * Owning popup fragment; not used to build the type.
     */
    final RSMAddRequestPopupFragment fragment;

    WeeklyRequestDataType(RSMAddRequestPopupFragment fragment) {
        this.fragment = fragment;
    }
}
