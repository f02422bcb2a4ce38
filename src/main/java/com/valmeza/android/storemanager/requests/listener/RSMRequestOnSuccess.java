/*
 * Callback that receives the RSMOthersReqData list produced by a getOthersRequests fetch.
 */
package com.valmeza.android.storemanager.requests.listener;

import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;

import java.util.List;

public interface RSMRequestOnSuccess {
    void getOthersRequests(List<RSMOthersReqData> rsmOthersReqData);
}
