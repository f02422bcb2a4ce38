/*
 * Extends the base associate model with that associate's weekly punch summary and a set of icon
 * resource ids derived from it. The three-argument constructor copies the person fields and keeps
 * the summary. It then classifies each of the five exception lists by review status into an
 * orange, green or red triangle, or 0, and picks a signed-timecard icon and an audit icon. The
 * copy constructor reuses the source's summary object and list icons but recomputes the signed and
 * audit icons from that summary. Icon ids are fixed at construction, so replacing the summary
 * through the setter does not refresh them.
 */
package com.valmeza.android.storemanager.timecard.phone.model;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RSMTimeCardListModel extends RSMTimeCardBaseModel implements Serializable {
    /**
     * Each of these five ids is 0 when its list is empty or holds no "R" or "N" entries; otherwise
     * it is one of the triangle drawables from getStatusImage.
     */
    private int violationImageResId = 0;
    private int reviewWarningImageResId = 0;
    private int errorsImageResId = 0;
    private int unSchAbsImageResId = 0;
    private int unSchWorkImageResId = 0;
    private RSMAssociateWeeklyPunchSummaryData rsmAssociateWeeklyPunchSummaryData;

    /**
     * Only the summary reference is assigned, so both objects share one summary and see the same
     * changes to its lists. The summary is assigned first because the signed and audit icon
     * lookups below read it. A source with a null summary fails there with NullPointerException.
     */
    public RSMTimeCardListModel(RSMTimeCardListModel record) {
        this.rsmAssociateWeeklyPunchSummaryData = record.rsmAssociateWeeklyPunchSummaryData;
        this.violationImageResId = record.violationImageResId;
        this.reviewWarningImageResId = record.reviewWarningImageResId;
        this.errorsImageResId = record.errorsImageResId;
        this.unSchAbsImageResId = record.unSchAbsImageResId;
        this.unSchWorkImageResId = record.unSchWorkImageResId;
        this.setPersonId(record.getPersonId());
        this.setHomeDeptId(record.getHomeDeptId());
        this.setPrimaryStaffGroupId(record.getPrimaryStaffGroupId());
        this.setJobCode(record.getJobCode());
        this.setEmpType(record.getEmpType());
        this.setProfileImageURL(record.getProfileImageURL());
        this.setEmployeeId(record.getEmployeeId());
        this.setDisplayName(record.getDisplayName());
        this.setLastName(record.getLastName());
        this.setFirstName(record.getFirstName());
        this.setMiddleName(record.getMiddleName());
        this.setDateOfHire(record.getDateOfHire());
        this.setPerformanceRating(record.getPerformanceRating());
        this.setGenderCd(record.getGenderCd());
        // The source's own signed and audit ids are not copied but derived again. This gives the
        // same result as long as the shared summary has not changed.
        this.setTimeCardSignedImageResId(getSignedImageResId(rsmAssociateWeeklyPunchSummaryData));
        this.setTimeCardAuditImageResId(getAuditImageResId(rsmAssociateWeeklyPunchSummaryData));
        this.setHeader(record.isHeader());
    }

    // Orange when reviewed ("R") and not reviewed ("N") entries both exist, green for only reviewed, red for only not reviewed
    private int getStatusImage(List<RSMExceptionsBasicDTOData> myList) {
        int imageResId = 0;
        // Entries with any other status are ignored. Statuses R, N, X give orange; R, R give
        // green; a list of only X entries gives 0, and so does an empty list.
        if (!RSMUtility.isEmpty(myList)) {
            List<RSMExceptionsBasicDTOData> notReviewedList = new ArrayList<>(),
                    reviewedList = new ArrayList<>();
            for (int i = 0; i < myList.size(); i++) {
                if (myList.get(i).getReviewStatus().equals("R")) {
                    reviewedList.add(myList.get(i));
                } else if (myList.get(i).getReviewStatus().equals("N")) {
                    notReviewedList.add(myList.get(i));
                }
            }
            if (reviewedList.size() > 0 && notReviewedList.size() > 0) {
                imageResId = R.drawable.rsm_triangle_orange_right;

            } else if (reviewedList.size() > 0) {
                imageResId = R.drawable.rsm_triangle_green_right;

            } else if (notReviewedList.size() > 0) {
                imageResId = R.drawable.rsm_triangle_red_right;

            }
        }
        return imageResId;
    }

    public int getErrorsImageResId() {
        return errorsImageResId;
    }

    public int getReviewWarningImageResId() {
        return reviewWarningImageResId;
    }

    public RSMAssociateWeeklyPunchSummaryData getRsmAssociateWeeklyPunchSummaryData() {
        return rsmAssociateWeeklyPunchSummaryData;
    }

    public int getUnSchAbsImageResId() {
        return unSchAbsImageResId;
    }

    public int getUnSchWorkImageResId() {
        return unSchWorkImageResId;
    }

    public int getViolationImageResId() {
        return violationImageResId;
    }

    public void setErrorsImageResId(int errorsImageResId) {
        this.errorsImageResId = errorsImageResId;
    }

    public void setReviewWarningImageResId(int reviewWarningImageResId) {
        this.reviewWarningImageResId = reviewWarningImageResId;
    }

    public void setRsmAssociateWeeklyPunchSummaryData(RSMAssociateWeeklyPunchSummaryData rsmAssociateWeeklyPunchSummaryData) {
        this.rsmAssociateWeeklyPunchSummaryData = rsmAssociateWeeklyPunchSummaryData;
    }

    public void setUnSchAbsImageResId(int unSchAbsImageResId) {
        this.unSchAbsImageResId = unSchAbsImageResId;
    }

    public void setUnSchWorkImageResId(int unSchWorkImageResId) {
        this.unSchWorkImageResId = unSchWorkImageResId;
    }

    public void setViolationImageResId(int violationImageResId) {
        this.violationImageResId = violationImageResId;
    }

    /**
     * Checks in a fixed priority: a non-empty all-edits-approved string wins over both counts,
     * then unapproved edits, then disapproved edits. For example, a null string with 2 unapproved
     * and 1 disapproved edit gives the plain clipboard, and an empty string with both counts at
     * zero gives 0.
     */
    private int getAuditImageResId(RSMAssociateWeeklyPunchSummaryData record) {
        int resourceId = 0;
        if (!RSMUtility.isStringNullOrEmpty(record.getAllEditsApprov())) {
            resourceId = R.drawable.rsm_clipboardcheck;
        } else if (record.getUnapprovEdits() > 0) {
            resourceId = R.drawable.rsm_clipboard;
        } else if (record.getDisapprovEdits() > 0) {
            resourceId = R.drawable.rsm_xblue;
        }
        return resourceId;
    }

    private int getSignedImageResId(RSMAssociateWeeklyPunchSummaryData record) {
        int resourceId = 0;
        // The null-or-empty check must come before the switch, because a switch on a null String
        // throws NullPointerException.
        if (!RSMUtility.isStringNullOrEmpty(record.getTimecardSignStatus())) {
            switch (record.getTimecardSignStatus()) {
                case "U":
                    resourceId = R.drawable.rsm_self_unsigned_timecard;
                    break;
                case "S":
                    resourceId = R.drawable.rsm_self_signed_timecard;
                    break;
                case "ES":
                    resourceId = R.drawable.rsm_self_edited_timecard;
                    break;
                // X, like any unlisted code, leaves the id at 0, the same result as a missing
                // status.
                case "X":
                    break;
                default:
                    break;
            }
        }
        return resourceId;
    }

    /**
     * Builds a row from an active-user record and its weekly summary; both must be non-null, since
     * both are dereferenced. Fields go through the base setters because the implicit no-argument
     * base constructor leaves them unset.
     */
    public RSMTimeCardListModel(RSMSchActiveUsersData record, RSMAssociateWeeklyPunchSummaryData recordDetails, boolean isHeader) {
        this.setPersonId(record.getPersonId());
        this.setHomeDeptId(record.getHomeDeptId());
        this.setPrimaryStaffGroupId(record.getPrimaryStaffGroupId());
        this.setJobCode(record.getJobCode());
        this.setEmpType(record.getEmpType());
        this.setProfileImageURL(record.getProfileImageURL());
        this.setEmployeeId(record.getEmployeeId());
        this.setDisplayName(record.getDisplayName());
        this.setLastName(record.getLastName());
        this.setFirstName(record.getFirstName());
        this.setMiddleName(record.getMiddleName());
        this.setDateOfHire(record.getDateOfHire());
        this.setPerformanceRating(record.getPerformanceRating());
        this.setGenderCd(record.getGenderCd());
        // The summary must be stored before the icon lookups below, which all read this field.
        this.rsmAssociateWeeklyPunchSummaryData = recordDetails;
        this.violationImageResId = getStatusImage(rsmAssociateWeeklyPunchSummaryData.getMissedPunchesList());
        this.reviewWarningImageResId = getStatusImage(rsmAssociateWeeklyPunchSummaryData.getWarningsList());
        this.errorsImageResId = getStatusImage(rsmAssociateWeeklyPunchSummaryData.getErrorsList());
        this.unSchAbsImageResId = getStatusImage(rsmAssociateWeeklyPunchSummaryData.getUnschAbsencesList());
        this.unSchWorkImageResId = getStatusImage(rsmAssociateWeeklyPunchSummaryData.getUnschWorksList());
        this.setTimeCardSignedImageResId(getSignedImageResId(rsmAssociateWeeklyPunchSummaryData));
        this.setTimeCardAuditImageResId(getAuditImageResId(rsmAssociateWeeklyPunchSummaryData));
        this.setHeader(isHeader);

    }
}
