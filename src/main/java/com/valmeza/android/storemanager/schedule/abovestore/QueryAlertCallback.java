/*
 * Retrofit callback that delivers a map of string keys to RSMAlertsNotesData to the listener's
 * onQueryAlertSuccess. A transport failure is only logged, so the listener is not called at all in
 * that case. A response calls it once, with the body or with null.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccess;
import com.valmeza.android.storemanager.schedule.model.RSMAlertsNotesData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class QueryAlertCallback implements Callback<Map<String, RSMAlertsNotesData>>
{
	final RSMAboveStoreServices services;
	final RSMAboveStoreOnSuccess onSuccess;

	QueryAlertCallback( final RSMAboveStoreServices services, final RSMAboveStoreOnSuccess onSuccess )
	{
		this.services = services;
		this.onSuccess = onSuccess;
	}

	@Override
	public void onFailure( final Call<Map<String, RSMAlertsNotesData>> call, final Throwable t )
	{
		ValmezaLogger.warn(RSMAboveStoreServices.LOG_TAG, t.getMessage() );
	}

	@Override
	public void onResponse( final Call<Map<String, RSMAlertsNotesData>> call, final Response<Map<String, RSMAlertsNotesData>> response )
	{
		// There is no try here, unlike the DistMgr callbacks. An exception thrown by the check or
		// by onQueryAlertSuccess propagates out of onResponse.
		if(!RSMNetworkManager.checkHttpRespCode( services.context, response, true ))
		{
			onSuccess.onQueryAlertSuccess( response.body() );

		}
		else
		{
			onSuccess.onQueryAlertSuccess( null );
		}

	}

}
