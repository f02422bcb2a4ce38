/*
 * Handles the result of the store context request. When the response passes the login check, it
 * does four things in order: it passes the body to the fragment's onContextDataSuccess, stores the
 * applied flag under IS_SWITCH_STORE_APPLIED, stops the progress bar and restarts the landing
 * activity. On a transport failure it logs the message and stops the progress bar.
 */
package com.valmeza.android.storemanager.switchstore;

import android.content.Intent;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SwitchStoreApplyCallback implements Callback<String> {
   /**
    * Set by whoever builds the callback. After a successful response its value is written as-is
    * into global data.
    */
   final boolean applied;
   final RSMSwitchStoreFragment fragment;

   SwitchStoreApplyCallback(final RSMSwitchStoreFragment switchstorefragment, final boolean applied) {
      fragment = switchstorefragment;
      this.applied = applied;
   }

   public void onFailure(final Call<String> call, final Throwable t) {
      ValmezaLogger.warn(RSMSwitchStoreFragment.TAG, t.getMessage());
      this.fragment.stopProgressBar();
   }

   public void onResponse(final Call<String> call, final Response<String> response) {
      try {
         // A true result from the login check skips everything below, including stopping the
         // progress bar here.
         if(!RSMNetworkManager.checkResponseCodeForLogin(fragment.context, response.code(), response)) {
            this.fragment.onContextDataSuccess(response.body());
            // Both branches write the same key, so a later reader sees the outcome of the most
            // recent switch, not an older true.
            if(!applied) {
               RSMGlobalData.getInstance().setBoolean("IS_SWITCH_STORE_APPLIED", false);
            }
            else {
               RSMGlobalData.getInstance().setBoolean("IS_SWITCH_STORE_APPLIED", true);
            }

            this.fragment.stopProgressBar();
            // Restart the landing screen so it picks up the new store context
            final Intent intent = new Intent(this.fragment.getActivity(), RSMLandingActivity.class);
            // Finishing the current activity before starting the new landing activity leaves the
            // switch-store screen off the back stack.
            this.fragment.getActivity().finish();
            this.fragment.startActivity(intent);
         }
      }
      catch(Exception ex) {
         // An exception in any step above, for example a null activity, is logged and ends the
         // handling at that step.
         ValmezaLogger.error(RSMSwitchStoreFragment.TAG, ex);
      }
   }
}
