/*
 * Handles the response to a request for per-week status data and updates the status views in
 * RSMDropDownList. The body maps week keys to JSON objects, and only the entry for the list's
 * weekId is read. On tablets the forecast, workload, schedule and request indicators and three
 * iteration labels are updated, using both the response and the json settings object. On phones
 * four sections are hidden first and only the schedule indicator and the labels change. Every path
 * ends with the progress bar hidden and the list shown.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DropDownListResponseCallback implements Callback<Map<String, JsonObject>> {
    /**
     * Fragment whose views this callback updates; every UI change goes through this reference.
     */
    final RSMDropDownList list;
    /**
     * Settings object read for the FORECAST/REVIEWFORECAST and LABORFORECAST/READ flags; only the
     * exact string "Y" counts as enabled.
     */
    final JSONObject json;

    DropDownListResponseCallback(RSMDropDownList list, JSONObject json) {
        this.list = list;
        this.json = json;
    }

    /**
     * On a transport failure the spinner is swapped for the list so the screen does not stay in a
     * loading state, and only the message is logged.
     */
    @Override
    public void onFailure(Call<Map<String, JsonObject>> call, Throwable t) {
        this.list.progressBarLoading.setVisibility(View.GONE);
        this.list.llList.setVisibility(View.VISIBLE);
        ValmezaLogger.warn(RSMDropDownList.logTag, t.getMessage());
    }

    @Override
    public void onResponse(Call<Map<String, JsonObject>> call, Response<Map<String, JsonObject>> response) {
        List<Integer> scheduleIterations;
        JsonObject responseBody;
        try {
            // The body is processed only when checkHttpRespCode returns false; otherwise nothing
            // is updated here, but the finally block still restores the list.
            if (!RSMNetworkManager.checkHttpRespCode(this.list.getActivity(), response)) {
                // The isTab boolean resource selects between the full status panel and a reduced
                // one that tracks schedule state only.
                boolean isTab = this.list.getResources().getBoolean(R.bool.isTab);
                Set<String> requestList;
                if (isTab) {
                    requestList = ((Map) response.body()).keySet();
                    // Only the entry whose key equals weekId is used; other weeks are ignored, and
                    // if no key matches, no status view changes.
                    for (String key : requestList) {
                        if (key.equals(this.list.weekId)) {
                            responseBody = (JsonObject) ((Map) response.body()).get(key);
                            // A false forecastStatus leaves the forecast layout's visibility as it
                            // was; a true one shows it with a green check only when REVIEWFORECAST
                            // is exactly "Y", so "N" or a missing key hides it.
                            if (responseBody.get("forecastStatus").getAsBoolean()) {
                                if (this.json.has("FORECAST") && this.json.getJSONObject("FORECAST").has("REVIEWFORECAST")) {
                                    if ("Y".equals(this.json.getJSONObject("FORECAST").getString("REVIEWFORECAST"))) {
                                        this.list.mForecastLayout.setVisibility(View.VISIBLE);
                                        this.list.mForecastImg.setBackgroundResource(R.drawable.rsm_checkgreen);
                                    } else {
                                        this.list.mForecastLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    this.list.mForecastLayout.setVisibility(View.GONE);
                                }
                            }
                            // Same rule as the forecast block: a false workloadStatus leaves the
                            // layout untouched, and a true one shows it only if LABORFORECAST/READ
                            // is exactly "Y".
                            if (responseBody.get("workloadStatus").getAsBoolean()) {
                                if (this.json.has("LABORFORECAST") && this.json.getJSONObject("LABORFORECAST").has("READ")) {
                                    if ("Y".equals(this.json.getJSONObject("LABORFORECAST").getString("READ"))) {
                                        this.list.mWorkloadImg.setBackgroundResource(R.drawable.rsm_checkgreen);
                                        this.list.mWorkloadLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        this.list.mWorkloadLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    this.list.mWorkloadLayout.setVisibility(View.GONE);
                                }
                            }
                            // The schedule image is only ever switched to green here; a false
                            // status leaves its current background unchanged.
                            if (responseBody.get("scheduleStatus").getAsBoolean()) {
                                this.list.mScheduleImg.setBackgroundResource(R.drawable.rsm_checkgreen);
                            }
                            // The scheduleIterations array is turned back into a JSON string and
                            // parsed into a List<Integer>; an absent array throws, and the catch
                            // then ends processing.
                            List<Integer> iterations = new Gson().fromJson(responseBody.getAsJsonArray("scheduleIterations").toString(), new ScheduleIterationsIntTypeToken(this).getType());
                            // Each of the values 5, 6 and 7 toggles its own label independently;
                            // for example, [5, 7] shows mSystemGeneratedSchTv and
                            // mWeekInProgressTv and hides mManagerSchTv.
                            if (iterations.contains(Integer.valueOf(5))) {
                                this.list.mSystemGeneratedSchTv.setVisibility(View.VISIBLE);
                            } else {
                                this.list.mSystemGeneratedSchTv.setVisibility(View.GONE);
                            }
                            if (iterations.contains(Integer.valueOf(6))) {
                                this.list.mManagerSchTv.setVisibility(View.VISIBLE);
                            } else {
                                this.list.mManagerSchTv.setVisibility(View.GONE);
                            }
                            if (iterations.contains(Integer.valueOf(7))) {
                                this.list.mWeekInProgressTv.setVisibility(View.VISIBLE);
                            } else {
                                this.list.mWeekInProgressTv.setVisibility(View.GONE);
                            }
                            // Zero unreviewed requests turns the request image green; any other
                            // count leaves the image as it was.
                            if (responseBody.get("unreviewedRequestCount").getAsInt() == 0) {
                                this.list.mRequestImg.setBackgroundResource(R.drawable.rsm_checkgreen);
                            }
                        }
                    }
                } else {
                    // The phone layout hides these four sections up front, so only the schedule
                    // indicator and the three iteration labels can change below.
                    this.list.mEventsLayout.setVisibility(View.GONE);
                    this.list.mWorkloadLayout.setVisibility(View.GONE);
                    this.list.mRequestsLayout.setVisibility(View.GONE);
                    this.list.mForecastLayout.setVisibility(View.GONE);
                    requestList = ((Map) response.body()).keySet();
                    for (String key : requestList) {
                        if (key.equals(this.list.weekId)) {
                            responseBody = (JsonObject) ((Map) response.body()).get(key);
                            if (responseBody.get("scheduleStatus").getAsBoolean()) {
                                this.list.mScheduleImg.setBackgroundResource(R.drawable.rsm_checkgreen);
                            }
                            // Parses the same array as the tablet branch, using a different token
                            // type that also yields a List<Integer> of iteration values.
                            scheduleIterations = new Gson().fromJson(responseBody.getAsJsonArray("scheduleIterations").toString(), new SchedulePositionIntegerListToken(this).getType());
                            if (scheduleIterations.contains(Integer.valueOf(5))) {
                                this.list.mSystemGeneratedSchTv.setVisibility(View.VISIBLE);
                            } else {
                                this.list.mSystemGeneratedSchTv.setVisibility(View.GONE);
                            }
                            if (scheduleIterations.contains(Integer.valueOf(6))) {
                                this.list.mManagerSchTv.setVisibility(View.VISIBLE);
                            } else {
                                this.list.mManagerSchTv.setVisibility(View.GONE);
                            }
                            if (scheduleIterations.contains(Integer.valueOf(7))) {
                                this.list.mWeekInProgressTv.setVisibility(View.VISIBLE);
                            } else {
                                this.list.mWeekInProgressTv.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception, such as a missing status field making get return null, is logged, and
            // the remaining view updates for this response are skipped.
            ValmezaLogger.error(RSMDropDownList.logTag, ex);
        } finally {
            // Runs on every path through onResponse, so the spinner never stays visible once a
            // response arrives.
            this.list.progressBarLoading.setVisibility(View.GONE);
            this.list.llList.setVisibility(View.VISIBLE);
        }
    }
}
