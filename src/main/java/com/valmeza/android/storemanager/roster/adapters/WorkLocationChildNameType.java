/*
 * Subclass of TypeToken that gives Gson the String type for the work location child adapter.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.google.gson.reflect.TypeToken;

class WorkLocationChildNameType extends TypeToken<String> {

    final RSMWorkLocationChildAdapter adapter;

    WorkLocationChildNameType(RSMWorkLocationChildAdapter adapter) {
        this.adapter = adapter;
    }
}
