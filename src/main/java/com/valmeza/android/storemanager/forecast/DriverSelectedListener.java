package com.valmeza.android.storemanager.forecast;

/**
 * Stores the driver picked from the dropdown and refreshes its graph.
 */
class DriverSelectedListener implements RSMForecastDriverDropDownPopup.OnDriverListItemSelectedListener {
    final RSMForecastFragment fragment;

    DriverSelectedListener(RSMForecastFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The index is stored first, so the graph refresh picks up the new driver.
     */
    @Override
    public void onDropdownItemSelected(int index) {
        fragment.selectedDriverIndex = index;
        fragment.refreshDriverGraph();
    }
}
