/*
 * Ends the rotation picker with the tapped item's description under SEL_ITEM and its code value
 * under SEL_ITEM_CODE, as an OK result.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.app.Activity;
import android.content.Intent;

import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter.RSMSelectRotationAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

class RotationItemSelectListener implements RSMSelectRotationAdapter.OnItemClickListener {
	final RSMSelectRotationActivityPhone activity;

	RotationItemSelectListener(RSMSelectRotationActivityPhone activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(RSMCodeValueData codeData) {
		Intent intent = new Intent();
		intent.putExtra("SEL_ITEM", codeData.getCodeDescription());
		intent.putExtra("SEL_ITEM_CODE", codeData.getCodeValue());
		// setResult must come before finish, or the caller gets no data; each tap closes the
		// picker, so only one item is returned.
		this.activity.setResult(Activity.RESULT_OK, intent);
		this.activity.finish();
	}
}
