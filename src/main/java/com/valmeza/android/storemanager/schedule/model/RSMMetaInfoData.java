/*
 * Holds one string read by Gson from the JSON key "studentInd"; being Serializable, instances can
 * be serialized whole.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMMetaInfoData implements Serializable {

	@SerializedName("studentInd")
	private String studentInd;

	public String getStudentInd() {
		return studentInd;
	}

	public void setStudentInd(String studentInd) {
		this.studentInd = studentInd;
	}
}
