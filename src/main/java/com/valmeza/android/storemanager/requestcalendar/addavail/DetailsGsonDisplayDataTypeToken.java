/*
 * Gson TypeToken subclass that captures RSMAvailDetailsDisplayData as a runtime Type, for
 * conversions where Gson needs the target type.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class DetailsGsonDisplayDataTypeToken extends TypeToken<RSMAvailDetailsDisplayData> {
    final RSMAddAvailDetailsFragment fragment;

    DetailsGsonDisplayDataTypeToken(RSMAddAvailDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
