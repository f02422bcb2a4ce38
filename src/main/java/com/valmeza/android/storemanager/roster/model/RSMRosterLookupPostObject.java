/*
 * Builds a roster lookup body. The constructor sets the two dates, the manager, the reportee type,
 * the org level and the location unit unit. The other fields keep their declared defaults, because
 * nothing in the class writes them.
 */
package com.valmeza.android.storemanager.roster.model;

public class RSMRosterLookupPostObject
{
    String managerId;
    String effDate;
    String endDate;
    String[] departmentIds = {};
    /**
     * The same four category codes go out on every lookup; no constructor argument or setter
     * changes them.
     */
    String[] categoryIds = {"D", "DO", "TO", "AB"};
    Boolean hierarchyLocations = false;
    String functionId = "-1";
    String[] employeeIds = {};
    String reporteeType;
    /**
     * The constructor always overwrites this "" default, so passing null leaves null here.
     */
    String orgLevel = "";
    String locationUnitId;
    String requestStatus = "";

    public RSMRosterLookupPostObject(String effDate, String endDate, String managerId, String reporteeType, String orgLevel, String locationUnitId)
    {
        this.effDate = effDate;
        this.endDate = endDate;
        this.managerId = managerId;
        this.reporteeType = reporteeType;
        this.orgLevel = orgLevel;
        this.locationUnitId = locationUnitId;
    }

    public String getLocationUnitId()
    {
        return locationUnitId;
    }

    public String getManagerId()
    {
        return managerId;
    }

    public String getOrgLevel()
    {
        return orgLevel;
    }

    public String getReporteeType()
    {
        return reporteeType;
    }
}
