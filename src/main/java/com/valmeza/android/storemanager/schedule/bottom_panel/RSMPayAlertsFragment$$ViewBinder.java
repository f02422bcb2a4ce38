/*
 * Binds the fragment's two view fields to the views with matching ids in the inflated layout, and
 * clears them again on unbind.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMPayAlertsFragment$$ViewBinder<T extends RSMPayAlertsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView throws when the id is missing, and the quoted field name
        // appears in that error. castView then converts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.payAlertRecyclerView, "field 'mPayAlertListView'");
        target.mPayAlertListView = finder.castView(view, R.id.payAlertRecyclerView, "field 'mPayAlertListView'");
        view = finder.findRequiredView(source, R.id.payAlertsErrTV, "field 'mPayAlertsErrTV'");
        target.mPayAlertsErrTV = finder.castView(view, R.id.payAlertsErrTV, "field 'mPayAlertsErrTV'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the views be released once the fragment's view is
        // destroyed. The fields must not be used after this call.
        target.mPayAlertListView = null;
        target.mPayAlertsErrTV = null;
    }
}
