/*
 * Gson TypeToken capturing RSMAvailDetailsDisplayData for the hours fragment, so JSON can be
 * converted to that class through a runtime Type.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class HoursDisplayDataTypeToken extends TypeToken<RSMAvailDetailsDisplayData> {
    final RSMAddAvailHoursFragment fragment;

    HoursDisplayDataTypeToken(RSMAddAvailHoursFragment fragment) {
        this.fragment = fragment;
    }
}
