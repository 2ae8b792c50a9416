/*
 * Runs one-shot symmetric encryption and decryption through javax.crypto.Cipher for native
 * callers, configured by a transformation string. SetCipher must run first: it stores the
 * transformation and derives the IV, GCM and alignment flags that Encrypt and Decrypt read, and
 * SetKey refuses to run without it. Encrypt and Decrypt check output size for GCM and then share
 * doCommonJob. doCommonJob builds a fresh Cipher on each call and returns the bytes written, or 0
 * for any failure.
 */
package io.agora.utils;

import android.os.Build;
import android.text.TextUtils;

import io.agora.base.internal.CalledByNative;

import java.nio.ByteBuffer;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoSymmetric {
    private SecretKeySpec key;
    private String cipher;
    private Boolean isIvRequired;
    private Boolean shouldInputAligned;
    private Boolean isGcm;
    /**
     * Sixteen bytes, the only tag length GCM accepts below KitKat.
     */
    final static int defaultGcmAuthTagLen = 128 / 8;

    @CalledByNative
    public CryptoSymmetric() {

    }

    @CalledByNative
    public int Decrypt(ByteBuffer input, ByteBuffer iv, ByteBuffer aad, ByteBuffer output, int authTagSize) {
        if (isGcm) {
            // GCM ciphertext ends with the tag, so, for example, 116 input bytes with a 16-byte
            // tag need capacity for at least 100.
            if (output.capacity() < input.remaining() - authTagSize) {
                return 0;
            }
        }

        return doCommonJob(input, iv, aad, output, authTagSize, Cipher.DECRYPT_MODE);
    }

    @CalledByNative
    public int Encrypt(ByteBuffer input, ByteBuffer iv, ByteBuffer aad, ByteBuffer output, int authTagSize) {
        if (isGcm) {
            // For example, 100 plaintext bytes with a 16-byte tag need a capacity of at least 116.
            if (output.capacity() < input.remaining() + authTagSize) {
                return 0;
            }
        }
        if (output.capacity() < input.remaining()) {
            return 0;
        }

        return doCommonJob(input, iv, aad, output, authTagSize, Cipher.ENCRYPT_MODE);
    }

    @CalledByNative
    public boolean SetCipher(String cipher) {
        this.cipher = cipher;
        // The flags come from substrings. For example, "AES/CBC/PKCS5Padding" needs an IV and
        // block-aligned input and is not GCM, while any ECB string takes no IV.
        this.isIvRequired = !cipher.contains("ECB");
        this.isGcm = cipher.contains("GCM");
        this.shouldInputAligned = cipher.contains("CBC") || cipher.contains("ECB");
        return true;
    }

    @CalledByNative
    public boolean SetKey(ByteBuffer key) {
        if (TextUtils.isEmpty(cipher)) {
            return false;
        }
        byte[] keyArray = new byte[key.remaining()];
        key.get(keyArray);
        try {
            // The whole transformation string is passed as the key algorithm.
            this.key = new SecretKeySpec(keyArray, cipher);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    public int doCommonJob(ByteBuffer input, ByteBuffer iv, ByteBuffer aad, ByteBuffer output, int authTagSize, int mode) {
        try {
            Cipher cipher = Cipher.getInstance(this.cipher);
            if (null == cipher) {
                return 0;
            }

            if (shouldInputAligned) {
                // For example, a 33-byte input with a 16-byte block size leaves 1 and is rejected.
                if (input.remaining() % cipher.getBlockSize() != 0) {
                    return 0;
                }
            }

            if (isIvRequired) {
                if (null == iv || iv.remaining() == 0) {
                    return 0;
                }

                byte[] ivArray = new byte[iv.remaining()];
                iv.get(ivArray);

                boolean initCipherSucc = false;
                if (isGcm) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // The tag size arrives in bytes and is converted to bits, so 16 becomes
                        // 128.
                        GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(authTagSize * 8, ivArray);
                        cipher.init(mode, key, gcmParameterSpec);
                        initCipherSucc = true;
                    } else {
                        // Below KitKat a 16-byte tag falls through to IvParameterSpec, and any
                        // other tag size is rejected.
                        if (authTagSize != defaultGcmAuthTagLen) {
                            return 0;
                        }
                    }
                }

                if (!initCipherSucc) {
                    IvParameterSpec pspec = new IvParameterSpec(ivArray);
                    cipher.init(mode, key, pspec);
                }
            } else {
                cipher.init(mode, key);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // AAD is fed only on KitKat and above and only when non-empty, and it must come
                // before doFinal.
                if (null != aad && aad.remaining() != 0) {
                    int remaining = aad.remaining();
                    byte[] aadArray = new byte[remaining];
                    aad.get(aadArray);
                    cipher.updateAAD(aadArray, 0, aadArray.length);
                }
            }

            // doFinal consumes input and writes into output, returning the byte count. A too-small
            // output or a failed tag check throws and becomes 0.
            return cipher.doFinal(input, output);
        } catch (Exception e) {
            return 0;
        }
    }
}
