/*
 * Forwards a click on its bound view to RSMAddLocalTaskDetailsTabFragment.shortNameClicked; the
 * ButterKnife debouncing base class drops further clicks that arrive before the pending one has
 * been handled.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortNameClickListener extends DebouncingOnClickListener {
    final RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder;
    final RSMAddLocalTaskDetailsTabFragment fragment;

    ShortNameClickListener(RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder, RSMAddLocalTaskDetailsTabFragment activity) {
        this.binder = binder;
        fragment = activity;
    }

    @Override
    public void doClick(View view) {
        fragment.shortNameClicked();
    }
}
