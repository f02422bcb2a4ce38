package com.valmeza.android.storemanager.appointments.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClusterTest {

    private static Event event(int start, int end) {
        return new Event(start, "task", start, end, 1, 7, false);
    }

    private static Clique clique(Event... events) {
        Clique clique = new Clique();
        for (Event event : events) {
            clique.addEvent(event);
        }
        return clique;
    }

    /**
     * The cliques are the ones the day view makes, minute by minute with both ends inclusive:
     * C no longer overlaps A, so it takes column 0 again; D starts on B's last minute.
     */
    @Test
    public void eachEventTakesTheLowestColumnNoEarlierOverlappingEventTook() {
        Event a = event(540, 600);
        Event b = event(555, 615);
        Event c = event(605, 650);
        Event d = event(615, 620);
        Cluster cluster = new Cluster();
        for (Clique clique : Arrays.asList(clique(a), clique(a, b), clique(b), clique(b, c),
                clique(b, c, d), clique(c, d), clique(c))) {
            cluster.addClique(clique);
        }

        assertEquals(Arrays.asList(a, b, c, d), cluster.getEvents());
        assertEquals(3, cluster.getMaxCliqueSize());
        int[] columns = new int[4];
        for (int i = 0; i < columns.length; i++) {
            columns[i] = cluster.getNextPosition();
        }
        assertArrayEquals(new int[] {0, 1, 0, 2}, columns);
    }

    /** The day view keeps one clique per set of events and starts a cluster where they share none. */
    @Test
    public void cliquesAreEqualBySetOfEventsAndIntersectOnASharedOne() {
        Event a = event(540, 600);
        Event b = event(555, 615);
        Event c = event(700, 720);
        assertEquals(clique(a, b), clique(b, a));
        assertEquals(clique(a, b).hashCode(), clique(b, a).hashCode());
        assertNotEquals(clique(a, b), clique(a));
        assertTrue(clique(a, b).intersects(clique(b)));
        assertFalse(clique(a, b).intersects(clique(c)));
    }
}
