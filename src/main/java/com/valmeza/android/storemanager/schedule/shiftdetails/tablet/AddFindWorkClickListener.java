/*
 * Forwards a tap to the add fragment's `onFindWorkClick`. The Butter Knife
 * `DebouncingOnClickListener` base class routes clicks into `doClick` and ignores further clicks
 * until it re-enables itself on the main thread.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFindWorkClickListener extends DebouncingOnClickListener {
     private final RSMShiftDetailsAddFragment$$ViewBinder viewBinder;
     private final RSMShiftDetailsAddFragment addFragment;

     AddFindWorkClickListener(
             RSMShiftDetailsAddFragment$$ViewBinder viewBinder,
             final RSMShiftDetailsAddFragment addFragment) {
         this.viewBinder = viewBinder;
         this.addFragment = addFragment;
     }

     @Override
     public void doClick(View view) {
         addFragment.onFindWorkClick();
     }
 }
