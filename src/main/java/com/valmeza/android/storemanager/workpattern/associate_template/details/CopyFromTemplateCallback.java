/*
 * Handles a date-range label picked from the template drop-down. It parses both dates, finds the
 * entry in the fragment's selectedTemplates whose effective and end date keys equal them, makes it
 * sourceTemplate, and rebuilds the map-to list. It reads the list that the associate selection
 * filled.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

class CopyFromTemplateCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMAssociateTemplateCopyFromFragment fragment;

    CopyFromTemplateCallback(RSMAssociateTemplateCopyFromFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String templateLabel) {
        this.fragment.etTemplate.setText(templateLabel);
        // The label is shown and the keyboard hidden before parsing, so both happen even if the
        // label cannot be matched.
        this.fragment.hideSoftKeyboard();
        try {
            // The label is "<start> - <end>"; both dates are matched against the templates' yyyyMMdd keys
            String[] dates = templateLabel.split(" - ");
            // Each date is parsed with the dateOfHireSDF pattern, reformatted as yyyyMMdd digits
            // and read as an int. This lets it compare directly with the template's integer date
            // keys.
            int startDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(dates[0]))).intValue();
            int endDate = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(dates[1]))).intValue();
            // The first template whose keys both match wins and the method returns. If none
            // matches, sourceTemplate and the map-to list are left as they were.
            Iterator it = this.fragment.selectedTemplates.iterator();
            while (it.hasNext()) {
                RSMAssociateTemplateData template = (RSMAssociateTemplateData) it.next();
                if (template.getEffDateSkey() == startDate && template.getEndDateSkey() == endDate) {
                    this.fragment.sourceTemplate = template;
                    this.fragment.prepareMapToList();
                    return;
                }
            }
        } catch (Exception ex) {
            // A label without " - ", a date the pattern cannot parse, or a null selectedTemplates
            // ends here and is only logged.
            ValmezaLogger.error(RSMAssociateTemplateCopyFromFragment.logTag, ex);
        }
    }
}
