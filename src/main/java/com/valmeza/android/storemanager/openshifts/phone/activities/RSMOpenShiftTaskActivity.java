/*
 * Shows a searchable list of standard and activity tasks and returns the one the user picks to the
 * launching activity. onCreate wraps the layout in a zoom view, binds views and reads POSITION,
 * SHIFT_TASK and SELECTED_STAFF_GRP_ID from the intent. populateTaskList then builds the sectioned
 * list from two lists held in RSMGlobalData. The adapter calls onTaskSelected, which replies with
 * the chosen task and the echoed position under result code 222, then closes.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.ZoomView;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.openshifts.phone.adapter.RSMTaskSelectorAdapter;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Activity used to show the list of standard and activity tasks to select from
 */

public class RSMOpenShiftTaskActivity  extends RSMSuperActivity implements RSMTaskSelectorAdapter.OnTaskSelectedListener {

    private static final String TAG = "$" + RSMOpenShiftTaskActivity.class.getSimpleName() + "$";

    @Bind(R.id.ivClear)
    ImageView ivClear;
    @Bind(R.id.searchValueEdt)
    EditText mSearchEditText;

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.rv_staff_group_list)
    RecyclerView rvTaskList;

    RSMTaskSelectorAdapter taskAdapter;

    /**
     * populateTaskList fills displayedTasks once, and allTasks then receives the same entry
     * objects and backs the adapter.
     */
    List<RSMTaskListData> displayedTasks;
    List<RSMTaskListData> allTasks;

    /**
     * Name of the task already chosen for the shift. When it is null or empty, no entry starts
     * selected.
     */
    private String shiftTask;

    /**
     * Read from the intent and returned unchanged with the result.
     */
    private int position;
    private String selectedStaffGroupId = "";

    @OnClick(R.id.btn_back)
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated layout is wrapped by initialiseZoomView, and that wrapper becomes the
        // content view that ButterKnife.bind searches.
        ZoomView view = (ZoomView) initialiseZoomView(inflater.inflate(R.layout.rsm_openshift_task_fragment, null, false));
        setContentView(view);
        try {
            // Binding must come before any use of the bound fields. Any exception during setup is
            // logged instead of thrown.
            ButterKnife.bind(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvTaskList.setLayoutManager(linearLayoutManager);

            rvTaskList.addItemDecoration(new DividerItemDecoration(this, 1));
            rvTaskList.setItemAnimator(new DefaultItemAnimator());
            displayedTasks = new ArrayList<>();
            allTasks = new ArrayList<>();
            Bundle bundle = getIntent().getExtras();
            // Without extras, position stays 0 and shiftTask stays null.
            if (bundle != null) {
                position = bundle.getInt("POSITION");
                shiftTask = bundle.getString("SHIFT_TASK");
                selectedStaffGroupId = bundle.getString("SELECTED_STAFF_GRP_ID");

            }
            // Must run after both lists are created and shiftTask is read, because it marks the
            // preselected entry.
            populateTaskList();
            mSearchEditText.addTextChangedListener(new TaskSearchTextWatcher(this));
        } catch (Exception exp) {
            ValmezaLogger.error(TAG, exp);
        }
    }

    @Override
    public void onTaskSelected(RSMTaskListData task) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Entries are matched by name, so every entry sharing the chosen name is marked and all
        // others are cleared.
        for (RSMTaskListData displayedTask : allTasks) {
            if (displayedTask.getName().equals(task.getName())) {
                displayedTask.setSelected(true);
            } else {
                displayedTask.setSelected(false);
            }
        }
        // The task object itself goes into the bundle, so RSMTaskListData must be Serializable.
        bundle.putSerializable("SHIFT_TASK", task);
        bundle.putInt("POSITION", position);
        intent.putExtras(bundle);
        // The caller receives result code 222 with SHIFT_TASK and POSITION in the extras.
        setResult(222, intent);
        finish();
    }

    @OnClick(R.id.ivClear)
    public void onViewClicked() {
        // setText triggers the text watcher added in onCreate.
        ivClear.setVisibility(View.GONE);
        mSearchEditText.setText("");
    }

    private void populateTaskList(){
        // Both lists come from the shared RSMGlobalData store by key, each with its own type
        // token. The casts assume each stored value is a list of RSMTaskListData.
        List<RSMTaskListData> standardTasks = (List<RSMTaskListData>) RSMGlobalData.getInstance().get(new TaskListTypeToken(
                this).getType(), "STANDARD_TASK_LIST");
        List<RSMTaskListData> allTaskList = (List<RSMTaskListData>) RSMGlobalData.getInstance().get(new TaskListJsonTypeToken(
                this).getType(), "ALL_TASK_LIST");
        List<RSMTaskListData> activityTasks = new ArrayList<>();
        for (RSMTaskListData task : allTaskList) {
            // Only entries with activity type "T" in the full list become activity tasks.
            if (task.getActivityType().equals("T")) {
                activityTasks.add(task);
            }
        }
        // sort task list
        Collections.sort(activityTasks, new RSMScheduleContextCommons.RSMCustomComparator());
        // Both sections use the same comparator and are sorted in place before display.
        Collections.sort(standardTasks, new RSMScheduleContextCommons.RSMCustomComparator());

        //populate list
        RSMTaskListData standardTaskHeader = new RSMTaskListData();
        // Header rows are ordinary entries flagged with setHeader and titled from resources. The
        // final order is standard header, standard tasks, activity header, activity tasks.
        standardTaskHeader.setHeader(true);
        standardTaskHeader.setName(getString(R.string.R_1000000001123));
        displayedTasks.add(standardTaskHeader);
        for (RSMTaskListData task : standardTasks) {
            // Entries with empty names are skipped. For example, if shiftTask is "Cleaning", only
            // a standard task named exactly "Cleaning" is marked selected.
            if (!task.getName().isEmpty()) {
                if (!RSMUtility.isStringNullOrEmpty(shiftTask) && shiftTask.equals(task.getName())) {
                    task.setSelected(true);
                } else {
                    task.setSelected(false);
                }
                displayedTasks.add(task);
            }
        }
        RSMTaskListData activityTaskHeader = new RSMTaskListData();
        activityTaskHeader.setHeader(true);
        activityTaskHeader.setName(getString(R.string.R_1000000001124));
        displayedTasks.add(activityTaskHeader);
        // Same filter and selection rule as the standard section, so a name present in both
        // sections is marked in both.
        for (RSMTaskListData task : activityTasks) {
            if (!task.getName().isEmpty()) {
                if (!RSMUtility.isStringNullOrEmpty(shiftTask) && shiftTask.equals(task.getName())) {
                    task.setSelected(true);
                } else {
                    task.setSelected(false);
                }
                displayedTasks.add(task);
            }
        }

        allTasks.addAll(displayedTasks);
        // The adapter is given allTasks, not displayedTasks, with this activity as its selection
        // listener.
        taskAdapter = new RSMTaskSelectorAdapter(allTasks, this);
        rvTaskList.setAdapter(taskAdapter);
    }
}
