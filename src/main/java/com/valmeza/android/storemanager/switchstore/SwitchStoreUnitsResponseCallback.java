/*
 * Reads a units-update response into RSMResponseData and posts any message as an RSMUpdateSchedule
 * event on the default EventBus. On status code "1" it requests context data for the static
 * selectedStore, passing true, which differs from the toggle callback. On any other code it stops
 * progress through the string overload. On a transport failure it refreshes the adapter before
 * stopping the progress bar.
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

class SwitchStoreUnitsResponseCallback implements Callback<JsonObject> {
   final RSMSwitchStoreFragment fragment;

   SwitchStoreUnitsResponseCallback(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }

   public void onFailure(final Call<JsonObject> call, final Throwable t) {
      ValmezaLogger.warn(RSMSwitchStoreFragment.TAG, t.getMessage());
      // Redrawing the list on failure makes rows show the adapter's current data again after a
      // request that did not go through.
      this.fragment.switchStoreAdapter.notifyDataSetChanged();
      this.fragment.stopProgressBar();
   }

   public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
      try {
         if(!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            // Gson maps the JsonObject body onto RSMResponseData; a null body throws on the
            // getters below and goes to the catch.
            final RSMResponseData rsmResponseData = new GsonBuilder().create().fromJson(response.body(), RSMResponseData.class);
            if(!RSMUtility.isStringNullOrEmpty(rsmResponseData.getMessage())) {
               EventBus.getDefault().post(new RSMUpdateSchedule(true, rsmResponseData.getMessage(), true));
            }

            // The literal comes first, so a missing status code takes the else branch. The true
            // argument is the only difference from the toggle callback's request.
            if("1".equals(rsmResponseData.getStatusCode())) {
               fragment.requestContextData(RSMSwitchStoreFragment.selectedStore, true);
            }
            else {
               // This path uses the one-argument overload with an empty string, not the
               // no-argument form.
               fragment.stopProgressBar("");
            }
         }
      }
      catch(Exception ex) {
         // Both stopProgressBar overloads run on this path, the string form before logging and the
         // no-argument form after.
         fragment.stopProgressBar("");
         ValmezaLogger.error(RSMSwitchStoreFragment.TAG, ex);
         this.fragment.stopProgressBar();
      }
   }
}
