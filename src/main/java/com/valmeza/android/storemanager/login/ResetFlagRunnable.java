/*
 * Runnable that sets the login activity's exitPending flag back to false when it runs, touching
 * nothing else.
 */
package com.valmeza.android.storemanager.login;

class ResetFlagRunnable implements Runnable {
    final RSMLoginActivity activity;

    ResetFlagRunnable(RSMLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.exitPending = false;
    }
}
