package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

/**
 * Timecard String Type Token
 * This is String Type Token Model for Timecard Phone
 */
class TimecardStringTypeToken extends TypeToken<String> {
    /**
     * Captures String as a Gson type; the field only holds the owner.
     */
    final RSMTimecardDetailsPhoneActivity activity;
    TimecardStringTypeToken(RSMTimecardDetailsPhoneActivity activity) {
        this.activity = activity;
    }
}
