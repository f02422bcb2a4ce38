/*
 * Turns a tap on a side-menu row into navigation state on the landing activity. The row's view tag
 * supplies a holder whose text is compared in order against menu labels, and the first match
 * writes the static navItemIndex and CURRENT_TAG of RSMLandingActivity. Five literal labels hand
 * off to launchAppForPosition and stop there. Other clicks go on to mark the row selected, unless
 * the position equals LOGOUT_POSITION, and then ask the activity to close the drawers.
 */
package com.valmeza.android.storemanager.navigation;

import android.view.View;
import android.widget.AdapterView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class NavItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    /**
     * Landing activity whose resources, static navigation fields and helper methods each click
     * reads or drives.
     */
    final RSMLandingActivity activity;

    NavItemClickListener(RSMLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Resolves the clicked menu entry to its navigation position and tag.
        try {
            // The tag must be the activity's ViewAndDataHolder; a missing tag or another type
            // makes this or the next line throw, and the outer catch logs it before any state
            // changes.
            RSMLandingActivity.ViewAndDataHolder holder = (RSMLandingActivity.ViewAndDataHolder) view.getTag();
            String menuItem = holder.navText;
            // Stores today's date as an eight-digit yyyyMMdd string under SELECTED_DATE before any
            // label is matched, so launched, matched and unmatched entries all reset it.
            RSMGlobalData.getInstance().setString("SELECTED_DATE", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
            // Labels come from string resources, so matching follows the device language;
            // activity.getString reads the same resource table, so the stored tag equals the
            // matched text. If two resources share a text, the earlier branch wins.
            if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000023))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.SCHEDULE_POSITION_PHONE;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000023);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000005))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.SCHEDULE_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000005);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000006))) {
                // Sets the same SCHEDULE_POSITION_PHONE as the first branch; only CURRENT_TAG
                // tells the two apart.
                RSMLandingActivity.navItemIndex = RSMLandingActivity.SCHEDULE_POSITION_PHONE;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000006);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000007))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.REQUESTS_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000007);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000008))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.FORECAST_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000008);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000009))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.WORKLOAD_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000009);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000012))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.PREPLAN_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000012);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000013))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.ROSTER_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000013);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000014))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.TIMECARD_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000014);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000024))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.DELEGATION_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000024);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000015))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.WORK_PATTERN_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000015);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000016))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.REPORTS_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000016);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000017))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.CHANGE_UNIT_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000017);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000018))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.SWITCH_STORE_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000018);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000019))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.HELP_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000019);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000020))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.ABOUT_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000020);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000021))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.PROFILE_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000021);
            } else if (menuItem.equals(activity.getResources().getString(R.string.R_1000000000022))) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.LOGOUT_POSITION;
                RSMLandingActivity.CURRENT_TAG = activity.getString(R.string.R_1000000000022);
            } else if (menuItem.equals("ESS")) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.ESS_POSITION;
                RSMLandingActivity.CURRENT_TAG = "ESS";
                activity.launchAppForPosition(position);
                // Returning here skips the selection highlight and the drawer close below.
                return;
            } else if (menuItem.equals("MyWork")) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.MY_WORK_POSITION;
                RSMLandingActivity.CURRENT_TAG = "MyWork";
                activity.launchAppForPosition(position);
                return;
            } else if (menuItem.equals("QNote")) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.Q_NOTE_POSITION;
                RSMLandingActivity.CURRENT_TAG = "QNote";
                activity.launchAppForPosition(position);
                return;
            } else if (menuItem.equals("QChat")) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.Q_CHAT_POSITION;
                RSMLandingActivity.CURRENT_TAG = "QChat";
                activity.launchAppForPosition(position);
                return;
            } else if (menuItem.equals("QDoc")) {
                RSMLandingActivity.navItemIndex = RSMLandingActivity.Q_DOCS_POSITION;
                RSMLandingActivity.CURRENT_TAG = "QDoc";
                activity.launchAppForPosition(position);
                return;
            }
            // Reached for any resource-backed match and also for text matching nothing, in which
            // case the static fields keep their earlier values. The test compares the clicked
            // row's adapter position, not navItemIndex, with LOGOUT_POSITION.
            if (position != RSMLandingActivity.LOGOUT_POSITION) {
                // Allow the activity to set the selected item.
                activity.setSelected(view);
            }
            // Closing has its own catch, so a failure here is logged without reaching the outer
            // handler, after the selection has already been applied.
            try {
                activity.postCloseDrawers();
            } catch (Exception e) {
                ValmezaLogger.error(RSMLandingActivity.TAG, e);
            }
        } catch (Exception e) {
            // Any failure in lookup, casting or matching ends the click after logging; fields
            // assigned before the throw keep their new values.
            ValmezaLogger.error(RSMLandingActivity.TAG, e);
        }
    }
}
