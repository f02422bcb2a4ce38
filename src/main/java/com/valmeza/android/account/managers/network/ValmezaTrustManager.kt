/*
 * X509 trust manager that passes every check to the platform default trust manager, so
 * certificates are accepted or rejected exactly as the system trust store decides.
 */
package com.valmeza.android.account.managers.network

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

open class ValmezaTrustManager : X509TrustManager {

    // Platform trust manager that performs the actual certificate validation
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted CAs.
        factory.init(null as KeyStore?)
        // Built on first use; throws NoSuchElementException if the factory yields no X509 trust
        // manager.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return defaultTrustManager.acceptedIssuers
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
        defaultTrustManager.checkClientTrusted(chain, authType)
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
        // Throws CertificateException for an untrusted server chain, which fails the TLS
        // handshake.
        defaultTrustManager.checkServerTrusted(chain, authType)
    }
}
