/*
 * Retrofit callback for submitting one edited forecast value. A usable response with a non-empty
 * body posts a success RSMUpdateSchedule event and applies the held model to the fragment. A null
 * or empty body posts a failure event instead. The progress bar is stopped on every path.
 */
package com.valmeza.android.storemanager.forecast;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.forecast.model.RSMEditPopupDataModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Finishes submitting and processing the edited data.
 */
class ForecastEditCallback implements Callback<String> {
    final RSMForecastFragment fragment;
    /**
     * The edited value behind this request; it is applied to the fragment only after the server
     * replies with a non-empty body.
     */
    final RSMEditPopupDataModel model;

    ForecastEditCallback(RSMForecastFragment fragment, RSMEditPopupDataModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if(!RSMNetworkManager.checkHttpRespCode(fragment.activity ,response,true)){
            String s = response.body();
            if (s !=null && !s.isEmpty()) {
                // The success event is posted before applyEditedValue, so subscribers hear of
                // success before the fragment's data changes.
                EventBus.getDefault().post(new RSMUpdateSchedule(true, fragment.getString(R.string.R_1000000000801),
                                false));
                fragment.applyEditedValue(model);
            } else {
                EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000802),
                        false));
            }
        }
        // Runs whether or not checkHttpRespCode flagged the response.
        fragment.stopProgressBar("");
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        ValmezaLogger.warn(RSMForecastFragment.logTag, t.getMessage());
        fragment.stopProgressBar("");
    }
}
