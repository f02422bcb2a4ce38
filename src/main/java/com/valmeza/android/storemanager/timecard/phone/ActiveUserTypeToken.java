package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

/**
 * Active User Type Token
 * This is a Active User Schedule Type Token
 */
class ActiveUserTypeToken extends TypeToken<RSMSchActiveUsersData> {
    /**
     * Keeps RSMSchActiveUsersData available as a Gson type; the field only holds the owning
     * activity.
     */
    final RSMTimecardDetailsPhoneActivity activity;
    ActiveUserTypeToken(RSMTimecardDetailsPhoneActivity activity) {
        this.activity = activity;
    }
}
