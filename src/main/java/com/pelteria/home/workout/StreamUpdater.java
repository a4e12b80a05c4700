/*
 * Abstract base whose subclasses receive chunks of bytes as data, offset and size.
 */
package com.pelteria.home.workout;

public abstract class StreamUpdater {

  public abstract void update(byte[] data, int offset, int size);

}
