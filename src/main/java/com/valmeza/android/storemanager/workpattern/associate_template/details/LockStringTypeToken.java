/*
 * A Gson TypeToken subclass that captures String as its type and holds a reference to the lock
 * fragment.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.google.gson.reflect.TypeToken;

class LockStringTypeToken extends TypeToken<String> {
    final RSMAssociateTemplateLockFragment fragment;

    LockStringTypeToken(RSMAssociateTemplateLockFragment fragment) {
        this.fragment = fragment;
    }
}
