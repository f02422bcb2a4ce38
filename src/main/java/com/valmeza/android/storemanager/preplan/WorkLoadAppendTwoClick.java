/*
 * Keypad button handler on the workload edit popup that appends the digit 2 to the text in
 * tv_new_value. For example, "12" becomes "122", and no length limit is applied.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

class WorkLoadAppendTwoClick implements View.OnClickListener {
	final RSMWorkLoadEditPopup popup;

	WorkLoadAppendTwoClick(RSMWorkLoadEditPopup popup) {
		this.popup = popup;
	}

	public void onClick(View view) {
		String appendedString = popup.tv_new_value.getText().toString() + "2";
		popup.tv_new_value.setText(appendedString);
	}
}
