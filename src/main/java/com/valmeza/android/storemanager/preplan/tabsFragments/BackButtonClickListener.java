/*
 * Forwards a tap on the notes screen's back control to RSMUpcomingNotesFragment.onBackButtonClick.
 * Through DebouncingOnClickListener, a burst of quick taps triggers only one call.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {

    final RSMUpcomingNotesFragment$$ViewBinder viewBinder;
    final RSMUpcomingNotesFragment notesFragment;

    BackButtonClickListener(RSMUpcomingNotesFragment$$ViewBinder v, RSMUpcomingNotesFragment f) {
        viewBinder = v;
        notesFragment = f;
    }

    @Override
    public void doClick(View view) {
        notesFragment.onBackButtonClick();
    }

}
