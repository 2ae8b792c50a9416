package io.agora.utils;

import java.security.cert.X509Certificate;

/**
 * One X.509 certificate handed between the cert store, the trust manager and native code.
 */
public class CryptoCertification {

    private final X509Certificate certificate;

    public CryptoCertification(X509Certificate certificate) {
        this.certificate = certificate;
    }

    public X509Certificate Get() {
        return certificate;
    }
}
