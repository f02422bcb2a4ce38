/*
 * A Gson TypeToken for RSMScheduleContextData, used to parse JSON into that single class through
 * the same token mechanism as the lists.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class ScheduleContextTypeToken extends TypeToken<RSMScheduleContextData> {

    final RSMScheduleFilterPopup popup;

    ScheduleContextTypeToken(RSMScheduleFilterPopup popup) {
        this.popup = popup;
    }
}
