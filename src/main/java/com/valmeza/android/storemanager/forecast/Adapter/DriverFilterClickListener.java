package com.valmeza.android.storemanager.forecast.Adapter;

import android.view.View;

import com.valmeza.android.storemanager.forecast.model.RSMForecastMetricDataModel;

/**
 * Toggles a driver in the filter. Unlike the department filter, only a selected list is kept, so
 * deselected drivers are simply absent.
 */
class DriverFilterClickListener implements View.OnClickListener {
    final RSMForecastFilterDriverListAdapter adapter;
    final RSMForecastMetricDataModel model;
    final RSMForecastFilterDriverListAdapter.ViewHolder holder;

    DriverFilterClickListener(RSMForecastFilterDriverListAdapter adapter, RSMForecastMetricDataModel model, RSMForecastFilterDriverListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;

    }

    @Override
    public void onClick(View v) {
        //Toggling the selected value and icon based on selection false / true...
        model.setSelected(!model.isSelected());

        //Adding and removing of data to the list based on true or false value
        if (model.isSelected()) {
            // The contains check keeps selectedDrivers free of duplicates.
            if (!adapter.selectedDrivers.contains(model))
                adapter.selectedDrivers.add(model);
        }
        else if (adapter.selectedDrivers.contains(model))
            adapter.selectedDrivers.remove(model);

        // INVISIBLE keeps the icon's space.
        holder.selectedIcon.setVisibility(model.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
