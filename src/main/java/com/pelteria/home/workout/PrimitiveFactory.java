package com.pelteria.home.workout;

import java.security.GeneralSecurityException;

/**
 * Couples the creation of primitive sets of type P with the key manager for P.
 */
public interface PrimitiveFactory<P> {
  /**
   * Returns the primitive set for the given name, value and id.
   */
  public PrimitiveSet<P> newPrimitive(String name, String val, int id) throws GeneralSecurityException;

  /**
   * Returns the key manager.
   */
  public KeyManager<P> getKeyManager();
}
