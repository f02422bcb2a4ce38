/*
 * Binds the two display-preference check boxes of RSMTimecardDisplayPrefFragment and sends a tap
 * on either to its single onViewClicked handler; unbind clears both fields.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMTimecardDisplayPrefFragment$$ViewBinder<T extends RSMTimecardDisplayPrefFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.cbAssociateType, "field 'cbAssociateType' and method 'onViewClicked'");
        target.cbAssociateType = (CheckBox) finder.castView(view, R.id.cbAssociateType, "field 'cbAssociateType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view so the shared handler can tell the boxes apart by id; by
                // the time this runs, the check box has already toggled its checked state.
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cbAssociateIcon, "field 'cbAssociateIcon' and method 'onViewClicked'");
        target.cbAssociateIcon = (CheckBox) finder.castView(view, R.id.cbAssociateIcon, "field 'cbAssociateIcon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After this the fragment's check box fields are null until bind runs again.
        target.cbAssociateType = null;
        target.cbAssociateIcon = null;
    }
}
