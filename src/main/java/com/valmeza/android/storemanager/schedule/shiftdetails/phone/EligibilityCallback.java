/*
 * Guava TypeToken whose getType() yields List<RSMDropDownModel>; it holds no callback logic, and
 * the activity passed in is ignored.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class EligibilityCallback extends TypeToken<List<RSMDropDownModel>> {
    /**
     * Instantiates a new Eligibility callback.
     */
    EligibilityCallback(RSMAddEditScheduleShiftPhoneActivity activity) {
    }
}
