/*
 * Maps a JSON object with upper-case keys such as GENERATE_FC or PUBLISH_SC onto thirteen Boolean
 * fields, each with its own getter and setter. The fields are boxed, so any key missing from the
 * response leaves null, and callers need a null check before unboxing. Gson binds through the
 * SerializedName keys, so renaming a field or accessor leaves the wire format unchanged, while
 * changing a key string breaks the mapping.
 */
package com.valmeza.android.storemanager.forecast.model;

import com.google.gson.annotations.SerializedName;

public class RSMForecastGenerationStatus
{

    /**
     * Each key binds only to the field directly below it. By default Gson skips JSON keys that
     * match no field.
     */
    @SerializedName("GENERATE_BUDGET")
    private Boolean generateBudget;
    @SerializedName("GENERATE_FC")
    private Boolean generateFc;
    @SerializedName("EDIT_FC")
    private Boolean editFc;
    @SerializedName("GENERATE_WL")
    private Boolean generateWl;
    /**
     * REGEN_WL and REGENERATE_SC use different spellings; each field matches its own key exactly,
     * so the two must not be unified.
     */
    @SerializedName("REGEN_WL")
    private Boolean regenWl;
    @SerializedName("DELETE_WL")
    private Boolean deleteWl;
    @SerializedName("GENERATE_SC")
    private Boolean generateSc;
    @SerializedName("REGENERATE_SC")
    private Boolean regenerateSc;
    @SerializedName("DELETE_SC")
    private Boolean deleteSc;
    @SerializedName("PUBLISH_SC")
    private Boolean publishSc;
    @SerializedName("UNPUBLISH_SC")
    private Boolean unpublishSc;
    @SerializedName("FORECAST_GENERATED")
    private Boolean forecastGenerated;
    @SerializedName("WORKLOAD_GENERATED")
    private Boolean workloadGenerated;

    /**
     * Getter names keep the key's upper-case form with underscores removed, so DELETE_SC becomes
     * getDELETESC, while the field stays camelCase deleteSc.
     */
    public Boolean getDELETESC() {
        return deleteSc;
    }

    public Boolean getDELETEWL() {
        return deleteWl;
    }

    public Boolean getEDITFC() {
        return editFc;
    }

    public Boolean getFORECASTGENERATED() {
        return forecastGenerated;
    }

    public Boolean getGENERATEBUDGET() {
        return generateBudget;
    }

    public Boolean getGENERATEFC() {
        return generateFc;
    }

    public Boolean getGENERATESC() {
        return generateSc;
    }

    public Boolean getGENERATEWL() {
        return generateWl;
    }

    public Boolean getPUBLISHSC() {
        return publishSc;
    }

    public Boolean getREGENERATESC() {
        return regenerateSc;
    }

    public Boolean getREGENWL() {
        return regenWl;
    }

    public Boolean getUNPUBLISHSC() {
        return unpublishSc;
    }

    public Boolean getWORKLOADGENERATED() {
        return workloadGenerated;
    }

    /**
     * Setters store the argument as given, null included, with no defaulting to false.
     */
    public void setDELETESC(Boolean deleteSc) {
        this.deleteSc = deleteSc;
    }

    public void setDELETEWL(Boolean deleteWl) {
        this.deleteWl = deleteWl;
    }

    public void setEDITFC(Boolean editFc) {
        this.editFc = editFc;
    }

    public void setFORECASTGENERATED(Boolean forecastGenerated) {
        this.forecastGenerated = forecastGenerated;
    }

    public void setGENERATEBUDGET(Boolean generateBudget) {
        this.generateBudget = generateBudget;
    }

    public void setGENERATEFC(Boolean generateFc) {
        this.generateFc = generateFc;
    }

    public void setGENERATESC(Boolean generateSc) {
        this.generateSc = generateSc;
    }

    public void setGENERATEWL(Boolean generateWl) {
        this.generateWl = generateWl;
    }

    public void setPUBLISHSC(Boolean publishSc) {
        this.publishSc = publishSc;
    }

    public void setREGENERATESC(Boolean regenerateSc) {
        this.regenerateSc = regenerateSc;
    }

    public void setREGENWL(Boolean regenWl) {
        this.regenWl = regenWl;
    }

    public void setUNPUBLISHSC(Boolean unpublishSc) {
        this.unpublishSc = unpublishSc;
    }

    public void setWORKLOADGENERATED(Boolean workloadGenerated) {
        this.workloadGenerated = workloadGenerated;
    }
}
