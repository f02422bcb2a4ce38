/*
 * Turns a tap on a navigation drawer row into a selection stored in the landing activity's static
 * navItemIndex and CURRENT_TAG. The row's label is read from the view's tag holder and matched
 * against string resources. Most matches only record the slot, mark the row selected and close the
 * drawers; the fragment switch itself is left to code that reads those statics. Five fixed labels
 * instead launch an app for the tapped position and return at once. Every exception is logged, not
 * rethrown.
 */
package com.valmeza.android.storemanager.navigation;

import android.view.View;
import android.widget.AdapterView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class NavigationItemClickListener implements AdapterView.OnItemClickListener {
    final RSMLandingActivity landingActivity;
NavigationItemClickListener(RSMLandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            try {
                // The row view must carry a ViewAndDataHolder tag with a non-null navText. A
                // missing tag, a different tag type or a null label ends in the outer catch with
                // nothing changed.
                RSMLandingActivity.ViewAndDataHolder vAndD = (RSMLandingActivity.ViewAndDataHolder) view.getTag();
                String nav = vAndD.navText;
                // Labels are compared in order and the first equal one wins, so if two resources
                // held the same text the later branch would never run. CURRENT_TAG gets the same
                // resource text that matched; for example, the row labelled by R_1000000000023
                // stores MY_STORE_POSITION_PHONE together with that text.
                if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000023))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.MY_STORE_POSITION_PHONE;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000023);
                } else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000005))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.SCHEDULE_POSITION;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000005);
                } else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000006))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.SCHEDULE_POSITION_PHONE;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000006);
                }
                else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000007))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.REQUESTS_POSITION;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000007);
                } else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000008))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.FORECAST_POSITION;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000008);
                } else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000009))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.WORKLOAD_POSITION;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000009);
                } else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000012))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.PREPLAN_POSITION;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000012);
                } else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000013))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.ROSTER_POSITION;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000013);
                }
                else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000014))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.TIMECARD_POSITION;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000014);
                }
                else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000015))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.WORK_PATTERN_POSITION;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000015);
                }
                else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000016))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.REPORTS_POSITION;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000016);
                }
                else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000017))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.CHANGE_UNIT_POSITION;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000017);
                } else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000018))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.SWITCH_STORE_POSITION;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000018);
                } else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000019))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.HELP_POSITION;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000019);
                }
                else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000020))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.ABOUT_POSITION;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000020);
                }
                else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000021))) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.PROFILE_POSITION;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000021);
                }
                else if (nav.equals(landingActivity.getResources().getString(R.string.R_1000000000022))) {
                    // Storing LOGOUT_POSITION makes FragmentSwitchRunnable call logout instead of
                    // swapping fragments.
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.LOGOUT_POSITION;
                    RSMLandingActivity.CURRENT_TAG = landingActivity.getString(R.string.R_1000000000022);
                } else if (nav.equals("ESS")) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.ESS_POSITION;
                    RSMLandingActivity.CURRENT_TAG = "ESS";
                    landingActivity.launchAppForPosition(position);
                    return;
                } else if (nav.equals("MyWork")) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.MY_WORK_POSITION;
                    RSMLandingActivity.CURRENT_TAG = "MyWork";
                    landingActivity.launchAppForPosition(position);
                    return;
                }else if (nav.equals("QNote")) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.Q_NOTE_POSITION;
                    RSMLandingActivity.CURRENT_TAG = "QNote";
                    landingActivity.launchAppForPosition(position);
                    return;
                }else if (nav.equals("QChat")) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.Q_CHAT_POSITION;
                    RSMLandingActivity.CURRENT_TAG = "QChat";
                    landingActivity.launchAppForPosition(position);
                    return;
                }else if (nav.equals("QDoc")) {
                    RSMLandingActivity.navItemIndex = RSMLandingActivity.Q_DOCS_POSITION;
                    RSMLandingActivity.CURRENT_TAG = "QDoc";
                    landingActivity.launchAppForPosition(position);
                    return;
                }
                // A label that matches no branch leaves navItemIndex and CURRENT_TAG as they were,
                // yet still reaches this point. The check uses the tapped list position, not the
                // slot just stored, so a row whose position equals LOGOUT_POSITION is never
                // highlighted, whatever its label.
                if (position != RSMLandingActivity.LOGOUT_POSITION) {
                    landingActivity.setSelected(view);
                }
                // Closing the drawers is the last step and has its own catch, so a failure here is
                // logged apart from failures in the label lookup.
                try {
                    landingActivity.postCloseDrawers();
                } catch (Exception e) {
                    ValmezaLogger.error(RSMLandingActivity.TAG, e);
                }
            } catch (Exception e) {
                ValmezaLogger.error(RSMLandingActivity.TAG, e);
            }
        }
    }
