/*
 * Gives Gson the full type Map<Integer, RSMSchActiveUsersData>, so JSON object keys are read as
 * Integer and values as the model class.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersByIdTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMScheduleFragment fragment;

    ActiveUsersByIdTypeToken(final RSMScheduleFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
