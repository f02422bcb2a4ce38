/*
 * Captures List<String> in a Guava TypeToken subclass, so the generic list type can be read at
 * runtime. It keeps the filter selection activity.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;

import java.util.List;

class CategoryIdListType extends TypeToken<List<String>> {
    final RSMRequestCalendarFilterSelectionActivity activity;

    CategoryIdListType(RSMRequestCalendarFilterSelectionActivity filterSelectionActivity) {
        this.activity = filterSelectionActivity;
    }
}
