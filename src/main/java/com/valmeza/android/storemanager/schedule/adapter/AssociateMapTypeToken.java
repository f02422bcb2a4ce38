/*
 * Gson TypeToken for Map<String, String> that keeps both type arguments at runtime, so JSON
 * objects deserialize into string-keyed, string-valued maps.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AssociateMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMScheduleAddShiftAssociateListPhoneAdapter adapter;

    AssociateMapTypeToken(RSMScheduleAddShiftAssociateListPhoneAdapter adapter) {
        this.adapter = adapter;
    }

}
