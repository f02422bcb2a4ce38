/*
 * Retrofit callback that passes a String result to the listener's onGenShiftIdSuccess. Each path
 * calls the listener exactly once: with the body on an accepted response, and with null on a
 * rejected response or a transport failure.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccess;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GenShiftIdCallback implements Callback<String>
{
	final RSMAboveStoreServices services;
	final RSMAboveStoreOnSuccess onSuccess;

	GenShiftIdCallback( final RSMAboveStoreServices services, final RSMAboveStoreOnSuccess onSuccess )
	{
		this.services = services;
		this.onSuccess = onSuccess;
	}

	@Override
	public void onFailure( final Call<String> call, final Throwable t )
	{
		// A transport failure is logged, and the listener gets null.
		ValmezaLogger.warn(RSMAboveStoreServices.LOG_TAG, t.getMessage() );
		onSuccess.onGenShiftIdSuccess(null);
	}

	@Override
	public void onResponse( final Call<String> call, final Response<String> response )
	{
		// The flag true is passed to checkHttpRespCode. A false result forwards the body, which
		// may still be null, and a true result forwards null.
		if(!RSMNetworkManager.checkHttpRespCode( services.context, response, true ))
		{
			onSuccess.onGenShiftIdSuccess(response.body());

		}
		else
		{
			onSuccess.onGenShiftIdSuccess(null);
		}

	}
}
