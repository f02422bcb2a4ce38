/*
 * Mutable message object that reports a copy, move or split of shifts. It holds an outcome flag
 * and message, one shift to remove, a list of shifts, and three flags that name the page the
 * result came from. A receiver can tell the three cases apart only by those flags, and nothing
 * here ensures that exactly one is set.
 */
package com.valmeza.android.storemanager.event;

import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

import java.util.List;

public class RSMUpdateOnCopyMoveEvent {

    /**
     * These fields have package access, so this package can reach them directly as well as through
     * the accessors.
     */
    boolean success;
    String successMessage;
    /**
     * A single shift, unlike the list below, stored by reference.
     */
    RSMScheduleShiftsData removeShiftData;
    List<RSMScheduleShiftsData> mShiftDataList;

    boolean fromCopyPage;
    boolean fromMovePage;
    boolean fromSplitPage;

    /**
     * Takes seven arguments by position. The three page flags are booleans in copy, move, split
     * order, so a misplaced flag still compiles.
     */
    public RSMUpdateOnCopyMoveEvent(boolean success, String successMessage, RSMScheduleShiftsData removeShiftData,
                                    List<RSMScheduleShiftsData> mShiftDataList, boolean fromCopyPage, boolean fromMovePage,
                                    boolean fromSplitPage) {
        this.success = success;
        this.successMessage = successMessage;
        this.removeShiftData = removeShiftData;
        this.mShiftDataList = mShiftDataList;
        this.fromCopyPage = fromCopyPage;
        this.fromMovePage = fromMovePage;
        this.fromSplitPage = fromSplitPage;
    }

    public RSMScheduleShiftsData getRemoveShiftData() {
        return removeShiftData;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    /**
     * The accessor names keep the field's m prefix: getmShiftDataList and setmShiftDataList.
     */
    public List<RSMScheduleShiftsData> getmShiftDataList() {
        return mShiftDataList;
    }

    public boolean isFromCopyPage() {
        return fromCopyPage;
    }

    public boolean isFromMovePage() {
        return fromMovePage;
    }

    public boolean isFromSplitPage() {
        return fromSplitPage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setFromCopyPage(boolean fromCopyPage) {
        this.fromCopyPage = fromCopyPage;
    }

    public void setFromMovePage(boolean fromMovePage) {
        this.fromMovePage = fromMovePage;
    }

    public void setFromSplitPage(boolean fromSplitPage) {
        this.fromSplitPage = fromSplitPage;
    }

    public void setRemoveShiftData(RSMScheduleShiftsData removeShiftData) {
        this.removeShiftData = removeShiftData;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public void setmShiftDataList(List<RSMScheduleShiftsData> mShiftDataList) {
        this.mShiftDataList = mShiftDataList;
    }

}
