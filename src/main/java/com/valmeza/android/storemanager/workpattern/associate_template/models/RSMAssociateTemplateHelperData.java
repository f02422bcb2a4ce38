/*
 * Pairs a person id with a list of RSMAssociateTemplateData; it has neither Gson annotations nor
 * Serializable, and both fields are package-private.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.models;

import java.util.List;

public class RSMAssociateTemplateHelperData
{
	int personId;
	List<RSMAssociateTemplateData> templateList;
	
	public int getPersonId() {
	return personId;
	}
	public List<RSMAssociateTemplateData> getTemplateList() {
	return templateList;
	}
	public void setPersonId(int personId) {
	this.personId = personId;
	}
	public void setTemplateList(List<RSMAssociateTemplateData> templateList) {
	this.templateList = templateList;
	}
}
