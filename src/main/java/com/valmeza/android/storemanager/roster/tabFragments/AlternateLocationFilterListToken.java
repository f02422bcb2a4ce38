/*
 * Gson type token for List<RSMRequestCalendarFilterData>; as a subclass it keeps the element type
 * for getType() when Gson parses a JSON array.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;

import java.util.List;

class AlternateLocationFilterListToken extends TypeToken<List<RSMRequestCalendarFilterData>> {
    /**
     * Screen instance passed in at construction; nothing in this class reads it.
     */
    final RSMAddAlternateLocation location;

    AlternateLocationFilterListToken(RSMAddAlternateLocation location) {
        this.location = location;
    }
}
