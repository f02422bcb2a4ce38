package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Payroll String Map Type Token
 * This is String-String Map for Payroll
 */
class PayrollStringMapTypeToken extends TypeToken<Map<String,String>> {
    /**
     * Keeps Map<String, String> available as a Gson type; the field only holds the owning
     * fragment.
     */
    final RSMProcesspayrollPhoneMainFragment fragment;
    PayrollStringMapTypeToken(RSMProcesspayrollPhoneMainFragment fragment) {
        this.fragment = fragment;
    }
}
