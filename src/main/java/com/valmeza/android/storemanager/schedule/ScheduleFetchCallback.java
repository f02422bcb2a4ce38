/*
 * Handles the response to a schedule-status request for RSMScheduleFragment and decides whether
 * the schedule generation warning is shown. The body maps week keys to JSON objects, and only the
 * entry matching the fragment's weekStartKey is examined. Its scheduleIterations array is parsed
 * into integers, and the warning becomes visible when the array holds 5, 6 or 7 and the global
 * SHOW_SCHEDULE_GENERATION_WARNING flag is set. This callback never hides the warning.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ScheduleFetchCallback implements Callback<Map<String, JsonObject>> {
    final RSMScheduleFragment fragment;

    ScheduleFetchCallback(final RSMScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final Call<Map<String, JsonObject>> call, final Throwable t) {
        // A transport failure only logs the message; the warning view keeps its current state.
        ValmezaLogger.warn(RSMScheduleFragment.FRAGMENT_TAG, t.getMessage());
    }

    @Override
    public void onResponse(final Call<Map<String, JsonObject>> call, final Response<Map<String, JsonObject>> response) {
        try {
            // The body is read only when checkHttpRespCode returns false.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
                final Map<String, JsonObject> body = response.body();
                for (final String key : body.keySet()) {
                    // Entries for other weeks are skipped; with no matching key, nothing changes.
                    if (key.equals(this.fragment.weekStartKey)) {
                        final JsonObject asJsonObject = response.body().get(key);
                        final Gson gson = new Gson();
                        final Type type = new ScheduleDayIntegerListToken(this).getType();
                        final JsonElement parse = asJsonObject.getAsJsonArray("scheduleIterations");
                        final List<Integer> list = (List<Integer>) gson.fromJson(parse.toString(), type);
                        // Both conditions must hold: for example, [3, 6] with the flag true shows
                        // the warning, while [1, 2] or a false flag leaves the view as it was.
                        if ((list.contains(5) || list.contains(6) || list.contains(7)) && RSMGlobalData.getInstance().getBoolean("SHOW_SCHEDULE_GENERATION_WARNING")) {
                            this.fragment.tv_sch_generation_warning.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        catch (Exception ex2) {
            // Any exception, such as a missing scheduleIterations array, is logged and the warning
            // is left unchanged.
            ValmezaLogger.error(RSMScheduleFragment.FRAGMENT_TAG, ex2);
        }
    }
}
