/*
 * Gson type token that captures Map<String, String> as a full generic Type, held with the
 * exception-management fragment.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapType extends TypeToken<Map<String, String>> {
    final RSMTimecardExceptionMgmtPhoneFragment fragment;

    StringMapType(RSMTimecardExceptionMgmtPhoneFragment rsmTimecardExceptionMgmtPhoneFragment) {
        this.fragment = rsmTimecardExceptionMgmtPhoneFragment;
    }
}
