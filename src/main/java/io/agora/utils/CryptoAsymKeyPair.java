package io.agora.utils;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * A private key and its public key, as the cert store reads them from the key store.
 */
public class CryptoAsymKeyPair {

    private PrivateKey privateKey;
    private PublicKey publicKey;

    public void SetKeyPair(PrivateKey privateKey, PublicKey publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
