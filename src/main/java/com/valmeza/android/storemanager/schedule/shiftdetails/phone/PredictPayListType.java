/*
 * Guava TypeToken whose getType() yields List<RSMDropDownModel> for typed reads of a generic list;
 * the fragment passed in is ignored.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class PredictPayListType extends TypeToken<List<RSMDropDownModel>> {

    /**
     * Instantiates a new Predict pay list type.
     */
    PredictPayListType(RSMShiftDetailsReassignPhoneFragment fragment) {
    }
}
