/*
 * A Gson TypeToken subclass that captures RSMWorkloadDataMainModel as its generic type, so Gson
 * can deserialize workload data into that model.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.workload.models.RSMWorkloadDataMainModel;

class WorkloadDataTypeToken extends TypeToken<RSMWorkloadDataMainModel> {

	final RSMWorkloadFragment fragment;
	
	WorkloadDataTypeToken(RSMWorkloadFragment fragment) {
		this.fragment = fragment;
	}
	
}
