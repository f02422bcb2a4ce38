package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

/**
 * Payroll Type Token
 * This is the String Type token
 */
class PayrollStringTypeToken extends TypeToken<String> {
    /**
     * Gson TypeToken for String; the fragment field only holds the owner.
     */
    final RSMProcesspayrollPhoneMainFragment fragment;
    PayrollStringTypeToken(RSMProcesspayrollPhoneMainFragment fragment) {
        this.fragment = fragment;
    }
}
