/*
 * Holds a template id and template number as package-private ints that start at 0, with plain
 * accessors.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.models;

public class RSMMappedPatternList
{
	int templateId,templateNo;

	public int getTemplateId() {
	return templateId;
	}

	public int getTemplateNo() {
	return templateNo;
	}

	public void setTemplateId(int templateId) {
	this.templateId = templateId;
	}

	public void setTemplateNo(int templateNo) {
	this.templateNo = templateNo;
	}
}
