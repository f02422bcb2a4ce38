package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.AdapterView;

/**
 * Shows the state spinner only for items whose flag is true. Choosing the placeholder leaves its
 * visibility unchanged.
 */
class CertificationsStateSpinnerListener implements AdapterView.OnItemSelectedListener {
    final RSMRosterCertificationsTabFragment fragment;

    CertificationsStateSpinnerListener(RSMRosterCertificationsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder entry; flags are indexed from the first real item
        if (position > 0) {
            // stateSpecificFlags needs one entry per real item, aligned with adapter positions
            // 1..n. For example, position 3 reads flag 2.
            if (this.fragment.stateSpecificFlags.get(position - 1).booleanValue()) {
                // Each reveal resets the state spinner to its first entry.
                this.fragment.stateSpinner.setVisibility(View.VISIBLE);
                this.fragment.stateSpinner.setSelection(0);
                return;
            }
            this.fragment.stateSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
