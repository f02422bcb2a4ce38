/*
 * Issues the two asynchronous login requests through Retrofit services that RSMNetworkManager
 * builds for RSMAuthenticationServices. The product URL request goes to the kernel URL and the
 * schedule-context request goes to the server URL. Each enqueued callback holds this instance and
 * reads its context to report results.
 */
package com.valmeza.android.storemanager.login.services;

import android.content.Context;

import com.valmeza.android.storemanager.dataservices.RSMAuthenticationServices;
import com.valmeza.android.storemanager.login.interfaces.RSMLoginInterface;
import com.valmeza.android.storemanager.login.model.RSMRegisterPushNotificationData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

public class RSMLoginServices implements RSMLoginInterface {

    static final String logTag = "$" + RSMLoginServices.class.getSimpleName() + "$";
    /**
     * Shared with the callbacks in this package, which cast it to RSMOnLoginSuccessInterface; a
     * context without that interface fails at callback time.
     */
    Context context;

    public RSMLoginServices(Context context) {
        this.context = context;
    }

    @Override
    public void getProductUrl(String url) {
        // Get the kernel URL & use it to get the product URL.
        RSMNetworkManager.createStringService(RSMAuthenticationServices.class, RSMStringManager.getKernelUrl(context), context)
                .getProductUrl(url).enqueue(new ProductUrlResponseCallback(this));
    }

    @Override
    public void getScheduleContextData(String sessionTicket, RSMRegisterPushNotificationData pushData) {
        // Uses the server URL from RSMStringManager rather than the kernel URL, and the reply is
        // handled by LoginResponseCallback.
        RSMNetworkManager.createStringService(RSMAuthenticationServices.class,
                RSMStringManager.getServerUrl(context), context)
                .getScheduleContextData(sessionTicket, pushData).enqueue(new LoginResponseCallback(this));
    }
}
