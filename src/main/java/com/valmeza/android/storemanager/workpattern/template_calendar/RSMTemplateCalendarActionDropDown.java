/*
 * A dialog fragment pinned near the top right of the screen that offers three actions on a
 * template calendar. onCreateView reads the action flag, year, year list and child unit data from
 * the fragment arguments. Each button handler then sends those same values to
 * RSMTemplateCalendarBottomTabActivity with a Position of 0, 1 or 2 and dismisses the dialog. The
 * extra keys the handlers write match the argument keys read here, so the values pass through
 * unchanged.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.workpattern.template_calendar.details.RSMTemplateCalendarBottomTabActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class RSMTemplateCalendarActionDropDown extends RSMSuperDialogFragment {
    private static final String logTag = "$" + RSMTemplateCalendarActionDropDown.class.getSimpleName() + "$";
    private View rootView;
    View zoomView6;
    /**
     * Filled from the arguments in onCreateView. Without arguments they stay false, 0 and null,
     * and the handlers send those defaults on.
     */
    private boolean actionClick;
    private int year;
    List<Integer> yearList;
    HashMap<String, List<RSMCurrentUnitData>> childUnitData;

    @OnClick({R.id.btn_assign})
    void onAssignClick() {
        try {
            Intent intent = new Intent(getActivity(), RSMTemplateCalendarBottomTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("ActionClick", actionClick);
            bundle.putInt("year", year);
            // The cast needs the list to be Serializable; if it is not, the ClassCastException is
            // logged, no activity starts and the dialog stays open.
            bundle.putSerializable("YearList", (Serializable) yearList);
            bundle.putSerializable("ChildUnitData", childUnitData);
            bundle.putInt("Position", 0);
            intent.putExtras(bundle);
            startActivity(intent);
            // Dismissing this way does not throw if the fragment's state was already saved while
            // the new activity was starting.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick({R.id.btn_copy_from})
    void onCopyFromClick() {
        try {
            Intent intent = new Intent(getActivity(), RSMTemplateCalendarBottomTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("year", year);
            bundle.putSerializable("YearList", (Serializable) yearList);
            bundle.putBoolean("ActionClick", actionClick);
            bundle.putSerializable("ChildUnitData", childUnitData);
            // Same extras as onAssignClick, apart from Position 1.
            bundle.putInt("Position", 1);
            intent.putExtras(bundle);
            startActivity(intent);
            dismissAllowingStateLoss();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick({R.id.btn_delete})
    void onDeleteClick() {
        try {
            Intent intent = new Intent(getActivity(), RSMTemplateCalendarBottomTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("year", year);
            // Position 2 marks the delete action; the other extras match the two handlers above.
            bundle.putInt("Position", 2);
            bundle.putSerializable("YearList", (Serializable) yearList);
            bundle.putBoolean("ActionClick", actionClick);
            bundle.putSerializable("ChildUnitData", childUnitData);
            intent.putExtras(bundle);
            startActivity(intent);
            dismissAllowingStateLoss();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.template_calendar_action_dropdown, container, false);
            // The framework gets the view from initialiseZoomView, while ButterKnife binds against
            // rootView, so the buttons are looked up inside rootView.
            zoomView6 = initialiseZoomView(rootView);
            ButterKnife.bind(this, rootView);
            // A null dialog or window throws here and skips the argument reads below, but
            // zoomView6 is already set and is still returned.
            WindowManager.LayoutParams param = getDialog().getWindow().getAttributes();
            param.gravity = Gravity.TOP | Gravity.RIGHT;
            // verticalMargin is a fraction of the screen height, so the dialog sits about 8% below
            // the top edge.
            param.verticalMargin = 0.08f;
            getDialog().getWindow().setAttributes(param);
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                actionClick = bundle.getBoolean("ActionClick");
                year = bundle.getInt("year");
                yearList = (List<Integer>) bundle.getSerializable("YearList");
                childUnitData = (HashMap<String, List<RSMCurrentUnitData>>) bundle.getSerializable("ChildUnitData");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // Null if inflation or initialiseZoomView threw.
        return zoomView6;
    }

}
