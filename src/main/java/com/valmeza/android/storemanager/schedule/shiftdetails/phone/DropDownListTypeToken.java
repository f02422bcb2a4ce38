/*
 * Guava type token, not Gson's, that captures List<RSMDropDownModel> through subclassing so the
 * element type survives erasure; it holds the merge fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class DropDownListTypeToken extends TypeToken<List<RSMDropDownModel>> {
    final RSMShiftDetailsMergePhoneFragment fragment;

    DropDownListTypeToken(RSMShiftDetailsMergePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
