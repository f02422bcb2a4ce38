/*
 * Holds one page of switchable units, together with the counts and page size reported with it, and
 * is carried as the data field of RSMSwitchStorePageData. Gson or the setters fill the fields, and
 * nothing here ties the counts to the list's size.
 */
package com.valmeza.android.storemanager.switchstore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMUnitInfoForSwitchStore implements Serializable {

        @SerializedName("displayType")
        private String displayType;

        /**
         * An absent count reads as 0, the same value as a real zero, so the two cases can't be
         * told apart here.
         */
        @SerializedName("filteredUnits")
        private int filteredUnits;

        @SerializedName("pageSize")
        private int pageSize;

        /**
         * Starts as null, and Gson leaves it null when switchableUnits is missing, so callers must
         * check it before iterating. An empty JSON array gives an empty list instead.
         */
        @SerializedName("switchableUnits")
        private List<RSMSwitchableUnit>  switchableUnits = null;

        @SerializedName("totalSwitchUnits")
        private int totalSwitchUnits;


        public String getDisplayType() {
            return displayType;
        }

        public int getFilteredUnits() {
            return filteredUnits;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<RSMSwitchableUnit> getSwitchableUnits() {
            return switchableUnits;
        }

        public int getTotalSwitchUnits() {
            return totalSwitchUnits;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public void setFilteredUnits(int filteredUnits) {
            this.filteredUnits = filteredUnits;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSwitchableUnits(List<RSMSwitchableUnit> switchableUnits) {
            this.switchableUnits = switchableUnits;
        }

        public void setTotalSwitchUnits(int totalSwitchUnits) {
            this.totalSwitchUnits = totalSwitchUnits;
        }
    }
