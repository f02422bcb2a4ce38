/*
 * Subclasses Gson's TypeToken so that getType() returns RSMScheduleShiftsData as a reflected type.
 * It also keeps the copy fragment that created it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

/**
 * Gson type token for shift data.
 */
class CopyFragmentShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMShiftDetailsCopyFragment fragment;
    
    CopyFragmentShiftsTypeToken(RSMShiftDetailsCopyFragment rsmShiftDetailsCopyFragment) {
        this.fragment = rsmShiftDetailsCopyFragment;
    }
}
