/*
 * Subclassing Gson's TypeToken records RSMScheduleShiftsData as the type argument for lookup at
 * runtime. The instance also keeps the merge fragment passed in.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

/**
 * TypeToken for Shift from json
 */
class MergeShiftTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMShiftDetailsMergeFragment fragment;

    MergeShiftTypeToken(RSMShiftDetailsMergeFragment rsmShiftDetailsMergeFragment) {
        fragment = rsmShiftDetailsMergeFragment;
    }

}
