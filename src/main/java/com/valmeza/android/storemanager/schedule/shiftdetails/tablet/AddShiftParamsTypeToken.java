/*
 * Gson TypeToken subclass whose getType() yields the full Map<String, String> type despite
 * erasure; it holds the add fragment it was given.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AddShiftParamsTypeToken extends TypeToken<Map<String, String>> {

    final RSMShiftDetailsAddFragment fragment;

    AddShiftParamsTypeToken(RSMShiftDetailsAddFragment fragment) {
        this.fragment = fragment;
    }
}
