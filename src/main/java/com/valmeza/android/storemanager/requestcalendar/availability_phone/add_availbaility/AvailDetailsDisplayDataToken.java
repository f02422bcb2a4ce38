/*
 * Subclasses Gson's TypeToken so that getType reports RSMAvailDetailsDisplayData, and keeps the
 * constructing activity in a field beside it.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class AvailDetailsDisplayDataToken extends TypeToken<RSMAvailDetailsDisplayData> {
    final RSMAddAvailActivityPhone activity;
    AvailDetailsDisplayDataToken(RSMAddAvailActivityPhone activity) {
        super();
        this.activity = activity;
    }
}
