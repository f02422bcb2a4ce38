/*
 * Gson TypeToken whose getType() yields RSMScheduleShiftsData for typed lookups of a single shift;
 * the fragment passed in is ignored.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class UnallocateShiftDataType extends TypeToken<RSMScheduleShiftsData> {

    /**
     * Instantiates a new Unallocate shift data type.
     */
    UnallocateShiftDataType(RSMShiftDetailsUnAllocatePhoneFragment fragment) { }
}
