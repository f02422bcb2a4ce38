/*
 * Captures RSMAvailDetailsDisplayData as a Guava TypeToken subclass, giving the availability
 * fragment a reflective Type for that class.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class AvailDetailsTypeToken2 extends TypeToken<RSMAvailDetailsDisplayData> {

    final RSMRosterAvailabilityTabFragment availabilityFragment;

    AvailDetailsTypeToken2(RSMRosterAvailabilityTabFragment fragment) {
        
        availabilityFragment = fragment;

    }

}
