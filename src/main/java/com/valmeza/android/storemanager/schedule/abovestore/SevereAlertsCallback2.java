/*
 * Delivers the reply to a severe alerts request, a map of alert report lists, to the caller's
 * onAboveStoreSevereAlertsSuccess. A failed call is logged and posted on the default EventBus as
 * an RSMUpdateSchedule event with an error string, and the caller's callback is not called.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccessTemp;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SevereAlertsCallback2 implements Callback<Map<String, List<RSMAlertReportsData>>> {
	// region Link fields
	final AboveStoreServiceImpl service;
	final RSMAboveStoreOnSuccessTemp callback;
	// endregion

	SevereAlertsCallback2(AboveStoreServiceImpl service, RSMAboveStoreOnSuccessTemp callback) {
		this.service = service;
		this.callback = callback;
	}

	@Override
	public void onFailure(Call<Map<String, List<RSMAlertReportsData>>> call, Throwable t) {
		ValmezaLogger.warn(AboveStoreServiceImpl.TAG, t.getMessage());
		EventBus.getDefault().post(new RSMUpdateSchedule(false, service.context.getString(R.string.R_1000000000148), false));
	}

	@Override
	public void onResponse(Call<Map<String, List<RSMAlertReportsData>>> call, Response<Map<String, List<RSMAlertReportsData>>> response) {
		// The body is handed on only when checkHttpRespCode returns false; it goes to the callback
		// before it is logged, and "" + body logs "null" when there is none.
		if (!RSMNetworkManager.checkHttpRespCode(service.context, response, false)) {
			callback.onAboveStoreSevereAlertsSuccess(response.body());
			ValmezaLogger.warn(AboveStoreServiceImpl.TAG, "" + response.body());
		}
	}
}
