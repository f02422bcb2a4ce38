/*
 * Checked exception with message and cause variants; the message-only constructor attaches a new
 * RuntimeException as cause, so getCause is never null for it.
 */
package com.valmeza.android.storemanager.commons;

public class ValmezaBusinessException extends Exception {

  public ValmezaBusinessException() {

  }

  public ValmezaBusinessException(Exception ex) {
    super(ex);
  }

  public ValmezaBusinessException(Throwable ex) {
    super(ex);
  }

  public ValmezaBusinessException(String msg) {
    this(msg, new RuntimeException());
  }

  public ValmezaBusinessException(String msg, Exception ex) {
    super(msg, ex);
  }

  public ValmezaBusinessException(String msg, Throwable ex) {
    super(msg, ex);
  }

}
