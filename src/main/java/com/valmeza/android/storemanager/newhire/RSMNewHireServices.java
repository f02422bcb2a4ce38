/*
 * Wraps the new-hire save call. It builds a string service for RSMNewHireDataServices using the
 * server URL derived from the stored context, then enqueues saveNewHire with the JSON and the
 * basic details.
 */
package com.valmeza.android.storemanager.newhire;

import android.content.Context;

import com.valmeza.android.storemanager.dataservices.RSMNewHireDataServices;
import com.valmeza.android.storemanager.newhire.model.RSMAssociateBasicDetails;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

/**
 * This class is responsible for common logic of
 * NewHire module specific servers calls
 */

public class RSMNewHireServices {

    static final String logTag = "$" + RSMNewHireServices.class.getSimpleName() + "$";
    private Context context;

    public RSMNewHireServices(Context context){
        this.context = context;
    }

    public void saveNewHire(String json, RSMAssociateBasicDetails mBasicDetails) {

        // The reply arrives asynchronously at NewHireServicesCallback, which is given this
        // instance.
        RSMNetworkManager.createStringService(RSMNewHireDataServices.class, RSMStringManager.getServerUrl(context), context).saveNewHire(json, mBasicDetails).enqueue(new NewHireServicesCallback(this));

    }
}
