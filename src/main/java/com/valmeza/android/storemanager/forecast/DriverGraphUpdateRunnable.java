/*
 * Runnable that shows the graph at the fragment's selectedDriverIndex whenever driverGraphs is not
 * empty.
 */
package com.valmeza.android.storemanager.forecast;

import com.valmeza.android.storemanager.utils.RSMStringManager;

/**
 * Displays the graph of the selected driver.
 */
class DriverGraphUpdateRunnable implements Runnable {
    final RSMForecastFragment fragment;

    DriverGraphUpdateRunnable(RSMForecastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The index is not range-checked here, so an index outside driverGraphs makes List.get
        // throw IndexOutOfBoundsException.
        if (!RSMStringManager.isEmpty(fragment.driverGraphs)) {
            fragment.updateDisplayedGraph(fragment.driverGraphs.get(fragment.selectedDriverIndex));
        }
    }
}
