/*
 * Gson type token that captures a two-level map, Integer key to an inner map of Integer key to
 * RSMScheduleShiftsData, so nested JSON can be deserialized; it holds the fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

import java.util.Map;

class AddShiftMapTypeToken extends TypeToken<Map<Integer, Map<Integer, RSMScheduleShiftsData>>> {
    final RSMShiftDetailsAddPhoneFragment fragment;

    AddShiftMapTypeToken(RSMShiftDetailsAddPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
