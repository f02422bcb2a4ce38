/*
 * When run, sets initialSelection to true on the given tab activity. It never sets the flag back
 * to false.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

class EnableFlagRunnable implements Runnable {
	final RSMOpenShiftTabActivityPhone phone;

	EnableFlagRunnable(RSMOpenShiftTabActivityPhone phone) {
		this.phone = phone;
	}

	@Override
	public void run() {
		phone.initialSelection = true;
	}
}
