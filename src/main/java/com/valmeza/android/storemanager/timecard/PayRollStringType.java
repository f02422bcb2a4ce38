package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for String, used where a Type object is required.
 */
class PayRollStringType extends TypeToken<String> {
    final RSMTimecardPayRollReleaseFragment fragment;

    PayRollStringType(RSMTimecardPayRollReleaseFragment fragment) {
        this.fragment = fragment;
    }
}
