/*
 * Shows the efficiency legend as a small dialog in the top-right corner. It uses the static type
 * set by the menu listener to show only the legend section for the active report. The view is
 * wrapped for zoom, bound to the fields, and the dialog window is placed before visibility is set.
 */
package com.valmeza.android.storemanager.mystore.details;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;

import java.util.Objects;

public class RSMEfficencyLegendFragment extends RSMSuperDialogFragment {

	@Bind(R.id.scheduledDemandLL)
	LinearLayout scheduledDemandLL;
	@Bind(R.id.overShortsLL)
	LinearLayout overShortsLL;
	@Bind(R.id.minimumcoverageLL)
	LinearLayout minimumcoverageLL;

	@SuppressLint("RtlHardcoded")
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// attachToRoot is false because the dialog fragment attaches the returned view itself.
		View view = inflater.inflate(R.layout.rsm_efficency_legend, container,
				false);
		// Binding runs on the inner view, but the zoom wrapper is what gets returned and shown.
		View zoomView = initialiseZoomView(view);
		ButterKnife.bind(this, view);
		// requireNonNull throws a NullPointerException if the dialog has no window yet, which ends
		// onCreateView.
		WindowManager.LayoutParams wlmp = Objects
				.requireNonNull(getDialog().getWindow()).getAttributes();
		wlmp.gravity = Gravity.TOP | Gravity.RIGHT;
		// WindowManager margins are fractions of the screen: 0.08 of the height down from the top
		// and 0.01 of the width in from the right edge.
		wlmp.verticalMargin = (float) 0.08;
		wlmp.horizontalMargin = (float) 0.01;
		getDialog().getWindow().setBackgroundDrawableResource(
				R.drawable.bg_right_pop_up);
		getDialog().getWindow().setAttributes(wlmp);

		// Type 1 shows over/shorts, 2 shows scheduled demand, and 3 shows minimum coverage; any
		// other value leaves all three sections as the layout set them.
		if (RSMEfficiencyDetailsFragment.type == 1) {
			overShortsLL.setVisibility(View.VISIBLE);
			scheduledDemandLL.setVisibility(View.GONE);
			minimumcoverageLL.setVisibility(View.GONE);
		} else if (RSMEfficiencyDetailsFragment.type == 2) {
			overShortsLL.setVisibility(View.GONE);
			scheduledDemandLL.setVisibility(View.VISIBLE);
			minimumcoverageLL.setVisibility(View.GONE);
		} else if (RSMEfficiencyDetailsFragment.type == 3) {
			overShortsLL.setVisibility(View.GONE);
			scheduledDemandLL.setVisibility(View.GONE);
			minimumcoverageLL.setVisibility(View.VISIBLE);
		}

		return zoomView;
	}

}
