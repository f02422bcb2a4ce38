/*
 * Gson type token for RSMSchActiveUsersData, so JSON can be read into that type; it holds the
 * warnings fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersTypeToken2 extends TypeToken<RSMSchActiveUsersData> {
    final RSMTimecardWarningsFragment fragment;

    ActiveUsersTypeToken2(RSMTimecardWarningsFragment fragment) {
        this.fragment = fragment;
    }
}
