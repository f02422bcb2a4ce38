/*
 * Keypad button handler on the workload edit popup that appends the digit 1 to the text in
 * tv_new_value. For example, "12" becomes "121", and no length limit is applied.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

class WorkLoadAppendOneClick implements View.OnClickListener {
	final RSMWorkLoadEditPopup popup;

	WorkLoadAppendOneClick(RSMWorkLoadEditPopup popup) {
		this.popup = popup;
	}

	public void onClick(View view) {
		String appendedString = popup.tv_new_value.getText().toString() + "1";
		popup.tv_new_value.setText(appendedString);
	}
}
