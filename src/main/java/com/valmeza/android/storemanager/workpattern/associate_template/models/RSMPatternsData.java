/*
 * Holds a pattern as Gson-mapped fields, implementing Serializable, together with a selected flag
 * that setSelected and isSelected write and read.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMPatternsData implements Serializable
{

/**
 * mapped and overridden default to false and templateId, rotationValue and lastUpdateTime to 0
 * when their keys are missing.
 */
@SerializedName("mapped")
private boolean mapped;
@SerializedName("status")
private String status;
@SerializedName("templateId")
private int templateId;
@SerializedName("lastUpdateTime")
private long lastUpdateTime;
@SerializedName("templateName")
private String templateName;
@SerializedName("overridden")
private boolean overridden;
@SerializedName("lastUser")
private String lastUser;
@SerializedName("templateType")
private String templateType;
/**
 * Object-typed, so Gson stores whatever generic structure the JSON holds; callers must check its
 * runtime type before casting.
 */
@SerializedName("templateMappings")
private Object templateMappings;
/**
 * A primitive int, so a pattern without the key reports rotation 0.
 */
@SerializedName("rotationValue")
private int rotationValue;

/**
 * Not annotated and not transient, so Gson still serializes it under the key selected and will set
 * it from a selected key in incoming JSON; otherwise it starts false.
 */
private boolean selected;

public long getLastUpdateTime() {
return lastUpdateTime;
}

public void setLastUpdateTime(long lastUpdateTime) {
this.lastUpdateTime = lastUpdateTime;
}

public String getLastUser() {
return lastUser;
}

public void setLastUser(String lastUser) {
this.lastUser = lastUser;
}


public String getStatus() {
return status;
}

public void setStatus(String status) {
this.status = status;
}

public Object getTemplateMappings() {
return templateMappings;
}

public void setTemplateMappings(Object templateMappings) {
this.templateMappings = templateMappings;
}

public int getTemplateId() {
return templateId;
}

public void setTemplateId(int templateId) {
this.templateId = templateId;
}

public String getTemplateName() {
return templateName;
}

public void setTemplateName(String templateName) {
this.templateName = templateName;
}

public String getTemplateType() {
return templateType;
}

public void setTemplateType(String templateType) {
this.templateType = templateType;
}

public boolean isMapped() {
return mapped;
}

public void setMapped(boolean mapped) {
this.mapped = mapped;
}

public boolean isOverridden() {
return overridden;
}

public void setOverridden(boolean overridden) {
this.overridden = overridden;
}

public int getRotationValue() {
return rotationValue;
}

public void setRotationValue(int rotationValue) {
this.rotationValue = rotationValue;
}
public void setSelected(boolean selected) {
	this.selected = selected;
	}
	public boolean isSelected() {
	return selected;
	}
}
