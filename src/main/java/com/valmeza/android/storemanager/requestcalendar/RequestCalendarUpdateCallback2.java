/*
 * Retrofit callback that reports the result of a schedule update as an RSMUpdateSchedule event on
 * the default EventBus. A successful response posts true with the body's "message" field. An error
 * response posts false with the message parsed from the error body. A network failure posts false
 * with the exception message and also stops the phone calendar's progress bar.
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

class RequestCalendarUpdateCallback2 implements Callback<JsonObject> {
    final RSMRequestCalendar_Phone phone;

    RequestCalendarUpdateCallback2(RSMRequestCalendar_Phone phone) {
        this.phone = phone;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        EventBus.getDefault().post(new RSMUpdateSchedule(false, t.getMessage(), false));
        this.phone.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (response.isSuccessful()) {
                JSONObject json = new JSONObject(response.body().toString());
                // getString throws if "message" is absent or null. The catch then logs the error
                // and no event is posted at all.
                String message = json.getString("message");
                EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
            } else {
                Gson gson = new GsonBuilder().create();

                // ResponseBody.string() consumes the stream, so the error body can be read only
                // once.
                RSMResponseData data = gson.fromJson(response.errorBody().string(), RSMResponseData.class);

                EventBus.getDefault().post(new RSMUpdateSchedule(false, data.getMessage(), false));
            }

        } catch (Exception ex) {
            ValmezaLogger.error(RSMRequestCalendar_Phone.logTag, ex);
        }
    }
}
