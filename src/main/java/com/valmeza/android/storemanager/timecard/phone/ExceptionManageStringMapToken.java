/*
 * Gson type token subclass whose getType() returns the complete Map<String, String> type, which
 * erasure would otherwise drop.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ExceptionManageStringMapToken extends TypeToken<Map<String, String>> {
    final RSMExceptionManagePhoneFragment fragment;

    ExceptionManageStringMapToken(RSMExceptionManagePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
