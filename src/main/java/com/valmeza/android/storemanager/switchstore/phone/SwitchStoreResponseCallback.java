/*
 * Handles the server's reply to a switch request. When the HTTP check passes, the JSON body is
 * mapped to RSMResponseData and its message is shown in a success-colored snackbar. A status code
 * of "1" then hands off to the fragment's success handler with true. A transport failure or an
 * exception is logged and stops the progress bar.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SwitchStoreResponseCallback implements Callback<JsonObject> {
    final RSMSwitchStoreFragmentPhone phone;

    SwitchStoreResponseCallback(RSMSwitchStoreFragmentPhone phone) {
        this.phone = phone;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ValmezaLogger.warn(RSMSwitchStoreFragmentPhone.LOG_TAG, t.getMessage());
        this.phone.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.phone.context, response)) {
                // A Gson with default settings maps the JsonObject tree straight onto
                // RSMResponseData without going through a string.
                RSMResponseData rsmResponseData = new GsonBuilder().create().fromJson(response.body(), RSMResponseData.class);
                if (!RSMUtility.isStringNullOrEmpty(rsmResponseData.getMessage())) {
                    this.phone.showSnackBar(rsmResponseData.getMessage(), this.phone.mCoordinatorLayout, R.color.rsm_banner_success, true);
                } else {
                    this.phone.showSnackBar(rsmResponseData.getMessage(), this.phone.mCoordinatorLayout, R.color.rsm_banner_success, true);
                }
                // Putting the constant first avoids a null check. Any other or missing code, for
                // example "0", ends here without calling stopProgressBar.
                if ("1".equals(rsmResponseData.getStatusCode())) {
                    RSMSwitchStoreFragmentPhone.handleSuccessResponse(this.phone, true);
                }
            }
        } catch (Exception e) {
            // A body that fails to map, or an error while showing the snackbar, stops the progress
            // bar before the exception is logged.
            this.phone.stopProgressBar();
            ValmezaLogger.error(RSMSwitchStoreFragmentPhone.LOG_TAG, e);
        }
    }
}
