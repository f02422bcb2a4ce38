/*
 * Gson type token reporting RSMAssociateContactInfo. ContactInfoCallback passes its getType() when
 * it stores the contact info under ROSTER_ASSOCIATE_CONTACT_INFO_ORG.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMAssociateContactInfo;

class ContactInfoOrgType
                extends TypeToken<RSMAssociateContactInfo> {
        final ContactInfoCallback callback;

        ContactInfoOrgType(ContactInfoCallback contactInfoCallback) {
            super();
            callback = contactInfoCallback;
        }
    }
