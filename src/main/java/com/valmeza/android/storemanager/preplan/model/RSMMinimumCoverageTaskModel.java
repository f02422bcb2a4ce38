/*
 * Holds one task record as Gson maps it from JSON, with one private field per key and a getter and
 * setter for each. Fields whose JSON shape is open are typed Object, numbers are a boxed Integer
 * or Double, and the rest are Strings, so any key may be absent and read back as null. No method
 * validates or converts: each setter stores its argument and each getter returns it unchanged. The
 * class is Serializable, so its Object fields must hold serializable values when an instance is
 * written out.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMMinimumCoverageTaskModel implements Serializable {

    @SerializedName("adjToDemand")
    private String adjToDemand;
    /**
     * attachmentName is one of seven Object fields, along with departmentId, eventCd,
     * linkAppGroupid, linkAppTaskid, staffGroupId and status. Gson fills each with a map, list,
     * Double, String, Boolean or null, depending on the JSON, so a numeric id arrives as a Double
     * such as 42.0, and a cast to Integer throws ClassCastException.
     */
    @SerializedName("attachmentName")
    private Object attachmentName;
    @SerializedName("baseTaskInd")
    private String baseTaskInd;
    @SerializedName("bookMark")
    private String bookMark;
    @SerializedName("clientId")
    private String clientId;
    @SerializedName("departmentId")
    private Object departmentId;
    @SerializedName("description")
    private String description;
    /**
     * effDate and endDate are Integers, so they hold only whole numbers within int range; a larger
     * value, or one with a fraction, makes the Gson parse fail rather than truncate it.
     */
    @SerializedName("effDate")
    private Integer effDate;
    @SerializedName("endDate")
    private Integer endDate;
    @SerializedName("eventCd")
    private Object eventCd;
    @SerializedName("flexFixed")
    private String flexFixed;
    @SerializedName("groupCd")
    private String groupCd;
    @SerializedName("hazardous")
    private String hazardous;
    /**
     * lastUpdateTime is the only Double field, so it accepts fractional and large numbers that the
     * Integer fields reject, though whole numbers above 2^53 lose precision.
     */
    @SerializedName("lastUpdateTime")
    private Double lastUpdateTime;
    @SerializedName("lastUser")
    private String lastUser;
    @SerializedName("linkAppCd")
    private String linkAppCd;
    @SerializedName("linkAppGroupid")
    private Object linkAppGroupid;
    @SerializedName("linkAppTaskid")
    private Object linkAppTaskid;
    @SerializedName("name")
    private String name;
    /**
     * ownerId, parentTaskId, priority and projectSkey are boxed, so an absent key reads back as
     * null, and unboxing that into an int throws NullPointerException.
     */
    @SerializedName("ownerId")
    private Integer ownerId;
    @SerializedName("parentTaskId")
    private Integer parentTaskId;
    @SerializedName("priority")
    private Integer priority;
    @SerializedName("projectSkey")
    private Integer projectSkey;
    /**
     * servPointTask and servPtTask are separate keys backed by separate fields; setting one leaves
     * the other unchanged.
     */
    @SerializedName("servPointTask")
    private String servPointTask;
    @SerializedName("servPtTask")
    private String servPtTask;
    @SerializedName("shortName")
    private String shortName;
    /**
     * staffGroupId is Object here but String in RSMMinimumCoverageDisplayData, so moving a value
     * between them needs an explicit conversion; for example, String.valueOf turns a parsed Double
     * 5.0 into "5.0", not "5".
     */
    @SerializedName("staffGroupId")
    private Object staffGroupId;
    /**
     * status (Object) and statusCd (String) are independent fields, and setting one does not
     * update the other.
     */
    @SerializedName("status")
    private Object status;
    @SerializedName("statusCd")
    private String statusCd;
    @SerializedName("storeEditInd")
    private String storeEditInd;
    @SerializedName("taskAttr1")
    private String taskAttr1;
    @SerializedName("taskAttr2")
    private String taskAttr2;
    /**
     * taskBgColor and taskFgColor are stored as plain strings, with no check on their format.
     */
    @SerializedName("taskBgColor")
    private String taskBgColor;
    @SerializedName("taskFgColor")
    private String taskFgColor;
    @SerializedName("taskFlag")
    private String taskFlag;
    @SerializedName("taskGroup")
    private String taskGroup;
    /**
     * taskId has the same Integer type as taskId in RSMMinimumCoverageDetailsModel. Comparing two
     * such values with == compares references and can report equal ids outside the cached range
     * -128 to 127 as different, so use equals.
     */
    @SerializedName("taskId")
    private Integer taskId;
    @SerializedName("taskImage")
    private String taskImage;
    @SerializedName("taskSkey")
    private Integer taskSkey;
    @SerializedName("taskTemplateCd")
    private String taskTemplateCd;
    @SerializedName("taskType")
    private String taskType;

    public String getAdjToDemand() {
        return adjToDemand;
    }

    public void setAdjToDemand(String adjToDemand) {
        this.adjToDemand = adjToDemand;
    }

    public Object getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(Object attachmentName) {
        this.attachmentName = attachmentName;
    }

    public String getBaseTaskInd() {
        return baseTaskInd;
    }

    public void setBaseTaskInd(String baseTaskInd) {
        this.baseTaskInd = baseTaskInd;
    }

    public String getBookMark() {
        return bookMark;
    }

    public void setBookMark(String bookMark) {
        this.bookMark = bookMark;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Object getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Object departmentId) {
        this.departmentId = departmentId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getEffDate() {
        return effDate;
    }

    public void setEffDate(Integer effDate) {
        this.effDate = effDate;
    }

    public Integer getEndDate() {
        return endDate;
    }

    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    public Object getEventCd() {
        return eventCd;
    }

    public void setEventCd(Object eventCd) {
        this.eventCd = eventCd;
    }

    public String getFlexFixed() {
        return flexFixed;
    }

    public void setFlexFixed(String flexFixed) {
        this.flexFixed = flexFixed;
    }

    public String getGroupCd() {
        return groupCd;
    }

    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    public String getHazardous() {
        return hazardous;
    }

    public void setHazardous(String hazardous) {
        this.hazardous = hazardous;
    }

    public Double getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Double lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getLastUser() {
        return lastUser;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public String getLinkAppCd() {
        return linkAppCd;
    }

    public void setLinkAppCd(String linkAppCd) {
        this.linkAppCd = linkAppCd;
    }

    public Object getLinkAppGroupid() {
        return linkAppGroupid;
    }

    public void setLinkAppGroupid(Object linkAppGroupid) {
        this.linkAppGroupid = linkAppGroupid;
    }

    public Object getLinkAppTaskid() {
        return linkAppTaskid;
    }

    public void setLinkAppTaskid(Object linkAppTaskid) {
        this.linkAppTaskid = linkAppTaskid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getParentTaskId() {
        return parentTaskId;
    }

    public void setParentTaskId(Integer parentTaskId) {
        this.parentTaskId = parentTaskId;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getProjectSkey() {
        return projectSkey;
    }

    public void setProjectSkey(Integer projectSkey) {
        this.projectSkey = projectSkey;
    }

    public String getServPointTask() {
        return servPointTask;
    }

    public void setServPointTask(String servPointTask) {
        this.servPointTask = servPointTask;
    }

    public String getServPtTask() {
        return servPtTask;
    }

    public void setServPtTask(String servPtTask) {
        this.servPtTask = servPtTask;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * Returns the raw Object; test its runtime type before casting, since the JSON decides whether
     * it is a String, Double, map, list or null.
     */
    public Object getStaffGroupId() {
        return staffGroupId;
    }

    public void setStaffGroupId(Object staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public String getStoreEditInd() {
        return storeEditInd;
    }

    public void setStoreEditInd(String storeEditInd) {
        this.storeEditInd = storeEditInd;
    }

    public String getTaskAttr1() {
        return taskAttr1;
    }

    public void setTaskAttr1(String taskAttr1) {
        this.taskAttr1 = taskAttr1;
    }

    public String getTaskAttr2() {
        return taskAttr2;
    }

    public void setTaskAttr2(String taskAttr2) {
        this.taskAttr2 = taskAttr2;
    }

    public String getTaskBgColor() {
        return taskBgColor;
    }

    public void setTaskBgColor(String taskBgColor) {
        this.taskBgColor = taskBgColor;
    }

    public String getTaskFgColor() {
        return taskFgColor;
    }

    public void setTaskFgColor(String taskFgColor) {
        this.taskFgColor = taskFgColor;
    }

    public String getTaskFlag() {
        return taskFlag;
    }

    public void setTaskFlag(String taskFlag) {
        this.taskFlag = taskFlag;
    }

    public String getTaskGroup() {
        return taskGroup;
    }

    public void setTaskGroup(String taskGroup) {
        this.taskGroup = taskGroup;
    }

    /**
     * Returns null when the JSON had no taskId key or set it to null.
     */
    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public String getTaskImage() {
        return taskImage;
    }

    public void setTaskImage(String taskImage) {
        this.taskImage = taskImage;
    }

    public Integer getTaskSkey() {
        return taskSkey;
    }

    public void setTaskSkey(Integer taskSkey) {
        this.taskSkey = taskSkey;
    }

    public String getTaskTemplateCd() {
        return taskTemplateCd;
    }

    public void setTaskTemplateCd(String taskTemplateCd) {
        this.taskTemplateCd = taskTemplateCd;
    }

    public String getTaskType() {
        return taskType;
    }

    /**
     * Like every setter here, this stores the reference as given, without trimming it or checking
     * it against any set of allowed values.
     */
    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
