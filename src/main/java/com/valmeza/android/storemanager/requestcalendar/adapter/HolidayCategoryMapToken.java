/*
 * Gives Gson the full type Map<String, RSMHolidayCategoryModel>: fixing the type arguments in the
 * superclass lets getType() return the parameterized type that erasure would otherwise drop.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMHolidayCategoryModel;

import java.util.Map;

/**
 * Holiday category map type token
 */
class HolidayCategoryMapToken extends TypeToken<Map<String, RSMHolidayCategoryModel>> {
    final MonthlyViewAdapter adapter;

    HolidayCategoryMapToken(MonthlyViewAdapter adapter) {
        this.adapter = adapter;
    }
}
