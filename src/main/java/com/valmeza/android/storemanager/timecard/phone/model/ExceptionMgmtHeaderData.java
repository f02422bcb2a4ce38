/*
 * Summarizes one associate's weekly exception data. The constructor reads the weekly punch summary
 * held by an RSMTimeCardListModel, turns each of its five exception lists into a count, and copies
 * the total amount and pay duration. The values are a snapshot taken at construction, so later
 * changes to the summary's lists do not show up here unless a setter is called. The record passed
 * in must carry a non-null summary, since every line of the constructor dereferences it.
 */
package com.valmeza.android.storemanager.timecard.phone.model;

import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.util.List;

public class ExceptionMgmtHeaderData implements Serializable {
    private double totalAmount;
    /**
     * violationCount counts the missed-punch list, not a list named for violations; the other four
     * counts match their lists by name.
     */
    private int violationCount,errorsCount,reviewWaringCount,unSchAbsCount,unSchWorkCount;
    private double totalDuration;

    public ExceptionMgmtHeaderData(RSMTimeCardListModel record) {
        violationCount = getSizeIfNotEmpty(record.getRsmAssociateWeeklyPunchSummaryData().getMissedPunchesList());
        errorsCount = getSizeIfNotEmpty(record.getRsmAssociateWeeklyPunchSummaryData().getErrorsList());
        reviewWaringCount = getSizeIfNotEmpty(record.getRsmAssociateWeeklyPunchSummaryData().getWarningsList());
        unSchAbsCount = getSizeIfNotEmpty(record.getRsmAssociateWeeklyPunchSummaryData().getUnschAbsencesList());
        unSchWorkCount = getSizeIfNotEmpty(record.getRsmAssociateWeeklyPunchSummaryData().getUnschWorksList());
        totalAmount = record.getRsmAssociateWeeklyPunchSummaryData().getTotalAmount();
        totalDuration = record.getRsmAssociateWeeklyPunchSummaryData().getPayDurationDec();
    }

    /**
     * Returns 0 when RSMUtility.isEmpty reports the list as empty and otherwise its size, so a
     * list of three entries gives 3.
     */
    private static int getSizeIfNotEmpty(List<RSMExceptionsBasicDTOData> myList){
        int size = 0;
        if (!RSMUtility.isEmpty(myList)) {
            size = myList.size();
        }
        return size;
    }

    public int getErrorsCount() {
        return errorsCount;
    }

    public int getReviewWaringCount() {
        return reviewWaringCount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalDuration() {
        return totalDuration;
    }

    public int getUnSchAbsCount() {
        return unSchAbsCount;
    }

    public int getUnSchWorkCount() {
        return unSchWorkCount;
    }

    public int getViolationCount() {
        return violationCount;
    }

    public void setErrorsCount(int errorsCount) {
        this.errorsCount = errorsCount;
    }

    public void setReviewWaringCount(int reviewWaringCount) {
        this.reviewWaringCount = reviewWaringCount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalDuration(double totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setUnSchAbsCount(int unSchAbsCount) {
        this.unSchAbsCount = unSchAbsCount;
    }

    public void setUnSchWorkCount(int unSchWorkCount) {
        this.unSchWorkCount = unSchWorkCount;
    }

    public void setViolationCount(int violationCount) {
        this.violationCount = violationCount;
    }
}
