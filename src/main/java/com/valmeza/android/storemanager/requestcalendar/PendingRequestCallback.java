/*
 * Retrofit callback for a pending-request update that turns the server reply into an
 * RSMUpdateSchedule event on the default EventBus. Success posts the body's "message" as a
 * positive event; an error response parses the error body into RSMResponseData and posts its
 * message as a negative event. Transport failure posts the throwable's message and stops the phone
 * list's progress bar.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMResponseData;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Callback for pending request update
class PendingRequestCallback implements Callback<JsonObject> {
    final RSMRequestCalendarPendingRequestList_Phone phone;
    
    PendingRequestCallback(RSMRequestCalendarPendingRequestList_Phone phone) {
        this.phone = phone;
    }
    
    /**
     * Network or conversion failure: a negative event carrying t.getMessage() is posted first,
     * then the progress bar is stopped with an empty string.
     */
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        EventBus.getDefault().post(new RSMUpdateSchedule(false, t.getMessage(), false));
        phone.stopProgressBar("");
    }
    
    /**
     * Only posts events; unlike PendingRequestCallbackWithProgress, it does not call
     * stopProgressBar here.
     */
    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // isSuccessful covers HTTP codes 200 to 299; other codes take the error-body branch.
            if (response.isSuccessful()) {
                // The Gson body is serialized and reparsed by org.json; if "message" is missing,
                // getString throws and the catch below logs it, so no event is posted.
                JSONObject jsonObject = new JSONObject((response.body().toString()));
                EventBus.getDefault().post(new RSMUpdateSchedule(true, jsonObject.getString("message"), false));
            } else {
                Gson gson = new GsonBuilder().create();
                // errorBody().string() consumes the stream, so it can be read only once; invalid
                // JSON or a missing body ends in the catch and posts nothing.
                String rawJson = response.errorBody().string();
                RSMResponseData responseData = gson.fromJson(rawJson, RSMResponseData.class);
                EventBus.getDefault().post(new RSMUpdateSchedule(false, responseData.getMessage(), false));
            }
        }catch (Exception e){
            // Exceptions from either branch are logged under the phone list's tag and swallowed,
            // leaving subscribers without an event.
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, e);
        }
    }
}
