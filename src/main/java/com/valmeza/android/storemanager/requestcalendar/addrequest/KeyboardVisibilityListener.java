package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

/**
 * Hides content_ll while the keyboard is up in landscape with the message field focused, so the
 * field stays visible.
 */
class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener{
    final RSMReqCalAddReqFragment fragment;
    KeyboardVisibilityListener(RSMReqCalAddReqFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {

        Rect r = new Rect();

        fragment.main_ll.getWindowVisibleDisplayFrame(r);

        int screenHeight = fragment.main_ll.getRootView().getHeight();
        // This is the root height left after subtracting the visible frame's bottom and the bottom
        // system bar (the frame's top on older platforms); any positive value counts as keyboard shown.
        int bottomBarHeight = r.top;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fragment.main_ll.getRootWindowInsets() != null) {
            bottomBarHeight = fragment.main_ll.getRootWindowInsets().getStableInsetBottom();
        }
        int keypadHeight = screenHeight - r.bottom - bottomBarHeight;

        try {
            // In any other orientation
            // or focus state the content is always shown.
            if (fragment.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && fragment.getActivity().getCurrentFocus()==fragment.mMessage) {
                if (keypadHeight > 0) {
                    fragment.content_ll.setVisibility(View.GONE);

                } else {
                    fragment.content_ll.setVisibility(View.VISIBLE);
                }
            }else {
                fragment.content_ll.setVisibility(View.VISIBLE);
            }
        }catch (Exception e)
        {
            // Errors such as a detached fragment with no activity are logged here instead of
            // escaping the layout pass.
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMReqCalAddReqFragment.LOG_TAG, e);
        }


    }
}
