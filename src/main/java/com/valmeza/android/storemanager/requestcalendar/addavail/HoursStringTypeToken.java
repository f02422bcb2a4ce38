/*
 * Gson TypeToken whose captured type is plain String, holding a reference to the hours fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.gson.reflect.TypeToken;

class HoursStringTypeToken extends TypeToken<String> {
    final RSMAddAvailHoursFragment fragment;

    HoursStringTypeToken(RSMAddAvailHoursFragment fragment) {
        this.fragment = fragment;
    }
}
