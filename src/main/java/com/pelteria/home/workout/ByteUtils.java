package com.pelteria.home.workout;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * This class provides functions to manipulate byte buffers.
 */
public final class ByteUtils {

  /**
   * Concatenates all chunks to one contiguous byte array.
   * 
   * @throws GeneralSecurityException
   *           if the total length of the arrays exceeds (2^31-1), this would be the upper bound on
   *           [supported] JAVA array lengths.
   * @return the byte array composed of ordered concatenation of the elements of {@code chunks}.
   */
  public static byte[] concat(byte[]... chunks) throws GeneralSecurityException {
    int length = 0;
    for (byte[] chunk : chunks) {
      // Written as a subtraction so the check itself cannot overflow; a running length of 2^31-10
      // plus a 20-byte chunk throws instead of wrapping negative.
      if (length > Integer.MAX_VALUE - chunk.length) {
        throw new GeneralSecurityException("exceeded size limit");
      }
      length += chunk.length;
    }
    byte[] output = new byte[length];
    // Chunks are copied in order, each at the sum of the lengths before it; chunks of 3 and 5
    // bytes land at offsets 0 and 3.
    int copiedBytes = 0;
    for (byte[] chunk : chunks) {
      System.arraycopy(chunk, 0, output, copiedBytes, chunk.length);
      copiedBytes += chunk.length;
    }
    return output;
  }

  /**
   * Writes {@code length} bytes of xor(a, b) into 'out'. This method advances the positions of
   * out, a and b by the number of bytes processed.
   */
  public static final void xor(ByteBuffer out, ByteBuffer a, ByteBuffer b, int length) {
    // All checks run before any byte moves, so a failure leaves every position unchanged. A length
    // of 0 passes and changes nothing.
    if (length < 0 || a.remaining() < length || b.remaining() < length
        || out.remaining() < length) {
      throw new IllegalArgumentException(
          "That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
    }

    for (int i = 0; i < length; i++) {
      byte aByte = a.get();
      byte bByte = b.get();
      out.put((byte) (aByte ^ bByte));
    }
  }

}
