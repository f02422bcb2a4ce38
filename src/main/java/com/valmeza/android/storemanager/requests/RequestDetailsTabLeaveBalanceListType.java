/*
 * Records List<RSMLeaveBalanceData> as a Guava TypeToken; the subclass is what lets getType return
 * the parameterised list type.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;

import java.util.List;

class RequestDetailsTabLeaveBalanceListType extends TypeToken<List<RSMLeaveBalanceData>> {
    /**
     * This field is only stored; the type comes from the superclass argument.
     */
    final RSMRequestDetailsTabActivity activity;

    RequestDetailsTabLeaveBalanceListType(RSMRequestDetailsTabActivity activity) {
        this.activity = activity;
    }
}
