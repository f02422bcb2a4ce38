package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.common.reflect.TypeToken;

import java.util.Map;

/**
 * Guava type token keeping Map<String, String> available through getType().
 */
class AuditSourceMapType extends TypeToken<Map<String, String>> {
    /**
     * Instantiates a new Audit source map type.
     */
    AuditSourceMapType(RSMAddEditScheduleShiftPhoneActivity activity) {
    }
}
