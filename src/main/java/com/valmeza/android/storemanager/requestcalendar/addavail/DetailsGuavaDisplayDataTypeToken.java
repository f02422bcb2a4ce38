/*
 * Guava TypeToken subclass capturing RSMAvailDetailsDisplayData as a reflective type. It pairs
 * with the Gson token for the same class but uses Guava's TypeToken.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class DetailsGuavaDisplayDataTypeToken extends TypeToken<RSMAvailDetailsDisplayData> {
    final RSMAddAvailDetailsFragment fragment;

    DetailsGuavaDisplayDataTypeToken(RSMAddAvailDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
