/*
 * A third Gson TypeToken subclass for RSMAvailDetailsDisplayData, whose getType() exposes that
 * type at runtime; the stored activity reference is never used inside it.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class AvailDisplayTypeTokenThird extends TypeToken<RSMAvailDetailsDisplayData> {
    final RSMAddAvailActivityPhone activity;

    AvailDisplayTypeTokenThird(RSMAddAvailActivityPhone activity) {
        this.activity = activity;
    }
}
