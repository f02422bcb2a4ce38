/*
 * Declares the five availability operations sent for an associate. Each takes a status listener
 * that receives the result later, since none of the methods returns a value.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail.interfaces;

import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMAvailabilityPostData;

import java.util.List;

public interface RSMAvailabilityServiceInterface {
    
    void addAvailability(String associateId, String requestData, List<RSMAvailabilityPostData> postData, RSMAvailabilityStatusInterface asyncResponse);

    void approveAvailability(String associateId, List<RSMAvailabilityPostData> postData, RSMAvailabilityStatusInterface asyncResponse);

    void declineAvailability(String associateId, List<RSMAvailabilityPostData> postData, RSMAvailabilityStatusInterface asyncResponse);

    /**
     * Delete carries only the associate id, with no request data or post list.
     */
    void deleteAvailability(String associateId, RSMAvailabilityStatusInterface asyncResponse);

    void editAvailability(String associateId, String requestData, List<RSMAvailabilityPostData> postData, RSMAvailabilityStatusInterface asyncResponse);

}
