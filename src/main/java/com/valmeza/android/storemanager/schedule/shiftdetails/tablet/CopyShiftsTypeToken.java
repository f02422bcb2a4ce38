/*
 * A Gson type token that captures RSMScheduleShiftsData as a deserialization target; the
 * constructor just stores the copy fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class CopyShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMShiftDetailsCopyFragment fragment;

    CopyShiftsTypeToken(RSMShiftDetailsCopyFragment fragment) {
        this.fragment = fragment;
    }
}
