/*
 * Carries out the navigation step recorded earlier in the shared static navItemIndex. The logout
 * slot starts logout; any other slot clears the fragment back stack and replaces the container
 * with a phone or tablet fragment, then stops the progress bar.
 */
package com.valmeza.android.storemanager.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.util.Date;

class FragmentSwitchRunnable implements Runnable {
    final RSMLandingActivity landingActivity;
    FragmentSwitchRunnable(RSMLandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }
    public void run() {
        // update the main content by replacing fragments
        if (RSMLandingActivity.navItemIndex == RSMLandingActivity.LOGOUT_POSITION) {
            landingActivity.logout();
        } else {
            // The R.bool.isTab resource value decides whether the activity is asked for its phone
            // or its tablet fragment.
            Fragment fragment = !landingActivity.getResources().getBoolean(R.bool.isTab) ? landingActivity.getPhoneFragment() : landingActivity.getTabletFragment();
            FragmentManager manager = landingActivity.getSupportFragmentManager();
            // popBackStack only queues a pop, so the entry count stays fixed while the loop runs
            // and one pop is queued for each existing entry.
            for(int idx = 0;idx<manager.getBackStackEntryCount();idx++)
                manager.popBackStack();
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.replace(R.id.containerView, fragment).addToBackStack(null);
            // commitAllowingStateLoss lets the replacement go through even after the activity has
            // saved its state.
            fragmentTransaction.commitAllowingStateLoss();
            landingActivity.stopProgressBar();
            ValmezaLogger.info("Response Time", "Landing Activity End : " + RSMGlobalMethods.getTime(new Date()));
        }
    }
}
