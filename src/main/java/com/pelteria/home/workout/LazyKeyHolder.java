package com.pelteria.home.workout;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

/**
 * Holds a message and lazily caches its serialized form.
 */
public class LazyKeyHolder {

  /** If set, then we use it as the message. */
  public volatile MessageLite key;

  /** Cached serialized form of the message. */
  public volatile ByteString serializedCache;

  /** Cleared whenever the key is replaced. */
  public ByteString serializedKeyData;

  public static final ExtensionRegistryLite EMPTY_REGISTRY =
      ExtensionRegistryLite.getEmptyRegistry();

  /**
   * Gets the newKey or returns the existing one if it already exists.
   */
  public final MessageLite getOrSetKey(MessageLite newKey) {
    // Only a caller that finds key null stores its newKey. Every later call returns the stored key
    // and ignores its argument.
    if (key == null) {
      synchronized (this) {
        if (key == null) {
          key = newKey;
          serializedCache = null;
        }
      }
    }
    return key;
  }

  /**
   * Replaces any previous stored key &amp; returns the last one.
   * @param newKey will replace any previous stored key
   * @return the previous stored key
   */
  public final MessageLite replaceKey(MessageLite newKey) {
    // Not synchronized. Both cached forms are cleared so getSerialized cannot return the old key's
    // bytes. The returned old key may be null.
    MessageLite oldKey = key;
    // reset serialized etc
    serializedCache = null;
    serializedKeyData = null;
    key = newKey;
    return oldKey;
  }

  /**
   * Compares the keys when both are set, the serialized forms when neither is set, and otherwise
   * fills in the missing key from the present key's default instance.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LazyKeyHolder)) {
      return false;
    }
    LazyKeyHolder oHolder = (LazyKeyHolder) o;
    MessageLite thisKey = key;
    MessageLite otherKey = oHolder.key;
    // With neither key set, only the serialized bytes can be compared.
    if (thisKey == null && otherKey == null) {
      return getSerialized().equals(oHolder.getSerialized());
    }
    if (thisKey != null && otherKey != null) {
      return thisKey.equals(otherKey);
    }
    // With one key set, the other holder gets that type's default instance, which stays stored
    // there afterwards.
    if (thisKey != null) {
      return thisKey.equals(oHolder.getOrSetKey(thisKey.getDefaultInstanceForType()));
    } else {
      return getOrSetKey(otherKey.getDefaultInstanceForType()).equals(otherKey);
    }
  }

  @Override
  public int hashCode() {
    // A constant always agrees with equals, whichever form each holder is in.
    return 1;
  }

  public final int getSerializedSize() {
    // Prefers the cached bytes over the key, and gives 0 when neither is set.
    if (serializedCache != null) {
      return serializedCache.size();
    } else if (key != null) {
      return this.key.getSerializedSize();
    }
    return 0;
  }

  /** Return the data that was saved, or serialize the objects key. */
  public final ByteString getSerialized() {
    if (serializedCache != null) {
      return serializedCache;
    }
    // The unlocked read above relies on serializedCache being volatile.
    synchronized (this) {
      // Double check that two threads that block on this does not make the same call.
      if (serializedCache != null) {
        return serializedCache;
      }
      if (key == null) {
        // No key: cache the empty ByteString.
        serializedCache = ByteString.EMPTY;
      } else {
        serializedCache = key.toByteString();
      }
      return serializedCache;
    }
  }

}
