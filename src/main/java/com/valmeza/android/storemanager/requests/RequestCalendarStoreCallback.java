/*
 * Receives the retrofit result of the store calendar lookup made during a conflict check and hands
 * the listener either the list of store events or null. Each path calls getConflictRequestEvent
 * once, so the listener must treat null as having no events to compare.
 */
package com.valmeza.android.storemanager.requests;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;
import com.valmeza.android.storemanager.requests.listener.RSMConflictsListener;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;

/**
 * Passes the store calendar events of a conflict lookup to the listener.
 */
class RequestCalendarStoreCallback implements retrofit2.Callback<List<RSMReqCalStoreData>> {

    /**
     * Used only for its context, which the response-code check needs.
     */
    final RSMRequestServices services;
    final RSMConflictsListener listener;

    RequestCalendarStoreCallback(RSMRequestServices services, RSMConflictsListener listener) {
        this.services = services;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<List<RSMReqCalStoreData>> call, Throwable t) {
        // A network or conversion failure passes null, the same value a failed response check
        // gives, so the listener cannot tell the two apart.
        ValmezaLogger.warn(RSMRequestServices.logTag, t.getMessage());
        listener.getConflictRequestEvent(null);
    }

    @Override
    public void onResponse(Call<List<RSMReqCalStoreData>> call,
                           retrofit2.Response<List<RSMReqCalStoreData>> response) {
        // Only a false result hands over the body. Otherwise the listener gets null.
        if (!RSMNetworkManager.checkHttpRespCode(services.context, response, false)) {
            // Retrofit can return a null body, and the listener then gets null here as well.
            listener.getConflictRequestEvent(response.body());
        } else {
            listener.getConflictRequestEvent(null);
        }
    }
}
