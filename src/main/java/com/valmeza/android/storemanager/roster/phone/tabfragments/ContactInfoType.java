/*
 * Gson type token reporting RSMAssociateContactInfo. ContactInfoCallback passes its getType() when
 * it stores the contact info under ROSTER_ASSOCIATE_CONTACT_INFO.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMAssociateContactInfo;

class ContactInfoType
                extends TypeToken<RSMAssociateContactInfo> {
        final ContactInfoCallback callback;

        ContactInfoType(ContactInfoCallback contactInfoCallback) {
            super();
            callback = contactInfoCallback;
        }
    }
