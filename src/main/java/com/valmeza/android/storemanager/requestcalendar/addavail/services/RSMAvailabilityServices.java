/*
 * Carries out the availability operations by building a Retrofit-backed data service for each call
 * and queuing the matching request. Every public method reads the server URL from the stored
 * context, calls one endpoint, and attaches a callback for that operation. The callback holds this
 * object and the caller's listener. Because enqueue is asynchronous, each method returns as soon
 * as the call is queued, and the result reaches the caller later through
 * RSMAvailabilityStatusInterface.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail.services;

import android.content.Context;

import com.valmeza.android.storemanager.dataservices.RSMAvailabilityDataServices;
import com.valmeza.android.storemanager.requestcalendar.addavail.interfaces.RSMAvailabilityServiceInterface;
import com.valmeza.android.storemanager.requestcalendar.addavail.interfaces.RSMAvailabilityStatusInterface;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMAvailabilityPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.List;

public class RSMAvailabilityServices implements RSMAvailabilityServiceInterface {
	/**
	 * Evaluates to the simple class name wrapped in dollar signs, for example
	 * $RSMAvailabilityServices$. All the callbacks in this package log under it.
	 */
	static final String logTag = '$' + RSMAvailabilityServices.class.getSimpleName() + '$';
    /**
     * Callbacks read this context for response-code checks, so it must outlive pending calls.
     */
    Context context;

    public RSMAvailabilityServices(Context context)
    {
        this.context = context;
    }

    @Override
    public void addAvailability(String associateId, String requestData, List<RSMAvailabilityPostData> postData, RSMAvailabilityStatusInterface asyncResponse) {
        // A fresh service is built on each call, so each request uses whatever server URL the
        // context gives at that moment.
        RSMAvailabilityDataServices availabilityService = RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class, RSMStringManager.getServerUrl(context), context);
        // The callback gets this instance so it can read the context when the response arrives,
        // after this method has returned.
        availabilityService.addAvailability(associateId,requestData,postData).enqueue(new AddAvailabilityCallback(this, asyncResponse));
    }

    @Override
    public void approveAvailability(String associateId, List<RSMAvailabilityPostData> postData, RSMAvailabilityStatusInterface asyncResponse) {
        RSMAvailabilityDataServices availabilityService = RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class, RSMStringManager.getServerUrl(context), context);
        // Approve sends only the associate id and post list, with no request data.
        availabilityService.approveAvailability(associateId,postData).enqueue(new ApproveAvailabilityCallback(this, asyncResponse));
    }

    @Override
    public void declineAvailability(String associateId, List<RSMAvailabilityPostData> postData, RSMAvailabilityStatusInterface asyncResponse) {
        RSMAvailabilityDataServices availabilityService = RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class, RSMStringManager.getServerUrl(context), context);
        // Decline has the same shape as approve but uses its own callback type.
        availabilityService.declineAvailability(associateId,postData).enqueue(new DeclineAvailabilityCallback(this, asyncResponse));
    }

    @Override
    public void deleteAvailability(String associateId, RSMAvailabilityStatusInterface asyncResponse) {
        RSMAvailabilityDataServices availabilityService = RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class, RSMStringManager.getServerUrl(context), context);
        // Delete sends only the associate id.
        availabilityService.deleteAvailability(associateId).enqueue(new DeleteAvailabilityCallback(this, asyncResponse));
    }

    @Override
    public void editAvailability(String associateId, String requestData, List<RSMAvailabilityPostData> postData, RSMAvailabilityStatusInterface asyncResponse) {
        RSMAvailabilityDataServices availabilityService = RSMNetworkManager.createStringService(RSMAvailabilityDataServices.class, RSMStringManager.getServerUrl(context), context);
        // Edit takes the same arguments as add, but its callback runs the two-argument
        // response-code check.
        availabilityService.editAvailability(associateId,requestData,postData).enqueue(new EditAvailabilityCallback(this, asyncResponse));
    }

}
