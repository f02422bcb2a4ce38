/*
 * Captures RSMAvailDetailsDisplayData through a Gson TypeToken subclass, giving a Type object that
 * getType() returns.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class AvailDetailsDisplayType extends TypeToken<RSMAvailDetailsDisplayData> {
    /**
     * Owning activity; the type does not depend on it.
     */
    final RSMAvailRequestTabActivity activity;

    AvailDetailsDisplayType(RSMAvailRequestTabActivity activity) {
        this.activity = activity;
    }
}
