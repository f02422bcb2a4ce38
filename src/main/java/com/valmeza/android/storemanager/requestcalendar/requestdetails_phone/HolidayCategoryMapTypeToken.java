/*
 * Captures Map<String, RSMHolidayCategoryModel> in a Gson TypeToken subclass, so the value type
 * survives erasure. It keeps the conflicts fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMHolidayCategoryModel;

import java.util.Map;

class HolidayCategoryMapTypeToken extends TypeToken<Map<String, RSMHolidayCategoryModel>> {
    final RSMConflictsFragmentPhone fragment;

    HolidayCategoryMapTypeToken(RSMConflictsFragmentPhone fragmentPhone) {
        this.fragment = fragmentPhone;
    }
}
