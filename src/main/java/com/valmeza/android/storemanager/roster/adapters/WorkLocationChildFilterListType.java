/*
 * Subclassing TypeToken keeps the List<RSMRequestCalendarFilterData> element type available at
 * runtime for Gson, so a JSON array is read back as a list of those objects.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;

import java.util.List;

class WorkLocationChildFilterListType extends TypeToken<List<RSMRequestCalendarFilterData>> {

    final RSMWorkLocationChildAdapter adapter;

    WorkLocationChildFilterListType(RSMWorkLocationChildAdapter adapter) {
        this.adapter = adapter;
    }
}
