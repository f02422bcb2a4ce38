/*
 * Holds a unit lookup result: the UNITS array of UnitData rows, which is null until something
 * assigns it.
 */
package com.valmeza.android.storemanager.roster.model;

public class RSMUnitLookupResponseObject
{

    public UnitData[] UNITS;

    /**
     * UnitData is a non-static inner class, so creating one needs an enclosing
     * RSMUnitLookupResponseObject instance.
     */
    public class UnitData
    {
        public String id;
        public String unitId;
        public String unitName;
        public String unitSkey;
        public String unitOrgLevel;
    }
}
