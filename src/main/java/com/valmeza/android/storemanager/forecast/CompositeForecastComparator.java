/*
 * Sorts forecast table rows by a chain of comparators. They are tried in array order, and the
 * first non-zero result decides, so later comparators only break ties.
 */
package com.valmeza.android.storemanager.forecast;

import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;

import java.util.Comparator;

/**
 * Compares two rows in the forecast view. For sorting the table according to selected comparators.
 */
final class CompositeForecastComparator implements Comparator<RSMForecastAdapterData>
{
    /**
     * The array is held as given, and its order sets the sort priority.
     */
    final RSMForecastFragment.ForecastComparator[] comparators;

    CompositeForecastComparator(RSMForecastFragment.ForecastComparator[] comparators)
    {
        super();
        this.comparators = comparators;
    }

    @Override
    public int compare(RSMForecastAdapterData first, RSMForecastAdapterData second)
    {
        int i = 0;
        RSMForecastFragment.ForecastComparator[] all = comparators;
        // Example with comparators [A, B]: if A returns 0 and B returns -1, the result is -1. If
        // every comparator returns 0, or the array is empty, the rows compare equal.
        for (int count = all.length; i < count; i++)
        {
            RSMForecastFragment.ForecastComparator comparator = all[i];
            int result = comparator.compare(first, second);
            if (result != 0)
            {
                return result;
            }
        }

        return 0;
    }
}
