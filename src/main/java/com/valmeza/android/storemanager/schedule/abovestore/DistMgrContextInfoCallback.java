/*
 * Retrofit callback that delivers a map of integer keys to RSMDistMgrContextInfoData values to the
 * listener's onDistMgrContextInfoSuccess. A transport failure is only logged and the listener is
 * never called, so a caller waiting on it gets no reply in that case. A response calls the
 * listener once, with the body or with null.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccess;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMDistMgrContextInfoData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DistMgrContextInfoCallback implements Callback<Map<Integer, RSMDistMgrContextInfoData>>
{
	final RSMAboveStoreServices services;
	final RSMAboveStoreOnSuccess onSuccess;

	DistMgrContextInfoCallback( final RSMAboveStoreServices services, final RSMAboveStoreOnSuccess onSuccess )
	{
		this.services = services;
		this.onSuccess = onSuccess;
	}

	@Override
	public void onFailure( final Call<Map<Integer, RSMDistMgrContextInfoData>> call, final Throwable t )
	{
		ValmezaLogger.warn(RSMAboveStoreServices.LOG_TAG, t.getMessage() );
	}

	@Override
	public void onResponse( final Call<Map<Integer, RSMDistMgrContextInfoData>> call, final Response<Map<Integer, RSMDistMgrContextInfoData>> response )
	{
		try
		{

			// The third argument passed to checkHttpRespCode is true. A false result passes the
			// body, and a true result passes null.
			if(!RSMNetworkManager.checkHttpRespCode( services.context, response, true ))
			{
				onSuccess.onDistMgrContextInfoSuccess(response.body());

			}
			else
			{
				onSuccess.onDistMgrContextInfoSuccess(null);
			}
		}
		catch ( Exception e )
		{
			ValmezaLogger.error(RSMAboveStoreServices.LOG_TAG, e);

		}
	}

}
