/*
 * Forwards a click on the help screen's navigation button to RSMHelpFragment.onNavigationClick. It
 * extends ButterKnife's debouncing listener, which drops a click that arrives right after another
 * has been handled.
 */
package com.valmeza.android.storemanager.help;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener extends DebouncingOnClickListener {
    final RSMHelpFragment$$ViewBinder viewBinder;

    final RSMHelpFragment helpFragment;

    NavigationClickListener(RSMHelpFragment$$ViewBinder viewBinder, RSMHelpFragment target) {
        this.viewBinder = viewBinder;
        this.helpFragment = target;
    }

    @Override public void doClick(View view) {
        this.helpFragment.onNavigationClick(view);
    }
}
