/*
 * Carries independent boolean flags that Gson parses from JSON keys matching the field names
 * exactly, including case. No method combines the flags or checks them against each other; each is
 * read through its is-prefixed getter and replaced through its setter. A key missing from the
 * payload, or set to JSON null, leaves its flag false, so false cannot be told apart from absent.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

import java.io.Serializable;

public class RSMWeekCoreStatus extends RSMResponseData implements Serializable {
    /**
     * Gson matches these upper-case keys case-sensitively, so a payload that sends a key in lower
     * case leaves the flag at its false default.
     */
    @SerializedName("GEN_SC")
    private boolean GEN_SC;

    @SerializedName("GEN_OPEN_SC")
    private boolean GEN_OPEN_SC;

    @SerializedName("ACCEPT_SC")
    private boolean ACCEPT_SC;

    @SerializedName("PUB_SC")
    private boolean PUB_SC;

    @SerializedName("EDIT_SC")
    private boolean EDIT_SC;

    @SerializedName("DEL_SC")
    private boolean DEL_SC;

    @SerializedName("REGEN_SC")
    private boolean REGEN_SC;

    @SerializedName("UNPUB_SC")
    private boolean UNPUB_SC;

    @SerializedName("SEVERE_ALERTS")
    private boolean SEVERE_ALERTS;

    public boolean isACCEPT_SC() {
        return ACCEPT_SC;
    }

    public boolean isDEL_SC() {
        return DEL_SC;
    }

    public boolean isEDIT_SC() {
        return EDIT_SC;
    }

    public boolean isGEN_OPEN_SC() {
        return GEN_OPEN_SC;
    }

    public boolean isGEN_SC() {
        return GEN_SC;
    }

    public boolean isPUB_SC() {
        return PUB_SC;
    }

    public boolean isREGEN_SC() {
        return REGEN_SC;
    }

    public boolean isSEVERE_ALERTS() {
        return SEVERE_ALERTS;
    }

    public boolean isUNPUB_SC() {
        return UNPUB_SC;
    }

    public void setACCEPT_SC(boolean ACCEPT_SC) {
        this.ACCEPT_SC = ACCEPT_SC;
    }

    public void setDEL_SC(boolean DEL_SC) {
        this.DEL_SC = DEL_SC;
    }

    public void setEDIT_SC(boolean EDIT_SC) {
        this.EDIT_SC = EDIT_SC;
    }

    public void setGEN_OPEN_SC(boolean GEN_OPEN_SC) {
        this.GEN_OPEN_SC = GEN_OPEN_SC;
    }

    public void setGEN_SC(boolean GEN_SC) {
        this.GEN_SC = GEN_SC;
    }

    public void setPUB_SC(boolean PUB_SC) {
        this.PUB_SC = PUB_SC;
    }

    public void setREGEN_SC(boolean REGEN_SC) {
        this.REGEN_SC = REGEN_SC;
    }

    public void setSEVERE_ALERTS(boolean SEVERE_ALERTS) {
        this.SEVERE_ALERTS = SEVERE_ALERTS;
    }

    public void setUNPUB_SC(boolean UNPUB_SC) {
        this.UNPUB_SC = UNPUB_SC;
    }
}
