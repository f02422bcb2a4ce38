/*
 * Calls RSMReleaseNotesActivity.onSaveBtnClick on a click; the debouncing base class drops a rapid
 * second tap that arrives before its posted re-enable runs.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseNotesSaveListener extends DebouncingOnClickListener
{
    final RSMReleaseNotesActivity$$ViewBinder binder;
    final RSMReleaseNotesActivity activity;

    ReleaseNotesSaveListener(final RSMReleaseNotesActivity$$ViewBinder binder, final RSMReleaseNotesActivity target) {
        super();
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onSaveBtnClick();
    }
}
