/*
 * Reacts to a radio button's checked-state change by handing that button to the copy-to fragment's
 * setCheckGroupBy.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class CopyToGroupByListener implements CompoundButton.OnCheckedChangeListener {
    final RSMCopyToFragment$$ViewBinder binder;
    final RSMCopyToFragment fragment;
    final ButterKnife.Finder finder;

    CopyToGroupByListener(RSMCopyToFragment$$ViewBinder binder, RSMCopyToFragment fragment, ButterKnife.Finder finder) {
        this.binder = binder;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam throws if the button is not a RadioButton. isChecked is not passed on, so
        // setCheckGroupBy runs both when the button is checked and when it is unchecked.
        this.fragment.setCheckGroupBy((RadioButton)this.finder.castParam(button, "onCheckedChanged", 0, "setCheckGroupBy", 0));

    }
}
