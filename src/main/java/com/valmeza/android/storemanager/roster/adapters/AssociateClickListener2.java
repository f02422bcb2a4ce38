/*
 * Click handler for an associate row that opens the associate detail activity for the bound
 * person. It uses the adapter's context both to build the intent and to start the activity.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.content.Intent;
import android.view.View;

import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class AssociateClickListener2 implements View.OnClickListener{

    final
    RSMRosterAssociatesAdapter adapter;
    final RSMSchActiveUsersData data;

    AssociateClickListener2(RSMRosterAssociatesAdapter adapter, RSMSchActiveUsersData data){
        this.adapter = adapter;
        this.data = data;
    }
    @Override
    public void onClick(View view) {
        Intent intent=new Intent(adapter.context, RSMRosterAssociateActivity.class);
        // The person ID travels under the "associatePid" extra key, so the receiving activity
        // finds it only under this exact name.
        intent.putExtra("associatePid",data.getPersonId());
        adapter.context.startActivity(intent);

    }
}
