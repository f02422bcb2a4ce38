/*
 * Subclassing Gson's TypeToken keeps RSMScheduleShiftsData as a runtime type argument. The
 * instance also holds the unassign fragment passed in.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

/**
 * TypeToken for Shift from json
 */
class UnassignShiftTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMShiftDetailsUnassignFragment fragment;

    UnassignShiftTypeToken(RSMShiftDetailsUnassignFragment rsmShiftDetailsUnassignFragment) {
        fragment = rsmShiftDetailsUnassignFragment;
    }

}
