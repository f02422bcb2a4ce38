/*
 * Retrofit callback for a request-calendar update from the phone screen. It turns each outcome
 * into an RSMUpdateSchedule event on the default EventBus and then stops the screen's progress
 * bar. Success posts true with the body's message field; an HTTP error posts false with the
 * message parsed from the error body.
 */
package com.valmeza.android.storemanager.requestcalendar;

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

class RequestCalendarUpdateCallback implements Callback<JsonObject> {
    final RSMRequestCalendar_Phone phone;

    RequestCalendarUpdateCallback(RSMRequestCalendar_Phone phone) {
        this.phone = phone;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Posts a failed update carrying the transport error message and stops the progress bar.
        EventBus.getDefault().post(new RSMUpdateSchedule(false, t.getMessage(), false));
        this.phone.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (response.isSuccessful()) {
                // The Gson JsonObject is printed and reparsed as an org.json object; getString
                // throws if "message" is missing, which skips the event.
                JSONObject obj = new JSONObject(response.body().toString());
                EventBus.getDefault().post(new RSMUpdateSchedule(true, obj.getString("message"), false));
            } else {
                // The error body is read as a string and parsed with Gson into RSMResponseData; a
                // body that is not valid JSON ends in the catch without an event.
                RSMResponseData response_resp = new GsonBuilder().create().fromJson(response.errorBody().string(), RSMResponseData.class);
                EventBus.getDefault().post(new RSMUpdateSchedule(false, response_resp.getMessage(), false));
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendar_Phone.logTag, e);
        }
        // Placed after the try, so the progress bar stops even when parsing fails and no event is
        // posted.
        this.phone.stopProgressBar("");
    }
}
