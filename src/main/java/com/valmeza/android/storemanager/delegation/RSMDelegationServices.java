/*
 * Sends delegation requests to the server. Each public method builds a new
 * RSMDelegationDataServices client from RSMNetworkManager, using the server URL for the stored
 * context. It enqueues one call and gives the caller's listener to a callback object that handles
 * the asynchronous answer. No client is kept between calls. An exception while building or
 * enqueuing is only logged, and the listener is not told.
 */
package com.valmeza.android.storemanager.delegation;

import android.content.Context;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.dataservices.RSMDelegationDataServices;
import com.valmeza.android.storemanager.delegation.listeners.RSMOnDelegationAddEditDeleteSuccess;
import com.valmeza.android.storemanager.delegation.listeners.RSMOnDelegationDataSuccess;
import com.valmeza.android.storemanager.roster.model.RSMDelegationData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.List;

/**
 * Purpose: Server Calls for Delegation data
 * Dependencies: RSMDelegationFragment
 */
public class RSMDelegationServices {

	/**
	 * Used to look up the server URL and to build each client.
	 */
	Context context;
	static final String TAG = "$" + RSMDelegationServices.class.getSimpleName() + "$";

	public RSMDelegationServices(Context context) {
		this.context = context;
	}

	/**
	 * Add and edit send the same saveDelegation call and differ only in the callback class that
	 * receives the answer.
	 */
	public void addDelegation(RSMDelegationData rsmDelegationData, RSMOnDelegationAddEditDeleteSuccess clickListener) {
		try {
			RSMDelegationDataServices service = RSMNetworkManager.createStringService(RSMDelegationDataServices.class,
					RSMStringManager.getServerUrl(context), context);
			service.saveDelegation(rsmDelegationData).enqueue(new AddDelegationCallback(this, clickListener));
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Only the delegation's id is sent.
	 */
	public void deleteDelegation(int delegationId, RSMOnDelegationAddEditDeleteSuccess clickListener) {
		try {
			RSMDelegationDataServices service = RSMNetworkManager.createStringService(RSMDelegationDataServices.class,
					RSMStringManager.getServerUrl(context), context);
			service.deleteDelegation(delegationId).enqueue(new DeleteDelegationCallback(this, clickListener));
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}

	}

	public void editDelegation(RSMDelegationData rsmDelegationData, RSMOnDelegationAddEditDeleteSuccess clickListener) {
		try {
			RSMDelegationDataServices service = RSMNetworkManager.createStringService(RSMDelegationDataServices.class,
					RSMStringManager.getServerUrl(context), context);
			service.saveDelegation(rsmDelegationData).enqueue(new EditDelegationCallback(this, clickListener));
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	public void getActiveDelegationFunctions(RSMOnDelegationDataSuccess delegationDataSuccess) {
		try {
			RSMDelegationDataServices service = RSMNetworkManager.createStringService(RSMDelegationDataServices.class,
					RSMStringManager.getServerUrl(context), context);
			service.getActiveDelegationFunctions().enqueue(new ActiveFunctionsCallback(this, delegationDataSuccess));
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * delegationFunctionType is Object so callers can pass either the int -1 or a String function
	 * id. It goes to the service call unchanged, together with the yyyyMMdd start and end strings
	 * and the associate id list.
	 */
	public void getDelegationDataList(Object delegationFunctionType, String startDate, String endDate,
			List<String> associateId, RSMOnDelegationDataSuccess delegationDataSuccess) {
		try {
			RSMDelegationDataServices service = RSMNetworkManager.createStringService(RSMDelegationDataServices.class,
					RSMStringManager.getServerUrl(context), context);
			service.getDelegationDataList(delegationFunctionType, startDate, endDate, associateId)
					.enqueue(new DelegationDataCallback(this, delegationDataSuccess));
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * The fragment passes the home unit id from global data as userViewId.
	 */
	public void getHierarchyList(String userViewId, RSMOnDelegationDataSuccess rsmOnDelegationDataSuccess) {
		try {
			RSMDelegationDataServices service = RSMNetworkManager.createStringService(RSMDelegationDataServices.class,
					RSMStringManager.getServerUrl(context), context);
			service.getHierarchyList(userViewId).enqueue(new HierarchyCallback(this, rsmOnDelegationDataSuccess));
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}

	}
}
