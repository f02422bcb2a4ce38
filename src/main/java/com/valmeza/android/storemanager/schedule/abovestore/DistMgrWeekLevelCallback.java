/*
 * Retrofit callback that delivers a map of string keys to RSMDayWiseTotalScheduledStatistics to
 * the listener's onDistMgrWeekLvlSuccess. A transport failure is logged, and the listener gets no
 * call at all. A response gives exactly one call, carrying either the body or null.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccess;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMDayWiseTotalScheduledStatistics;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DistMgrWeekLevelCallback implements Callback<Map<String, RSMDayWiseTotalScheduledStatistics>>
{
	final RSMAboveStoreServices services;
	final RSMAboveStoreOnSuccess onSuccess;

	DistMgrWeekLevelCallback( final RSMAboveStoreServices services, final RSMAboveStoreOnSuccess onSuccess )
	{
		this.services = services;
		this.onSuccess = onSuccess;
	}

	@Override
	public void onFailure( final Call<Map<String, RSMDayWiseTotalScheduledStatistics>> call, final Throwable t )
	{
		ValmezaLogger.warn(RSMAboveStoreServices.LOG_TAG, t.getMessage() );
	}

	@Override
	public void onResponse( final Call<Map<String, RSMDayWiseTotalScheduledStatistics>> call, final Response<Map<String, RSMDayWiseTotalScheduledStatistics>> response )
	{
		try
		{

			// The check and the listener call both run inside the try. An exception from either,
			// including one thrown by onDistMgrWeekLvlSuccess, is logged below instead of leaving
			// onResponse.
			if(!RSMNetworkManager.checkHttpRespCode( services.context, response, true ))
			{
				onSuccess.onDistMgrWeekLvlSuccess(response.body());

			}
			else
			{
				onSuccess.onDistMgrWeekLvlSuccess(null);
			}
		}
		catch ( Exception e )
		{
			ValmezaLogger.error(RSMAboveStoreServices.LOG_TAG, e);

		}

	}

}
