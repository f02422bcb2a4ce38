/*
 * Checks a week picked in the availability week popup against the popup's current week start. The
 * picked week's numeric date key is parsed as yyyyMMdd, and the current week start is parsed with
 * the shared availSelectWeekSDF pattern. A week on or after the current one is written into the
 * popup's text field, passed to the callback with its formatted date and key, and the dropdown is
 * closed. An earlier week shows a message dialog instead. A date that fails to parse is logged and
 * reported, and the selection stays unchanged.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;
import android.widget.AdapterView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class WeekItemClickListener implements AdapterView.OnItemClickListener {
  final RSMAvailWeekPopup weekPopup;

  WeekItemClickListener(RSMAvailWeekPopup rsmAvailWeekPopup) {
    this.weekPopup = rsmAvailWeekPopup;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The key is turned into a string so it can be parsed with the yyyyMMdd pattern below.
    String selectedWeekDateSkey = String.valueOf(
        this.weekPopup.adapter.getValidWeeks().get(position)
            .getDateSkey());

    try {
      SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd",
          Locale.getDefault());
      Date selectedWeekStart = sdf1.parse(selectedWeekDateSkey);

      SimpleDateFormat sdf2 = new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF,
          Locale.getDefault());
      Date currentWeekStart = sdf2.parse(this.weekPopup.currentWeekStart);
      // Using after-or-equals makes the check inclusive, so the current week itself is accepted.
      if (selectedWeekStart.after(currentWeekStart) || selectedWeekStart.equals(currentWeekStart)) {
        this.weekPopup.editText.setText(
            this.weekPopup.adapter.getValidWeeks().get(position)
                .getFormattedDate());
        this.weekPopup.callBack.onAvailSelectWeekCallback(
            this.weekPopup.adapter.getValidWeeks().get(position)
                .getFormattedDate(), selectedWeekDateSkey);

        this.weekPopup.dropdownPopup.dismiss();
      } else {
        this.weekPopup.showMessageDialog(this.weekPopup.context.getString(
            R.string.R_1000000000051),
            this.weekPopup.context.getString(R.string.R_1000000000171));
      }
    } catch (ParseException pe) {
      ValmezaLogger.error(RSMAvailWeekPopup.logTag, pe);
      RSMGlobalMethods
          .logException(RSMAvailWeekPopup.logTag, pe, this.weekPopup.context);
    }
  }
}
