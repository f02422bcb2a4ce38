/*
 * Gson type token for RSMDistMgrScheduleContextData, used to pass that class's type to Gson when
 * deserializing JSON.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMDistMgrScheduleContextData;

class ScheduleContextTypeToken extends TypeToken<RSMDistMgrScheduleContextData> {
    final RSMAboveStoreSchFragmentTemp fragment;

    ScheduleContextTypeToken(RSMAboveStoreSchFragmentTemp fragment) {
        this.fragment = fragment;
    }
}
