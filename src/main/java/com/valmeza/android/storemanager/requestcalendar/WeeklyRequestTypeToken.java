/*
 * Gson type token for the single RSMWeeklyRequestData type, used to describe that class to Gson.
 * It holds the action listener that made it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

class WeeklyRequestTypeToken extends TypeToken<RSMWeeklyRequestData> {
    final RequestListActionListener actions;

    WeeklyRequestTypeToken(RequestListActionListener actions) {
        this.actions = actions;
    }
}
