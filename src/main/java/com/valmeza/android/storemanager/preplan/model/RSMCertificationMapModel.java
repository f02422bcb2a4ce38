/*
 * Holds one certification record that Gson reads from or writes to JSON, with each @SerializedName
 * pinning a field to its JSON key so the Java field can be renamed without changing the wire
 * format. Each property is a plain getter and setter pair with no checks or defaults, so any key
 * missing from the JSON leaves its field null. Implementing Serializable lets a whole instance
 * pass through Java object serialization.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMCertificationMapModel implements Serializable {
    @SerializedName("certificationDesc")
    private String certificationDesc;

    @SerializedName("certificationId")
    private Integer certificationId;

    @SerializedName("certificationName")
    private String certificationName;

    /**
     * clientId and the other Object-typed fields take whatever JSON shape arrives. By default Gson
     * fills an Object field with a String, Double, Boolean, list, map or null, depending on the
     * kind of JSON value. Check the runtime type before casting: a JSON 12 comes back as the
     * Double 12.0, not an Integer.
     */
    @SerializedName("clientId")
    private Object clientId;

    @SerializedName("globalCertDesc")
    private Object globalCertDesc;

    @SerializedName("globalCertName")
    private Object globalCertName;

    /**
     * id and certificationId are separate boxed values. Compare them with equals, because == on
     * Integer compares references and gives the expected result only for cached values from -128
     * to 127.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("imageName")
    private String imageName;

    @SerializedName("lastUpdateTime")
    private Object lastUpdateTime;

    @SerializedName("lastUser")
    private Object lastUser;

    @SerializedName("ownerId")
    private Integer ownerId;

    /**
     * This Boolean is null when the key is absent, and unboxing it directly, as in if
     * (getStateSpecific()), throws NullPointerException. Testing
     * Boolean.TRUE.equals(getStateSpecific()) treats null as false.
     */
    @SerializedName("stateSpecific")
    private Boolean stateSpecific;

    @SerializedName("userComments")
    private String userComments;

    public String getCertificationDesc() {
        return certificationDesc;
    }

    public Integer getCertificationId() {
        return certificationId;
    }

    public String getCertificationName() {
        return certificationName;
    }

    public Object getClientId() {
        return clientId;
    }

    public Object getGlobalCertDesc() {
        return globalCertDesc;
    }

    public Object getGlobalCertName() {
        return globalCertName;
    }

    public Integer getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public Object getLastUpdateTime() {
        return lastUpdateTime;
    }

    public Object getLastUser() {
        return lastUser;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public Boolean getStateSpecific() {
        return stateSpecific;
    }

    public String getUserComments() {
        return userComments;
    }

    public void setCertificationDesc(String certificationDesc) {
        this.certificationDesc = certificationDesc;
    }

    public void setCertificationId(Integer certificationId) {
        this.certificationId = certificationId;
    }

    public void setCertificationName(String certificationName) {
        this.certificationName = certificationName;
    }

    /**
     * Nothing restricts the value. For Java serialization of the instance to succeed, though,
     * whatever is stored in an Object field must itself be Serializable.
     */
    public void setClientId(Object clientId) {
        this.clientId = clientId;
    }

    public void setGlobalCertDesc(Object globalCertDesc) {
        this.globalCertDesc = globalCertDesc;
    }

    public void setGlobalCertName(Object globalCertName) {
        this.globalCertName = globalCertName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setLastUpdateTime(Object lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(Object lastUser) {
        this.lastUser = lastUser;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public void setStateSpecific(Boolean stateSpecific) {
        this.stateSpecific = stateSpecific;
    }

    public void setUserComments(String userComments) {
        this.userComments = userComments;
    }
}
