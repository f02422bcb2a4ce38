/*
 * Toggles the adapter's selected org level when a row is tapped, rebinds every row so the marker
 * image moves, and reports the new level to the listener if one is set.
 */
package com.valmeza.android.storemanager.switchstore.adapter;

import android.view.View;

import com.valmeza.android.storemanager.login.model.RSMUnitOrgLevelDAO;

class OrgLevelClickListener implements View.OnClickListener {
    final RSMOrgLevelListAdapter adapter;
    final int position;

    OrgLevelClickListener(RSMOrgLevelListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Tapping the row that is already marked resets the selection to 0; with selectedLevel 3,
        // a tap on level 3 gives 0 and a tap on level 5 gives 5.
        if (adapter.orgLevels.get(position).getUnitOrgLevel() == adapter.selectedLevel)
            adapter.selectedLevel = 0;
        else
            adapter.selectedLevel = adapter.orgLevels.get(position).getUnitOrgLevel();
        adapter.notifyDataSetChanged();
        if (adapter.listener != null)
            adapter.listener.onOrgLevelSelected(adapter.selectedLevel);
    }
}
