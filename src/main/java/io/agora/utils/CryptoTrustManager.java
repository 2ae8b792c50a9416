/*
 * Collects PEM certificates into a chain and checks it against the platform's default trust
 * managers. Appends keep their order in the chain, so the peer's own certificate goes first.
 */
package io.agora.utils;

import io.agora.base.internal.CalledByNative;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class CryptoTrustManager {
    private List<X509Certificate> certs_ = new ArrayList<>();

    @CalledByNative
    CryptoTrustManager() {
    }

    @CalledByNative
    void AppendPemCert(String pem) {
        CryptoCertStore certStore = new CryptoCertStore();
        CryptoCertification cert = certStore.ImportCertFromPemString(pem);
        if (null == cert) {
            return;
        }
        // PEM that cannot be parsed is dropped silently, which leaves the chain shorter.
        certs_.add(cert.Get());
    }

    @CalledByNative
    boolean Evaluate() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore selects the system's default trust anchors.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            for (TrustManager tm : trustManagers) {
                if (tm instanceof X509TrustManager) {
                    X509TrustManager x509tm = (X509TrustManager) tm;
                    try {
                        X509Certificate[] chain = new X509Certificate[certs_.size()];
                        certs_.toArray(chain);
                        // Any X509TrustManager that accepts the chain as a client chain with auth
                        // type RSA yields true. An empty chain throws, so evaluating with no
                        // certificates returns false.
                        x509tm.checkClientTrusted(chain, "RSA");
                        return true;
                    } catch (Exception e) {
                        continue;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @CalledByNative
    boolean Initialize() {
        return true;
    }
}
