/*
 * Gson type token that captures Map<String, ArrayList<String>> as a full nested generic Type for
 * deserialization.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

class StringListMapType extends TypeToken<Map<String, ArrayList<String>>> {
    final RSMPayrollSummaryPhoneFragment fragment;

    StringListMapType(RSMPayrollSummaryPhoneFragment rsmPayrollSummaryPhoneFragment) {
        this.fragment = rsmPayrollSummaryPhoneFragment;
    }
}
