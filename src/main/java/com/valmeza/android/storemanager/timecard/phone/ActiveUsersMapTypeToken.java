package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

/**
 * Active Users Map Type Token
 * This is Integer-Active User Schedule Model Map
 */
class ActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    /**
     * Keeps Map<Integer, RSMSchActiveUsersData> available at runtime for Gson; the field only
     * holds the owner.
     */
    final RSMTimecardDetailsPhoneActivity activity;
    ActiveUsersMapTypeToken(RSMTimecardDetailsPhoneActivity activity) {
        this.activity = activity;
    }
}
