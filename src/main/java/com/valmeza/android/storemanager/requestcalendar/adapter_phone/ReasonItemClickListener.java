/*
 * Handles a tap on a reason row by passing the row's label and the fragment's requestData to the
 * fragment's target fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import android.view.View;
import android.widget.AdapterView;

class ReasonItemClickListener implements AdapterView.OnItemClickListener {
    final RSMSelectedRequestBottomSheetFragment fragment;

    ReasonItemClickListener(RSMSelectedRequestBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The label comes from the FilterItemHolder tag on the row view; the target fragment must
     * implement CallBack, or a cast throws.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ((RSMSelectedRequestBottomSheetFragment.CallBack) this.fragment.getTargetFragment()).onOptionSelected(((RSMSelectedRequestBottomSheetFragment.FilterItemHolder) view.getTag()).nameText.getText().toString(), this.fragment.requestData);
    }
}
