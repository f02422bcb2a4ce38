/*
 * Carries the plain String type to Gson for the work location child adapter through a TypeToken
 * subclass.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.google.gson.reflect.TypeToken;

class WorkLocationChildStringType extends TypeToken<String> {

    final RSMWorkLocationChildAdapter adapter;

    WorkLocationChildStringType(RSMWorkLocationChildAdapter adapter) {
        this.adapter = adapter;
    }
}
