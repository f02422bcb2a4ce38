/*
 * Carries a count tied to a position; both are set once in the constructor, since only getters are
 * exposed.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

public class BadgeEvent {
    private int 	position;
    private int 	count;

    public BadgeEvent(int position, int count) {
        this.position = position;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public int getPosition() {
        return position;
    }
}
