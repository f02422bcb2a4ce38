/*
 * Holds a criteria record from JSON in which every field except criteriaNo is declared Object, so
 * those values keep the generic form Gson gives them.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMEventCriteria implements Serializable
{


/**
 * Object fields receive Gson's untyped results: a JSON number arrives as Double, a string as
 * String, an array as a List and an object as a map, so check the runtime type before casting.
 */
@SerializedName("attributeType")
private Object attributeType;
@SerializedName("criteriaType")
private Object criteriaType;
/**
 * The only primitive: a missing key leaves 0, and it is always written on serialization.
 */
@SerializedName("criteriaNo")
private int criteriaNo;
@SerializedName("criteriaValue")
private Object criteriaValue;
@SerializedName("keywords")
private Object keywords;
@SerializedName("criteriaId")
private Object criteriaId;
@SerializedName("keywordsInCriteria")
private Object keywordsInCriteria;

public Object getAttributeType() {
return attributeType;
}

public void setAttributeType(Object attributeType) {
this.attributeType = attributeType;
}

public Object getCriteriaId() {
return criteriaId;
}

public void setCriteriaId(Object criteriaId) {
this.criteriaId = criteriaId;
}

public int getCriteriaNo() {
return criteriaNo;
}

public void setCriteriaNo(int criteriaNo) {
this.criteriaNo = criteriaNo;
}

public Object getCriteriaType() {
return criteriaType;
}

public void setCriteriaType(Object criteriaType) {
this.criteriaType = criteriaType;
}

public Object getCriteriaValue() {
return criteriaValue;
}

public void setCriteriaValue(Object criteriaValue) {
this.criteriaValue = criteriaValue;
}

public Object getKeywords() {
return keywords;
}

public void setKeywords(Object keywords) {
this.keywords = keywords;
}

public Object getKeywordsInCriteria() {
return keywordsInCriteria;
}

public void setKeywordsInCriteria(Object keywordsInCriteria) {
this.keywordsInCriteria = keywordsInCriteria;
}

}
