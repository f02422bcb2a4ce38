/*
 * Turns the reply to a details save from the associate details tab activity into an
 * RSMUpdateSchedule event on the default EventBus. On transport failure it stops progress, logs
 * the message and posts an event carrying a fixed string resource with a false last flag. A
 * passing HTTP response has its body converted to text and processed by getServerResponse. It is
 * posted with a true last flag only if the result is non-empty.
 */
package com.valmeza.android.storemanager.associatedetails;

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

class DetailsSaveCallback implements Callback<JsonObject> {

    final RSMAssociateDetailsTabActivity activity;

    DetailsSaveCallback(RSMAssociateDetailsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        activity.stopProgressBar("");
        String message = t.getMessage();
        ValmezaLogger.warn(RSMAssociateDetailsTabActivity.TAG,message);
        EventBus.getDefault().post(new RSMUpdateSchedule(false, activity.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try{

            boolean isError = RSMNetworkManager.checkHttpRespCode(activity, response);
            if(!isError){
                // A null body throws here, and the catch below handles it by stopping progress and
                // logging.
                String respText = response.body().toString();
                respText = RSMNetworkManager.getServerResponse(activity, respText);
                // Null or empty processed text sends no event, but the progress bar is still
                // stopped afterwards.
                if(!RSMUtility.isStringNullOrEmpty(respText)){
                    EventBus.getDefault().post(new RSMUpdateSchedule(false, respText, true));
                }
            }
            // This sits outside the isError branch, so an error HTTP code also clears the progress
            // bar.
            activity.stopProgressBar("");
        }
        catch(Exception ex){
            activity.stopProgressBar("");
            ValmezaLogger.error(RSMAssociateDetailsTabActivity.TAG,ex);
        }
    }
}
