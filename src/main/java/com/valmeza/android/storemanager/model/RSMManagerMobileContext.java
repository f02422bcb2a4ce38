/*
 * Serializable Gson model of per-user mobile settings: one landing-page string and eight Boolean
 * flags, several paired by phone and tablet. Each field is bound to an exact JSON key by
 * @SerializedName, so renaming a field changes nothing on the wire, while changing an annotation
 * breaks the mapping. Getters and setters only read and write the fields.
 */
package com.valmeza.android.storemanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMManagerMobileContext implements Serializable {

    /**
     * Held as the raw string from the server; null when the key is absent.
     */
    @SerializedName("defaultLandingPageForPhoneApp")
    private String defaultLandingPageForPhoneApp;

    /**
     * The flags are boxed Booleans: a missing key leaves null, not false, so callers must
     * null-check before unboxing or a NullPointerException follows.
     */
    @SerializedName("disableTimecardRibbon")
    private Boolean disableTimecardRibbon;

    @SerializedName("displayGraphsInForecastView")
    private Boolean displayGraphsInForecastView;

    @SerializedName("enableIncomingLandingPhone")
    private Boolean enableIncomingLandingPhone;

    @SerializedName("enableIncomingLandingTablet")
    private Boolean enableIncomingLandingTablet;

    /**
     * The Phone and Tablet variants are separate keys, and each can be set or missing on its own.
     */
    @SerializedName("enableMyworkIntegrationPhone")
    private Boolean enableMyworkIntegrationPhone;

    @SerializedName("enableMyworkIntegrationTablet")
    private Boolean enableMyworkIntegrationTablet;

    @SerializedName("nativeCognosReports")
    private Boolean nativeCognosReports;

    @SerializedName("showDLSLandingForScheduleView")
    private Boolean showDLSLandingForScheduleView;

    public String getDefaultLandingPageForPhoneApp() {
        return defaultLandingPageForPhoneApp;
    }

    /**
     * Returns the boxed value as stored, so it may be null when the server omitted the key.
     */
    public Boolean getDisableTimecardRibbon() {
        return disableTimecardRibbon;
    }

    public Boolean getDisplayGraphsInForecastView() {
        return displayGraphsInForecastView;
    }

    public Boolean getEnableIncomingLandingPhone() {
        return enableIncomingLandingPhone;
    }

    public Boolean getEnableIncomingLandingTablet() {
        return enableIncomingLandingTablet;
    }

    public Boolean getEnableMyworkIntegrationPhone() {
        return enableMyworkIntegrationPhone;
    }

    public Boolean getEnableMyworkIntegrationTablet() {
        return enableMyworkIntegrationTablet;
    }

    public Boolean getNativeCognosReports() {
        return nativeCognosReports;
    }

    public Boolean getShowDLSLandingForScheduleView() {
        return showDLSLandingForScheduleView;
    }

    /**
     * Setters store the value as given, including null, with no validation.
     */
    public void setDefaultLandingPageForPhoneApp(String defaultLandingPageForPhoneApp) {
        this.defaultLandingPageForPhoneApp = defaultLandingPageForPhoneApp;
    }

    public void setDisableTimecardRibbon(Boolean disableTimecardRibbon) {
        this.disableTimecardRibbon = disableTimecardRibbon;
    }

    public void setDisplayGraphsInForecastView(Boolean displayGraphsInForecastView) {
        this.displayGraphsInForecastView = displayGraphsInForecastView;
    }

    public void setEnableIncomingLandingPhone(Boolean enableIncomingLandingPhone) {
        this.enableIncomingLandingPhone = enableIncomingLandingPhone;
    }

    public void setEnableIncomingLandingTablet(Boolean enableIncomingLandingTablet) {
        this.enableIncomingLandingTablet = enableIncomingLandingTablet;
    }

    public void setEnableMyworkIntegrationPhone(Boolean enableMyworkIntegrationPhone) {
        this.enableMyworkIntegrationPhone = enableMyworkIntegrationPhone;
    }

    public void setEnableMyworkIntegrationTablet(Boolean enableMyworkIntegrationTablet) {
        this.enableMyworkIntegrationTablet = enableMyworkIntegrationTablet;
    }

    public void setNativeCognosReports(Boolean nativeCognosReports) {
        this.nativeCognosReports = nativeCognosReports;
    }

    public void setShowDLSLandingForScheduleView(Boolean showDLSLandingForScheduleView) {
        this.showDLSLandingForScheduleView = showDLSLandingForScheduleView;
    }
}
