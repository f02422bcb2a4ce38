/*
 * Invokes RSMRosterFilterFragment.onDeptClose for a click, using ButterKnife's
 * DebouncingOnClickListener so further clicks are ignored until the re-enable posted to the
 * clicked view runs.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterFilterDeptCloseListener extends DebouncingOnClickListener
{
    final RSMRosterFilterFragment$$ViewBinder binder;
    final RSMRosterFilterFragment fragment;

    RosterFilterDeptCloseListener(final RSMRosterFilterFragment$$ViewBinder binder, final RSMRosterFilterFragment target) {
        super();
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onDeptClose();
    }
}
