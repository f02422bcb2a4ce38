/*
 * A Gson type token that captures RSMScheduleShiftsData as a deserialization target; the
 * constructor just stores the split fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class SplitShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMShiftDetailsSplitFragment fragment;

    SplitShiftsTypeToken(RSMShiftDetailsSplitFragment fragment) {
        this.fragment = fragment;
    }
}
