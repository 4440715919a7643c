/*
 * Wraps an OkHttp Cookie so it can be stored with Java serialization. writeObject stores the
 * wrapped cookie's fields one by one, and readObject reads them back in the same order and builds
 * a new Cookie into a second field, because the transient final field stays null after
 * deserialization. getShdcookies returns the rebuilt cookie when there is one and the original
 * otherwise.
 */
package com.pririvio.network.retrofit.net;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SHDCoreSerializableOkHttpCookies implements Serializable {
    private final transient Cookie shdcookies;
    private transient Cookie shdclientCookies;

    public SHDCoreSerializableOkHttpCookies(Cookie shdcookies) {
        this.shdcookies = shdcookies;
    }

    public Cookie getShdcookies() {
        Cookie bestCookies = shdcookies;
        if (shdclientCookies != null) {
            bestCookies = shdclientCookies;
        }
        return bestCookies;
    }

    /**
     * The field order here is the stream format; readObject must read the same types in the same
     * order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(shdcookies.name());
        out.writeObject(shdcookies.value());
        out.writeLong(shdcookies.expiresAt());
        out.writeObject(shdcookies.domain());
        out.writeObject(shdcookies.path());
        out.writeBoolean(shdcookies.secure());
        out.writeBoolean(shdcookies.httpOnly());
        out.writeBoolean(shdcookies.hostOnly());
        out.writeBoolean(shdcookies.persistent());
    }


    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent 标志不参与重建
        in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(expiresAt);
        // hostOnly selects hostOnlyDomain so the rebuilt cookie matches only that exact host, as
        // the stored one did.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        shdclientCookies = builder.build();
    }
}
