/*
 * A Gson type token for the two-level Integer-keyed shift map, used by the right swipe to read the
 * cached SHIFT_SEQUENCE_MAP with its nested type.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

import java.util.Map;

class SwipeRightShiftSequenceType extends TypeToken<Map<Integer, Map<Integer, RSMScheduleShiftsData>>> {
    final SchedulePhoneSwipeListener listener;

    SwipeRightShiftSequenceType(SchedulePhoneSwipeListener listener) {
        this.listener = listener;
    }
}
