/*
 * Captures List<RSMReleaseUnitsData> in the declared superclass, letting Gson's getType() hand
 * back the element type needed to deserialize RSMReleaseUnitsData elements.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMReleaseUnitsData;

import java.util.List;

class ReleaseUnitSearchUnitsToken extends TypeToken<List<RSMReleaseUnitsData>>
{
    final RSMReleaseUnitSearchActivity activity;

    ReleaseUnitSearchUnitsToken(final RSMReleaseUnitSearchActivity activity) {
        super();
        this.activity = activity;
    }
}
