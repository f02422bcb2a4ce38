/*
 * Handles the reply to a switch-store request made from the phone switch-store fragment, and
 * reports back through that fragment. When RSMNetworkManager.checkHttpRespCode returns false, the
 * global IS_SWITCH_STORE_APPLIED flag is cleared, the body is parsed as RSMResponseData, and its
 * message is shown in a snack bar on the fragment's coordinator layout. A status code of "1" then
 * passes false to handleSwitchStoreResult. An exception in that path, or a transport failure, is
 * logged and stops the fragment's progress bar.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SwitchStoreResponseCallback2 implements Callback<JsonObject> {
    /**
     * Fragment whose context, layout and methods both callbacks report through; it is set once in
     * the constructor.
     */
    final RSMSwitchStoreFragmentPhone phone;

    SwitchStoreResponseCallback2(RSMSwitchStoreFragmentPhone phone) {
        this.phone = phone;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.phone.context, response)) {
                RSMGlobalData.getInstance().setBoolean("IS_SWITCH_STORE_APPLIED", false);
                // A null body makes Gson return null here, so the getMessage call below throws and
                // ends up in the catch.
                RSMResponseData errorMessage = new GsonBuilder().create().fromJson(response.body(), RSMResponseData.class);
                if (!RSMUtility.isStringNullOrEmpty(errorMessage.getMessage())) {
                    this.phone.showSnackBar(errorMessage.getMessage(), this.phone.mCoordinatorLayout, R.color.rsm_banner_success, true);
                } else {
                    this.phone.showSnackBar(errorMessage.getMessage(), this.phone.mCoordinatorLayout, R.color.rsm_banner_success, true);
                }
                // Calling equals on the literal means a null status code fails the test instead of
                // throwing.
                if ("1".equals(errorMessage.getStatusCode())) {
                    this.phone.handleSwitchStoreResult(false);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMSwitchStoreFragmentPhone.LOG_TAG, e);
            this.phone.stopProgressBar();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ValmezaLogger.warn(RSMSwitchStoreFragmentPhone.LOG_TAG, t.getMessage());
        this.phone.stopProgressBar();
    }
}
