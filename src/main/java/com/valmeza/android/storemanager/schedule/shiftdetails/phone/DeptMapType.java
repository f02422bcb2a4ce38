package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.common.reflect.TypeToken;

import java.util.Map;

/**
 * Guava type token keeping Map<String, String> available through getType().
 */
class DeptMapType extends TypeToken<Map<String, String>> {
    /**
     * Instantiates a new Dept map type.
     */
    DeptMapType(RSMAddEditScheduleShiftPhoneActivity activity) {
    }
}
