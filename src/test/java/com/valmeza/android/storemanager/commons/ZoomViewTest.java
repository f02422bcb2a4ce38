/*
 * Checks how ZoomView scales and shifts its one child by setting the child's scale and
 * translation. Each test uses a 200×100 view holding a plain View and drives it with zoomTo,
 * setMaxZoom and touch events sent through dispatchTouchEvent.
 */
package com.valmeza.android.storemanager.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomViewTest {

    private ZoomView zoomView;
    private View content;

    @Before
    public void setUp() {
        zoomView = new ZoomView(RuntimeEnvironment.getApplication());
        content = new View(RuntimeEnvironment.getApplication());
        zoomView.addView(content);
        zoomView.layout(0, 0, 200, 100);
    }

    private boolean touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Sends a one-pointer event and returns whether anything consumed it.
        return zoomView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** A pinch zooms between 1x and the maximum, keeping the point between the fingers in place. */
    @Test
    public void zoomStaysBetweenOneAndTheMaximumAroundItsFocus() {
        zoomView.zoomTo(3f, 100, 50);
        // A request of 3 ends at the default maximum of 2; holding the focus fixed gives 100 × (1
        // − 2) = −100 and 50 × (1 − 2) = −50.
        assertEquals(2f, content.getScaleX(), 0f);
        assertEquals(-100f, content.getTranslationX(), 0f);
        assertEquals(-50f, content.getTranslationY(), 0f);

        zoomView.setMaxZoom(1.5f);
        assertEquals(1.5f, content.getScaleY(), 0f);
        // Lowering the maximum shrinks the zoom at once; −75 is −100 × 1.5 / 2.
        assertEquals(-75f, content.getTranslationX(), 0f);

        zoomView.zoomTo(0.5f, 100, 50);
        assertEquals(1f, content.getScaleX(), 0f);
        assertEquals(0f, content.getTranslationX(), 0f);
    }

    /** Zoomed in, a drag moves the content until its edges reach the view's; at a maximum of 1 every touch is the content's. */
    @Test
    public void dragMovesZoomedContentOnlyAsFarAsItsEdges() {
        zoomView.zoomTo(2f, 0, 0);
        assertTrue(touch(MotionEvent.ACTION_DOWN, 100, 50));
        touch(MotionEvent.ACTION_MOVE, 60, 30);
        assertEquals(-40f, content.getTranslationX(), 0f);
        assertEquals(-20f, content.getTranslationY(), 0f);
        touch(MotionEvent.ACTION_MOVE, -400, -400);
        // The move asks for −500 and −450, but at 2× the child spans 400×200 in a 200×100 view, so
        // it stops at −200 and −100.
        assertEquals(-200f, content.getTranslationX(), 0f);
        assertEquals(-100f, content.getTranslationY(), 0f);
        touch(MotionEvent.ACTION_UP, -400, -400);

        zoomView.setMaxZoom(0.5f);
        assertEquals(1f, content.getScaleX(), 0f);
        // Neither the zoom view nor the plain child consumes the event, so dispatch returns false.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 100, 50));
    }
}
