/*
 * Listens to slides on a note row's sliding cell. At both the start and the end of a slide it
 * calls close() on that same holder's slidingCell.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.valmeza.android.reflexisui.SlidingCell.RUISlidingCell;

class NotesSlideListener implements RUISlidingCell.SlideListener {
  final RSMScheduleNotesListAdapter adapter;

  final RSMScheduleNotesListAdapter.RSMViewHolder holder;

  NotesSlideListener(RSMScheduleNotesListAdapter adapter, RSMScheduleNotesListAdapter.RSMViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onSlideEnd() {
    holder.slidingCell.close();
  }

  @Override
  public void onSlideStart() {
    holder.slidingCell.close();
  }

}
