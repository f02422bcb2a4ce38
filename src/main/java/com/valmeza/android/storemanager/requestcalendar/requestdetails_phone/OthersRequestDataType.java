/*
 * Captures List<RSMOthersReqData> in a Guava TypeToken subclass, so the element type survives
 * erasure. It holds the others request fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;

import java.util.List;

class OthersRequestDataType extends TypeToken<List<RSMOthersReqData>> {
    final RSMOthersReqFragmentPhone fragment;

    OthersRequestDataType(RSMOthersReqFragmentPhone fragmentPhone) {
        this.fragment = fragmentPhone;
    }
}
