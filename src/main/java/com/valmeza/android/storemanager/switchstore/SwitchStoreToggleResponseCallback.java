/*
 * Reads a toggle response into RSMResponseData and posts any message as an RSMUpdateSchedule event
 * on the default EventBus. On status code "1" it asks the fragment for context data for the static
 * selectedStore, passing false. On any other code it stops the progress bar. Failures and
 * exceptions are logged and also stop the progress bar.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SwitchStoreToggleResponseCallback implements Callback<JsonObject> {
   final RSMSwitchStoreFragment fragment;

   SwitchStoreToggleResponseCallback(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }

   public void onFailure(final Call<JsonObject> call, final Throwable t) {
      ValmezaLogger.warn(RSMSwitchStoreFragment.TAG, t.getMessage());
      this.fragment.stopProgressBar();
   }

   public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
      try {
         if(!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            // Gson maps the JsonObject body onto RSMResponseData; a null body makes the getters
            // below throw, which falls to the catch.
            final RSMResponseData rsmResponseData = new GsonBuilder().create().fromJson(response.body(), RSMResponseData.class);
            // Messages the utility treats as null or empty are not posted, so no event goes out
            // without text.
            if(!RSMUtility.isStringNullOrEmpty(rsmResponseData.getMessage())) {
               EventBus.getDefault().post(new RSMUpdateSchedule(true, rsmResponseData.getMessage(), true));
            }

            // The literal goes first, so a null status code falls to the else branch instead of
            // throwing. The progress bar stays running on the "1" path.
            if("1".equals(rsmResponseData.getStatusCode())) {
               fragment.requestContextData(RSMSwitchStoreFragment.selectedStore, false);
            }
            else {
               this.fragment.stopProgressBar();
            }
         }
      }
      catch(Exception ex) {
         // Stopping the progress bar here keeps the spinner from staying up when parsing or
         // posting throws.
         ValmezaLogger.error(RSMSwitchStoreFragment.TAG, ex);
         this.fragment.stopProgressBar();
      }
   }
}
