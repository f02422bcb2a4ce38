package com.valmeza.android.storemanager.core;

import android.content.DialogInterface;

/**
 * Positive-button handler for a fragment's tablet alerts; the platform dialog closes itself after
 * the click.
 */
class NoOpFragmentClickListener implements DialogInterface.OnClickListener {

    final RSMSuperFragment fragment;

    NoOpFragmentClickListener(RSMSuperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(
            final DialogInterface dialog,
            final int which
    ) {
        // The alert dialog closes itself on a button click; nothing else to do.
    }
}
