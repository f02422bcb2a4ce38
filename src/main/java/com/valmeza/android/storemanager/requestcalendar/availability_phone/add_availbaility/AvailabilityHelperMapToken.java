/*
 * Gson TypeToken whose getType returns the full nested type TreeMap<Integer, TreeMap<Integer,
 * List<RSMAvailabilityHelperModel>>>. A plain Class object cannot carry these type arguments
 * because of erasure. The activity is stored with it.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityHelperModel;

import java.util.List;
import java.util.TreeMap;

class AvailabilityHelperMapToken extends TypeToken<TreeMap<Integer, TreeMap<Integer, List<RSMAvailabilityHelperModel>>>> {
    final RSMAddAvailActivityPhone activity;
    AvailabilityHelperMapToken(RSMAddAvailActivityPhone activity) {
        super();
        this.activity = activity;
    }
}
