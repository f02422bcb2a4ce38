/*
 * Holds a profile update request as 24 public String fields, with no accessors, constructor or
 * checks. Callers set the fields directly before serialization. Numeric and date values such as
 * baseRate, maxNormalHours and dateOfBirth are Strings too, so the caller decides their format.
 * Any field left unset stays null, and a default Gson instance leaves it out of the output.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMProfileUpdatePostObject implements Serializable {

    @SerializedName("employeeId")
    public String employeeId;

    @SerializedName("systemUserId")
    public String systemUserId;

    @SerializedName("displayName")
    public String displayName;

    /**
     * A String here, while RSMLogicalStaffGroupDataModel keeps perfRating as an Integer. Moving a
     * value between the two classes needs an explicit conversion, such as Integer 3 to "3".
     */
    @SerializedName("performanceRating")
    public String performanceRating;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("middleName")
    public String middleName;

    @SerializedName("dateOfHire")
    public String dateOfHire;

    @SerializedName("empType")
    public String empType;

    @SerializedName("staffGroup")
    public String staffGroup;

    @SerializedName("department")
    public String department;

    @SerializedName("rateType")
    public String rateType;

    @SerializedName("ssn")
    public String ssn;

    @SerializedName("displaySequence")
    public String displaySequence;

    /**
     * maxNormalHours and minNormalHours are not compared, so a minimum above the maximum is sent
     * as it is.
     */
    @SerializedName("maxNormalHours")
    public String maxNormalHours;

    @SerializedName("securityGroup")
    public String securityGroup;

    @SerializedName("loginStatus")
    public String loginStatus;

    @SerializedName("baseRate")
    public String baseRate;

    @SerializedName("minNormalHours")
    public String minNormalHours;

    @SerializedName("dateOfBirth")
    public String dateOfBirth;

    @SerializedName("genderCd")
    public String genderCd;

    @SerializedName("skillLevel")
    public String skillLevel;

    @SerializedName("personId")
    public String personId;

    /**
     * effDate is a free-form String, like the dates in RSMCertificationsInfo.
     */
    @SerializedName("effDate")
    public String effDate;


}
