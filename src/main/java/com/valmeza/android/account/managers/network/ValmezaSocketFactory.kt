/*
 * Provides TLS sockets for the OkHttp clients. Every socket comes from one SSLContext built with
 * ValmezaTrustManager, and each socket is limited to TLS 1.1 through 1.3.
 */
package com.valmeza.android.account.managers.network

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

/**
 * Singleton factory: every socket comes from an SSLContext backed by ValmezaTrustManager and is
 * limited to TLS 1.1 to 1.3.
 */
object ValmezaSocketFactory : SSLSocketFactory() {
    /**
     * Assigned once in init; every socket and cipher-suite query goes through it.
     */
    private var internalSSLSocketFactory: SSLSocketFactory

    /**
     * Runs once, on first access of the object, so every client shares this context.
     */
    init {
        val trustManagers: Array<TrustManager> = arrayOf(ValmezaTrustManager())
        // Allowed protocols are narrowed per socket in enableTLSOnSocket, whatever this context
        // enables by default.
        val sslContext = SSLContext.getInstance("SSL")
        // Null key managers mean no client certificate is offered; a fresh SecureRandom seeds the
        // handshakes.
        sslContext.init(null, trustManagers, SecureRandom())
        internalSSLSocketFactory = sslContext.socketFactory
    }

    /**
     * Cipher suites pass through unchanged; only protocol versions are restricted here.
     */
    override fun getDefaultCipherSuites(): Array<String> {
        return internalSSLSocketFactory.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return internalSSLSocketFactory.supportedCipherSuites
    }

    // Restricts SSL sockets to the TLS protocol versions listed here
    private fun enableTLSOnSocket(socket: Socket?): Socket? {
        // Plain sockets are returned as they are: the cast and the protocol change apply only to
        // SSL sockets.
        if (socket != null && socket is SSLSocket) {
            val protocolArray = arrayOf("TLSv1.1", "TLSv1.2", "TLSv1.3")
            // Replaces the enabled list, so any other protocol is switched off; only those of these
            // three that the platform supports are enabled.
            socket.enabledProtocols = protocolArray.filter { it in socket.supportedProtocols }.toTypedArray()
        }
        // If the platform supports none of the three versions, the enabled list is empty and no
        // handshake can succeed on this socket.
        return socket
    }

    @Throws(IOException::class)
    override fun createSocket(): Socket? {
        // Unconnected socket: OkHttp connects it later, and protocols are already set before the
        // handshake.
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket())
    }

    @Throws(IOException::class)
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket? {
        // Layers TLS over an existing socket, such as a proxy tunnel; autoClose decides whether
        // closing the TLS socket also closes s.
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(s, host, port, autoClose))
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String, port: Int): Socket? {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port))
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket? {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port, localHost, localPort))
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress, port: Int): Socket? {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port))
    }

    @Throws(IOException::class)
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket? {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(address, port, localAddress, localPort))
    }
}
