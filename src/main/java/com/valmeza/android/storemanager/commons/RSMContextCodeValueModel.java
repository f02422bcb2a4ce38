package com.valmeza.android.storemanager.commons;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type Rsm context code value model.
 */
public class RSMContextCodeValueModel implements Serializable {

    /**
     * The annotations fix the JSON keys, so renaming a field does not change the serialized form.
     */
    @SerializedName("codesetId")
    private String codesetId;

    @SerializedName("codeValue")
    private String codeValue;

    @SerializedName("codeDescription")
    private String codeDescription;

    /**
     * Boxed, so an absent sequenceNo stays null rather than 0.
     */
    @SerializedName("sequenceNo")
    private Integer sequenceNo;

    /**
     * Declared as Object, so Gson fills it with whatever the JSON holds: a map, a list, a string,
     * a boolean, or a number as Double.
     */
    @SerializedName("globalizationKey")
    private Object globalizationKey;


    /**
     * Instantiates a new Rsm context code value model.
     */
    public RSMContextCodeValueModel() {
    }

    /**
     * Gets code description.
     *
     * @return the code description
     */
    public String getCodeDescription() {
        return codeDescription;
    }

    /**
     * Gets code value.
     *
     * @return the code value
     */
    public String getCodeValue() {
        return codeValue;
    }

    /**
     * Gets codeset id.
     *
     * @return the codeset id
     */
    public String getCodesetId() {
        return codesetId;
    }

    /**
     * Gets globalization key.
     *
     * @return the globalization key
     */
    public Object getGlobalizationKey() {
        return globalizationKey;
    }

    /**
     * Gets sequence no.
     *
     * @return the sequence no
     */
    public Integer getSequenceNo() {
        return sequenceNo;
    }

    /**
     * Sets code description.
     *
     * @param codeDescription the code description
     */
    public void setCodeDescription(String codeDescription) {
        this.codeDescription = codeDescription;
    }

    /**
     * Sets code value.
     *
     * @param codeValue the code value
     */
    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    /**
     * Sets codeset id.
     *
     * @param codesetId the codeset id
     */
    public void setCodesetId(String codesetId) {
        this.codesetId = codesetId;
    }

    /**
     * Sets globalization key.
     *
     * @param globalizationKey the globalization key
     */
    public void setGlobalizationKey(Object globalizationKey) {
        this.globalizationKey = globalizationKey;
    }

    /**
     * Sets sequence no.
     *
     * @param sequenceNo the sequence no
     */
    public void setSequenceNo(Integer sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

}
