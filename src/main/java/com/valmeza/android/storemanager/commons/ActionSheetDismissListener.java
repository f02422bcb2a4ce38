/*
 * Restores an action sheet's list when the sheet closes: padding is removed, the list scrolls back
 * to its remembered first visible row, the selected row's highlight is cleared, and the adapter
 * redraws.
 */
package com.valmeza.android.storemanager.commons;

import android.content.DialogInterface;

class ActionSheetDismissListener implements DialogInterface.OnDismissListener {

  final RSMActionSheet sheet;

  ActionSheetDismissListener(RSMActionSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    if (sheet.recycler != null) {
      sheet.recycler.setPadding(0, 0, 0, 0);
      // A firstVisiblePosition of -1 or lower counts as no remembered row, so the list scrolls to
      // the top (position 0).
      int scrollPosition = sheet.firstVisiblePosition > -1
          ? sheet.firstVisiblePosition
          : 0;
      sheet.recycler.getLayoutManager().smoothScrollToPosition(sheet.recycler, null, scrollPosition);
      sheet.recycler.getLayoutManager().findViewByPosition(sheet.selectedPosition).setBackground(null);
      // The refresh rebinds every row after the highlight was cleared directly on one view.
      sheet.recycler.getAdapter().notifyDataSetChanged();
    }
  }
}
