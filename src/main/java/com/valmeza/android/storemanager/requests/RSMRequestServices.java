/*
 * Starts the request-related network calls. Each method builds a string-based data service for the
 * server URL resolved from the stored Context, and makes one call. It enqueues that call, so the
 * method returns at once. The result reaches the caller's listener later, through a callback
 * object that also receives this instance. No results are kept here; the only state is the
 * Context.
 */
package com.valmeza.android.storemanager.requests;

import android.content.Context;

import com.valmeza.android.storemanager.dataservices.RSMRequestDataServices;
import com.valmeza.android.storemanager.requests.listener.RSMConflictsListener;
import com.valmeza.android.storemanager.requests.listener.RSMDailyRequestListener;
import com.valmeza.android.storemanager.requests.listener.RSMLeaveBalanceListener;
import com.valmeza.android.storemanager.requests.listener.RSMRequestListener;
import com.valmeza.android.storemanager.requests.listener.RSMRequestOnSuccess;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

public class RSMRequestServices implements RSMRequestListener {
    static final String logTag = "$" + RSMRequestServices.class.getSimpleName() + "$";
    /**
     * Needed by every call to resolve the server URL and to build the service, so it must stay
     * valid as long as calls may still be started.
     */
    Context context;

    public RSMRequestServices(Context context) {
        this.context = context;
    }

    @Override
    public void getDailyRequests(String employeeId, String startDate, String endDate, RSMDailyRequestListener aspListener) {
        // A new service is built on each call, so the current server URL is read again for every
        // request.
        final RSMRequestDataServices requestDataServices = RSMNetworkManager.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(context),
                context);
        // enqueue runs the call asynchronously; WeeklyRequestsCallback, not this method, delivers
        // the outcome to aspListener.
        requestDataServices.getDailyRequests(employeeId, startDate, endDate).enqueue(new WeeklyRequestsCallback(this, aspListener));
    }

    @Override
    public void getOthersRequests(String employeeIds, String startDate, String endDate, RSMRequestOnSuccess aspListener) {
        final RSMRequestDataServices requestDataServices = RSMNetworkManager.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(context),
                context);
        requestDataServices.getOthersRequests(employeeIds, startDate, endDate).enqueue(new OthersRequestsCallback(this, aspListener));
    }

    @Override
    public void getLeaveBalance(String startDate, String endDate, RSMLeaveBalanceListener aspListener) {
        final RSMRequestDataServices requestDataServices = RSMNetworkManager.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(context),
                context);
        requestDataServices.getLeaveBalance(startDate, endDate).enqueue(new LeaveBalanceCallback(this, aspListener));
    }

    @Override
    public void getConflictsDataForRequests(String employeeId, int pageNumber, String startDate, String endDate, int requesttype, int requestAbsenceCategory, RSMConflictsListener aspListener) {
        final RSMRequestDataServices requestDataServices = RSMNetworkManager.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(context),
                context);
        requestDataServices.getConflictsDataForRequests(employeeId, pageNumber, startDate, endDate, requesttype, requestAbsenceCategory).enqueue(new ConflictsCallback(this, aspListener));
    }

    @Override
    public void getConflictRequestEvent(String eventId, String startDate, String endDate, RSMConflictsListener aspListener) {
        final RSMRequestDataServices requestDataServices = RSMNetworkManager.createStringService(RSMRequestDataServices.class, RSMStringManager.getServerUrl(context),
                context);
        // The result goes through RequestCalendarStoreCallback rather than ConflictsCallback,
        // though it reaches the same listener type.
        requestDataServices.getConflictRequestEvent(eventId, startDate, endDate).enqueue(new RequestCalendarStoreCallback(this, aspListener));
    }


}
