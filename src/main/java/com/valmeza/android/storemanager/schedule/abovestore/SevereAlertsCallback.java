/*
 * Retrofit callback that delivers a map of string keys to lists of RSMAlertReportsData to the
 * listener's onSevereAlertsSuccess. A transport failure is logged and an RSMUpdateSchedule event
 * with a string resource message is posted on the default EventBus, without calling the listener.
 * The listener is called only when checkHttpRespCode returns false. Otherwise the response gets no
 * listener call and no event.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccess;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SevereAlertsCallback implements Callback<Map<String, List<RSMAlertReportsData>>>
{
	final RSMAboveStoreServices services;
	final RSMAboveStoreOnSuccess onSuccess;

	SevereAlertsCallback( final RSMAboveStoreServices services, final RSMAboveStoreOnSuccess onSuccess )
	{
		this.services = services;
		this.onSuccess = onSuccess;
	}

	@Override
	public void onFailure( final Call<Map<String, List<RSMAlertReportsData>>> call, final Throwable t )
	{
		ValmezaLogger.warn(RSMAboveStoreServices.LOG_TAG, t.getMessage() );
		EventBus.getDefault().post( new RSMUpdateSchedule(false, services.context.getString(R.string.R_1000000000148), false) );
	}

	@Override
	public void onResponse( final Call<Map<String, List<RSMAlertReportsData>>> call, final Response<Map<String, List<RSMAlertReportsData>>> response )
	{
		// The flag passed to checkHttpRespCode here is false, where most sibling callbacks pass
		// true.
		if(!RSMNetworkManager.checkHttpRespCode( services.context, response, false ))
		{
			onSuccess.onSevereAlertsSuccess( response.body() );
			// This runs after the listener has returned. The "" + concatenation turns a null body
			// into the text null instead of throwing.
			ValmezaLogger.warn(RSMAboveStoreServices.LOG_TAG, "" + response.body() );
		}

	}

}
