/*
 * Retrofit callback for a JsonObject request started from RSMTimecardAddActionsActivity. However
 * the call ends, it stops the progress bar and closes the activity, and it reports the outcome as
 * an RSMUpdateSchedule event on the default EventBus.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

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

class AddActionsSubmitCallback implements Callback<JsonObject> {
   /**
    * The activity that is finished and whose progress bar is stopped on completion.
    */
   final RSMTimecardAddActionsActivity activity;

   AddActionsSubmitCallback(RSMTimecardAddActionsActivity activity) {
      this.activity = activity;
   }

   /**
    * On a network or conversion failure, the activity is finished before the warning is logged,
    * and then an event carrying the activity's R_1000000000149 string is posted with false flags.
    * Any exception along the way is only logged.
    */
   public void onFailure(Call<JsonObject> call, Throwable throwable) {
      try {
         activity.finish();
         ValmezaLogger.warn(RSMTimecardAddActionsActivity.TAG, throwable.getMessage());
         activity.stopProgressBar("");
         EventBus.getDefault().post(new RSMUpdateSchedule(false,activity.getString(R.string.R_1000000000149),false));
      } catch(Exception e) {
         ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
      }
   }

   public void onResponse(Call<JsonObject> call,Response<JsonObject> response) {
      try {
         // When checkHttpRespCode returns true, nothing is posted here. Otherwise the server
         // message read from the body is posted with true as its first flag, but only if that
         // message is non-empty.
         if(RSMNetworkManager.checkHttpRespCode(activity, response)) {

         }else {
            String serverMsg = RSMNetworkManager.getServerResponse(activity,response.body().toString());
            if(!RSMUtility.isStringNullOrEmpty(serverMsg)){
               EventBus.getDefault().post(new RSMUpdateSchedule(true,serverMsg,false));
            }
         }
         // Both branches stop the progress bar and finish the activity. If anything above throws,
         // the catch only stops the progress bar, so the activity stays open.
         activity.stopProgressBar("");
         activity.finish();
      } catch(Exception e) {
         activity.stopProgressBar("");
         ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
      }
   }
}
