/*
 * Describes one pattern entry of RSMAssociateTemplateData's patterns list, mapped field by field
 * from JSON and implementing Serializable. It shares eight JSON keys with RSMPatternsData, which
 * has templateMappings and rotationValue instead of templateApplicability and adds a local
 * selected flag.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMPatterns implements Serializable
{

/**
 * Booleans read as false when the key is absent, so a missing mapped or overridden value looks the
 * same as an explicit false.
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
 * Object-typed: Gson leaves it as a generic map, list or scalar, so callers must check its runtime
 * type.
 */
@SerializedName("templateApplicability")
private Object templateApplicability;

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

public Object getTemplateApplicability() {
return templateApplicability;
}

public void setTemplateApplicability(Object templateApplicability) {
this.templateApplicability = templateApplicability;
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

}
