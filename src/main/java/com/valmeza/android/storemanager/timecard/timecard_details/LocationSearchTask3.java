/*
 * TimerTask that, when run, sends the activity's search text in upper case to
 * timecardService.getSearchedLocation and hands the asynchronous reply to LocationSearchCallback3.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.util.TimerTask;

class LocationSearchTask3 extends TimerTask {

   /**
    * The watcher whose activity supplies the search text and the timecard service.
    */
   final PayCodeSearchWatcher owner;

   LocationSearchTask3(PayCodeSearchWatcher owner) {
      this.owner = owner;
   }

   public void run() {
      // Text shorter than three characters sends no request: "ab" does nothing, while "abc"
      // searches for "ABC".
      if (owner.activity.mSearchEditText.length() >= 3) {
         try {
            // The search text is read a second time here, so it is the current text at enqueue
            // time that gets sent.
            owner.activity.timecardService.getSearchedLocation(owner.activity.mSearchEditText.getText().toString().toUpperCase()).enqueue(new LocationSearchCallback3(LocationSearchTask3.this));
         } catch (Exception e) {
            ValmezaLogger.error(RSMTimeCardActionsCommonListActivity.TAG, e);
         }
      }
   }

}
