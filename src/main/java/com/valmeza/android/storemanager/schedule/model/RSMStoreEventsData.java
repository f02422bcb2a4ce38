/*
 * Holds store calendar data parsed by Gson: two lists of RSMBlackoutData and a two-level map of
 * RSMStoreEvents. Each is left null when its key is absent.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RSMStoreEventsData implements Serializable {
    @SerializedName("blackoutDates")
    private List<RSMBlackoutData> blackoutDates;

    @SerializedName("specialDates")
    private List<RSMBlackoutData> specialDates;

    /**
     * A JSON object whose values are themselves objects, keyed by property name at both levels.
     * storeEvents.get(a).get(b) finds the event under key a and then key b, and throws
     * NullPointerException when a is not present.
     */
    @SerializedName("storeEvents")
    private Map<String, Map<String, RSMStoreEvents>> storeEvents;

    public List<RSMBlackoutData> getBlackoutDates() {
        return blackoutDates;
    }

    public List<RSMBlackoutData> getSpecialDates() {
        return specialDates;
    }

    public Map<String, Map<String, RSMStoreEvents>> getStoreEvents() {
        return storeEvents;
    }

    public void setBlackoutDates(List<RSMBlackoutData> blackoutDates) {
        this.blackoutDates = blackoutDates;
    }

    public void setSpecialDates(List<RSMBlackoutData> specialDates) {
        this.specialDates = specialDates;
    }

    public void setStoreEvents(Map<String, Map<String, RSMStoreEvents>> storeEvents) {
        this.storeEvents = storeEvents;
    }
}
