/*
 * In landscape, while the approver note field has focus and the visible window frame ends above
 * the root view's bottom, as when a soft keyboard covers it, hides the add-request fragment's
 * content, status and requester-notes sections so the note stays in view. Any other layout pass
 * shows them again. It runs on every global layout and reads the fragment's view fields directly,
 * so they must already be bound.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class ApproverNoteLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  final RSMReqCalAddReqFragment fragment;

  ApproverNoteLayoutListener(RSMReqCalAddReqFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGlobalLayout() {
    Rect r = new Rect();
    fragment.main_ll.getWindowVisibleDisplayFrame(r);
    // Positive only when the root view is taller than the frame's bottom plus the bottom system
    // bar (the frame's top on older platforms), e.g. root 1080, bar 0, bottom 600 gives 480.
    int bottomBarHeight = r.top;
    // From API 23 on, the stable bottom inset replaces r.top as the subtracted bar height, but
    // only when root insets are available.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fragment.main_ll.getRootWindowInsets() != null) {
      bottomBarHeight = fragment.main_ll.getRootWindowInsets().getStableInsetBottom();
    }
    int heightDiff = fragment.main_ll.getRootView()
        .getHeight() - r.bottom - bottomBarHeight;
    try {
      if (fragment.context.getResources()
          .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
          && fragment.getActivity()
          .getCurrentFocus() == fragment.tv_approver_note && heightDiff > 0) {
        fragment.content_ll.setVisibility(View.GONE);
        fragment.statusLL.setVisibility(View.GONE);
        fragment.requesterNotesLL.setVisibility(View.GONE);
      } else {
        fragment.content_ll.setVisibility(View.VISIBLE);
        fragment.statusLL.setVisibility(View.VISIBLE);
        fragment.requesterNotesLL.setVisibility(View.VISIBLE);
      }
    } catch (Exception e) {
      // A failed check, such as getActivity() returning null once the fragment is detached, is
      // logged here and not thrown out of the layout pass.
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMReqCalAddReqFragment.LOG_TAG, e);
    }
  }
}
