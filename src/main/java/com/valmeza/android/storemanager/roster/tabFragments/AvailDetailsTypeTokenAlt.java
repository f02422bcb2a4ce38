/*
 * Captures RSMAvailDetailsDisplayData as a Guava TypeToken subclass; the constructor only stores
 * the availability fragment it was built for.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class AvailDetailsTypeTokenAlt extends TypeToken<RSMAvailDetailsDisplayData> {

    final RSMRosterAvailabilityTabFragment availabilityFragment;

    AvailDetailsTypeTokenAlt(RSMRosterAvailabilityTabFragment fragment) {
        
        availabilityFragment = fragment;

    }

}
