/*
 * Keypad button handler on the workload edit popup that appends the digit 4 to the text in
 * tv_new_value. For example, "12" becomes "124", and no length limit is applied.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

class WorkLoadAppendFourClick implements View.OnClickListener {
	final RSMWorkLoadEditPopup popup;

	WorkLoadAppendFourClick(RSMWorkLoadEditPopup popup) {
		this.popup = popup;
	}

	public void onClick(View view) {
		String appendedString = popup.tv_new_value.getText().toString() + "4";
		popup.tv_new_value.setText(appendedString);
	}
}
