/*
 * Binds the associate_status TextView of a list row to the holder's mAssociateStatus field and
 * clears it again on unbind; a missing view or a wrong type makes bind throw with the field named
 * in the message.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterStatusFragment$RSMRosterStatusAdapter$MyViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.roster.phone.RSMRosterStatusFragment.RSMRosterStatusAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.associate_status, "field 'mAssociateStatus'");
        target.mAssociateStatus = finder.castView(view, R.id.associate_status, "field 'mAssociateStatus'");
    }

    @Override public void unbind(T target) {
        target.mAssociateStatus = null;
    }
}
