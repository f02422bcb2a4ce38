/*
 * Gson type token for RSMAvailDetailsDisplayData. The type is not generic, so the token simply
 * describes that class. It holds the listener that built it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class AvailDetailsDisplayTypeToken3 extends TypeToken<RSMAvailDetailsDisplayData> {
    final RequestListActionListener actions;

    AvailDetailsDisplayTypeToken3(RequestListActionListener actions) {
        this.actions = actions;
    }
}
