/*
 * A click listener without debouncing that opens the barcode scanner through the settings
 * fragment, for whatever view it is attached to.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;

class FragmentClickListener implements View.OnClickListener {

    final RSMSettingsFragment fragment;

    FragmentClickListener(RSMSettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openBarcodeScanner();
    }
}
