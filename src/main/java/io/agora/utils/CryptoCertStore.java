/*
 * Wraps the Android key stores and the X.509 certificate factory for native callers. It lists key
 * aliases from AndroidKeyStore and trusted certificate aliases from AndroidCAStore, looks up
 * single entries by alias, and parses certificates from a file, a PEM string or raw DER bytes.
 * Each public method catches every exception and returns null, so null means either "not found" or
 * "failed". The three import methods all pass through ImportFromStream, which builds a
 * CryptoCertification from the first X.509 certificate it parses. The class holds no state, so
 * each call reopens the store it needs.
 */
package io.agora.utils;

import android.util.Base64;

import io.agora.base.internal.CalledByNative;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;

class CryptoCertStore {

    @CalledByNative
    public CryptoCertStore() {
    }

    /**
     * Parses certificates one after another while the stream reports bytes available, because each
     * generateCertificate call consumes a single certificate. Results that are not X509Certificate
     * are skipped. Only the first parsed certificate is returned, and null if none was parsed. A
     * malformed certificate throws out to the public caller, which turns it into null.
     */
    private CryptoCertification ImportFromStream(BufferedInputStream inputStream) throws CertificateException, IOException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        if (null == certificateFactory) {
            return null;
        }


        ArrayList<CryptoCertification> certs = new ArrayList<>();
        while (inputStream.available() > 0) {
            Certificate certificate = certificateFactory.generateCertificate(inputStream);

            if (!(certificate instanceof X509Certificate)) {
                continue;
            }

            CryptoCertification certification = new CryptoCertification((X509Certificate) certificate);

            certs.add(certification);
        }

        if (0 == certs.size()) {
            return null;
        }

        return certs.get(0);
    }

    @CalledByNative
    public ArrayList<String> GetAllKeys() {
        ArrayList<String> keys;
        try {
            keys = new ArrayList<>();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) is required before aliases() can be read; the Android stores take no
            // stream or password.
            keyStore.load(null);
            for (Enumeration<String> enumeration = keyStore.aliases(); enumeration.hasMoreElements(); ) {
                String name = enumeration.nextElement();

                if (!keyStore.isKeyEntry(name)) {
                    continue;
                }

                keys.add(name);

            }
        } catch (Exception e) {
            return null;
        }

        return keys;
    }

    @CalledByNative
    public ArrayList<String> GetAllTrustedCerts() {
        ArrayList<String> certs;
        try {
            certs = new ArrayList<>();
            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
            keyStore.load(null);
            for (Enumeration<String> enumeration = keyStore.aliases(); enumeration.hasMoreElements(); ) {
                String name = enumeration.nextElement();

                if (!keyStore.isCertificateEntry(name)) {
                    continue;
                }

                Certificate cert = keyStore.getCertificate(name);
                if (!(cert instanceof X509Certificate)) {
                    continue;
                }

                certs.add(name);
            }
        } catch (Exception e) {
            return null;
        }

        return certs;
    }

    @CalledByNative
    public CryptoCertification GetCertByName(String name) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
            keyStore.load(null);
            Certificate cert = keyStore.getCertificate(name);

            // An unknown alias gives a null certificate here, which becomes a null result rather
            // than an exception.
            if (null == cert) {
                return null;
            }

            if (!(cert instanceof X509Certificate)) {
                return null;
            }

            return new CryptoCertification((X509Certificate) cert);
        } catch (Exception e) {
            return null;
        }
    }

    @CalledByNative
    public CryptoAsymKeyPair GetKeyPairByName(String name, String keyType) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // Only private-key entries qualify, and getEntry is passed no protection parameter.
            KeyStore.Entry entry = keyStore.getEntry(name, null);

            if (null == entry) {
                return null;
            }

            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                return null;
            }

            PrivateKey privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
            // The public key comes from the certificate stored with the same entry.
            PublicKey publicKey = ((KeyStore.PrivateKeyEntry) entry).getCertificate().getPublicKey();

            CryptoAsymKeyPair keyPair = new CryptoAsymKeyPair();
            keyPair.SetKeyPair(privateKey, publicKey);

            return keyPair;

        } catch (Exception e) {
            return null;
        }
    }

    @CalledByNative
    public CryptoCertification ImportCertFromData(ByteBuffer certData) {
        try {
            // Copies the buffer's remaining bytes, which advances its position to its limit.
            byte[] buf = new byte[certData.remaining()];
            certData.get(buf);

            // Base64.DEFAULT wraps long lines and ends with a newline, so the END marker lands on
            // its own line and the DER bytes become a PEM block.
            String cert = new String(Base64.encode(buf, Base64.DEFAULT));

            String fullCert = "-----BEGIN CERTIFICATE-----\n" + cert + "-----END CERTIFICATE-----";

            return ImportFromStream(new BufferedInputStream(new ByteArrayInputStream(fullCert.getBytes())));
        } catch (Exception e) {
            return null;
        }
    }

    @CalledByNative
    public CryptoCertification ImportCertFromFile(String fileName) {
        try {
            // The file is read in full by ImportFromStream; a missing file throws and yields null.
            FileInputStream fis = new FileInputStream(fileName);
            return ImportFromStream(new BufferedInputStream(fis));
        } catch (Exception e) {
            return null;
        }
    }

    @CalledByNative
    public CryptoCertification ImportCertFromPemString(String pem) {
        try {
            return ImportFromStream(new BufferedInputStream(new ByteArrayInputStream(pem.getBytes())));
        } catch (Exception e) {
            return null;
        }
    }
}
