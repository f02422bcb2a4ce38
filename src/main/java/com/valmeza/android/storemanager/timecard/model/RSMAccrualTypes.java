/*
 * Describes one accrual type as four String values that Gson fills from the JSON keys named in the
 * @SerializedName annotations. Any key absent from the input leaves its field null. The fields are
 * package-private, and the getters and setters pass values through unchanged.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMAccrualTypes implements Serializable {
    @SerializedName("accrualName")
    String accrualName;
    @SerializedName("accrualType")
    String accrualType;
    @SerializedName("description")
    String description;
    @SerializedName("unitUsage")
    String unitUsage;

    public String getAccrualName() {
        return accrualName;
    }

    public String getAccrualType() {
        return accrualType;
    }

    public String getDescription() {
        return description;
    }

    public String getUnitUsage() {
        return unitUsage;
    }

    public void setAccrualName(String accrualName) {
        this.accrualName = accrualName;
    }

    public void setAccrualType(String accrualType) {
        this.accrualType = accrualType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUnitUsage(String unitUsage) {
        this.unitUsage = unitUsage;
    }
}
