package com.valmeza.android.storemanager.forecast;

import android.view.View;

/**
 * Switches the forecast table between the forecast types (tab 1) and the actuals (tab 2).
 */
class ForecastTabClickListener implements View.OnClickListener {
    final RSMForecastFragment fragment;
    final boolean actuals;

    ForecastTabClickListener(RSMForecastFragment fragment, boolean actuals) {
        this.fragment = fragment;
        this.actuals = actuals;
    }

    @Override
    public void onClick(View view) {
        fragment.selectTab(actuals);
    }
}
