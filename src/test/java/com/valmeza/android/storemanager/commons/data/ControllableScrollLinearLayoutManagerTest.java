package com.valmeza.android.storemanager.commons.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ControllableScrollLinearLayoutManagerTest {

    /** The timecard lists stop scrolling while a row is swiped and scroll again afterwards. */
    @Test
    public void verticalScrollFollowsTheSwitch() {
        ControllableScrollLinearLayoutManager manager =
                new ControllableScrollLinearLayoutManager(RuntimeEnvironment.getApplication());
        assertTrue(manager.canScrollVertically());
        manager.setScrollEnabled(false);
        assertFalse(manager.canScrollVertically());
        manager.setScrollEnabled(true);
        assertTrue(manager.canScrollVertically());
    }
}
