/*
 * Smooth-scrolls the action sheet's list so the target row lands at the top edge, at a speed tied
 * to screen density.
 */
package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

class ActionSheetSmoothScroller extends LinearSmoothScroller {

  final RSMActionSheet sheet;

  ActionSheetSmoothScroller(RSMActionSheet sheet, Context context) {
    super(context);
    this.sheet = sheet;
  }

  @Override
  protected int getVerticalSnapPreference() {
    return LinearSmoothScroller.SNAP_TO_START;
  }

  @Override
  protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    try {
      // Milliseconds per pixel: at 400 dpi this is 0.25, and since a pixel is 1/dpi inch, every
      // density moves at 100 ms per inch.
      return 100F / displayMetrics.densityDpi;
    } catch (Exception e) {
      ValmezaLogger.error(RSMActionSheet.logTag, e);
    }
    // Reached only when the computation above throws; the error is logged and the default speed is
    // used.
    return super.calculateSpeedPerPixel(displayMetrics);
  }
}
