/*
 * Subclassing Gson's TypeToken keeps List<RSMDropDownModel> at runtime, so getType() lets Gson
 * build RSMDropDownModel elements instead of plain maps. The fragment is kept in a field.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class ScheduleFragmentDropDownModelListToken extends TypeToken<List<RSMDropDownModel>> {

    final RSMScheduleFragment fragment;

    ScheduleFragmentDropDownModelListToken(RSMScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
