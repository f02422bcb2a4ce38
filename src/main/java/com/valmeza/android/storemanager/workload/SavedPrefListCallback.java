/*
 * Loads the saved display preferences into RSMWorkLoadDisplayPreferenceFragment. On failure it
 * dismisses the dialog, logs the error, hides both progress indicators and posts a failed
 * RSMUpdateSchedule event. On a response it hides progressBar and goes on only when
 * checkHttpRespCode, called with true, returns false and mDisplayPrefLL is not visible. A
 * successful non-empty body is sorted into filterMap and bound to a new
 * RSMDisplaySavedPrefListAdapter. An empty body hides the list and shows the error text instead.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SavedPrefListCallback implements Callback<Map<String, Object>> {
    final RSMWorkLoadDisplayPreferenceFragment fragment;

    SavedPrefListCallback(RSMWorkLoadDisplayPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<Map<String, Object>> call, Throwable error) {
        this.fragment.dismissAllowingStateLoss();
        ValmezaLogger.warn(RSMWorkLoadDisplayPreferenceFragment.logTag, error.getMessage());
        this.fragment.stopProgressBar();
        this.fragment.progressBar.setVisibility(View.GONE);
        EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getActivity().getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
        try {
            this.fragment.progressBar.setVisibility(View.GONE);
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response, true)) {
                // While the editor layout is showing, the reply leaves the list untouched, so a
                // late response cannot hide the editor.
                if (this.fragment.mDisplayPrefLL.getVisibility() != View.VISIBLE) {
                    // The list becomes visible before isSuccessful is checked. An unsuccessful
                    // response that passes the HTTP check therefore leaves the list visible but
                    // not repopulated.
                    this.fragment.mDisplaySavedPrefList.setVisibility(View.VISIBLE);
                    if (response.isSuccessful()) {
                        if (response.body().size() != 0) {
                            this.fragment.mDisplayPrefSavedLL.setVisibility(View.VISIBLE);
                            this.fragment.mDisplayPrefLL.setVisibility(View.GONE);
                            // filterMap holds the copy from sortedCopy, and the adapter built from
                            // it is kept in savedPrefAdapter. Row clicks therefore read the same
                            // data.
                            this.fragment.filterMap = this.fragment.sortedCopy(response.body());
                            // The qualified "this.fragment.new" binds the inner adapter to this
                            // fragment, which is how SavedPrefItemClickListener reaches
                            // adapter.fragment.
                            this.fragment.savedPrefAdapter = this.fragment.new RSMDisplaySavedPrefListAdapter(this.fragment.filterMap);
                            this.fragment.mDisplaySavedPrefList.setAdapter(this.fragment.savedPrefAdapter);
                        } else {
                            this.fragment.mDisplaySavedPrefList.setVisibility(View.GONE);
                            this.fragment.mDisplayPrefErrTV.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            this.fragment.stopProgressBar();
        } catch (Exception e) {
            // Because this call sits in the catch, the progress bar stops even when building the
            // adapter or reading the body throws.
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMWorkLoadDisplayPreferenceFragment.logTag, e);
        }
    }
}
