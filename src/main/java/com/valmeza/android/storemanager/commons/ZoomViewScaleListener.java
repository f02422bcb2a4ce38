package com.valmeza.android.storemanager.commons;

import android.view.ScaleGestureDetector;

/**
 * Passes each step of a two-finger pinch on to the zoom view, around the point between the
 * fingers.
 */
class ZoomViewScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final ZoomView view;

    ZoomViewScaleListener(ZoomView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        view.zoomTo(view.getZoom() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
    }
}
