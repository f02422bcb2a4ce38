/*
 * Retrofit callback that reads forecast generation status keyed by unit id and takes the entry for
 * the home unit stored in RSMGlobalData. If that unit's forecast is generated, it shows and
 * refreshes the tabs, sets up the forecast view, and reveals the filter, audit trail and graph
 * controls according to permission and manager context. Otherwise it hides the forecast controls,
 * shows the not-generated message and stops the progress bar. An exception while handling the body
 * stops the progress bar and is logged.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.forecast.model.RSMForecastGenerationStatus;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * determines and displays views if forecast is available for a given date range. if forecast is
 * available, immediately fetch required data.
 */
class ForecastGenerationStatusCallback implements Callback<Map<String, RSMForecastGenerationStatus>> {
    final RSMForecastFragment fragment;

    ForecastGenerationStatusCallback(RSMForecastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Map<String, RSMForecastGenerationStatus>> call,
            Response<Map<String, RSMForecastGenerationStatus>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, true))
        {
            Map<String, RSMForecastGenerationStatus> map = response.body();
            RSMForecastGenerationStatus val;
            try {
                // A null body or a missing home unit entry throws a NullPointerException here or
                // on the next line, and the catch below handles it.
                val = map.get(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
                // getFORECASTGENERATED is a nullable Boolean; null counts as not generated.
                if (val.getFORECASTGENERATED()!=null && val.getFORECASTGENERATED()) {
                    fragment.forecastTabs.setVisibility(View.VISIBLE);
                    fragment.refreshForecastTabs();
                    fragment.setupForecastView();
                    fragment.btn_filter.setVisibility(View.VISIBLE);

                    // The audit trail icon is shown only when the permission map holds exactly "Y"
                    // for ALLOW_FCASTAUDIT_READ. Otherwise its visibility is left as it was.
                    if ("Y".equals(fragment.permissions.get(fragment.getString(R.string.ALLOW_FCASTAUDIT_READ))))
                        fragment.ib_audit_trail_report_icon.setVisibility(View.VISIBLE);

                    fragment.forecast_value_ll.setVisibility(View.VISIBLE);
                    fragment.forecast_not_generated_error_tv.setVisibility(View.GONE);

                    // The graph icon is hidden only when the manager context sets the flag to
                    // false. A missing context or a null flag falls back to showing it.
                    if (fragment.managerContext != null && fragment.managerContext.getDisplayGraphsInForecastView() != null) {
                        if (fragment.managerContext.getDisplayGraphsInForecastView()) {
                            fragment.graphIcon.setVisibility(View.VISIBLE);
                        } else {
                            fragment.graphIcon.setVisibility(View.GONE);
                        }
                    } else {
                        // if not set, default behavior of showing icon
                        fragment.graphIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The not-generated path also hides the edit and recalculate buttons, which
                    // the generated path here does not touch.
                    fragment.edit_forecast_button.setVisibility(View.GONE);
                    fragment.recalculate_button.setVisibility(View.GONE);
                    fragment.btn_filter.setVisibility(View.GONE);
                    fragment.ib_audit_trail_report_icon.setVisibility(View.GONE);
                    fragment.forecast_value_ll.setVisibility(View.GONE);
                    fragment.forecast_not_generated_error_tv.setVisibility(View.VISIBLE);
                    fragment.graphIcon.setVisibility(View.GONE);
                    fragment.forecastTabs.setVisibility(View.GONE);
                    fragment.stopProgressBar("");
                }
            } catch (Exception e) {
                // Catches anything thrown above, so an unexpected body ends the progress bar
                // instead of crashing the callback.
                fragment.stopProgressBar("");
                ValmezaLogger.error(RSMForecastFragment.logTag, e);
            }
        } else {
            fragment.stopProgressBar("");
        }
    }

    @Override
    public void onFailure(Call<Map<String, RSMForecastGenerationStatus>> call, Throwable t) {
        fragment.stopProgressBar("");
    }
}
