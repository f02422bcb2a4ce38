/*
 * Lets the user pick weekdays and choose how a local task is assigned, either automatically or to
 * chosen people. Every choice is written straight into the static
 * RSMAddLocalTaskDetailsTabFragment.displayData, which is shared with the details fragment. A day
 * toggle adds or removes an index from 0 (Sunday) to 6 (Saturday) in the selected-days list and
 * recolours the matching view, while onStart and applySelectedDays repaint all the views from that
 * shared data. The mode string given to newInstance chooses add behaviour (delete hidden, Clear
 * wipes the data) or edit behaviour (delete shown, Clear passed to the action listener and then
 * repainted). Tapping the person field opens a multi-select dialog of active users in the task's
 * department and staff group.
 */
package com.valmeza.android.storemanager.preplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMMultiDropDownListModel;
import com.valmeza.android.storemanager.commons.RSMMultiListDropDownCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps almost no state of its own: selections live in
 * RSMAddLocalTaskDetailsTabFragment.displayData, so any change made here is seen at once by the
 * other fragment.
 */
public class RSMLocalTaskScheduleTabFragment extends PagerFragment {

    private static final String TAG = "$" + RSMLocalTaskScheduleTabFragment.class.getSimpleName() + "$";
    /**
     * Source list for both the comma-joined name text and the dialog entries; each entry is
     * matched on person id, primary staff group and home department.
     */
    List<RSMSchActiveUsersData> activeUsers;
    /**
     * Reused for every opening of the dialog; openPersonList empties it first because
     * populatePersonList only appends.
     */
    List<RSMMultiDropDownListModel> personModels = new ArrayList<>();

    @Bind(R.id.sat_tv)
    TextView sat_tv;
    @Bind(R.id.mon_tv)
    TextView mon_tv;
    @Bind(R.id.sun_tv)
    TextView sun_tv;
    @Bind(R.id.tue_tv)
    TextView tue_tv;
    @Bind(R.id.wed_tv)
    TextView wed_tv;
    @Bind(R.id.thru_tv)
    TextView thru_tv;
    @Bind(R.id.fri_tv)
    TextView fri_tv;
    @Bind(R.id.auto_assign_rb)
    RadioButton auto_assign_rb;
    @Bind(R.id.assign_to_rb)
    RadioButton assign_to_rb;
    @Bind(R.id.assign_to_selection_ll)
    LinearLayout assign_to_selection_ll;
    @Bind(R.id.associate_selected_count_et)
    EditText associate_selected_count_et;
    @Bind(R.id.btn_delete)
    Button btn_delete;

    /**
     * Wrapper returned to the framework in place of the inflated layout.
     */
    View zoomView;

    private RSMApplication app;
    private String loginContextData;

    /**
     * Receives Next, Delete and edit-mode Clear; mode and this listener are assigned only in
     * newInstance.
     */
    private RSMAddLocalTaskDetailsTabFragment.ActionPerformedOnFragment actionListener;

    //Usage - creates a new instance with the given title, mode and action listener
    public static RSMLocalTaskScheduleTabFragment newInstance(String title, String mode, RSMAddLocalTaskDetailsTabFragment.ActionPerformedOnFragment actionListener) {
        RSMLocalTaskScheduleTabFragment fragment = new RSMLocalTaskScheduleTabFragment();
        fragment.setTitle(title);
        // onStart and onClearClick both branch on this value, and only "ADD_LOCAL_TASK" and
        // "EDIT_LOCAL_TASK" lead to any action.
        fragment.mode = mode;
        fragment.actionListener = actionListener;
        return fragment;
    }

    private String mode;

    //Usage - inflates the layout, binds the views and reads the login context data
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.rsm_add_upcoming_local_task_schedule_tab_layout, container, false);
        // The inflated layout is wrapped first, but ButterKnife is still bound to the inflated
        // view on the next step, because that is where the ids live.
        zoomView = initialiseZoomView(view);

        ButterKnife.bind(this, view);

        try {
            app = (RSMApplication) context.getApplicationContext();
            // The login context is read from the global store by key, with a type token built from
            // this fragment to describe the expected String type.
            loginContextData = (String) RSMGlobalData.getInstance().get(new LocalTaskScheduleStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");

        } catch (Exception e) {
            // Any failure in the lookups above is only logged, so the fragment still shows, with
            // app and loginContextData left null.
            ValmezaLogger.error(TAG, e);
        }

        return zoomView;
    }

    /**
     * Sunday click - mark/un-mark sunday.
     */
    @OnClick(R.id.sun_tv)
    void onSundayClick() {
        // Toggle: if Sunday (0) is already selected it is painted white on dark grey and removed;
        // otherwise it is painted teal with white text and added. The other six day handlers
        // follow the same pattern with their own index.
        if (RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().contains(0)) {
            sun_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
            sun_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));
            // remove receives the position found by indexOf. Passing the day value itself to
            // remove(int) would delete whatever entry sits at that position. For example, with
            // days [3, 0], remove(0) would drop Wednesday.
            int index = RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().indexOf(0);
            RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().remove(index);
        } else {
            sun_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
            sun_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
            RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().add(0);
        }

    }

    /**
     * Monday click - mark/un-mark monday.
     */
    @OnClick(R.id.mon_tv)
    void onMondayClick() {
        // Monday is index 1; same toggle as Sunday.
        if (RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().contains(1)) {
            mon_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
            mon_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));
            int index = RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().indexOf(1);
            RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().remove(index);
        } else {
            mon_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
            mon_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
            RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().add(1);
        }

    }

    /**
     * Tuesday click = on tuesday click switch tuesday button is clicked or not
     */
    @OnClick(R.id.tue_tv)
    void onTuesdayClick() {
        // Tuesday is index 2.
        if (RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().contains(2)) {
            tue_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
            tue_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));
            int index = RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().indexOf(2);
            RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().remove(index);
        } else {
            tue_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
            tue_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
            RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().add(2);
        }

    }

    /**
     * Wednesday click - on wednesday click switch , wednesday button is selected or not
     */
    @OnClick(R.id.wed_tv)
    void onWednesdayClick() {
        // Wednesday is index 3.
        if (RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().contains(3)) {
            wed_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
            wed_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));
            int index = RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().indexOf(3);
            RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().remove(index);
        } else {
            wed_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
            wed_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
            RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().add(3);
        }

    }

    /**
     * Thursday click - on Thursday click ,switch button Thursday is selected or not
     */
    @OnClick(R.id.thru_tv)
    void onThrusdayClick() {
        // Thursday is index 4.
        if (RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().contains(4)) {
            thru_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
            thru_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));
            int index = RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().indexOf(4);
            RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().remove(index);
        } else {
            thru_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
            thru_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
            RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().add(4);
        }

    }

    /**
     * Friday click - on friday click ,switch the friday button is selected or not
     */
    @OnClick(R.id.fri_tv)
    void onFridayClick() {
        // Friday is index 5.
        if (RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().contains(5)) {
            fri_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
            fri_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));
            int index = RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().indexOf(5);
            RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().remove(index);
        } else {
            fri_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
            fri_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
            RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().add(5);
        }

    }

    /**
     * Saturday click - on saturday click switch, saturday is selected or not
     */
    @OnClick(R.id.sat_tv)
    void onSaturdayClick() {
        // Saturday is index 6, the last slot of the dayViews array in onStart.
        if (RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().contains(6)) {
            sat_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
            sat_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));
            int index = RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().indexOf(6);
            RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().remove(index);
        } else {
            sat_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
            sat_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
            RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().add(6);
        }

    }

    /**
     * show/hide person selection on change of auto assign task radio box value
     *
     * @param assignmentSelection - radio button which is selected
     */

    //usage - called when radio button selection gets changed.
    @OnCheckedChanged({R.id.auto_assign_rb, R.id.assign_to_rb})
    void onAssignSelectionChange(RadioButton assignmentSelection) {
        // Unchecking the other button below fires this method again for that button with isChecked
        // false, and this guard turns that second call into a no-op.
        if (assignmentSelection.isChecked()) {
            switch (assignmentSelection.getId()) {
                case R.id.auto_assign_rb:
                    // Mutual exclusion between the two buttons is enforced by hand here. Auto
                    // assign hides the person picker and sets autoAssign to true.
                    assign_to_rb.setChecked(false);
                    assign_to_selection_ll.setVisibility(View.GONE);
                    RSMAddLocalTaskDetailsTabFragment.displayData.setAutoAssign(true);
                    break;
                case R.id.assign_to_rb:
                    // Choosing specific people shows the picker and sets autoAssign to false;
                    // previously selected person ids are left unchanged.
                    auto_assign_rb.setChecked(false);
                    RSMAddLocalTaskDetailsTabFragment.displayData.setAutoAssign(false);
                    assign_to_selection_ll.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    //Usage - called when clear button is clicked
    @OnClick(R.id.btn_clear)
    void onClearClick() {

        // Add mode resets locally. Checking auto assign triggers onAssignSelectionChange, which
        // hides the picker and sets autoAssign to true, and the day list and person ids are then
        // emptied.
        if (mode.equals("ADD_LOCAL_TASK")) {
            auto_assign_rb.setChecked(true);
            RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays().clear();
            resetDayColors();
            clearSelectedPersons();
        } else {
            // Edit mode lets the listener restore the data first. The views are then whitened
            // before applySelectedDays repaints, because applySelectedDays only colours selected
            // days and would otherwise leave stale teal on days that are no longer selected.
            actionListener.onClearEditButtonClicked();
            resetDayColors();
            applySelectedDays();
        }


    }

    //Usage - called when next button is clicked
    @OnClick(R.id.btn_next)
    void onNextClick() {
        actionListener.nextButtonClicked();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the views are re-synced with displayData each time this page
        // becomes visible again.
        switch (mode) {
            case "ADD_LOCAL_TASK":
                btn_delete.setVisibility(View.GONE);
                if (RSMAddLocalTaskDetailsTabFragment.displayData != null) {

                    // Mirrors the stored assignment choice onto the radio buttons. Checking
                    // assign_to_rb also runs onAssignSelectionChange, which sets autoAssign false
                    // again and keeps the state consistent.
                    if (RSMAddLocalTaskDetailsTabFragment.displayData.isAutoAssign()) {
                        assign_to_selection_ll.setVisibility(View.GONE);
                        auto_assign_rb.setChecked(true);
                    } else {
                        assign_to_selection_ll.setVisibility(View.VISIBLE);
                        auto_assign_rb.setChecked(false);
                        assign_to_rb.setChecked(true);
                    }

                    // The array order matches the day indices, so dayViews[3] is wed_tv; only
                    // selected days are painted and the rest keep their current colours.
                    TextView[] dayViews = {sun_tv, mon_tv, tue_tv, wed_tv, thru_tv, fri_tv, sat_tv};
                    for (int day : RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays()) {
                        // Skips any stored value outside 0 to 6 instead of indexing past the
                        // array.
                        if (day >= 0 && day < dayViews.length) {
                            dayViews[day].setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
                            dayViews[day].setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
                        }
                    }

                }
                break;

            // Edit mode also restores the person names through applySelectedDays, which add mode
            // does not do.
            case "EDIT_LOCAL_TASK":
                btn_delete.setVisibility(View.VISIBLE);
                applySelectedDays();
                break;
        }
    }

    // to uncheck all the days
    private void resetDayColors() {

        // Puts all seven days into the unselected look (white background, dark grey text) without
        // changing the stored day list.
        sun_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
        sun_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));

        mon_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
        mon_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));

        tue_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
        tue_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));

        wed_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
        wed_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));

        thru_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
        thru_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));

        fri_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
        fri_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));

        sat_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
        sat_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_dark_grey));

    }

    // To check an UN check individual days.
    private void applySelectedDays() {

        // Does nothing when displayData is null.
        if (RSMAddLocalTaskDetailsTabFragment.displayData != null && RSMAddLocalTaskDetailsTabFragment.displayData != null) {

            if (RSMAddLocalTaskDetailsTabFragment.displayData.isAutoAssign()) {
                assign_to_selection_ll.setVisibility(View.GONE);
                auto_assign_rb.setChecked(true);
            } else {
                assign_to_selection_ll.setVisibility(View.VISIBLE);
                auto_assign_rb.setChecked(false);
                assign_to_rb.setChecked(true);
                // Fills the person field with names only when specific people are assigned.
                showSelectedPersonNames();
            }

            // Skips the loop for an empty day list; values outside 0 to 6 match no case and are
            // ignored.
            if (!RSMStringManager.isEmpty(RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays())) {
                for (int day : RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedDays()) {

                    switch (day) {
                        case 0:
                            sun_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
                            sun_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
                            break;
                        case 1:
                            mon_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
                            mon_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
                            break;
                        case 2:
                            tue_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
                            tue_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
                            break;
                        case 3:
                            wed_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
                            wed_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
                            break;
                        case 4:
                            thru_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
                            thru_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
                            break;
                        case 5:
                            fri_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
                            fri_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
                            break;
                        case 6:
                            sat_tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rsm_TealBlue));
                            sat_tv.setTextColor(ContextCompat.getColor(getContext(), R.color.rsm_white_color));
                            break;
                    }

                }
            }
        }

    }

    //usage - show selected person names, each followed by " ,"
    private void showSelectedPersonNames() {
        // Builds "first ,second ," style text: each matching user's display name followed by " ,",
        // with the trailing separator kept.
        StringBuilder names = new StringBuilder();
        for (RSMSchActiveUsersData user : activeUsers) {
            // Users are listed in activeUsers order, not in the order their ids were selected.
            if (RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedPersonIds().contains(user.getPersonId())) {
                names.append(user.getDisplayName());
                names.append(" ,");
            }
        }
        associate_selected_count_et.setText(names.toString());
    }

    // clear previously selected persons
    protected void clearSelectedPersons() {
        // Empties the shared id list, so the details fragment also sees no people selected.
        RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedPersonIds().clear();
        associate_selected_count_et.setText("");
    }

    /**
     * to populate the person list for show in dialog.
     */
    private void populatePersonList() {

        for (RSMSchActiveUsersData user : activeUsers) {
            // Only users whose primary staff group and home department both equal the task's
            // values are offered.
            if (user.getPrimaryStaffGroupId().equals(RSMAddLocalTaskDetailsTabFragment.displayData.getStaffGroupId()) &&
                    user.getHomeDeptId().equals(RSMAddLocalTaskDetailsTabFragment.displayData.getDeptId())) {
                RSMMultiDropDownListModel item = new RSMMultiDropDownListModel();
                // The person id is stored as a string code, and the item starts pre-ticked if that
                // id is already in the selected list.
                item.setCode(String.valueOf(user.getPersonId()));
                item.setName(user.getDisplayName());
                if (RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedPersonIds().contains(user.getPersonId())) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
                personModels.add(item);
            }
        }

    }

    @OnClick(R.id.associate_selected_count_et)
    void openPersonList() {
        // The dialog opens only while specific people are assigned; taps in auto-assign mode do
        // nothing.
        if (assign_to_rb.isChecked()) {
            personModels.clear();
            // Without both a department and a staff group the list stays empty, but the dialog
            // still opens.
            if (!RSMStringManager.isStringNullOrEmpty(RSMAddLocalTaskDetailsTabFragment.displayData.getDeptId()) && !RSMStringManager.isStringNullOrEmpty(RSMAddLocalTaskDetailsTabFragment.displayData.getStaffGroupId())) {
                populatePersonList();
            }
            // Shows the multi-select list over the person field, passing the number of associates
            // the task requires and a callback that receives the selection.
            new RSMMultiListDropDownCommons(getActivity(), associate_selected_count_et, personModels, 0, new LocalTaskPersonSelectionCallback(this), true, RSMAddLocalTaskDetailsTabFragment.displayData.getNoOfAssociateRequired());
        }
    }

    @OnClick(R.id.btn_delete)
    void onDeleteButtonClick() {
        // Deleting is handled entirely by the listener; the delete button is visible only in edit
        // mode, set in onStart.
        actionListener.onDeleteButtonClick();
    }

}
