/*
 * Receives string-keyed task-graph data for RSMWorkloadFragment. When checkHttpRespCode returns
 * false, it stores the body, builds a key-sorted TreeMap copy and asks the fragment to draw it,
 * logging any error the drawing throws. The progress bar is stopped on both the response and the
 * failure path, except when building the copy throws first.
 */
package com.valmeza.android.storemanager.workload;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.workload.models.RSMTaskGraphData;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TaskGraphCallback implements Callback<HashMap<String, List<RSMTaskGraphData>>> {
    final RSMWorkloadFragment fragment;

    TaskGraphCallback(RSMWorkloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<HashMap<String, List<RSMTaskGraphData>>> call, Throwable error) {
        ValmezaLogger.warn(RSMWorkloadFragment.logTag, error.getMessage());
        this.fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<HashMap<String, List<RSMTaskGraphData>>> call, Response<HashMap<String, List<RSMTaskGraphData>>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
            this.fragment.taskGraphData = response.body();
            // TreeMap orders keys by natural String order, so "10" sorts before "9". A null body
            // makes this constructor throw NullPointerException outside any try.
            this.fragment.sortedTaskGraphData = new TreeMap<>(this.fragment.taskGraphData);
            try {
                // Only the drawing call is guarded, so its errors are logged and stopProgressBar
                // below still runs.
                this.fragment.showTaskGraphData();
            } catch (Exception e) {
                ValmezaLogger.error(RSMWorkloadFragment.logTag, e);
            }
        }
        this.fragment.stopProgressBar();
    }
}
