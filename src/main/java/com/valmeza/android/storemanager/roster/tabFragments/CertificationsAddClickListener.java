/*
 * Resets the certification input fields for a new entry when clicked: the notes and end date
 * become empty and the effective date shows today.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMGlobalVariables;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class CertificationsAddClickListener implements View.OnClickListener {
    final RSMRosterCertificationsTabFragment fragment;

    CertificationsAddClickListener(RSMRosterCertificationsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.notesET.setText("");
        // Today's date is formatted with the certificationsSDF pattern in the device's default
        // locale, fresh on every click.
        this.fragment.effDateTV.setText(new SimpleDateFormat(RSMGlobalVariables.certificationsSDF, Locale.getDefault()).format(new Date()));
        this.fragment.endDateTV.setText("");
    }
}
