/*
 * Retrofit callback that hands a week core status result to the listener's
 * onAboveStoreSchStateSuccess. Each path calls the listener exactly once. A response accepted by
 * checkHttpRespCode passes its body, which can itself be null, and a rejected response or a
 * transport failure passes null. The listener must therefore read null as "no status available".
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccess;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AboveStoreSchStateCallback implements Callback<RSMWeekCoreStatus>
{

	/**
	 * Only its context is used here, as the context that checkHttpRespCode judges the response
	 * against.
	 */
	final RSMAboveStoreServices services;
	final RSMAboveStoreOnSuccess onSuccess;

	AboveStoreSchStateCallback( final RSMAboveStoreServices services, final RSMAboveStoreOnSuccess onSuccess )
	{
		this.services = services;
		this.onSuccess = onSuccess;
	}

	@Override
	public void onFailure( final Call<RSMWeekCoreStatus> call, final Throwable t )
	{
		// A transport failure is logged, and the listener gets null.
		ValmezaLogger.warn(RSMAboveStoreServices.LOG_TAG, t.getMessage() );
		onSuccess.onAboveStoreSchStateSuccess(null);
	}

	@Override
	public void onResponse( final Call<RSMWeekCoreStatus> call, final Response<RSMWeekCoreStatus> response )
	{
		// This uses the two-argument checkHttpRespCode, unlike the sibling callbacks that pass a
		// boolean flag. A false result sends the body on, and a true result sends null.
		if(!RSMNetworkManager.checkHttpRespCode( services.context, response ))
		{
			onSuccess.onAboveStoreSchStateSuccess( response.body() );

		}
		else
		{
			onSuccess.onAboveStoreSchStateSuccess(null);
		}


	}
}
