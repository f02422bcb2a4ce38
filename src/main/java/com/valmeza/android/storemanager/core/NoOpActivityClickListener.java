package com.valmeza.android.storemanager.core;

import android.content.DialogInterface;

/**
 * Positive-button handler for tablet alerts; the platform dialog closes itself after the click.
 */
class NoOpActivityClickListener implements DialogInterface.OnClickListener {
    final RSMSuperActivity activity;

    NoOpActivityClickListener(RSMSuperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(
            final DialogInterface dialog,
            final int which
    ) {
        // The alert dialog closes itself on a button click; nothing else to do.
    }
}
