/*
 * Handles a tap on an associate row by opening the associate details tab screen. The selected
 * record does not travel in the intent: it is stored in the shared RSMGlobalData under
 * ASSOCIATE_DATA, keyed by its generic type. The intent carries only a WORKPATTERN flag set to
 * true.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.associatedetails.RSMAssociateDetailsTabActivity;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.ArrayList;

class AssociateDataClickListener implements View.OnClickListener {
    final RSMAssociateTemplateDataAdapter adapter;
    final RSMSchActiveUsersData data;

    AssociateDataClickListener(RSMAssociateTemplateDataAdapter adapter, RSMSchActiveUsersData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, RSMAssociateDetailsTabActivity.class);
        Bundle bundle = new Bundle();
        new ArrayList<>();
        // The record goes into the shared store before startActivity, so it is already there when
        // the details screen reads it back.
        RSMGlobalData.getInstance().put(new AssociateDataTypeToken(this).getType(), "ASSOCIATE_DATA", this.data);
        bundle.putBoolean("WORKPATTERN", true);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
