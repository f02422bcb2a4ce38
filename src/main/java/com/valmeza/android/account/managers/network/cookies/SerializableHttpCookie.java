/*
 * Makes an OkHttp Cookie Java-serializable by writing and reading its fields by hand. writeObject
 * writes five values, then four booleans, and readObject reads them in the same order and rebuilds
 * the cookie with Cookie.Builder. Stored preference entries stay readable only while that order
 * and serialVersionUID stay fixed.
 */
package com.valmeza.android.account.managers.network.cookies;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableHttpCookie implements Serializable {

    private static final long serialVersionUID = -6051428667568260064L;

    /**
     * Transient, so default serialization skips it; the two private stream methods carry its
     * fields.
     */
    private transient Cookie cookie;


    public SerializableHttpCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        Cookie.Builder builder = new Cookie.Builder()
                .name((String) stream.readObject())
                .value((String) stream.readObject())
                .expiresAt(stream.readLong());
        // The domain is kept in a local because the host-only flag, read last, needs it again.
        String domain = (String) stream.readObject();
        builder.domain(domain)
                .path((String) stream.readObject());

        if (stream.readBoolean()) {
            builder.secure();
        }

        // This reads the second of the two boolean slots that writeObject fills from secure(),
        // keeping the stream aligned for httpOnly and hostOnly.
        if (stream.readBoolean()) {
            builder.secure();
        }

        if (stream.readBoolean()) {
            builder.httpOnly();
        }

        if (stream.readBoolean()) {
            // hostOnlyDomain sets the domain again, now marked host-only, and overrides the
            // domain(...) call above.
            builder.hostOnlyDomain(domain);
        }

        cookie = builder.build();
    }

    /**
     * The order of these writes must match readObject exactly.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeObject(cookie.name());
        stream.writeObject(cookie.value());
        stream.writeLong(cookie.expiresAt());
        stream.writeObject(cookie.domain());
        stream.writeObject(cookie.path());
        stream.writeBoolean(cookie.secure());
        stream.writeBoolean(cookie.secure());
        stream.writeBoolean(cookie.httpOnly());
        stream.writeBoolean(cookie.hostOnly());
    }

    public Cookie getCookie() {
        return cookie;
    }

}
