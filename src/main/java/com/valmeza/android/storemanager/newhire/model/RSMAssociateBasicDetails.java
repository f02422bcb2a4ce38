/*
 * Holds one associate's basic record as a Gson-mapped model extending RSMResponseData, with each
 * field bound to the JSON key of the same name. Values arrive either through Gson, which writes
 * the fields directly, or through the 27-argument constructor. The getters and setters read and
 * replace single fields with no checks or conversion. Dates are ints here, and the rates mix a
 * double baseRate with a String avgRate, whereas RSMPostAssociateData in this package carries
 * dates as Strings.
 */
package com.valmeza.android.storemanager.newhire.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

public class RSMAssociateBasicDetails extends RSMResponseData {

    @SerializedName("primaryStaffGroupId")
    private String primaryStaffGroupId= null;

    @SerializedName("homeUnitId")
    private String homeUnitId= null;

    @SerializedName("homeDeptId")
    private String homeDeptId= null;

    @SerializedName("ssn")
    private String ssn= null;

    @SerializedName("department")
    private String department= null;

    @SerializedName("staffGroup")
    private String staffGroup= null;

    /**
     * securityGroup is the one field the long constructor does not take, so it stays null unless
     * Gson or setSecurityGroup fills it.
     */
    @SerializedName("securityGroup")
    private String securityGroup= null;

    /**
     * The two hour bounds are set separately and stored as given, so any ordering between
     * minNormalHours and maxNormalHours is left to the caller.
     */
    @SerializedName("minNormalHours")
    private double minNormalHours= 0.0;

    @SerializedName("maxNormalHours")
    private double maxNormalHours= 0.0;

    /**
     * skillLevel and performanceRating use 0 as the unset value, so a 0 from the server and a
     * missing key look the same.
     */
    @SerializedName("skillLevel")
    private int skillLevel= 0;

    @SerializedName("performanceRating")
    private int performanceRating= 0;

    @SerializedName("employeeId")
    private String employeeId= null;

    @SerializedName("lastName")
    private String lastName= null;

    @SerializedName("firstName")
    private String firstName= null;

    @SerializedName("middleName")
    private String middleName= null;

    /**
     * Filled from the constructor parameter spelled diplayName.
     */
    @SerializedName("displayName")
    private String displayName= null;

    @SerializedName("empType")
    private String empType= null;

    @SerializedName("genderCd")
    private String genderCd= null;

    /**
     * Dates are plain ints with no format enforced here; a missing key or an unset value reads as
     * 0.
     */
    @SerializedName("dateOfBirth")
    private int dateOfBirth= 0;

    @SerializedName("dateOfHire")
    private int dateOfHire= 0;

    /**
     * effDate and jobTitleCd are protected rather than private, so subclasses and classes in this
     * package can reach them without the accessors.
     */
    @SerializedName("effDate")
    protected int effDate= 0;

    @SerializedName("wageRateEffDate")
    private int wageRateEffDate= 0;

    @SerializedName("wageRateEndDate")
    private int wageRateEndDate= 0;

    /**
     * baseRate is numeric while avgRate below is a String, so callers read the two rates through
     * different types.
     */
    @SerializedName("baseRate")
    private double baseRate= 0;

    @SerializedName("rateType")
    private String rateType= null;

    @SerializedName("avgRate")
    private String avgRate= null;

    /**
     * Set from the constructor's endDate argument, while the getter and setter use the
     * endDateToUpdate name.
     */
    @SerializedName("endDateToUpdate")
    private int endDateToUpdate= 0;
    @SerializedName("jobTitleCd")
    protected String jobTitleCd= null;

    /**
     * Arguments do not follow field order. dateOfBirth comes fourth, dateOfHire eighth, and the
     * name fields only after baseRate. The compiler cannot catch swaps between arguments of the
     * same type: passing dateOfHire in the dateOfBirth slot just stores the two ints the wrong way
     * round.
     */
    public RSMAssociateBasicDetails(String primaryStaffGroupId, String homeUnitId, String homeDeptId, int dateOfBirth, String ssn, String department, String staffGroup, int dateOfHire, double minNormalHours, double maxNormalHours, int skillLevel, int performanceRating, int effDate, int wageRateEffDate, int wageRateEndDate, double baseRate, String employeeId, String lastName, String firstName, String middleName,String diplayName,String empType,String genderCd,String rateType,String avgRate,int endDate,String jobTitleCd) {
        this.primaryStaffGroupId = primaryStaffGroupId;
        this.homeUnitId = homeUnitId;
        this.homeDeptId = homeDeptId;
        this.dateOfBirth = dateOfBirth;
        this.ssn = ssn;
        this.department = department;
        this.staffGroup = staffGroup;
        this.dateOfHire = dateOfHire;
        this.minNormalHours = minNormalHours;
        this.maxNormalHours = maxNormalHours;
        this.skillLevel = skillLevel;
        this.performanceRating = performanceRating;
        this.effDate = effDate;
        this.wageRateEffDate = wageRateEffDate;
        this.wageRateEndDate = wageRateEndDate;
        this.baseRate = baseRate;
        this.employeeId = employeeId;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.displayName=diplayName;
        this.empType=empType;
        this.genderCd=genderCd;
        this.rateType=rateType;
        this.avgRate=avgRate;
        this.endDateToUpdate=endDate;
        this.jobTitleCd=jobTitleCd;
    }

    /**
     * Gson uses this no-argument constructor when it is present, so the field initializers apply
     * and any key absent from the JSON keeps its null or 0 default.
     */
    public RSMAssociateBasicDetails() {

    }

    /**
     * Returns the raw String, which is null when neither the constructor, Gson nor the setter
     * supplied one.
     */
    public String getAvgRate() {
        return avgRate;
    }

    public double getBaseRate() {
        return baseRate;
    }

    /**
     * Returns the stored int unchanged; it is 0 when nothing set it.
     */
    public int getDateOfBirth() {
        return dateOfBirth;
    }

    public int getDateOfHire() {
        return dateOfHire;
    }

    public String getDepartment() {
        return department;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getEffDate() {
        return effDate;
    }

    public String getEmpType() {
        return empType;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public int getEndDateToUpdate() {
        return endDateToUpdate;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGenderCd() {
        return genderCd;
    }

    public String getHomeDeptId() {
        return homeDeptId;
    }

    public String getHomeUnitId() {
        return homeUnitId;
    }

    public String getJobTitleCd() {
        return jobTitleCd;
    }

    public String getLastName() {
        return lastName;
    }

    public double getMaxNormalHours() {
        return maxNormalHours;
    }

    public String getMiddleName() {
        return middleName;
    }

    public double getMinNormalHours() {
        return minNormalHours;
    }

    public int getPerformanceRating() {
        return performanceRating;
    }

    public String getPrimaryStaffGroupId() {
        return primaryStaffGroupId;
    }

    public String getRateType() {
        return rateType;
    }

    public String getSecurityGroup() {
        return securityGroup;
    }

    public int getSkillLevel() {
        return skillLevel;
    }

    public String getSsn() {
        return ssn;
    }

    public String getStaffGroup() {
        return staffGroup;
    }

    public int getWageRateEffDate() {
        return wageRateEffDate;
    }

    public int getWageRateEndDate() {
        return wageRateEndDate;
    }

    /**
     * Each setter overwrites one field, so an instance built by the constructor can be patched
     * field by field afterwards.
     */
    public void setAvgRate(String avgRate) {
        this.avgRate = avgRate;
    }

    public void setBaseRate(double baseRate) {
        this.baseRate = baseRate;
    }

    public void setDateOfBirth(int dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDateOfHire(int dateOfHire) {
        this.dateOfHire = dateOfHire;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEffDate(int effDate) {
        this.effDate = effDate;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEndDateToUpdate(int endDateToUpdate) {
        this.endDateToUpdate = endDateToUpdate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGenderCd(String genderCd) {
        this.genderCd = genderCd;
    }

    public void setHomeDeptId(String homeDeptId) {
        this.homeDeptId = homeDeptId;
    }

    public void setHomeUnitId(String homeUnitId) {
        this.homeUnitId = homeUnitId;
    }

    public void setJobTitleCd(String jobTitleCd) {
        this.jobTitleCd = jobTitleCd;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * No comparison with minNormalHours happens here, so the order in which the two hour setters
     * are called does not matter.
     */
    public void setMaxNormalHours(double maxNormalHours) {
        this.maxNormalHours = maxNormalHours;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMinNormalHours(double minNormalHours) {
        this.minNormalHours = minNormalHours;
    }

    public void setPerformanceRating(int performanceRating) {
        this.performanceRating = performanceRating;
    }

    public void setPrimaryStaffGroupId(String primaryStaffGroupId) {
        this.primaryStaffGroupId = primaryStaffGroupId;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    /**
     * Outside deserialization, this is the only way this class gives securityGroup a value.
     */
    public void setSecurityGroup(String securityGroup) {
        this.securityGroup = securityGroup;
    }

    public void setSkillLevel(int skillLevel) {
        this.skillLevel = skillLevel;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setStaffGroup(String staffGroup) {
        this.staffGroup = staffGroup;
    }

    public void setWageRateEffDate(int wageRateEffDate) {
        this.wageRateEffDate = wageRateEffDate;
    }

    /**
     * wageRateEndDate is separate from endDateToUpdate; setting one leaves the other unchanged.
     */
    public void setWageRateEndDate(int wageRateEndDate) {
        this.wageRateEndDate = wageRateEndDate;
    }
}
