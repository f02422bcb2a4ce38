package com.valmeza.android.storemanager.schedule.model;

/**
 * Holds an associate together with a shift, or marks a header row.
 */
public class RSMAssociateShiftData {
    /**
     * Unlike the other models here, this class has no Gson keys and is not Serializable.
     */
    String staffGroupId;
    RSMSchActiveUsersData associateData;
    RSMScheduleShiftsData shiftData;
    /**
     * Defaults to false, so an item is a data row unless setHeader(true) is called.
     */
    boolean isHeader;

    /**
     * Get the staff group ID for the associate
     */
    public String getStaffGroupId() {
        return staffGroupId;
    }

    /**
     * Set the staff group ID for the associate
     */
    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    /**
     * Get the associate's data
     */
    public RSMSchActiveUsersData getAssociateData() {
        // Returns the stored reference, so changes made through it affect this item.
        return associateData;
    }

    /**
     * Set the associate's data
     */
    public void setAssociateData(RSMSchActiveUsersData associateData) {
        this.associateData = associateData;
    }

    /**
     * Get the shift's data
     */
    public RSMScheduleShiftsData getShiftData() {
        return shiftData;
    }

    /**
     * Set the shift's data
     */
    public void setShiftData(RSMScheduleShiftsData shiftData) {
        this.shiftData = shiftData;
    }

    /**
     * Check if this item represents a header row
     */
    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Set whether this item represents a header row
     */
    public void setHeader(boolean header) {
        this.isHeader = header;
    }
}
