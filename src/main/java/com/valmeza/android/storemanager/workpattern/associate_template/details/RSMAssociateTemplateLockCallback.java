/*
 * Reacts to the outcome of a Retrofit call made for an RSMAssociateTemplateLockFragment. A failure
 * only stops the fragment's progress indicator. A response may first post an RSMUpdateSchedule
 * event on the default EventBus, then always stops the indicator and finishes the hosting
 * activity.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RSMAssociateTemplateLockCallback implements Callback<JsonObject>
{
	final RSMAssociateTemplateLockFragment lockFragment;
	RSMAssociateTemplateLockCallback (RSMAssociateTemplateLockFragment lockFragment)
	{
		this.lockFragment = lockFragment;
	}
	
	@Override
	public void onFailure(Call<JsonObject> call, Throwable t)
	{
		lockFragment.stopProgressBar();
	}

	@Override
	public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
	{
		// The body is read only when checkHttpRespCode returns false, and an event is posted only
		// if the extracted message is non-empty.
		if (!RSMNetworkManager.checkHttpRespCode(lockFragment.getActivity(), response))
		{
			String message = RSMNetworkManager.getServerResponse(lockFragment.getActivity(),response.body().toString());
			if (!RSMStringManager.isStringNullOrEmpty(message))
			{
				RSMUpdateSchedule updateSchedule = new RSMUpdateSchedule(true, message, false);
				EventBus.getDefault().post(updateSchedule);
			}
		}
		lockFragment.stopProgressBar("");
		lockFragment.getActivity().finish();		
	}	
}
