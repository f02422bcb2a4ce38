/*
 * Gson TypeToken capturing the String type, holding a reference to the associate template data
 * adapter.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import com.google.gson.reflect.TypeToken;

class StringTypeToken3 extends TypeToken<String>
{
    final RSMAssociateTemplateDataAdapter adapter;
    
    StringTypeToken3(RSMAssociateTemplateDataAdapter outclass) {
        this.adapter = outclass;
    }
}
