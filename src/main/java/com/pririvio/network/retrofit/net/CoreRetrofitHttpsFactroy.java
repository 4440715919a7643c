/*
 * Builds TLS settings that tie a client to specific certificates and host names.
 * getSSLSocketFactory reads each raw resource as an X.509 certificate into an empty in-memory key
 * store. It then initialises a trust manager factory from that store and returns the socket
 * factory of a TLS context that uses only those trust managers. getHostnameVerifier returns a
 * verifier that accepts a host name only when it equals one of the given names, ignoring case. The
 * two methods share no state and can be used separately.
 */
package com.pririvio.network.retrofit.net;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * 自签名证书的 HTTPS 设置：只信任给定的证书，只接受给定的主机名。
 */
public class CoreRetrofitHttpsFactroy {

    private CoreRetrofitHttpsFactroy() {
    }

    /**
     * @param certificates raw 资源里的 X.509 证书（如 R.raw.server）
     * @return 只信任这些证书的 SSLSocketFactory
     */
    public static SSLSocketFactory getSSLSocketFactory(Context context, int[] certificates) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, so only the certificates added below are
            // trusted and no platform default authorities are included.
            keyStore.load(null, null);
            for (int i = 0; i < certificates.length; i++) {
                InputStream certificate = context.getResources().openRawResource(certificates[i]);
                try {
                    // The array index is used as the alias, so each certificate gets its own entry
                    // even if two resources hold the same certificate.
                    keyStore.setCertificateEntry(String.valueOf(i), certificateFactory.generateCertificate(certificate));
                } finally {
                    // The resource stream is closed even when certificate parsing throws.
                    certificate.close();
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key manager array means the client presents no certificate of its own.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any failure, such as a missing resource or a malformed certificate, is rethrown as
            // an unchecked exception that keeps the original cause.
            throw new IllegalStateException("could not build SSLSocketFactory from certificates", e);
        }
    }

    /**
     * 主机名在 hosts 里（不区分大小写）才通过。
     */
    public static HostnameVerifier getHostnameVerifier(final String[] hosts) {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                for (String host : hosts) {
                    if (host.equalsIgnoreCase(hostname)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }
}
