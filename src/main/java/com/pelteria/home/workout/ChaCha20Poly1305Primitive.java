/*
 * AEAD encryption with the JDK's ChaCha20-Poly1305 Cipher: encrypt draws a fresh nonce and returns
 * the nonce followed by ciphertext and tag, and decrypt splits that layout apart again. Each call
 * builds a new Cipher through cipher(), so an instance holds only the key.
 */
package com.pelteria.home.workout;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ChaCha20-Poly1305 with a random 12-byte nonce per message, put before the ciphertext.
 */
public class ChaCha20Poly1305Primitive implements AeadPrimitive {
    public static final int NONCE_SIZE = 12;
    public final SecretKeySpec key;

    public ChaCha20Poly1305Primitive(byte[] key) {
        this.key = new SecretKeySpec(key, "ChaCha20");
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // A fresh random nonce per call lets one key encrypt many messages; ChaCha20-Poly1305
        // needs a nonce never to repeat under one key.
        byte[] nonce = RandomUtil.randBytes(NONCE_SIZE);
        return ByteUtils.concat(nonce, cipher(Cipher.ENCRYPT_MODE, nonce, associatedData).doFinal(plaintext));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Input shorter than the nonce is rejected before slicing; a wrong tag or altered bytes
        // make doFinal throw a GeneralSecurityException such as AEADBadTagException.
        if (ciphertext.length < NONCE_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = java.util.Arrays.copyOf(ciphertext, NONCE_SIZE);
        return cipher(Cipher.DECRYPT_MODE, nonce, associatedData).doFinal(ciphertext, NONCE_SIZE, ciphertext.length - NONCE_SIZE);
    }

    public final Cipher cipher(int mode, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(mode, key, new IvParameterSpec(nonce));
        // Associated data is optional, but decrypt must get the same bytes that encrypt got or the
        // tag check fails.
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher;
    }
}
