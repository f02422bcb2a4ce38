/*
 * Looks up the audit RecyclerView by its ID in the bound source and stores it in the fragment's
 * auditListView field. unbind clears that field so the fragment stops holding the view.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardNotesDetailsAuditFragment$$ViewBinder<T extends RSMTimecardNotesDetailsAuditFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the layout lacks this ID, so binding fails instead of leaving
        // the field null.
        view = finder.findRequiredView(source, R.id.auditListView, "field 'auditListView'");
        target.auditListView = finder.castView(view, R.id.auditListView, "field 'auditListView'");
    }

    @Override public void unbind(T target) {
        target.auditListView = null;
    }
}
