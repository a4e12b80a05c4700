/*
 * An abstract key manager that keeps the primitive, key and key-format classes and the type URL
 * given at construction. The KeyManager getters return the type URL and the primitive class.
 * Subclasses supply the version, parsing, validation, key creation and primitive building.
 */
package com.pelteria.home.workout;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

/**
 * Base of a key manager for primitives P, keys K and key formats F under one type URL.
 */
public abstract class KeyManagerBase<P, K, F> implements KeyManager<P> {
    public final Class<P> primitiveClass;
    public final Class<K> keyClass;
    public final Class<F> keyFormatClass;
    public final String typeUrl;

    public KeyManagerBase(Class<P> primitiveClass, Class<K> keyClass, Class<F> keyFormatClass, String typeUrl) {
        this.primitiveClass = primitiveClass;
        this.keyClass = keyClass;
        this.keyFormatClass = keyFormatClass;
        this.typeUrl = typeUrl;
    }

    @Override
    public String getKeyType() {
        return typeUrl;
    }

    @Override
    public Class<P> getPrimitiveClass() {
        return primitiveClass;
    }

    /**
     * The newest key version this manager handles; KeyValidators.validateVersion takes such a
     * maximum and refuses versions above it or below 0.
     */
    public abstract int getVersion();

    public abstract KeyDataProto.KeyMaterialType keyMaterialType();

    /**
     * parseKey and parseKeyFormat turn serialized protobuf bytes into K and F, and signal a bad
     * wire form with InvalidProtocolBufferException.
     */
    public abstract K parseKey(ByteString byteString) throws InvalidProtocolBufferException;

    public abstract F parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException;

    public abstract void validateKeyFormat(F format) throws GeneralSecurityException;

    public abstract K createKey(F format) throws GeneralSecurityException;

    public abstract void validateKey(K key) throws GeneralSecurityException;

    public abstract Object getPrimitive(K key) throws GeneralSecurityException;
}
