/*
 * Relays checked-state changes of a compound button to the fragment's setLockCheckGroupBy, which
 * receives the button as a RadioButton. The checked flag is ignored, so the fragment is called
 * both when the button becomes checked and when it becomes unchecked.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class LockCheckGroupListener implements CompoundButton.OnCheckedChangeListener {

    final RSMAssociateTemplateDetailsShiftLockFragment$$ViewBinder binder;

    final RSMAssociateTemplateDetailsShiftLockFragment fragment;

    final ButterKnife.Finder finder;

    LockCheckGroupListener(RSMAssociateTemplateDetailsShiftLockFragment$$ViewBinder binder, RSMAssociateTemplateDetailsShiftLockFragment fragment, ButterKnife.Finder finder) {
        this.binder = binder;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Finder.castParam casts the listener's first argument to the target method's first
        // parameter type. It reports a mismatch using the method names and parameter positions
        // passed here.
        this.fragment.setLockCheckGroupBy((RadioButton) this.finder.castParam(buttonView, "onCheckedChanged", 0, "setLockCheckGroupBy", 0));
    }
}
