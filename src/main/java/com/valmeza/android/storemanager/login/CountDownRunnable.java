/*
 * Counts the shared latch down once, so that a thread waiting on it can go on, and then sends the
 * login activity to its landing step.
 */
package com.valmeza.android.storemanager.login;

import java.util.concurrent.CountDownLatch;

class CountDownRunnable implements Runnable {
    final RSMLoginActivity loginActivity;
    final CountDownLatch latch;

    CountDownRunnable(RSMLoginActivity activity, CountDownLatch latch) {
        loginActivity = activity;
        this.latch = latch;
    }

    @Override public void run() {
        latch.countDown();
        loginActivity.skipToLanding();
    }
}
