/*
 * Hands the position of a tapped list row to RSMSelectLocaleActivity.onItemClick. The clicked view
 * and row id are not passed on, so the activity must map the position to its own data, where
 * position 0 is the first row.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;
import android.widget.AdapterView;

class LocaleItemClickListener implements AdapterView.OnItemClickListener {
    final RSMSelectLocaleActivity$$ViewBinder binder;
    final RSMSelectLocaleActivity activity;

    LocaleItemClickListener(RSMSelectLocaleActivity$$ViewBinder binder, RSMSelectLocaleActivity rsmSelectLocaleActivity) {
        this.binder = binder;
        this.activity = rsmSelectLocaleActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
