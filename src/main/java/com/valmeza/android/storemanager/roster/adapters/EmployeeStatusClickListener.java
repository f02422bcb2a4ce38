/*
 * Click handler that flips one employee status's selection flag and then shows or hides the row's
 * check image to match it.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;

class EmployeeStatusClickListener implements View.OnClickListener{
    final 	RSMEmployeeStatusFilterAdapter adapter;
    final RSMEmployeeStatus status;
    final RSMEmployeeStatusFilterAdapter.EmployeeStatusViewHolder holder;

    EmployeeStatusClickListener(RSMEmployeeStatusFilterAdapter adapter, RSMEmployeeStatus status, RSMEmployeeStatusFilterAdapter.EmployeeStatusViewHolder holder){
    	this.adapter = adapter;
    	this.status = status;
    	this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The selection is kept on the status object, not on the view, so the image on the next
        // line only mirrors the flag.
        status.setSelected(!status.isSelected());
        // INVISIBLE rather than GONE keeps the image's space, so the row does not shift when it is
        // unchecked.
        holder.selectedImage.setVisibility(status.isSelected() ? View.VISIBLE : View.INVISIBLE);

    }
}
