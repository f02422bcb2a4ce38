package com.valmeza.android.storemanager.commons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Container that lets its content be zoomed with two fingers, between 1x and the maximum zoom,
 * and moved around with one finger while zoomed in. With a maximum zoom of 1 it only holds the
 * content and leaves every touch to it.
 */
public class ZoomView extends FrameLayout {

    private float maxZoom = 2.0f;
    private float zoom = 1.0f;
    private float panX;
    private float panY;
    private float lastX;
    private float lastY;
    private boolean panning;
    private final int touchSlop;
    private final ScaleGestureDetector scaleDetector;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ZoomViewScaleListener(this));
    }

    /**
     * Values below 1 are taken as 1. A content zoomed beyond the new maximum is zoomed back to it.
     */
    public void setMaxZoom(float maxZoom) {
        this.maxZoom = Math.max(1.0f, maxZoom);
        if (zoom > this.maxZoom) {
            zoomTo(this.maxZoom, 0, 0);
        }
    }

    float getZoom() {
        return zoom;
    }

    /**
     * Zooms to the given level, keeping the content point under (focusX, focusY) in place.
     */
    void zoomTo(float newZoom, float focusX, float focusY) {
        newZoom = Math.max(1.0f, Math.min(maxZoom, newZoom));
        panX = focusX - (focusX - panX) * newZoom / zoom;
        panY = focusY - (focusY - panY) * newZoom / zoom;
        zoom = newZoom;
        applyTransform();
    }

    private void applyTransform() {
        // The content may move only as far as its zoomed edges reach the edges of this view.
        panX = Math.max(getWidth() * (1.0f - zoom), Math.min(0.0f, panX));
        panY = Math.max(getHeight() * (1.0f - zoom), Math.min(0.0f, panY));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setPivotX(0.0f);
            child.setPivotY(0.0f);
            child.setScaleX(zoom);
            child.setScaleY(zoom);
            child.setTranslationX(panX);
            child.setTranslationY(panY);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        applyTransform();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyTransform();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (maxZoom <= 1.0f) {
            return false;
        }
        scaleDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                panning = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag is taken from the content only while zoomed in, where it moves the view.
                if (zoom > 1.0f && Math.hypot(ev.getX() - lastX, ev.getY() - lastY) > touchSlop) {
                    panning = true;
                }
                break;
            default:
                break;
        }
        return scaleDetector.isInProgress() || panning;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (maxZoom <= 1.0f) {
            return super.onTouchEvent(ev);
        }
        scaleDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
                // The finger that stays down becomes the one the drag follows.
                int index = ev.getActionIndex() == 0 ? 1 : 0;
                lastX = ev.getX(index);
                lastY = ev.getY(index);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && ev.getPointerCount() == 1) {
                    panX += ev.getX() - lastX;
                    panY += ev.getY() - lastY;
                    applyTransform();
                }
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                panning = false;
                break;
            default:
                break;
        }
        return true;
    }
}
