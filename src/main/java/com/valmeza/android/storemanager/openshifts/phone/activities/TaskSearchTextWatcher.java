/*
 * Narrows the task screen's list as the user types. Each edit rebuilds allTasks from
 * displayedTasks by name prefix and shows or hides the clear icon. Here displayedTasks is the
 * unchanging source, and allTasks is the filtered result.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class TaskSearchTextWatcher implements TextWatcher {
    final RSMOpenShiftTaskActivity activity;

    TaskSearchTextWatcher(RSMOpenShiftTaskActivity taskActivity) {
        this.activity = taskActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        if (sequence.length() != 0) {
            this.activity.ivClear.setVisibility(View.VISIBLE);
            this.activity.allTasks.clear();
            for (RSMTaskListData task : this.activity.displayedTasks) {
                // Names are matched by lowercased prefix. For example, "st" keeps "Stock check"
                // and drops "Restock".
                if (task.getName().toLowerCase().startsWith(sequence.toString().toLowerCase())) {
                    this.activity.allTasks.add(task);
                }
            }
        } else {
            this.activity.ivClear.setVisibility(View.GONE);
            // Empty text copies every task back, undoing any earlier narrowing.
            this.activity.allTasks.clear();
            this.activity.allTasks.addAll(this.activity.displayedTasks);
        }
        // allTasks is rebuilt even before taskAdapter is set; only the refresh waits on it.
        if (this.activity.taskAdapter != null) {
            this.activity.taskAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
