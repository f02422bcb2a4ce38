/*
 * Binds the four annotated fields of an RSMPayAlertsAdapter holder to the views in its row, and
 * clears them again on unbind.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMPayAlertsAdapter$RSMViewHolder$$ViewBinder<T extends RSMPayAlertsAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the id is missing from the row, so
        // each field is non-null once bind returns.
        view = finder.findRequiredView(source, R.id.payAlertErrorText, "field 'mPayAlertErrorTv'");
        target.mPayAlertErrorTv = finder.castView(view, R.id.payAlertErrorText, "field 'mPayAlertErrorTv'");
        view = finder.findRequiredView(source, R.id.btnFixIt, "field 'mFixItBtn'");
        target.mFixItBtn = finder.castView(view, R.id.btnFixIt, "field 'mFixItBtn'");
        view = finder.findRequiredView(source, R.id.btnDetails, "field 'mDetailsBtn'");
        target.mDetailsBtn = finder.castView(view, R.id.btnDetails, "field 'mDetailsBtn'");
        view = finder.findRequiredView(source, R.id.payAlertView, "field 'mPayAlertView'");
        target.mPayAlertView = finder.castView(view, R.id.payAlertView, "field 'mPayAlertView'");
    }

    /**
     * Drops the view references so the holder no longer points at the row's views.
     */
    @Override public void unbind(T target) {
        target.mPayAlertErrorTv = null;
        target.mFixItBtn = null;
        target.mDetailsBtn = null;
        target.mPayAlertView = null;
    }
}
