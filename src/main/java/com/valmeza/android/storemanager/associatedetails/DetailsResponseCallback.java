/*
 * Turns the reply to a details request from the associate details tab activity into an
 * RSMUpdateSchedule event on the default EventBus. A transport failure stops progress, logs the
 * message and posts an event carrying a fixed string resource with its last flag false. A passing
 * HTTP response is converted to text and run through getServerResponse. It is posted with the last
 * flag true only when the resulting text is non-empty.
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

class DetailsResponseCallback implements Callback<JsonObject>{

    final RSMAssociateDetailsTabActivity activity;

    DetailsResponseCallback(RSMAssociateDetailsTabActivity activity) {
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
    public void onResponse(Call<JsonObject> call, Response<JsonObject> resp) {
        try{
            boolean isError = RSMNetworkManager.checkHttpRespCode(activity, resp);
            if(!isError){
                // A null body throws here, and the catch below still stops the progress bar.
                String respText = resp.body().toString();
                respText = RSMNetworkManager.getServerResponse(activity, respText);
                // Null or empty processed text posts no event, though progress is still stopped
                // below.
                if(!RSMUtility.isStringNullOrEmpty(respText)){
                    EventBus.getDefault().post(new RSMUpdateSchedule(false, respText, true));
                }
            }
            // This is reached on both the error-code and success paths, so progress stops
            // whichever way the HTTP check went.
            activity.stopProgressBar("");
        }
        catch(Exception ex){
            activity.stopProgressBar("");
            ValmezaLogger.error(RSMAssociateDetailsTabActivity.TAG,ex);
        }
    }
}
