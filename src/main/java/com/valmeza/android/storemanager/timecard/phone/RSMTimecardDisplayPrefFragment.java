/*
 * Lets the user switch two timecard display options on or off: the associate type and the
 * associate icon. When the view is created, the check boxes are filled from two booleans in
 * RSMGlobalData. Each tap writes the box's new state back under the same key, so the stored flags
 * and the boxes stay in step.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

public class RSMTimecardDisplayPrefFragment extends PagerFragment {
    private static final String TAG = "$" + RSMTimecardDisplayPrefFragment.class.getSimpleName() + "$";
    @Bind(R.id.cbAssociateType)
    CheckBox cbAssociateType;
    @Bind(R.id.cbAssociateIcon)
    CheckBox cbAssociateIcon;

    /**
     * Must run after ButterKnife.bind, since it writes to the bound check boxes. A key that was
     * never stored reads as true, so both boxes start checked on first use.
     */
    private void loadDisplayPreferences() {
        // load Associate type check box to check
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_EMP_TYPE", true)) {
            cbAssociateType.setChecked(true);
        } else {
            cbAssociateType.setChecked(false);
        }
        // load Associate icon check box to check
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ASSOCIATE_ICON", true)) {
            cbAssociateIcon.setChecked(true);
        } else {
            cbAssociateIcon.setChecked(false);
        }
    }

    /**
     * Only sets the title; no arguments bundle is attached.
     */
    public static RSMTimecardDisplayPrefFragment newInstance(String title) {
        RSMTimecardDisplayPrefFragment fragment = new RSMTimecardDisplayPrefFragment();
        fragment.setTitle(title);
        return fragment;
    }

    /**
     * Display Timecard Preference layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.timecard_display_pref_fragment, container, false);
        view = initialiseZoomView(view);
        ButterKnife.bind(this, view);
        loadDisplayPreferences();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls both check box fields, so nothing here may touch them after onDestroy.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.cbAssociateType, R.id.cbAssociateIcon})
    public void onViewClicked(View view) {
        // There is no default case, so a click from any other view is ignored.
        switch (view.getId()) {
            case R.id.cbAssociateType:
                // isChecked already holds the state after the tap, so the stored flag matches what
                // the user now sees.
                if (cbAssociateType.isChecked()) {
                    RSMGlobalData.getInstance().setBoolean("DISPLAY_EMP_TYPE", true);
                } else {
                    RSMGlobalData.getInstance().setBoolean("DISPLAY_EMP_TYPE", false);
                }
                break;
            case R.id.cbAssociateIcon:
                if (cbAssociateIcon.isChecked()) {
                    RSMGlobalData.getInstance().setBoolean("DISPLAY_ASSOCIATE_ICON", true);
                } else {
                    RSMGlobalData.getInstance().setBoolean("DISPLAY_ASSOCIATE_ICON", false);
                }
                break;
        }
    }
}
