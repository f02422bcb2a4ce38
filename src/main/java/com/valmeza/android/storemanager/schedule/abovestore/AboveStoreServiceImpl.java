/*
 * Sends the above-store schedule requests to the server and hands each reply to a matching
 * callback class, which reports to the RSMAboveStoreOnSuccessTemp the caller passed in. Every
 * method follows the same path: build a string service for a data-service interface at the URL
 * from RSMStringManager.getServerUrl, make the call, and enqueue it so it runs asynchronously
 * instead of blocking the caller. The callbacks read context and TAG from this instance, so both
 * are shared with them.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.content.Context;

import com.valmeza.android.storemanager.dataservices.RSMPublishScheduleDataServices;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreListener;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccessTemp;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.List;

class AboveStoreServiceImpl implements RSMAboveStoreListener {
	/**
	 * Log tag shared by this class and its callbacks; it wraps the simple class name in dollar
	 * signs, giving "$AboveStoreServiceImpl$".
	 */
	final static String TAG = "$" + AboveStoreServiceImpl.class.getSimpleName() + "$";
	// region Other fields
	Context context;
	// endregion

	AboveStoreServiceImpl(Context context) {
		this.context = context;
	}

	@Override
	public void getAllSevereAlerts(String host, String platform, RSMAboveStoreOnSuccessTemp callback) {
		RSMNetworkManager
				.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context)
				.getAllSevereAlerts(host, platform)
				.enqueue(new SevereAlertsCallback2(this, callback));
	}

	@Override
	public void getWeeklyScheduleContext(String data, String deployment, RSMAboveStoreOnSuccessTemp callback) {
		RSMNetworkManager
				.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context)
				.getWeeklyScheduleContext(data, deployment)
				.enqueue(new ScheduleContextCallback(this, callback));
	}

	@Override
	public void getWeeklyScheduleContextForChildUnits(String data, List<String> unitId, RSMAboveStoreOnSuccessTemp callback) {
		// The whole list of unit ids goes in one getWeeklyScheduleDataForChildUnits call.
		RSMNetworkManager
				.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context)
				.getWeeklyScheduleDataForChildUnits(data, unitId)
				.enqueue(new ChildUnitScheduleCallback(this, callback));
	}

	@Override
	public void publishSchedule(String ctx, String ver, String unitId, RSMAboveStoreOnSuccessTemp callback) {
		// Publish and unpublish use the publish data-service interface instead of the schedule
		// one, with the same server URL.
		RSMNetworkManager
				.createStringService(RSMPublishScheduleDataServices.class, RSMStringManager.getServerUrl(context), context)
				.publishSchedule(ctx, ver, unitId)
				.enqueue(new PublishScheduleCallback2(this, callback));
	}

	@Override
	public void unPublishSchedule(String ctx, String ver, String unitId, RSMAboveStoreOnSuccessTemp callback) {
		RSMNetworkManager
				.createStringService(RSMPublishScheduleDataServices.class, RSMStringManager.getServerUrl(context), context)
				.unpublishSchedule(ctx, ver, unitId)
				.enqueue(new UnPublishScheduleCallback2(this, callback));
	}
}
