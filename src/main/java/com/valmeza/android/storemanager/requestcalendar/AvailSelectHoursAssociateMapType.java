/*
 * Records the generic type Map<Integer, RSMSchActiveUsersData> by subclassing Gson's TypeToken,
 * whose protected constructor reads the type argument from this subclass.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AvailSelectHoursAssociateMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMAvailSelectHoursRequestTabActivity activity;

    /**
     * The activity reference is only stored and has no effect on the captured type.
     */
    AvailSelectHoursAssociateMapType(RSMAvailSelectHoursRequestTabActivity activity) {
        super();
        this.activity = activity;
    }
}
