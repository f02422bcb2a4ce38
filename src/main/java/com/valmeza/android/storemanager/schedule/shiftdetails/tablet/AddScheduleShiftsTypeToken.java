/*
 * Subclassing Guava's TypeToken fixes RSMScheduleShiftsData as the captured type, which getType()
 * reads back at runtime; the add fragment is kept in a field.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class AddScheduleShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {

    final RSMShiftDetailsAddFragment fragment;

    AddScheduleShiftsTypeToken(RSMShiftDetailsAddFragment fragment) {
        this.fragment = fragment;
    }
}
