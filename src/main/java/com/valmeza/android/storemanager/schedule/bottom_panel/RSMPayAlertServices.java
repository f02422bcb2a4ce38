package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.content.Context;

import com.valmeza.android.storemanager.dataservices.RSMPayAlertDataServices;
import com.valmeza.android.storemanager.schedule.listener.RSMPayAlertsListener;
import com.valmeza.android.storemanager.schedule.listener.RSMPayAlertsSuccessListener;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

/**
 * Service class for the pay alert API, implementation of the listener callback for pay alert API's
 */
public class RSMPayAlertServices implements RSMPayAlertsListener {
    /**
     * The simple class name framed by dollar signs, giving "$RSMPayAlertServices$".
     */
    static final String tag = "$" + RSMPayAlertServices.class.getSimpleName() + "$";

    Context context;

    /**
     * Instantiates pay alerts services.
     *
     * @param context the context
     */
    public RSMPayAlertServices(Context context) {
        this.context = context;
    }

    /**
     * Builds a new service from the current server URL on every call, then queues the request
     * without waiting. The outcome reaches listener through PayAlertsCallback, which also receives
     * this instance.
     */
    @Override
    public void getUnitExceptions(String unitId, String startTime, String endTime, final RSMPayAlertsSuccessListener listener) {
        RSMNetworkManager.createStringService(RSMPayAlertDataServices.class, RSMStringManager.getServerUrl(context), context)
                .getUnitExceptions(unitId, startTime, endTime).enqueue(new PayAlertsCallback(this, listener));
    }
}
