/*
 * A Gson TypeToken subclass that records RSMWorkloadDataMainModel through its generic superclass,
 * letting Gson deserialize workload data into that model.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.workload.models.RSMWorkloadDataMainModel;

class WorkloadDataTypeTokenAlt extends TypeToken<RSMWorkloadDataMainModel> {

	final RSMWorkloadFragment fragment;
	
	WorkloadDataTypeTokenAlt(RSMWorkloadFragment fragment) {
		this.fragment = fragment;
	}
	
}
