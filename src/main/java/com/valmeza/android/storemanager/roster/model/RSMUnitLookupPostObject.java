/*
 * Holds the body of a unit lookup under one parent unit. The constructor sets parentId and
 * unitOrgLevel; the paging, sorting and search fields keep fixed defaults, because nothing else
 * writes them.
 */
package com.valmeza.android.storemanager.roster.model;

public class RSMUnitLookupPostObject
{
    String parentId;
    String allRecLoadMin = "100";
    String searchKey = "";
    String pageNumber = "1";
    String parentType = "UNIT";
    /**
     * With pageNumber "1" and pageLimit "250", each request asks for the first page of up to 250
     * units.
     */
    String pageLimit = "250";
    String sortBy = "UNIT_ID";
    String searchBy = "BOTH";
    Boolean considerLoggedInUnit = false;
    String unitOrgLevel;

    public RSMUnitLookupPostObject(String parentId, String unitOrgLevel)
    {
        this.parentId = parentId;
        this.unitOrgLevel = unitOrgLevel;
    }
}
