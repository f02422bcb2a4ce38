/*
 * Subclasses Gson's TypeToken so that getType() returns RSMScheduleShiftsData.
 * AddNotesResponseCallback uses it to supply that type when it stores the shift under SHIFT_DATA.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

/**
 * Gson type token for shift data.
 */
class ShiftResponseTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final AddNotesResponseCallback callback;
    
    ShiftResponseTypeToken(AddNotesResponseCallback addNotesResponseCallback) {
        this.callback = addNotesResponseCallback;
    }
}
