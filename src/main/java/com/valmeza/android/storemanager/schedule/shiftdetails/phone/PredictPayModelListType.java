package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

/**
 * Guava type token keeping List<RSMDropDownModel> available through getType().
 */
class PredictPayModelListType extends TypeToken<List<RSMDropDownModel>> {

    /**
     * Instantiates a new Predict pay model list type.
     */
    PredictPayModelListType(UnallocateConfirmListener listener) { }
}
