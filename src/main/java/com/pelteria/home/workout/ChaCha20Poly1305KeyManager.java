/*
 * Supplies ChaCha20-Poly1305 AEAD keys through KeyManagerBase. createKey ignores the format it is
 * given and builds a version-0 key from 32 random bytes. parseKey and parseKeyFormat decode the
 * protobuf forms. validateKey checks the version and the 32-byte length. getPrimitive wraps the
 * raw key bytes in a ChaCha20Poly1305Primitive returned as the AeadPrimitive. The format carries
 * no checked fields, and validateKeyFormat accepts any format.
 */
package com.pelteria.home.workout;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import java.security.GeneralSecurityException;

/**
 * This key manager generates new {@code ChaCha20Poly1305Key} keys and produces new instances of {@code ChaCha20Poly1305Primitive}.
 */
public final class ChaCha20Poly1305KeyManager extends KeyManagerBase<AeadPrimitive, ChaCha20Poly1305KeyProto, ChaCha20Poly1305KeyFormatProto> {

    public ChaCha20Poly1305KeyManager() {
        // The three class objects fix the primitive, key and format types for the base class, and
        // are passed together with the type URL string.
        super(AeadPrimitive.class,
                ChaCha20Poly1305KeyProto.class,
                ChaCha20Poly1305KeyFormatProto.class,
                "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
    }

    @Override
    public int getVersion() {
        return VERSION;
    }

    @Override
    public KeyDataProto.KeyMaterialType keyMaterialType() {
        return KeyDataProto.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public ChaCha20Poly1305KeyProto parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return ChaCha20Poly1305KeyProto.parseFrom(byteString);
    }

    @Override
    public ChaCha20Poly1305KeyFormatProto parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
        return ChaCha20Poly1305KeyFormatProto.parseFrom(byteString);
    }

    @Override
    public void validateKeyFormat(ChaCha20Poly1305KeyFormatProto chaCha20Poly1305KeyFormatProto) {
    }

    @Override
    public ChaCha20Poly1305KeyProto createKey(ChaCha20Poly1305KeyFormatProto chaCha20Poly1305KeyFormatProto) {
        ChaCha20Poly1305KeyProto.Builder keyBuilder = ChaCha20Poly1305KeyProto.newBuilder();
        keyBuilder.setVersion(VERSION);
        // The 32 bytes come from RandomUtil.randBytes and are copied into a ByteString stored as
        // the key value.
        keyBuilder.setKeyValue(ByteString.copyFrom(RandomUtil.randBytes(CHACHA20_POLY1305_KEY_SIZE_IN_BYTES)));
        return keyBuilder.build();
    }

    @Override
    public void validateKey(ChaCha20Poly1305KeyProto key) throws GeneralSecurityException {
        // The version is checked against 0 before the length, so a key with the wrong version
        // fails here first.
        KeyValidators.validateVersion(key.getVersion(), 0);
        // Only exactly 32 bytes pass; a 16- or 31-byte key is rejected.
        if(key.getKeyValue().size() != CHACHA20_POLY1305_KEY_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public Object getPrimitive(ChaCha20Poly1305KeyProto chaCha20Poly1305KeyProto) {
        // The key bytes are used as they stand; the length rule is enforced only in validateKey.
        return new ChaCha20Poly1305Primitive(chaCha20Poly1305KeyProto.getKeyValue().toByteArray());
    }

    private static final int VERSION = 0;

    private static final int CHACHA20_POLY1305_KEY_SIZE_IN_BYTES = 32;
}
