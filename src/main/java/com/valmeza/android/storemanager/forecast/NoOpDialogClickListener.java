/*
 * A dialog button listener whose click does nothing; neither the dialog nor the button index is
 * read.
 */
package com.valmeza.android.storemanager.forecast;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final RSMForecastFilterFragment fragment;

    NoOpDialogClickListener(RSMForecastFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
