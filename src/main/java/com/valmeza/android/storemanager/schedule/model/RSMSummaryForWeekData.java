/*
 * Holds one parsed response of weekly schedule statistics, filled by Gson from a JSON object whose
 * keys come from the @SerializedName annotations rather than the field names. Each JSON section
 * lands in its own nested map or list. The accessors return and replace those same references
 * without copying, so a caller that edits a returned map changes this object. Summary entries at
 * both levels use RSMWeekStatsData, with the day section keyed one string level deeper than the
 * week section.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RSMSummaryForWeekData extends RSMResponseData implements Serializable {

    /**
     * Two string keys lead to one RSMWeekStatsData. A key absent from the JSON leaves this map
     * null, not empty, so callers must check before iterating.
     */
    @SerializedName("daystats")
    private Map<String, Map<String, RSMWeekStatsData>> mDayStats;

    @SerializedName("weekstats")
    private Map<String, RSMWeekStatsData> mWeekStatsData;

    /**
     * Three string keys lead to a Double[] whose length is not fixed here. The elements are boxed,
     * so a null inside the JSON array stays null, and unboxing it throws NullPointerException.
     */
    @SerializedName("intervalStats")
    private Map<String, Map<String, Map<String, Double[]>>> mIntervalStats;

    /**
     * Same leaf shape as mIntervalStats with one more string key in front, so a lookup takes four
     * get calls before reaching the array.
     */
    @SerializedName("intervalStatsByCertification")
    private Map<String, Map<String, Map<String, Map<String, Double[]>>>> mIntervalStatsByCertification;

    /**
     * Keyed one level deeper than mWeekMetrics, and each leaf is a boxed Double that may be null.
     */
    @SerializedName("daymetrics")
    private Map<String, Map<String, Map<String, Double>>> mDayMetrics;

    @SerializedName("weekmetrics")
    private Map<String, Map<String, Double>> mWeekMetrics;

    @SerializedName("weekDynamicRibbonStats")
    private List<RSMDynamicStatisticValue> weekDynamicRibbonStats;

    @SerializedName("dayDynamicRibbonStats")
    private Map<String, List<RSMDynamicStatisticValue>> dayDynamicRibbonStats;

    @SerializedName("unallocatedByTask")
    private Map<String, Double[]> unallocatedByTask;

    public Map<String, List<RSMDynamicStatisticValue>> getDayDynamicRibbonStats() {
        return dayDynamicRibbonStats;
    }

    public Map<String, Double[]> getUnallocatedByTask() {
        return unallocatedByTask;
    }

    public List<RSMDynamicStatisticValue> getWeekDynamicRibbonStats() {
        return weekDynamicRibbonStats;
    }

    /**
     * Accessor names keep the field's m prefix. Gson binds fields, not accessors, so renaming
     * these methods leaves the JSON mapping unchanged.
     */
    public Map<String, Map<String, Map<String, Double>>> getmDayMetrics() {
        return mDayMetrics;
    }

    public Map<String, Map<String, RSMWeekStatsData>> getmDayStats() {
        return mDayStats;
    }

    public Map<String, Map<String, Map<String, Double[]>>> getmIntervalStats() {
        return mIntervalStats;
    }

    public Map<String, Map<String, Map<String, Map<String, Double[]>>>> getmIntervalStatsByCertification() {
        return mIntervalStatsByCertification;
    }

    public Map<String, Map<String, Double>> getmWeekMetrics() {
        return mWeekMetrics;
    }

    public Map<String, RSMWeekStatsData> getmWeekStatsData() {
        return mWeekStatsData;
    }

    public void setDayDynamicRibbonStats(Map<String, List<RSMDynamicStatisticValue>> dayDynamicRibbonStats) {
        this.dayDynamicRibbonStats = dayDynamicRibbonStats;
    }

    public void setUnallocatedByTask(Map<String, Double[]> unallocatedByTask) {
        this.unallocatedByTask = unallocatedByTask;
    }

    public void setWeekDynamicRibbonStats(List<RSMDynamicStatisticValue> weekDynamicRibbonStats) {
        this.weekDynamicRibbonStats = weekDynamicRibbonStats;
    }

    public void setmDayMetrics(Map<String, Map<String, Map<String, Double>>> mDayMetrics) {
        this.mDayMetrics = mDayMetrics;
    }

    public void setmDayStats(Map<String, Map<String, RSMWeekStatsData>> mDayStats) {
        this.mDayStats = mDayStats;
    }

    public void setmIntervalStats(Map<String, Map<String, Map<String, Double[]>>> mIntervalStats) {
        this.mIntervalStats = mIntervalStats;
    }

    public void setmIntervalStatsByCertification(Map<String, Map<String, Map<String, Map<String, Double[]>>>> mIntervalStatsByCertification) {
        this.mIntervalStatsByCertification = mIntervalStatsByCertification;
    }

    public void setmWeekMetrics(Map<String, Map<String, Double>> mWeekMetrics) {
        this.mWeekMetrics = mWeekMetrics;
    }

    public void setmWeekStatsData(Map<String, RSMWeekStatsData> mWeekStatsData) {
        this.mWeekStatsData = mWeekStatsData;
    }
}
