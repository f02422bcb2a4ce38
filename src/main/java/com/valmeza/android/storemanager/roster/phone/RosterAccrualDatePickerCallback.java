/*
 * Receives the date chosen in RSMDatePickerPhoneFragment and reformats it for the accrual
 * fragment's balance date view. It then asks the fragment to load balances for its selected user.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class RosterAccrualDatePickerCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface
{
    final RSMRosterAccrualFragment fragment;

    RosterAccrualDatePickerCallback(final RSMRosterAccrualFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(final String dateVal) {
        try {
            // The picker's string must be eight digits in year, month, day order; both formats use
            // the default locale.
            final SimpleDateFormat formedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            final Date date = formedDate.parse(dateVal);
            final SimpleDateFormat formattedDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF,
                    Locale.getDefault());
            final String finalDate = formattedDate.format(date);
            // The text is set before the load starts, so the view already shows the new date when
            // loadAccrualBalances runs.
            this.fragment.mBalanceDataTv.setText(finalDate);
            // call method to retrieve accrual balance data
            this.fragment.loadAccrualBalances(this.fragment.selectedUser);
        } catch (Exception e) {
            // An unparseable date skips both the text update and the load; that case, and any
            // exception from the load, stops the progress bar and is logged.
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterAccrualFragment.LOG_TAG, e);
        }
    }
}
