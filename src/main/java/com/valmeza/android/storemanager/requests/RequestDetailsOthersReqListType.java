/*
 * Guava TypeToken subclass capturing List<RSMOthersReqData>, so the element type survives erasure
 * and can be handed to a deserializer.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;

import java.util.List;

class RequestDetailsOthersReqListType extends TypeToken<List<RSMOthersReqData>> {
    final RSMOthersReqFragment fragment;

    RequestDetailsOthersReqListType(RSMOthersReqFragment fragment) {
        this.fragment = fragment;
    }
}
