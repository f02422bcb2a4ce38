/*
 * Models one scheduled shift as Gson reads it from JSON. Most fields are plain numbers or strings
 * copied from the key named in their @SerializedName. shiftTasks builds a typed list of
 * RSMShiftTaskData, while breaks builds an untyped list, and two nested objects under
 * "unpaidBrkBs" and "mealBrkBS" each carry a single "empty" flag. Every getter returns its field
 * unchanged and every setter overwrites it, so the object has no derived values or checks of its
 * own. It is reached from RSMSchDetailsSwapShiftData through that class's nested shift field.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RSMShiftObjectData{
    /**
     * Int fields such as this take 0 when the key is missing or null. A fractional JSON value like
     * 30.5, or one above 2147483647, makes Gson fail the whole parse instead of rounding.
     */
    @SerializedName("actDuration")
    private int actDuration;

    @SerializedName("assignedTo")
    private int assignedTo;

    /**
     * Declared as a raw List, so Gson has no element type to target. JSON objects come back as
     * maps, numbers as Double and strings as String, and callers must cast each element
     * themselves.
     */
    @SerializedName("breaks")
    private List breaks;

    @SerializedName("dayNo")
    private int dayNo;

    @SerializedName("deptId")
    private String deptId;

    @SerializedName("duration")
    private int duration;

    /**
     * Float fields keep only about seven significant digits, so a JSON value of 123456.789 is
     * stored as 123456.79. Sums over many shifts can drift accordingly.
     */
    @SerializedName("empCost")
    private float empCost;

    @SerializedName("endTime")
    private int endTime;

    /**
     * Ratio fields are floats read straight from the JSON. Nothing here checks their range, so a
     * negative or very large value is stored as given.
     */
    @SerializedName("ft2ptRatio")
    private float ft2ptRatio;

    @SerializedName("fulltimeCost")
    private float fulltimeCost;

    @SerializedName("fulltimeMins")
    private int fulltimeMins;

    @SerializedName("homeDept2DeptRatio")
    private float homeDept2DeptRatio;

    @SerializedName("logFilePW")
    private String logFilePW;

    @SerializedName("maxPerf")
    private int maxPerf;

    @SerializedName("maxSkill")
    private int maxSkill;

    @SerializedName("minPerf")
    private int minPerf;

    @SerializedName("minSkill")
    private int minSkill;

    /**
     * Filled from the JSON key "unpaidBrkBs", which does not match the field name. It stays null
     * when that key is absent, so callers of getMunpaidMealBrk need a null check.
     */
    @SerializedName("unpaidBrkBs")
    private RSMUnpaidMealBrksData munpaidMealBrk;

    /**
     * noOfBreaks, totalBreaks and the size of the breaks list are read independently. Nothing here
     * keeps them in step with one another.
     */
    @SerializedName("noOfBreaks")
    private int noOfBreaks;

    @SerializedName("noOfLunchs")
    private int noOfLunchs;

    @SerializedName("nonBillPreAsgndur")
    private int nonBillPreAsgndur;

    @SerializedName("normalCost")
    private float normalCost;

    @SerializedName("normalMins")
    private int normalMins;

    /**
     * origShiftType and shiftType are separate strings from separate keys, and setting one never
     * changes the other.
     */
    @SerializedName("origShiftType")
    private String origShiftType;

    @SerializedName("overtimeCost")
    private float overtimeCost;

    @SerializedName("overtimeMins")
    private int overtimeMins;

    @SerializedName("paidLunchDur")
    private int paidLunchDur;

    @SerializedName("paidTasksV")
    private String paidTasksV;

    @SerializedName("parttimeCost")
    private float parttimeCost;

    @SerializedName("parttimeMins")
    private int parttimeMins;

    @SerializedName("premiumCost")
    private float premiumCost;

    @SerializedName("premiumMins")
    private int premiumMins;

    @SerializedName("pri2SecRatio")
    private float pri2SecRatio;

    @SerializedName("priority")
    private int priority;

    @SerializedName("schStaticData")
    private String schStaticData;

    @SerializedName("shiftCost")
    private float shiftCost;

    /**
     * A long, so a value beyond the int range still parses; shiftDateSkey beside it is an int and
     * would fail on such a value.
     */
    @SerializedName("shiftDate")
    private long shiftDate;

    @SerializedName("shiftDateSkey")
    private int shiftDateSkey;

    @SerializedName("shiftId")
    private int shiftId;

    @SerializedName("shiftNumber")
    private int shiftNumber;

    @SerializedName("shiftPatt")
    private String shiftPatt;

    @SerializedName("shiftProcessSB")
    private String shiftProcessSB;

    @SerializedName("shiftSeqNo")
    private int shiftSeqNo;

    /**
     * Unlike breaks, the generic type here tells Gson to build each element as an
     * RSMShiftTaskData, so entries are typed task objects. An absent key leaves the list null.
     */
    @SerializedName("shiftTasks")
    private List<RSMShiftTaskData> shiftTasks;

    @SerializedName("shiftType")
    private String shiftType;

    @SerializedName("staffGroupId")
    private String staffGroupId;

    /**
     * startTime, endTime and duration are independent ints. Nothing here checks that endTime
     * follows startTime or that duration matches their difference.
     */
    @SerializedName("startTime")
    private int startTime;

    @SerializedName("templateId")
    private int templateId;

    @SerializedName("totalBreaks")
    private int totalBreaks;

    @SerializedName("totalLunch")
    private int totalLunch;

    @SerializedName("transitions")
    private int transitions;

    @SerializedName("unitSkey")
    private int unitSkey;

    @SerializedName("unpaidBrks")
    private int unpaidBrks;

    @SerializedName("unpaidRP")
    private int unpaidRP;

    @SerializedName("workpatternId")
    private int workpatternId;

    /**
     * Read from "mealBrkBS". Like the unpaid-break object, the field stays null if the key is
     * missing, and its flag defaults to false when the object is present without "empty".
     */
    @SerializedName("mealBrkBS")
    private RSMMealBreakData mMealBrk;

    /**
     * Holds only the "empty" flag of the unpaid-break JSON object. Gson ignores any other keys in
     * that object because no field receives them.
     */
    class RSMUnpaidMealBrksData {
        @SerializedName("empty")
        private boolean empty;

        /**
         * Returns false both when the JSON said false and when the key was missing, so the two
         * cases cannot be told apart here.
         */
        public boolean isEmpty(){
            return empty;
        }

        public void setEmpty(boolean empty){
            this.empty = empty;
        }
    }

    /**
     * Same single-flag shape as RSMUnpaidMealBrksData, but a separate class, so neither nested
     * object can be stored in the other's field.
     */
    class RSMMealBreakData {
        @SerializedName("empty")
        private boolean empty;

        /**
         * Reports the stored flag unchanged. setEmpty changes only this nested object, not count
         * fields of the enclosing shift such as unpaidBrks.
         */
        public boolean isEmpty(){
            return empty;
        }

        public void setEmpty(boolean empty){
            this.empty = empty;
        }
    }

    public int getActDuration ()
    {
        return actDuration;
    }

    public int getAssignedTo ()
    {
        return assignedTo;
    }

    /**
     * Returns the raw list as stored, so changes to it show through this object. Elements need
     * casting, as described on the field.
     */
    public List getBreaks ()
    {
        return breaks;
    }

    public int getDayNo ()
    {
        return dayNo;
    }

    public String getDeptId ()
    {
        return deptId;
    }

    public int getDuration ()
    {
        return duration;
    }

    public float getEmpCost ()
    {
        return empCost;
    }

    public int getEndTime ()
    {
        return endTime;
    }

    public float getFt2ptRatio ()
    {
        return ft2ptRatio;
    }

    public float getFulltimeCost ()
    {
        return fulltimeCost;
    }

    public int getFulltimeMins ()
    {
        return fulltimeMins;
    }

    public float getHomeDept2DeptRatio ()
    {
        return homeDept2DeptRatio;
    }

    public String getLogFilePW ()
    {
        return logFilePW;
    }

    public int getMaxPerf ()
    {
        return maxPerf;
    }

    public int getMaxSkill ()
    {
        return maxSkill;
    }

    public int getMinPerf ()
    {
        return minPerf;
    }

    public int getMinSkill ()
    {
        return minSkill;
    }

    /**
     * Returns the nested object or null. An object that is present but has no "empty" key reports
     * isEmpty() as false.
     */
    public RSMUnpaidMealBrksData getMunpaidMealBrk ()
    {
        return munpaidMealBrk;
    }

    public int getNoOfBreaks ()
    {
        return noOfBreaks;
    }

    public int getNoOfLunchs ()
    {
        return noOfLunchs;
    }

    public int getNonBillPreAsgndur ()
    {
        return nonBillPreAsgndur;
    }

    public float getNormalCost ()
    {
        return normalCost;
    }

    public int getNormalMins ()
    {
        return normalMins;
    }

    public String getOrigShiftType ()
    {
        return origShiftType;
    }

    public float getOvertimeCost ()
    {
        return overtimeCost;
    }

    public int getOvertimeMins ()
    {
        return overtimeMins;
    }

    public int getPaidLunchDur ()
    {
        return paidLunchDur;
    }

    public String getPaidTasksV ()
    {
        return paidTasksV;
    }

    public float getParttimeCost ()
    {
        return parttimeCost;
    }

    public int getParttimeMins ()
    {
        return parttimeMins;
    }

    public float getPremiumCost ()
    {
        return premiumCost;
    }

    public int getPremiumMins ()
    {
        return premiumMins;
    }

    public float getPri2SecRatio ()
    {
        return pri2SecRatio;
    }

    public int getPriority ()
    {
        return priority;
    }

    public String getSchStaticData ()
    {
        return schStaticData;
    }

    public float getShiftCost ()
    {
        return shiftCost;
    }

    /**
     * Returns the long unchanged; any conversion to a calendar date is left to the caller.
     */
    public long getShiftDate ()
    {
        return shiftDate;
    }

    public int getShiftDateSkey ()
    {
        return shiftDateSkey;
    }

    public int getShiftId ()
    {
        return shiftId;
    }

    public int getShiftNumber ()
    {
        return shiftNumber;
    }

    public String getShiftPatt ()
    {
        return shiftPatt;
    }

    public String getShiftProcessSB ()
    {
        return shiftProcessSB;
    }

    public int getShiftSeqNo ()
    {
        return shiftSeqNo;
    }

    /**
     * Returns the stored task list itself, not a copy, so callers that add or remove tasks change
     * this shift's list.
     */
    public List<RSMShiftTaskData> getShiftTasks ()
    {
        return shiftTasks;
    }

    public String getShiftType ()
    {
        return shiftType;
    }

    public String getStaffGroupId ()
    {
        return staffGroupId;
    }

    public int getStartTime ()
    {
        return startTime;
    }

    public int getTemplateId ()
    {
        return templateId;
    }

    public int getTotalBreaks ()
    {
        return totalBreaks;
    }

    public int getTotalLunch ()
    {
        return totalLunch;
    }

    public int getTransitions ()
    {
        return transitions;
    }

    public int getUnitSkey ()
    {
        return unitSkey;
    }

    public int getUnpaidBrks ()
    {
        return unpaidBrks;
    }

    public int getUnpaidRP ()
    {
        return unpaidRP;
    }

    public int getWorkpatternId ()
    {
        return workpatternId;
    }

    public RSMMealBreakData getmMealBrk ()
    {
        return mMealBrk;
    }

    public void setActDuration (int actDuration)
    {
        this.actDuration = actDuration;
    }

    public void setAssignedTo (int assignedTo)
    {
        this.assignedTo = assignedTo;
    }

    /**
     * Accepts any List, so elements of mixed types can be stored. Readers of getBreaks must not
     * assume a single element type.
     */
    public void setBreaks (List breaks)
    {
        this.breaks = breaks;
    }

    public void setDayNo (int dayNo)
    {
        this.dayNo = dayNo;
    }

    public void setDeptId (String deptId)
    {
        this.deptId = deptId;
    }

    public void setDuration (int duration)
    {
        this.duration = duration;
    }

    public void setEmpCost (float empCost)
    {
        this.empCost = empCost;
    }

    public void setEndTime (int endTime)
    {
        this.endTime = endTime;
    }

    public void setFt2ptRatio (float ft2ptRatio)
    {
        this.ft2ptRatio = ft2ptRatio;
    }

    public void setFulltimeCost (float fulltimeCost)
    {
        this.fulltimeCost = fulltimeCost;
    }

    public void setFulltimeMins (int fulltimeMins)
    {
        this.fulltimeMins = fulltimeMins;
    }

    public void setHomeDept2DeptRatio (float homeDept2DeptRatio)
    {
        this.homeDept2DeptRatio = homeDept2DeptRatio;
    }

    public void setLogFilePW (String logFilePW)
    {
        this.logFilePW = logFilePW;
    }

    public void setMaxPerf (int maxPerf)
    {
        this.maxPerf = maxPerf;
    }

    public void setMaxSkill (int maxSkill)
    {
        this.maxSkill = maxSkill;
    }

    public void setMinPerf (int minPerf)
    {
        this.minPerf = minPerf;
    }

    public void setMinSkill (int minSkill)
    {
        this.minSkill = minSkill;
    }

    /**
     * Setters replace the field outright with no validation, null included. Gson does not go
     * through them when parsing.
     */
    public void setMunpaidMealBrk (RSMUnpaidMealBrksData munpaidMealBrk)
    {
        this.munpaidMealBrk = munpaidMealBrk;
    }

    public void setNoOfBreaks (int noOfBreaks)
    {
        this.noOfBreaks = noOfBreaks;
    }

    public void setNoOfLunchs (int noOfLunchs)
    {
        this.noOfLunchs = noOfLunchs;
    }

    public void setNonBillPreAsgndur (int nonBillPreAsgndur)
    {
        this.nonBillPreAsgndur = nonBillPreAsgndur;
    }

    public void setNormalCost (float normalCost)
    {
        this.normalCost = normalCost;
    }

    public void setNormalMins (int normalMins)
    {
        this.normalMins = normalMins;
    }

    public void setOrigShiftType (String origShiftType)
    {
        this.origShiftType = origShiftType;
    }

    public void setOvertimeCost (float overtimeCost)
    {
        this.overtimeCost = overtimeCost;
    }

    public void setOvertimeMins (int overtimeMins)
    {
        this.overtimeMins = overtimeMins;
    }

    public void setPaidLunchDur (int paidLunchDur)
    {
        this.paidLunchDur = paidLunchDur;
    }

    public void setPaidTasksV (String paidTasksV)
    {
        this.paidTasksV = paidTasksV;
    }

    public void setParttimeCost (float parttimeCost)
    {
        this.parttimeCost = parttimeCost;
    }

    public void setParttimeMins (int parttimeMins)
    {
        this.parttimeMins = parttimeMins;
    }

    public void setPremiumCost (float premiumCost)
    {
        this.premiumCost = premiumCost;
    }

    public void setPremiumMins (int premiumMins)
    {
        this.premiumMins = premiumMins;
    }

    public void setPri2SecRatio (float pri2SecRatio)
    {
        this.pri2SecRatio = pri2SecRatio;
    }

    public void setPriority (int priority)
    {
        this.priority = priority;
    }

    public void setSchStaticData (String schStaticData)
    {
        this.schStaticData = schStaticData;
    }

    public void setShiftCost (float shiftCost)
    {
        this.shiftCost = shiftCost;
    }

    /**
     * Pairs with shiftDateSkey, but each setter changes only its own field. Updating one leaves
     * the other as it was.
     */
    public void setShiftDate (long shiftDate)
    {
        this.shiftDate = shiftDate;
    }

    public void setShiftDateSkey (int shiftDateSkey)
    {
        this.shiftDateSkey = shiftDateSkey;
    }

    public void setShiftId (int shiftId)
    {
        this.shiftId = shiftId;
    }

    public void setShiftNumber (int shiftNumber)
    {
        this.shiftNumber = shiftNumber;
    }

    public void setShiftPatt (String shiftPatt)
    {
        this.shiftPatt = shiftPatt;
    }

    public void setShiftProcessSB (String shiftProcessSB)
    {
        this.shiftProcessSB = shiftProcessSB;
    }

    public void setShiftSeqNo (int shiftSeqNo)
    {
        this.shiftSeqNo = shiftSeqNo;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to that list show up
     * in this shift.
     */
    public void setShiftTasks (List<RSMShiftTaskData> shiftTasks)
    {
        this.shiftTasks = shiftTasks;
    }

    public void setShiftType (String shiftType)
    {
        this.shiftType = shiftType;
    }

    public void setStaffGroupId (String staffGroupId)
    {
        this.staffGroupId = staffGroupId;
    }

    public void setStartTime (int startTime)
    {
        this.startTime = startTime;
    }

    public void setTemplateId (int templateId)
    {
        this.templateId = templateId;
    }

    public void setTotalBreaks (int totalBreaks)
    {
        this.totalBreaks = totalBreaks;
    }

    public void setTotalLunch (int totalLunch)
    {
        this.totalLunch = totalLunch;
    }

    public void setTransitions (int transitions)
    {
        this.transitions = transitions;
    }

    public void setUnitSkey (int unitSkey)
    {
        this.unitSkey = unitSkey;
    }

    public void setUnpaidBrks (int unpaidBrks)
    {
        this.unpaidBrks = unpaidBrks;
    }

    public void setUnpaidRP (int unpaidRP)
    {
        this.unpaidRP = unpaidRP;
    }

    public void setWorkpatternId (int workpatternId)
    {
        this.workpatternId = workpatternId;
    }

    /**
     * Stores the reference as given, so one RSMMealBreakData passed to two shifts is shared, and a
     * setEmpty on it shows in both.
     */
    public void setmMealBrk (RSMMealBreakData mMealBrk)
    {
        this.mMealBrk = mMealBrk;
    }
}
