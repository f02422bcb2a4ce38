package com.valmeza.android.storemanager.appointments.model;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A run of intersecting cliques, drawn side by side in getMaxCliqueSize() columns. getEvents()
 * gives the events in order of first appearance, and each call of getNextPosition() then gives the
 * column of the next of those events: the lowest column no earlier overlapping event took.
 */
public class Cluster {

    private final List<Clique> cliques = new ArrayList<>();
    private List<Integer> positions;
    private int nextIndex;

    public void addClique(Clique clique) {
        cliques.add(clique);
        positions = null;
    }

    public Clique getLastClique() {
        return cliques.isEmpty() ? null : cliques.get(cliques.size() - 1);
    }

    public List<Event> getEvents() {
        LinkedHashSet<Event> events = new LinkedHashSet<>();
        for (Clique clique : cliques) {
            events.addAll(clique.getEvents());
        }
        List<Event> list = new ArrayList<>(events);
        positions = new ArrayList<>();
        nextIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            List<Integer> taken = new ArrayList<>();
            for (int j = 0; j < i; j++) {
                if (list.get(j).getStartTimeInMinutes() <= list.get(i).getEndTimeInMinutes()
                        && list.get(i).getStartTimeInMinutes() <= list.get(j).getEndTimeInMinutes()) {
                    taken.add(positions.get(j));
                }
            }
            int column = 0;
            while (taken.contains(column)) {
                column++;
            }
            positions.add(column);
        }
        return list;
    }

    public int getMaxCliqueSize() {
        int max = 0;
        for (Clique clique : cliques) {
            max = Math.max(max, clique.getEvents().size());
        }
        return max;
    }

    public int getNextPosition() {
        if (positions == null) {
            getEvents();
        }
        return nextIndex < positions.size() ? positions.get(nextIndex++) : 0;
    }
}
