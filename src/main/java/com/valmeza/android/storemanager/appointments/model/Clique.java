package com.valmeza.android.storemanager.appointments.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The events that overlap at one minute of the day. Two cliques are equal when they hold the same
 * events.
 */
public class Clique {

    private final List<Event> events = new ArrayList<>();

    public void addEvent(Event event) {
        events.add(event);
    }

    public List<Event> getEvents() {
        return events;
    }

    /**
     * True when the two cliques share at least one event.
     */
    public boolean intersects(Clique other) {
        for (Event event : other.events) {
            if (events.contains(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Clique)) {
            return false;
        }
        List<Event> others = ((Clique) obj).events;
        return events.size() == others.size() && events.containsAll(others);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Event event : events) {
            hash += event.hashCode();
        }
        return hash;
    }
}
