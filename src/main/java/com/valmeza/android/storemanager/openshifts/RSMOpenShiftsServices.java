/*
 * Issues open shift requests to the server. Each method builds an RSMOpenShiftDataServices client
 * for the server URL found through the stored context. It then enqueues one call whose callback
 * receives this service and the caller's success listener. Daily requests pass dates, a filter and
 * paging, weekly requests pass only a date range, and shift id generation passes posted data and
 * an operation name.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.Context;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.dataservices.RSMOpenShiftDataServices;
import com.valmeza.android.storemanager.openshifts.listener.RSMOpenShiftListenerOnSuccess;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

public class RSMOpenShiftsServices
        implements com.valmeza.android.storemanager.openshifts.listener.RSMOpenShiftsListener {

    Context context;
    /**
     * Log tag wrapped in dollar signs, which gives $RSMOpenShiftsServices$.
     */
    static final String TAG = "$" + RSMOpenShiftsServices.class.getSimpleName() + "$";

    /**
     * The context is kept so every request can resolve the server URL and build a fresh client.
     */
    public RSMOpenShiftsServices(Context context) {
        this.context = context;

    }

    @Override
    public void getDailyOpenShifts(String startDate, String endDate, String filter,
                                   int pageNumber, int pageSize,
                                   com.valmeza.android.storemanager.openshifts.listener.RSMOpenShiftListenerSuccess listenerOnSuccess) {
        // Any exception while building the client or enqueuing is logged and not rethrown, so the
        // caller sees no error from this method.
        try {
            RSMOpenShiftDataServices openShiftDataServices = RSMNetworkManager.createStringService(
                    RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            openShiftDataServices.getDailyOpenShifts(startDate, endDate, filter, pageNumber, pageSize, true)
                    .enqueue(new OpenShiftsServicesDailyCallback(this, listenerOnSuccess));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void getWeeklyOpenShifts(String startDate, String endDate,
                                    com.valmeza.android.storemanager.openshifts.listener.RSMOpenShiftListenerSuccess listenerOnSuccess) {
        // Same client setup and error handling as the daily request, but with no filter and no
        // paging values.
        try {
            RSMOpenShiftDataServices openShiftDataServices = RSMNetworkManager.createStringService(
                    RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
            openShiftDataServices.getWeeklyOpenShifts(startDate, endDate)
                    .enqueue(new OpenShiftsServicesWeeklyCallback(this, listenerOnSuccess));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void getGenShiftId(String openShiftPostData, String operationName, RSMOpenShiftListenerOnSuccess listenerOnSuccess) {
        // Unlike the two fetch methods, this one has no try block, so an exception while building
        // the client or enqueuing reaches the caller.
        RSMOpenShiftDataServices openShiftDataServices = RSMNetworkManager.createStringService(
                RSMOpenShiftDataServices.class, RSMStringManager.getServerUrl(context), context);
        openShiftDataServices.getGenShiftId(openShiftPostData, operationName)
                .enqueue(new OpenShiftsServicesGenShiftIdCallback(this, listenerOnSuccess));
    }
}
