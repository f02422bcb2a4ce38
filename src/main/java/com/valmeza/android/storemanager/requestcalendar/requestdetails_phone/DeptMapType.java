/*
 * Captures a HashMap from String to an inner String map in a Guava TypeToken, so the nested
 * generic type survives erasure. It holds the leave balance activity.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

class DeptMapType extends TypeToken<HashMap<String, Map<String, String>>> {
    final RSMLeaveBalanceActivityPhone activity;

    DeptMapType(RSMLeaveBalanceActivityPhone rsmLeaveBalanceActivityPhone) {
        this.activity = rsmLeaveBalanceActivityPhone;
    }
}
