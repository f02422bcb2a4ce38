/*
 * Retrofit callback for a pending-request update that posts an RSMUpdateSchedule event on the
 * default EventBus and then always stops the phone list's progress bar. A successful reply posts a
 * positive event with the body's "message"; an HTTP error posts a negative event with the message
 * parsed from the error body into RSMResponseData. A transport failure posts the throwable's
 * message.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMResponseData;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Callback for pending request update
class PendingRequestCallbackWithProgress implements Callback<JsonObject> {
    final RSMRequestCalendarPendingRequestList_Phone phone;
    
    PendingRequestCallbackWithProgress(RSMRequestCalendarPendingRequestList_Phone phone) {
        this.phone = phone;
    }
    
    /**
     * On failure, a negative event with t.getMessage() is posted and then the progress bar is
     * stopped.
     */
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        EventBus.getDefault().post(new RSMUpdateSchedule(false, t.getMessage(), false));
        phone.stopProgressBar("");
    }
    
    @Override
    public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
        // Success means an HTTP code from 200 to 299; anything else takes the error-body branch.
        try {
            if (response.isSuccessful()) {
                // The body is reparsed with org.json; a missing "message" key throws, is logged
                // below, and no event goes out.
                JSONObject jsonObject = new JSONObject((response.body().toString()));
                EventBus.getDefault().post(new RSMUpdateSchedule(true, jsonObject.getString("message"), false));
            } else {
                Gson gson = new GsonBuilder().create();
                // The error body can be consumed only once; unparsable or absent content ends in
                // the catch with no event posted.
                String rawJson = response.errorBody().string();
                RSMResponseData responseData = gson.fromJson(rawJson, RSMResponseData.class);
                EventBus.getDefault().post(new RSMUpdateSchedule(false, responseData.getMessage(), false));
            }
        }catch (Exception e){
            // Exceptions are logged under the phone list's tag and swallowed, so control always
            // reaches the stopProgressBar call below.
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, e);
        }
        // Placed outside the try, so the progress bar stops after a success, an error response, or
        // a caught exception alike.
        phone.stopProgressBar("");
    }
}
