/*
 * Keypad button handler on the workload edit popup that appends the digit 3 to the text in
 * tv_new_value. For example, "12" becomes "123", and no length limit is applied.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

class WorkLoadAppendThreeClick implements View.OnClickListener {
	final RSMWorkLoadEditPopup popup;

	WorkLoadAppendThreeClick(RSMWorkLoadEditPopup popup) {
		this.popup = popup;
	}

	public void onClick(View view) {
		String appendedString = popup.tv_new_value.getText().toString() + "3";
		popup.tv_new_value.setText(appendedString);
	}
}
