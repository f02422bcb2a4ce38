/*
 * Wraps a status code, a message and a metaInfo object holding RSMTemplateShiftsMetaInfo, all
 * Gson-mapped, and implements Serializable.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMRetriveTemplateShiftsData implements Serializable
{

/**
 * Integer, so it stays null when the key is missing.
 */
@SerializedName("statusCode")
private Integer statusCode;
/**
 * Field templateMetaInfo maps to the key metaInfo; the accessors use the key's name.
 */
@SerializedName("metaInfo")
private RSMTemplateShiftsMetaInfo templateMetaInfo;
@SerializedName("message")
private String message;

public String getMessage() {
return message;
}

public void setMessage(String message) {
this.message = message;
}

public RSMTemplateShiftsMetaInfo getMetaInfo() {
return templateMetaInfo;
}

public void setMetaInfo(RSMTemplateShiftsMetaInfo metaInfo) {
this.templateMetaInfo = metaInfo;
}

public Integer getStatusCode() {
return statusCode;
}

public void setStatusCode(Integer statusCode) {
this.statusCode = statusCode;
}

}
