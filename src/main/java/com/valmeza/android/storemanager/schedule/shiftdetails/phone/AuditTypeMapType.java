/*
 * Guava TypeToken, not Gson's, whose getType() yields List<RSMDropDownModel> as a
 * java.lang.reflect.Type; the activity passed in is not kept.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class AuditTypeMapType extends TypeToken<List<RSMDropDownModel>> {
    /**
     * Instantiates a new Audit type map type.
     */
    AuditTypeMapType(RSMAddEditScheduleShiftPhoneActivity activity) {
    }
}
