/*
 * Receives an availability call's outcome: the JSON body or an error message.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail.interfaces;

import com.google.gson.JsonObject;

public interface RSMAvailabilityStatusInterface {
    void onAddAvailabilitySuccess(JsonObject success);
    void onAddAvailabilityFailure(String error);
}
