/*
 * Captures List<RSMOthersReqData> through Guava's TypeToken subclass, so getType() returns the
 * parameterized list type.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;

import java.util.List;

class OthersReqListType extends TypeToken<List<RSMOthersReqData>> {
    /**
     * Owning details activity; not used to build the type.
     */
    final RSMRequestDetailsActivity activity;

    OthersReqListType(RSMRequestDetailsActivity activity) {
        this.activity = activity;
    }
}
