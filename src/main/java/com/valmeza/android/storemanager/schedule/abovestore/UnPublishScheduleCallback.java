/*
 * Retrofit callback for a JsonObject request. A transport failure is logged and an
 * RSMUpdateSchedule event with a string resource message is posted on the default EventBus. When
 * checkHttpRespCode returns false, the body is turned into a server message and sent to
 * onUnPublishSchedule along with the HTTP success flag. Any other response produces no callback
 * and no event.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccess;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UnPublishScheduleCallback implements Callback<JsonObject>
{

	final RSMAboveStoreServices services;
	final RSMAboveStoreOnSuccess onSuccess;

	UnPublishScheduleCallback( final RSMAboveStoreServices services, final RSMAboveStoreOnSuccess onSuccess )
	{
		this.services = services;
		this.onSuccess = onSuccess;
	}

	@Override
	public void onFailure( final Call<JsonObject> call, final Throwable t )
	{
		ValmezaLogger.warn(RSMAboveStoreServices.LOG_TAG, t.getMessage() );
		EventBus.getDefault().post( new RSMUpdateSchedule(false, services.context.getString(R.string.R_1000000000148), false) );
	}

	@Override
	public void onResponse( final Call<JsonObject> call, final Response<JsonObject> response )
	{
		if(!RSMNetworkManager.checkHttpRespCode( services.context, response, false ))
		{
			ValmezaLogger.warn(RSMAboveStoreServices.LOG_TAG, "" + response.body() );

			// The body must be non-null at this point: its toString() is what getServerResponse
			// turns into the message, and there is no catch around it.
			String alertMsg = RSMNetworkManager.getServerResponse( services.context, response.body().toString() );

			// isSuccessful() is true for HTTP codes 200 to 299. It is sent with the message so the
			// listener receives both the text and the outcome.
			onSuccess.onUnPublishSchedule( alertMsg, response.isSuccessful() );

		}


	}

}
