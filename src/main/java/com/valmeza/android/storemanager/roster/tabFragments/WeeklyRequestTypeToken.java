/*
 * Captures RSMWeeklyRequestData as a Guava TypeToken subclass, giving the availability fragment a
 * reflective Type for that model.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

class WeeklyRequestTypeToken extends TypeToken<RSMWeeklyRequestData> {

    final RSMRosterAvailabilityTabFragment availabilityFragment;

    WeeklyRequestTypeToken(RSMRosterAvailabilityTabFragment fragment) {

        availabilityFragment = fragment;

    }

}
