/*
 * Holds the key material type enum, whose only value is SYMMETRIC.
 */
package com.pelteria.home.workout;

public class KeyDataProto {
    public enum KeyMaterialType {
        SYMMETRIC
    }
}
