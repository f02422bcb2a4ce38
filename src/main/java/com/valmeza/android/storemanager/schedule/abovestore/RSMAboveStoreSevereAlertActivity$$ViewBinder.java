/*
 * Binds the four views of the severe-alert screen into the activity's fields and wires the close
 * button to onCloseClick; unbind clears those fields again. bind must run after the activity's
 * content view is set, because every lookup here is required and fails for a missing id.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAboveStoreSevereAlertActivity$$ViewBinder<T extends RSMAboveStoreSevereAlertActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        
        View view;
        
        // The description string names the field in the error raised when the id is not found in
        // source.
        view = (View) finder.findRequiredView(source, R.id.severe_alert_list,
				"field 'mSevereAlertList'");
        target.mSevereAlertList = finder.castView(view, R.id.severe_alert_list,
				"field 'mSevereAlertList'");
        
        view = (View) finder.findRequiredView(source, R.id.severeAlertErr,
				"field 'mSevereAlertErr'");
        target.mSevereAlertErr = finder.castView(view, R.id.severeAlertErr,
				"field 'mSevereAlertErr'");
        
        view = (View) finder.findRequiredView(source, R.id.btnSevereAlertClose,
				"field 'mSevereAlertClose' and method 'onCloseClick'");
        target.mSevereAlertClose = finder.castView(view, R.id.btnSevereAlertClose,
				"field 'mSevereAlertClose'");
        // The listener goes on the same view just cast into mSevereAlertClose; the debouncing base
        // class ignores rapid repeat taps, so onCloseClick is not run twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCloseClick();
			}
		});
        
        view = (View) finder.findRequiredView(source, R.id.severeAlertHdrTv,
				"field 'mSevereAlertHdr'");
        target.mSevereAlertHdr = finder.castView(view, R.id.severeAlertHdrTv,
				"field 'mSevereAlertHdr'");
    }

    @Override
    public void unbind(T target) {
    	// Nulling the fields drops the activity's references to the views after the layout is no
    	// longer needed.
    	target.mSevereAlertList = null;
    	target.mSevereAlertErr = null;
    	target.mSevereAlertClose = null;
    	target.mSevereAlertHdr = null;
        
    }

}
