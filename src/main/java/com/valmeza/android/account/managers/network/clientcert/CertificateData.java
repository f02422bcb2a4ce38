/*
 * Holds a key chain alias and a certificate's validity window; the static isValid check accepts
 * the data only when it exists, has an alias and the current time lies inside that window.
 */
package com.valmeza.android.account.managers.network.clientcert;

import java.io.Serializable;
import java.util.Date;

public class CertificateData implements Serializable {

    private String keyChainAlias;
    private Date   validNotBefore;
    private Date   validNotAfter;

    public CertificateData() {
    }

    public CertificateData(String keyChainAlias, Date validNotBefore, Date validNotAfter) {
        this.keyChainAlias = keyChainAlias;
        this.validNotBefore = validNotBefore;
        this.validNotAfter = validNotAfter;
    }

    public String getKeyChainAlias() {
        return keyChainAlias;
    }

    public Date getValidNotAfter() {
        return validNotAfter;
    }

    public Date getValidNotBefore() {
        return validNotBefore;
    }

    public void setKeyChainAlias(String keyChainAlias) {
        this.keyChainAlias = keyChainAlias;
    }

    public void setValidNotAfter(Date validNotAfter) {
        this.validNotAfter = validNotAfter;
    }

    public void setValidNotBefore(Date validNotBefore) {
        this.validNotBefore = validNotBefore;
    }

    /**
     * A null object or a null alias returns false before any date is read. Otherwise the result
     * depends on the clock at the moment of the call.
     */
    public static boolean isValid(CertificateData certData) {
        if(certData==null) {
            return false;
        }
        if(certData.getKeyChainAlias()==null) {
            return false;
        }
        Date currentTime = new Date();
        // Both ends of the window count as valid: a time exactly equal to validNotBefore or
        // validNotAfter is neither before the start nor after the end.
        return !currentTime.before(certData.getValidNotBefore()) && !currentTime.after(certData.getValidNotAfter());
    }
}
