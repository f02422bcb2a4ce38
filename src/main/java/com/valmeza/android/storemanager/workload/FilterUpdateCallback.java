/*
 * Handles the server reply to updating a saved workload filter. A transport failure stops the
 * progress bar and posts an error RSMUpdateSchedule event, without logging. A non-empty server
 * message is shown in an alert, and then the popup's preferences and selections are cleared and
 * the popup is dismissed.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FilterUpdateCallback implements Callback<JsonObject> {
    final RSMWorkLoadFilterPopup popup;

    FilterUpdateCallback(RSMWorkLoadFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        popup.stopProgressBar();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, popup.getActivity().getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The body is parsed only when checkHttpRespCode returns false. A null body throws
            // NullPointerException, which the catch block handles.
            if (!RSMNetworkManager.checkHttpRespCode(popup.getActivity(), response, true)) {
                String msg = RSMNetworkManager.getServerResponse(popup.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(msg)) {
                    popup.showAlert(popup.getString(R.string.R_1000000000435), msg);
                    // The reset and dismissal happen only when a message came back. With an empty
                    // message, the popup stays open with its current selections.
                    popup.clearPreferences();
                    popup.clearSelections();
                    popup.dismissAllowingStateLoss();
                }
            }
            popup.stopProgressBar();
        } catch (Exception e) {
            // The progress bar is stopped on both the normal path and the exception path.
            popup.stopProgressBar();
            ValmezaLogger.error(RSMWorkLoadFilterPopup.logTag, e);
        }
    }
}
