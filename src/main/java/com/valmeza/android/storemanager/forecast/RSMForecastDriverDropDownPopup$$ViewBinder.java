/*
 * Finds the required driver ListView in the popup's inflated view and stores it in the target's
 * field, failing with the field description if the id is missing; unbind clears that field.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMForecastDriverDropDownPopup$$ViewBinder<T extends RSMForecastDriverDropDownPopup>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.driverListView = finder.castView(finder.findRequiredView(source, R.id.driverListView,
                        "field 'driverListView'"), R.id.driverListView,
                "field 'driverListView'");
    }

    @Override
    public void unbind(T target) {
        target.driverListView = null;
    }
}
