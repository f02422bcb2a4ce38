/*
 * Gson type for List<Integer>, used by DropDownListResponseCallback to parse the
 * scheduleIterations array into integer values.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ScheduleIterationsIntTypeToken extends TypeToken<List<Integer>> {
    final DropDownListResponseCallback callback;

    ScheduleIterationsIntTypeToken(final DropDownListResponseCallback callback) {
        super();
        this.callback = callback;
    }
}
