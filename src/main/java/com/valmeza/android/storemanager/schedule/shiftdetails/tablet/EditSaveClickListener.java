/*
 * Sends a debounced tap to the edit fragment's `onSaveShiftClick`. Because the base class ignores
 * clicks until its posted re-enable runs, a quick double tap reaches `doClick` only once.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditSaveClickListener extends DebouncingOnClickListener {
      private final RSMShiftDetailsEditFragment$$ViewBinder viewBinder;
      private final RSMShiftDetailsEditFragment editFragment;

      EditSaveClickListener(
              RSMShiftDetailsEditFragment$$ViewBinder viewBinder,
              final RSMShiftDetailsEditFragment editFragment) {
          this.viewBinder = viewBinder;
          this.editFragment = editFragment;
      }

      @Override
      public void doClick(View view) {
          editFragment.onSaveShiftClick();
      }
  }
