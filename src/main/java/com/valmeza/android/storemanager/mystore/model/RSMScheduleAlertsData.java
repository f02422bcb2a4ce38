/*
 * Pairs a list of schedule alerts with a string-keyed map of shifts, as Gson reads them from JSON.
 * Each shift entry is an RSMScheduleAlertShiftData holding three Integers for duration, shift date
 * and shift time.
 */
package com.valmeza.android.storemanager.mystore.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RSMScheduleAlertsData implements Serializable {

    /**
     * The explicit null matches the default, so a payload without alerts leaves it null, not an
     * empty list.
     */
    @SerializedName("alerts")
    private List<RSMAlertReportsData> alerts = null;

    @SerializedName("shifts")
    private Map<String, RSMScheduleAlertShiftData> shifts;

    public List<RSMAlertReportsData> getAlerts() {
        return alerts;
    }

    public Map<String, RSMScheduleAlertShiftData> getShifts() {
        return shifts;
    }

    public void setAlerts(List<RSMAlertReportsData> alerts) {
        this.alerts = alerts;
    }

    public void setShifts(Map<String, RSMScheduleAlertShiftData> shifts) {
        this.shifts = shifts;
    }

    /**
     * An inner class rather than a static nested one, so each instance keeps a reference to an
     * enclosing RSMScheduleAlertsData. Direct construction therefore needs outer.new
     * RSMScheduleAlertShiftData().
     */
    public class RSMScheduleAlertShiftData implements Serializable {

        @SerializedName("duration")
        private Integer duration;

        @SerializedName("shiftDate")
        private Integer shiftDate;

        @SerializedName("shiftTime")
        private Integer shiftTime;

        /**
         * All three values are boxed Integers, null when their keys are absent.
         */
        public Integer getDuration() {
            return duration;
        }

        public Integer getShiftDate() {
            return shiftDate;
        }

        public Integer getShiftTime() {
            return shiftTime;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public void setShiftDate(Integer shiftDate) {
            this.shiftDate = shiftDate;
        }

        public void setShiftTime(Integer shiftTime) {
            this.shiftTime = shiftTime;
        }
    }
}
