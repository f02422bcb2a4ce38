/*
 * Forwards a tap on the notes screen's save control to RSMUpcomingNotesFragment.onSaveButtonClick.
 * DebouncingOnClickListener ignores repeat taps until it re-enables, so one burst triggers one
 * call.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveButtonClickListener extends DebouncingOnClickListener {

    final RSMUpcomingNotesFragment$$ViewBinder viewBinder;
    final RSMUpcomingNotesFragment notesFragment;

    SaveButtonClickListener(RSMUpcomingNotesFragment$$ViewBinder v, RSMUpcomingNotesFragment f) {
        viewBinder = v;
        notesFragment = f;
    }

    @Override
    public void doClick(View view) {
        notesFragment.onSaveButtonClick();
    }

}
