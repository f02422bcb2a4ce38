/*
 * Holds a single request that fetches the weekly schedule context for a store and period. It uses
 * the same service, URL and three-argument response check as RSMScheduleServices and reports to an
 * RSMScheduleOnSuccessForPhone callback. For each response or failure, the callback receives the
 * body when checkHttpRespCode returns false and null otherwise.
 */
package com.valmeza.android.storemanager.schedule.model;

import android.content.Context;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.schedule.listener.RSMScheduleListenerForPhone;
import com.valmeza.android.storemanager.schedule.listener.RSMScheduleOnSuccessForPhone;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RSMScheduleServicesForPhone implements RSMScheduleListenerForPhone {

    /**
     * The tag is built from the simple name of RSMScheduleServices, so log lines from both classes
     * carry the same tag.
     */
    private static final String TAG = "$" + RSMScheduleServices.class.getSimpleName() + "$";
    private Context context;

    public RSMScheduleServicesForPhone(Context context) {
        this.context = context;
    }

    /**
     * This API is for getting the weekly schedule context of a particular storeId and period id
     *
     * @param storeId
     * @param periodId
     * @param isDateRangeRequired
     * @param rsmScheduleOnSuccess
     */
    @Override
    public void getMobileWeeklyScheduleContext(String storeId, String periodId, boolean isDateRangeRequired,
                                               final RSMScheduleOnSuccessForPhone rsmScheduleOnSuccess) {
        Call<RSMScheduleContextData> call = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                RSMStringManager.getServerUrl(context), context).
                getMobileWeeklyScheduleContext(storeId, periodId, isDateRangeRequired);
        call.enqueue(new Callback<RSMScheduleContextData>() {
            @Override
            public void onResponse(Call<RSMScheduleContextData> call, Response<RSMScheduleContextData> response) {
                if (!RSMNetworkManager.checkHttpRespCode(context, response, true)) {
                    ValmezaLogger.warn(TAG, response.body() + "");
                    // Unlike RSMScheduleServices.getMobileWeeklyScheduleContext, no
                    // onScheduleContextPreference call follows here. Only the weekly data method
                    // is invoked.
                    rsmScheduleOnSuccess.onWeeklyScheduleDataSuccess(response.body());
                } else {
                    rsmScheduleOnSuccess.onWeeklyScheduleDataSuccess(null);
                }
            }

            // A transport failure is logged and reported to the listener with null. No event is
            // posted.
            @Override
            public void onFailure(Call<RSMScheduleContextData> call, Throwable t) {
                ValmezaLogger.warn(TAG, t.getMessage());
                rsmScheduleOnSuccess.onWeeklyScheduleDataSuccess(null);
            }
        });
    }
}
