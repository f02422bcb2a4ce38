/*
 * A TypeToken subclass that lets Gson capture the String type at runtime; it also holds the shift
 * lock fragment.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import com.google.gson.reflect.TypeToken;

class LockStringTypeToken extends TypeToken<String> {
  final RSMAssociateTemplateDetailsShiftLockFragment fragment;

  LockStringTypeToken(RSMAssociateTemplateDetailsShiftLockFragment fragment) {
    this.fragment = fragment;
  }
}
