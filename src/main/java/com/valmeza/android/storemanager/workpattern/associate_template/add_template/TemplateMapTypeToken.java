/*
 * Gson type token for a TreeMap from String to lists of RSMAssociateTemplateData. inflateDetails
 * passes its type to RSMGlobalData.get to fetch the map stored under ASSOCIATE_TEMPLATE_DATA_MAP.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.add_template;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;

import java.util.List;
import java.util.TreeMap;

class TemplateMapTypeToken extends TypeToken<TreeMap<String, List<RSMAssociateTemplateData>>> {
    final RSMAddAssociateTemplateActivity activity;

    TemplateMapTypeToken(RSMAddAssociateTemplateActivity activity) {
        this.activity = activity;
    }
}
