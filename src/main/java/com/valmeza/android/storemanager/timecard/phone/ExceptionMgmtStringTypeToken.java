/*
 * Gson type token for String that also keeps a reference to the exception-management fragment
 * passed in.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

class ExceptionMgmtStringTypeToken extends TypeToken<String> {
    final RSMTimecardExceptionMgmtPhoneFragment fragment;

    ExceptionMgmtStringTypeToken(RSMTimecardExceptionMgmtPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
