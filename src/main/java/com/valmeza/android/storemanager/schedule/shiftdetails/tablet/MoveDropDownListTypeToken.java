/*
 * Guava TypeToken, not Gson's, capturing List<RSMDropDownModel> so that its full generic type can
 * be read through getType at runtime.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class MoveDropDownListTypeToken extends TypeToken<List<RSMDropDownModel>> {
    private final RSMShiftDetailsMoveFragment fragment;

    MoveDropDownListTypeToken(RSMShiftDetailsMoveFragment fragment) {
        this.fragment = fragment;
    }
}
