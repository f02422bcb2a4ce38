/*
 * Gson TypeToken for RSMScheduleShiftsData. NoteDeleteCallback uses it as the type key when
 * storing updated shift data in RSMGlobalData.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class NotesShiftDataTypeToken2 extends TypeToken<RSMScheduleShiftsData> {
    final NoteDeleteCallback callback;

    NotesShiftDataTypeToken2(NoteDeleteCallback callbackargument) {
        callback = callbackargument;
    }
}
