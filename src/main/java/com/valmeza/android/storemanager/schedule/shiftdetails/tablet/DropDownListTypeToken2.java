/*
 * A Guava reflect TypeToken, not a Gson one, that captures List<RSMDropDownModel> as a type; the
 * constructor just stores the copy fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class DropDownListTypeToken2 extends TypeToken<List<RSMDropDownModel>> {
    final RSMShiftDetailsCopyFragment fragment;

    DropDownListTypeToken2(RSMShiftDetailsCopyFragment fragment) {
        this.fragment = fragment;
    }
}
